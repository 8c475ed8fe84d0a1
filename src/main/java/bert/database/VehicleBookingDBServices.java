package bert.database;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Contains several services that can be used to access data regarding vehicle bookings.
 **/
public class VehicleBookingDBServices extends DBServices
{
	/**
	 * Get all vehicle bookings between two dates.
	 * 
	 * @param fromDate The first date after which the bookings are taken.
	 * @param toDate The last date until which we take the bookings.
	 * 
	 * @return The <code>ResultSet</code> containing the tuples resulting from the query.
	 */
	public ResultSet getAllVehicleBookingsBetweenDates (String fromDate, String toDate)
	{
		sql = new StringBuffer()
			.append("SELECT empID, regNumber, timeStart, timeEnd FROM vehicle_bookings ")
			.append("WHERE TO_DAYS(timeStart) BETWEEN TO_DAYS(?) ")
			.append("AND TO_DAYS(?)")
			.toString();
		return (super.getResultSetFromQuery(sql, fromDate, toDate));
	}
	
	/**
	 * Get all bookings between two times.
	 * 
	 * @param startTime The time after which we return the bookings. In the MySQL format.
	 * @param endTime The time until which we return the bookings. In the MySQL format.
	 * 
	 * @return All vehicle bookings between and including the two given times.
	 */
	public ResultSet getAllVehicleBookingsBetweenTimes(String startTime, String endTime) 
	{
		// If the given interval intersects one of the bookings, this booking is returned.
		sql = new StringBuffer()
			.append("SELECT empID, regNumber, timeStart, timeEnd FROM vehicle_bookings ")
			.append("WHERE NOT ( (timeEnd < ?)" )
			.append("   OR (timeStart > ?) );")
			.toString();
		return (super.getResultSetFromQuery(sql, startTime, endTime));
	}
	
	/**
	 * Get all vehicle bookings of a vehicle between two times.
	 * 
	 * @param regNumber The number of the vehicle for which bookings are returned.
	 * @param startTime The time after which we return the bookings. In the MySQL format.
	 * @param endTime The time until which we return the bookings. In the MySQL format.
	 * 
	 * @return All vehicle bookings of the given vehicle between and including the two given times.
	 */
	public ResultSet getVehicleBookingsOfVehicleBetweenTimes(String regNumber, String startTime, String endTime) 
	{
		// If the given interval intersects one of the bookings, this booking is returned.
		sql = new StringBuffer()
			.append("SELECT empID, regNumber, timeStart, timeEnd FROM vehicle_bookings ")
			.append("WHERE regNumber = ? AND")
			.append("   NOT ( (timeEnd < ?)" )
			.append("   OR (timeStart > ?) );")
			.toString();
		return (super.getResultSetFromQuery(sql, regNumber, startTime, endTime));
	}
	
	/**
	 * Get all vehicles which are available for the given timestamp.
	 * 
	 * @param startTime The start time for which available vehicles are returned. In MySQL format.
	 * @param endTime The end time of the interval until which we asks for available vehicles. In MySQL format.
	 * 
	 * @return The data for the available vehicles in one query result.
	 */
	public ResultSet getAvailableVehiclesBetweenTimes(String startTime, String endTime)
	{
		sql = new StringBuffer()
			.append("SELECT regNumber FROM vehicle_bookings ")
			.append("WHERE NOT ( (timeEnd < ?)" )
			.append("   OR (timeStart > ?) );")
			.toString();

		// put all vehicle ids from first query into a vector
		Vector regNumbers = new Vector();
		String idList = "";
		try
		{
			ResultSet rset = super.getResultSetFromQuery(sql, startTime, endTime);
			while(rset.next())
			{
				regNumbers.add(rset.getString(1));
			}
			// put IDs in vector into a list to put into second query
			for (int i=0; i<regNumbers.size();i++)
			{
				// add a parameter mark for each of the vehicle IDs to the SQL statement
				if (i==0) 
				{
					idList = new StringBuffer()
					.append(idList)
					.append("?")
					.toString();
				} 
				else 
				{
					idList = new StringBuffer()
					.append(idList)
					.append(",?")
					.toString();
				}
			}
		} catch(SQLException e)
		{ System.out.println("%%%% ERROR"); return null;}
		
		if (idList.equals("")) {
			idList = "''";
		}
		
		sql = new StringBuffer()
		.append("SELECT * FROM vehicles ")
		.append("WHERE regNumber NOT IN (")
		.append(idList)
		.append(")")
		.toString();

		// get all available vehicles
		return (super.getResultSetFromQuery(sql, regNumbers.toArray()));

	}
	
