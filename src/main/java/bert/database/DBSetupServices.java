/*
 * Rebuilds the schema and loads sample rows when run on its own; main runs the two steps in order
 * and prints each result. The first step runs 14 drop and create statements through
 * performExecuteQuery and goes on past failures. The second step runs 26 DELETE and INSERT
 * statements through performActionQuery and stops at the first failure. Each statement gets its
 * own connection, and the inherited errorMsg keeps the text of the last failed statement.
 */
package bert.database;

/*
*
* Services implemented for the database.
*
*					  
*/
public class DBSetupServices extends DBServices {

	// Creates the tables and fills them with the sample data
	public static void main(String[] args){
		// The implicit super() call runs the DBServices no-argument constructor, so the MySQL
		// adapter is set up with its settings from Global.
		DBSetupServices setup = new DBSetupServices();
		// The printed value is always true, because dropAndCreateAllTables returns true whatever
		// fails.
		System.out.println("Tables created: " + setup.dropAndCreateAllTables());
		System.out.println("Sample data added: " + setup.clearAndPopulateAllTablesWithTestData());
	}

	public boolean dropAndCreateAllTables(){
		boolean result;
		// querySize must match the number of array slots that are filled; a slot left unset stays
		// null, and that query fails.
		int k, querySize = 14;
		String[] queries = new String[querySize];
		
		
		// Each drop comes just before its create. On a fresh database the drop fails because the
		// table is missing; that failure is printed and the loop goes on, so the create still
		// runs.
		queries[0] = "drop table employees";
		queries[1] = "create table employees ( "+
						"\tempID\t\t\t varchar(20) not null, "+
						"\temail\t\t\t varchar(50), "+
						"\tfirstName\t\t varchar(50) not null, "+
						"\tlastName\t\t varchar(50) not null, "+
						"\tphoneWork\t\t varchar(16), "+
						"\tphoneHome\t\t varchar(16), "+
						"\tphoneMobile\t\t varchar(16), "+
						"\tdateTerminated\t\t date, "+
						"\treasonTerminated\t varchar(16), "+
						"\tpassword\t\t varchar(10), "+
						"\tbertAdminLevel\t\t int, "+			
						"\tprimary key (empID) "+
						")";

		queries[2] = "drop table rooms";
		queries[3] = "create table rooms ( "+
						"\troomID\t\t\t varchar(20) not null, "+
						"\troomType\t\t varchar(50), "+
						"\tdescription\t\t text, "+
						"\tprimary key (roomID) "+
						")";
		
		queries[4] = "drop table room_bookings";
		// The foreign keys need employees and rooms to exist already, and the array order creates
		// them at indexes 1 and 3, before index 5.
		queries[5] = "create table room_bookings ( "+
						"\troomBookingID\t\t int unsigned not null\t AUTO_INCREMENT, "+  
						"\tempID\t\t\t varchar(20) not null, "+
						"\troomID\t\t\t varchar(20) not null, "+
						"\ttimeStart\t\t datetime, "+
						"\ttimeEnd\t\t\t datetime, "+
						"\trecurring\t\t int, "+							
						"\tprimary key (roomBookingID), "+
						"\tforeign key (empID) references employees(empID), "+
						"\tforeign key (roomID) references rooms(roomID) "+
						")";

		queries[6] = "drop table vehicles";
		queries[7] = "create table vehicles ( "+
						"\tregNumber\t\t varchar(20) not null, "+
						"\ttype\t\t\t varchar(50), "+
						"\tmodelNumber\t\t text, "+
						"\tdescription\t\t text, "+
						"\tprimary key (regNumber) "+
						")";
		
		queries[8] = "drop table vehicle_bookings";
		// vehicles is created at index 7, before this table, which refers to it at index 9.
		queries[9] = "create table vehicle_bookings ( "+
						"\tvehicleBookingID\t int unsigned not null\t AUTO_INCREMENT, "+  
						"\tempID\t\t\t varchar(20) not null, "+
						"\tregNumber\t\t varchar(20) not null, "+
						"\ttimeStart\t\t datetime, "+
						"\ttimeEnd\t\t\t datetime, "+
						"\trecurring\t\t int, "+							
						"\tprimary key (vehicleBookingID), "+
						"\tforeign key (empID) references employees(empID), "+
						"\tforeign key (regNumber) references vehicles(regNumber) "+
						")";						
						
		queries[10] = "drop table equipment";
		queries[11] = "create table equipment ( "+
						"\tequipmentID\t\t varchar(20) not null, "+
						"\ttype\t\t\t varchar(50), "+
						"\tmodelNumber\t\t text, "+
						"\tdescription\t\t text, "+
						"\trequireAck\t\t bool, "+
						"\tvalue\t\t\t text, "+
						"\tprimary key (equipmentID) "+
						")";						
						
		queries[12] = "drop table equipment_bookings";
		// equipment is created at index 11, before this table, which refers to it at index 13.
		queries[13] = "create table equipment_bookings ( "+
					   "\tequipmentBookingID\t int unsigned not null\t AUTO_INCREMENT, "+  
					   "\tempID\t\t\t varchar(20) not null, "+
					   "\tequipmentID\t\t varchar(20) not null, "+
					   "\ttimeStart\t\t datetime, "+
					   "\ttimeEnd\t\t\t datetime, "+
					   "\trecurring\t\t int, "+							
					   "\tprimary key (equipmentBookingID), "+
					   "\tforeign key (empID) references employees(empID), "+
					   "\tforeign key (equipmentID) references equipment(equipmentID) "+
						")";
						
						
		// Failures are reported but do not stop the remaining queries
		for( k=0; k < querySize; k++ ){
			
			// Each query opens and closes its own connection through performExecuteQuery.
			result = this.performExecuteQuery(queries[k]);
			
			if ( result == false ) {
				// Overwritten on each failure, so only the last failed statement is kept.
				errorMsg = "===> FAILED QUERY: [" + queries[k] + "]";
				System.out.println( errorMsg );
			}
		}
		
		// Always returns true; failures show up only on the console and in errorMsg.
		return true;
		
	}

