package bert.database;

/*
*
* Factory for DB Connections
* 
* 
*/

public class DBConnectionFactory {
	//The singleton factory
	static DBConnectionFactory factory_;
	//The DB Adapter
	static IDBConnectionAdapter db_;
	
	//Do nothing constructor
	private DBConnectionFactory(){}
	
	//Get the singleton
	public static DBConnectionFactory getInstance(){
		System.out.println("Factory called");
		if(factory_ == null){
			factory_ = new DBConnectionFactory();
		}
		return factory_;
	}
	
	//Get the DBAdapater
	public static IDBConnectionAdapter getDBConnectionAdapter(){		
		if(db_ == null){
			db_ = new MySQLDBConnectionAdapter();
		}		
		
		return db_;
	}
	
	//Set the DB Adapter
	public static void setDBConnectionAdapter(IDBConnectionAdapter ida){
		db_ = ida;
	}
	
	
}
