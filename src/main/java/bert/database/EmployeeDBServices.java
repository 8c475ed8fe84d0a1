/*
 * Runs queries on the employees table. Each method stores its SQL, with ? placeholders, in the
 * inherited sql field and passes the values to the parent, which binds them to the placeholders in
 * order. Read methods return a ResultSet, or null on failure. Write methods return true when the
 * statement ran.
 */
package bert.database;

import java.sql.ResultSet;

/*
*
* Services implemented specifically for the employee entity.
*
*					  
*/
public class EmployeeDBServices extends DBServices {


	public ResultSet getEmployeePassword(String empID){
	    	
    	sql =  "SELECT password FROM employees WHERE empID=?";
    	
    	// empID is bound to the single placeholder as a parameter, not added to the SQL text.
    	return getResultSetFromQuery(sql, empID);   	
    	
	}

	public ResultSet getBertAdminLevel(String empID){
    	
    	sql =  "SELECT bertAdminLevel FROM employees WHERE empID=?";
    	
    	return getResultSetFromQuery(sql, empID);   	
	}

	public ResultSet getAllEmployees(){
		
    	sql = "SELECT empID,email,firstName,lastName, "+
       		 						"phoneWork,phoneHome,phoneMobile, "+
       		 						"dateTerminated,reasonTerminated, "+
       		 						"password,bertAdminLevel "+
       		 	 "FROM employees ";
       		 	 
       	// With no values the varargs array is empty, so nothing is bound and every row comes back.
       	return getResultSetFromQuery(sql);   	
		
	}
	
	public ResultSet retrieveEmployee(String empID){
	
		sql = "SELECT empID,email,firstName,lastName,phoneWork,phoneHome,phoneMobile,dateTerminated,reasonTerminated,password,bertAdminLevel "+
		  	  "FROM employees WHERE empID=?";

		return getResultSetFromQuery(sql, empID);

	}
	
	public boolean insertEmployee(String empID, String email, String firstName, String lastName, String phoneWork, String phoneHome, String phoneMobile, String dateTerminated, String reasonTerminated, String password, String bertAdminLevel){
	
		sql = "INSERT INTO employees"+
	          "(empID,email,firstName,lastName,phoneWork,phoneHome,phoneMobile,dateTerminated,reasonTerminated,password,bertAdminLevel) "+
	          " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

		// The eleven values must keep the order of the column list, since each fills the
		// placeholder in the same position.
		return performActionQuery(sql, empID, email, firstName, lastName, phoneWork, phoneHome,
			phoneMobile, dateTerminated, reasonTerminated, password, bertAdminLevel);		
		
	}

	public boolean updateEmployee(String oldEmpID, String empID, String email, String firstName, String lastName, String phoneWork, String phoneHome, String phoneMobile, String dateTerminated, String reasonTerminated, String password, String bertAdminLevel){
	
		sql = "UPDATE employees SET "+
			  "empID=?, "+
			  "email=?, "+
			  "firstName=?, "+
			  "lastName=?, "+
			  "phoneWork=?, "+
			  "phoneHome=?, "+
			  "phoneMobile=?, "+
			  "dateTerminated=?, "+
			  "reasonTerminated=?, "+
			  "password=?, "+
			  "bertAdminLevel=? "+
		  	  " WHERE empID=?"; 
		  	 	  	
		// oldEmpID goes last to fill the WHERE placeholder, so the row is found by its current key
		// while empID can change it, for example from emp0002 to emp0005.
		return performActionQuery(sql, empID, email, firstName, lastName, phoneWork, phoneHome,
			phoneMobile, dateTerminated, reasonTerminated, password, bertAdminLevel, oldEmpID);		
		
	}	
	
	public boolean deleteEmployee(String empID){
	
		sql = "DELETE FROM employees"+
		  	 " WHERE empID=?"; 		  	 
		  	 
		// Returns true even when no row matched, because the count of affected rows is not
		// checked.
		return performActionQuery(sql, empID);		
		
	}
	
}
