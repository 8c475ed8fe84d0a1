/*
 * Contract the service classes use for one connection: connect, run a single statement, read its
 * result or error, then close; values bind to ? placeholders in order.
 */
package bert.database;

import java.sql.ResultSet;

/*
*
* Adapter for DBConnection
*
*					  
*/
public interface IDBConnectionAdapter {
	
	public boolean testDBConnection();
	public boolean connectDB();
	public boolean closeDB();
	public boolean queryDB(String s, Object... params);
	public boolean updateDB(String s, Object... params);
	public boolean executeDB(String s);
	public ResultSet getResult();	
	public String getSimpleError();
	public String getSystemError();
	public int getRowsUpdated();
}
