package bert.gui;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class ResultsModel extends AbstractTableModel {
    String[]  columnNames = {};  
    Vector    dataRows;
              
  public void setResultSet(ResultSet results) {
    // A null result set empties the table, leaving no columns and no rows.
    if (results == null ){
      columnNames = new String[0];
      if (dataRows != null) dataRows.clear();
      fireTableChanged(null);
      return;
    }
    try {
      // All the meta information is obtained from the ResultSetMetaData.
      ResultSetMetaData meta = results.getMetaData();
    
      // The number of columns can be found, and then we then make our cell
      // entries for each.
      int numberOfColumns = meta.getColumnCount();

      columnNames = new String[numberOfColumns];
      // Get the column names and cache them.
      for (int column = 0; column < numberOfColumns; column++) {
        // JDBC columns are 1-based, so array slot column reads column+1.
        columnNames[column] = meta.getColumnLabel(column+1);
      }
      
      // Get all rows
      dataRows = new Vector();
      while(results.next()) {
          String[] cells = new String[numberOfColumns];
          // Every cell is read as a String, whatever its SQL type.
          for(int i=0; i<cells.length; i++) cells[i] = results.getString(i+1);
          dataRows.addElement(cells);
      }
      fireTableChanged(null); // Tell the listeners a new table has arrived.
    } 
    catch (SQLException e) { System.err.println(e); }
  }

  public int getColumnCount() { return columnNames.length; }

  public int getRowCount()    { 
      if(dataRows == null) return 0;
      return dataRows.size(); 
  }
  
  public Object getValueAt(int row, int column)          {
      String[] cells = (String[]) dataRows.elementAt(row);
      return cells[column]; 
  }
  
  public String getColumnName(int column){  
      // A null label is shown as No Name.
      return (columnNames[column] == null) ? "No Name" : columnNames[column];  
   }
}