	public boolean clearAndPopulateAllTablesWithTestData(){
		boolean result;
		int k, querySize = 26;
		String[] queries = new String[querySize];
		
		// Each table is emptied before its inserts, so running this again does not fail on
		// duplicate primary keys.
		queries[0] = "DELETE FROM employees";
		// With no column list, the values follow the table's column order: ID, email, names, three
		// phones, termination date and reason, password, admin level.
		queries[1] = "INSERT INTO employees VALUES ('emp0001','alice.smith@university.example','Alice','Smith', '1111','40111111',NULL,NULL,NULL, 'alice', 1)";
		queries[2] = "INSERT INTO employees VALUES ('emp0002','bob.jones@university.example','Bob','Jones', '2222','40222222','0422222222',NULL,NULL, 'bob', 0)";
		queries[3] = "INSERT INTO employees VALUES ('emp0003','carol_white@mail.example','Carol','White', NULL,'40222222','0422222222',NULL,NULL, 'carol', 0)";
		queries[4] = "INSERT INTO employees VALUES ('emp0004','david.brown@university.example','David','Brown', '4444','4044444',NULL,'2003-08-01','Retrenched', 'david', 0)";
		
		queries[5] = "DELETE FROM rooms";
		queries[6] = "INSERT INTO rooms VALUES ('E1.015','conference','has white boards & most software')";
		queries[7] = "INSERT INTO rooms VALUES ('E1.017','conference','feels like a prison')";
		queries[8] = "INSERT INTO rooms VALUES ('B1.104','tele-conference','good as an interrogation room')";

		queries[9] = "DELETE FROM room_bookings";
		// NULL for the AUTO_INCREMENT ID lets the database assign the next number; the last column
		// is recurring, 0 or 1.
		queries[10] = "INSERT INTO room_bookings VALUES ( NULL,'emp0001','E1.015','2003-08-10 13:00:00','2003-08-10 15:30:00',0)"; //once off booking
		queries[11] = "INSERT INTO room_bookings VALUES ( NULL,'emp0003','E1.015','2003-08-17 09:00:00','2003-08-17 11:00:00',0)"; 
		queries[12] = "INSERT INTO room_bookings VALUES ( NULL,'emp0003','E1.017','2003-08-17 13:00:00','2003-08-17 15:00:00',0)"; 
		queries[13] = "INSERT INTO room_bookings VALUES ( NULL,'emp0001','E1.015','2003-08-24 13:00:00','2003-08-24 16:00:00',1)"; //recurring
		
		queries[14] = "DELETE FROM vehicles";
		queries[15] = "INSERT INTO vehicles VALUES ('007eye','toyota','1983 edition landcruiser','we call it the beast')";
		queries[16] = "INSERT INTO vehicles VALUES ('123fly','holden','1995 edition sadan','drives like a treat')";

		queries[17] = "DELETE FROM vehicle_bookings";
		queries[18] = "INSERT INTO vehicle_bookings VALUES ( NULL,'emp0003','333eye','2003-08-17 9:00:00','2003-08-17 20:00:00',0)"; 
		queries[19] = "INSERT INTO vehicle_bookings VALUES ( NULL,'emp0004','123fly','2003-08-18 12:00:00','2003-08-18 15:00:00',0)"; 
		
		queries[20] = "DELETE FROM equipment";
		// requireAck is given as 0 for a bool column; value is stored as text, such as '$1000'.
		queries[21] = "INSERT INTO equipment VALUES ('100','digital camera','kodak 3120','3 mega pixels',0,'$1000')";
		queries[22] = "INSERT INTO equipment VALUES ('102','video projector','bulklybrand 1900','needs repair',0,'$60')";
		
		queries[23] = "DELETE FROM equipment_bookings";
		queries[24] = "INSERT INTO equipment_bookings VALUES (NULL,'emp0004','100','2003-08-18 12:00:00','2003-08-18 15:00:00',0)"; 
		queries[25] = "INSERT INTO equipment_bookings VALUES (NULL,'emp0003','100','2003-08-18 16:00:00','2003-08-18 18:00:00',0)";
		
		
		for( k=0; k < querySize; k++ ){
			// Both DELETE and INSERT pass the prefix check in updateDB because it lowercases the
			// text first.
			result = this.performActionQuery(queries[k]);
			
			//All queries must succeed
			if ( result == false ) {
				errorMsg = "===> FAILED QUERY: [" + queries[k] + "]";
				System.out.println( errorMsg );
				// Stops at the first failure, so a failure at index 18 leaves indexes 19 to 25
				// unrun.
				return false;
			}
		}
		
		
		return true;
		
	}


	
}
