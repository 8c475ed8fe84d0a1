/*
 * Each service call opens a new connection through the adapter, runs one statement and then closes
 * it, returning a boolean or a ResultSet. Subclasses place their SQL in the sql field and call
 * these methods. The no-argument constructor installs a MySQL adapter in the factory's static
 * slot, replacing any adapter set there before. The other constructor uses the given adapter and
 * leaves the factory alone.
 */
package bert.database;

import java.sql.ResultSet;

/*
*
* Services implemented for the database.
*
*					  
*/
public class DBServices {

	IDBConnectionAdapter dbCon;
	ResultSet rs;
	String sql;
	String errorMsg;
	
	
	public DBServices(){
		//Set the Production adapter
		DBConnectionFactory.setDBConnectionAdapter(new MySQLDBConnectionAdapter());
		//And generated dbCon as the appropriate adapter
		dbCon = DBConnectionFactory.getDBConnectionAdapter();
	}
	
	
	public DBServices(IDBConnectionAdapter idba){
		dbCon = idba;
	}
	
	public boolean performActionQuery(String sql, Object... params){
		
		// If connecting fails, the && stops before updateDB, and the else branch still calls
		// closeDB.
		if( dbCon.connectDB() && 
			    dbCon.updateDB(sql, params) &&
			    dbCon.closeDB() ){
			    return true;
			}else{
			    	dbCon.closeDB();
			    	return false;
		}
		
	}
	public ResultSet getResultSetFromQuery(String sql, Object... params){
		
		if( dbCon.connectDB() && 
		    dbCon.queryDB(sql, params) ){
		    rs = dbCon.getResult();
		    dbCon.closeDB();
			return rs;
		}
		else{
			dbCon.closeDB();
			return null;
		}
		
	}
	
	public boolean performExecuteQuery(String sql){
		
		if( dbCon.connectDB() && 
			    dbCon.executeDB(sql) &&
			    dbCon.closeDB() ){
			    return true;
			}else{
			    	dbCon.closeDB();
			    	return false;
		}		
	}
	
	public String getErrorMsg(){
		return errorMsg;	
	}
}