	/**
	 * Retrieve all bookings of an employee.
	 * 
	 * @param employeeID The employee identifier for which bookings are returned.
	 * 
	 * @return The vehicle bookings of the given employee.
	 */
	public ResultSet getFutureBookingsOfEmployee(String employeeID) {
		sql = new StringBuffer()
			.append("SELECT vehicleBookingID, empID, regNumber, timeStart, timeEnd, recurring ")
			.append("FROM vehicle_bookings ")
			.append("WHERE empID = ?;")
			.toString();
		return ( super.getResultSetFromQuery(sql, employeeID) );
	}
	
	/**
	 * Retrieve a vehicle booking from the database.
	 * 
	 * @param vehicleBookingID The booking to be retrieved.
	 * 
	 * @return The data for this vehicle booking in one result tuple.
	 */
	public ResultSet retrieveBooking(String vehicleBookingID)
	{
		sql = new StringBuffer()
			.append("SELECT vehicleBookingID, empID, regNumber, timeStart, timeEnd, recurring ")
			.append("FROM vehicle_bookings ")
			.append("WHERE vehicleBookingID=?")
			.toString();
		return (getResultSetFromQuery(sql, vehicleBookingID));
	}

	/**
	 * Insert a new vehicle booking into the database.
	 * 
	 * @param employeeID The identifier of the employee for which the vehicle is booked.
	 * @param regNumber The vehicle which gets booked for the employee.
	 * @param timeStart The start time of the booking interval.
	 * @param timeEnd The end time of the booking interval.
	 * 
	 * @return <code>true</code> if the booking was inserted successfully, <code>false</code> otherwise.
	 */
	public boolean insertBooking(String employeeID, String regNumber, String timeStart, String timeEnd)
	{
		sql = new StringBuffer()
			.append("INSERT INTO vehicle_bookings")
			.append("(empID, regNumber, timeStart, timeEnd) ")
			.append(" VALUES(?, ?, ?, ?)")
			.toString();
		return (super.performActionQuery(sql, employeeID, regNumber, timeStart, timeEnd));
	}
	
	/**
	 * Update an existing booking in the database.
	 * 
	 * @param vehicleBookingID The booking to be updated.
	 * @param employeeID The identifier of the employee for which the vehicle is booked.
	 * @param regNumber The vehicle for which the booking is updated.
	 * @param timeStart The new start time of the booking interval.
	 * @param timeEnd The new end time of the booking interval.
	 * 
	 * @return <code>true</code> if the booking was updated successfully, <code>false</code> otherwise.
	 */
	public boolean updateBooking(String vehicleBookingID, String employeeID, String regNumber, String timeStart, String timeEnd)
	{
		sql = new StringBuffer()
			.append("UPDATE vehicle_bookings ")
			.append("SET empID=?, regNumber=?, timeStart=?, timeEnd=? ")
			.append(" WHERE vehicleBookingID=?")
			.toString();
		return (super.performActionQuery(sql, employeeID, regNumber, timeStart, timeEnd, vehicleBookingID));
	}

	/**
	 * Delete an existing booking from the database.
	 * 
	 * @param vehicleBookingID The booking to be deleted.
	 * 
	 * @return <code>true</code> if the booking was deleted successfully, <code>false</code> otherwise.
	 */
	public boolean deleteBooking(String vehicleBookingID)
    {
        sql = new StringBuffer()
        	.append("DELETE from vehicle_bookings where vehicleBookingID = ?;")
        	.toString();
		return (super.performActionQuery(sql, vehicleBookingID));
    }
}
