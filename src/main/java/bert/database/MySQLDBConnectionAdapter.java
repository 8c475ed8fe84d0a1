/*
 * Implements the adapter contract over one JDBC connection to MySQL and takes its settings from
 * Global by default. connectDB stores the connection in con. queryDB and updateDB compile their
 * SQL through prepare, which binds the caller's values to the placeholders, while executeDB runs
 * DDL as raw text, and closeDB closes con. No method throws: on failure each returns false and
 * records a short message and the exception text. The getters expose these messages together with
 * the last ResultSet and row count.
 */
package bert.database;

import bert.common.Global;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/*
*
* MySQL implementation of the database connection adapter.
*
*					  
*/
public class MySQLDBConnectionAdapter implements IDBConnectionAdapter {

	private String dbHost,dbName,dbUser,dbPassword;
	private Connection con;
	private ResultSet rs;
	private int rowsUpdated;
	private String simpleErr,systemErr;
	
	public MySQLDBConnectionAdapter(){
		// The Global values are copied into fields here, so later changes to Global do not affect
		// an adapter that already exists.
		setProperties(Global.getdbHost(), Global.getdbName(), Global.getdbUser(), Global.getdbPassword());
	}
	public MySQLDBConnectionAdapter(String dbHost, String dbName, String dbUser, String dbPassword){
		setProperties(dbHost, dbName, dbUser, dbPassword);
	}
	
	public void setProperties(String dbHost,String dbName,String dbUser,String dbPassword){
		
		this.dbHost = dbHost;
		this.dbName = dbName;
		this.dbUser = dbUser;
		this.dbPassword = dbPassword;
		
	}
	
    public boolean testDBConnection(){
    
    	// Because of the short-circuit, closeDB runs only if the connect succeeded; this opens and
    	// closes a real connection and replaces con.
    	return( connectDB() && closeDB() );    	
    }
	
	public boolean connectDB(){
		
		try {
			// Loading the driver class registers it with DriverManager; a missing driver jar gives
			// ClassNotFoundException.
			Class.forName("com.mysql.jdbc.Driver");
			con = DriverManager.getConnection("jdbc:mysql://" + dbHost + "/" + dbName
				+ "?dontTrackOpenResources=true&jdbcCompliantTruncation=false&zeroDateTimeBehavior=convertToNull", dbUser, dbPassword);

		} catch ( ClassNotFoundException e ){
			simpleErr = "Java database connector not found";
			systemErr = e.toString();
			System.out.println("ERROR: " + simpleErr + " || " + systemErr);
			return false;
		} catch ( SQLException e ){
			simpleErr = "Problem accessing the database";    
			systemErr = e.toString();
			System.out.println("ERROR: " + simpleErr + " || " + systemErr);
			return false;
		} catch ( Exception e ){
			simpleErr = "An unexpected error occurred";
			systemErr = e.toString();
			System.out.println("ERROR: " + simpleErr + " || " + systemErr);
			return false;
		}
		
		return true;
	}
	
