package bert.database;

import java.sql.ResultSet;

/*
*
* Services implemented specifically for the employee entity.
*
*					  
*/
public class EmployeeDBServices extends DBServices {


	// Escapes a value for use inside a single-quoted MySQL string literal
	private static String esc(String value){
		if( value == null )
			return null;
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	
	public ResultSet getEmployeePassword(String empID){
	    	
    	sql =  "SELECT password FROM employees WHERE empID='" + esc(empID) + "'";
    	
    	return getResultSetFromQuery(sql);   	
    	
	}

	public ResultSet getBertAdminLevel(String empID){
    	
    	sql =  "SELECT bertAdminLevel FROM employees WHERE empID='" + esc(empID) + "'";
    	
    	return getResultSetFromQuery(sql);   	
	}

	public ResultSet getAllEmployees(){
		
    	sql = "SELECT empID,email,firstName,lastName, "+
       		 						"phoneWork,phoneHome,phoneMobile, "+
       		 						"dateTerminated,reasonTerminated, "+
       		 						"password,bertAdminLevel "+
       		 	 "FROM employees ";
       		 	 
       	return getResultSetFromQuery(sql);   	
		
	}
	
	public ResultSet retrieveEmployee(String empID){
	
		sql = "SELECT empID,email,firstName,lastName,phoneWork,phoneHome,phoneMobile,dateTerminated,reasonTerminated,password,bertAdminLevel "+
		  	  "FROM employees WHERE empID='" + esc(empID) + "'";

		return getResultSetFromQuery(sql);

	}
	
	public boolean insertEmployee(String empID, String email, String firstName, String lastName, String phoneWork, String phoneHome, String phoneMobile, String dateTerminated, String reasonTerminated, String password, String bertAdminLevel){
	
		sql = "INSERT INTO employees"+
	          "(empID,email,firstName,lastName,phoneWork,phoneHome,phoneMobile,dateTerminated,reasonTerminated,password,bertAdminLevel) "+
	          " VALUES('"+esc(empID)+"', "+
	          "'"+esc(email)+"', "+
	          "'"+esc(firstName)+"', "+
	          "'"+esc(lastName)+"', "+
		      "'"+esc(phoneWork)+"', "+
		      "'"+esc(phoneHome)+"', "+
		      "'"+esc(phoneMobile)+"', "+
		      "'"+esc(dateTerminated)+"', "+
		      "'"+esc(reasonTerminated)+"', "+
		      "'"+esc(password)+"', "+
		      "'"+esc(bertAdminLevel)+"')";

		return performActionQuery(sql);		
		
	}

	public boolean updateEmployee(String oldEmpID, String empID, String email, String firstName, String lastName, String phoneWork, String phoneHome, String phoneMobile, String dateTerminated, String reasonTerminated, String password, String bertAdminLevel){
	
		sql = "UPDATE employees SET "+
			  "empID='"+esc(empID)+"', "+
			  "email='"+esc(email)+"', "+
			  "firstName='"+esc(firstName)+"', "+
			  "lastName='"+esc(lastName)+"', "+
			  "phoneWork='"+esc(phoneWork)+"', "+
			  "phoneHome='"+esc(phoneHome)+"', "+
			  "phoneMobile='"+esc(phoneMobile)+"', "+
			  "dateTerminated='"+esc(dateTerminated)+"', "+
			  "reasonTerminated='"+esc(reasonTerminated)+"', "+
			  "password='"+esc(password)+"', "+
			  "bertAdminLevel='"+esc(bertAdminLevel)+"' "+
		  	  " WHERE empID='" + esc(oldEmpID) + "'"; 
		  	 	  	
		return performActionQuery(sql);		
		
	}	
	
	public boolean deleteEmployee(String empID){
	
		sql = "DELETE FROM employees"+
		  	 " WHERE empID='" + esc(empID) + "'"; 		  	 
		  	 
		return performActionQuery(sql);		
		
	}
	
}