	public  boolean closeDB(){
		
		try{
		
			// A null con, meaning no successful connect, throws NullPointerException, which the
			// second catch handles.
			con.close();
			
		} catch ( SQLException e ){
			simpleErr = "There was a problem connection to the database";
			systemErr = e.toString();
			
			return false;
		} catch ( NullPointerException e ){
			simpleErr = "Connection doesn't exist";
			systemErr = e.toString();
			
			return false;
		} catch ( Exception e ){
			simpleErr = "An unexpected error occurred";
			systemErr = e.toString();
			
			return false;
		}
		
		return true;
	}
	
	
	public boolean queryDB(String sql, Object... params){
	    	
    	// Only the SQL with its ? marks is printed, not the bound values.
    	System.out.println(sql);
    	
		try{
			
	    	// The values are bound before the keyword check, so more values than placeholders
	    	// raise SQLException and end up in the connection-problem branch.
	    	PreparedStatement statement =  prepare(sql, params);
	    	
	    	// A prefix test on the lowercased text: "SELECT" passes, but leading spaces fail it.
	    	if ( sql.toLowerCase().startsWith( "select" ) ){
	    		rs = statement.executeQuery();
	    		return true;
	    	}else{
	    		simpleErr = "Not a select query";
	    		systemErr = "Not a select query";
	    		System.out.println("ERROR: " + simpleErr );
	    		return false;
	    	}
	    	
		} catch ( SQLException e ){
		  	simpleErr = "There is a problem with the database connection";
			systemErr = e.toString();
			System.out.println("ERROR: " + simpleErr );
			return false;   					
		} catch ( Exception e ){
		  	simpleErr = "An unexpected error occured in queryDB";
			systemErr = e.toString();
			System.out.println("ERROR: " + simpleErr );
			return false; 
		}
    
	}

	
	public boolean updateDB(String sql, Object... params){
		
    	System.out.println(sql);
    	
    	try{
    	
	    	PreparedStatement statement =  prepare(sql, params);
	    	
	    	if( sql.toLowerCase().startsWith( "insert" ) || 
	    	    sql.toLowerCase().startsWith( "update" ) ||
	    	    sql.toLowerCase().startsWith( "delete" ) ){
	    	    // The count is 0 when the WHERE clause matches nothing, and the method still
	    	    // returns true.
	    	    rowsUpdated = statement.executeUpdate();
	    	    return true;
	    	}else{
	    		simpleErr = "Not an insert, update or delete query";
	    		systemErr = "Not an insert, update or delete query";
	    		System.out.println("ERROR: " + simpleErr );
	    		return false;
	    	}
	    	
	   	} catch ( SQLException e ){
		  	simpleErr = "There is a problem with the database connection";
			systemErr = e.toString();
			System.out.println("ERROR: " + simpleErr );
			return false;   					
		} catch ( Exception e ){
		  	simpleErr = "An unexpected error occured in updateDB";
			systemErr = e.toString();
			System.out.println("ERROR: " + simpleErr );
			return false; 
		}
	}
	
	// The values go to the ? marks of the SQL in order, as parameters and not as SQL text
	private PreparedStatement prepare(String sql, Object[] params) throws SQLException{
		// JDBC parameter indexes start at 1, hence i + 1: for "... WHERE empID=?" with one value,
		// that value goes to index 1; an empty array binds nothing.
		PreparedStatement statement = con.prepareStatement(sql);
		for( int i = 0; i < params.length; i++ )
			statement.setObject(i + 1, params[i]);
		return statement;
	}
	
	public boolean executeDB(String sql){
		
    	System.out.println(sql);
    	
    	try{
    	
	    	// DDL takes no placeholders, so a plain Statement runs the text as given.
	    	Statement statement =  con.createStatement();
	    	
	    	if( sql.toLowerCase().startsWith( "create" ) || 
	    	    sql.toLowerCase().startsWith( "drop" ) ){
	    	    statement.execute(sql);
	    	    return true;
	    	}else{
	    		simpleErr = "Not a create or drop query";
	    		systemErr = "Not a create or drop query";
	    		System.out.println("ERROR: " + simpleErr );
	    		return false;
	    	}
	    	
	   	} catch ( SQLException e ){
		  	simpleErr = "There is a problem with the database connection";
			systemErr = e.toString();
			System.out.println("ERROR: " + simpleErr );
			return false;   					
		} catch ( Exception e ){
		  	simpleErr = "An unexpected error occured in updateDB";
			systemErr = e.toString();
			System.out.println("ERROR: " + simpleErr );
			return false; 
		}
	}
    	
	/**
	 * Returns the ResultSet from the last successful SELECT, or null if none has run.
	 */
	public ResultSet getResult(){
		return rs;	
	}
	public String getSimpleError(){
		return simpleErr;
	}
	public String getSystemError(){
		return systemErr;
	}
	public int getRowsUpdated(){
		return rowsUpdated;
	}
	
}
