package bert.database;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Contains several services that can be used to access data regarding room bookings.
 **/
public class RoomBookingDBServices extends DBServices
{
	/**
	 * Get all rooms bookings between two dates.
	 * 
	 * @param fromDate The first date after which the bookings are taken.
	 * @param toDate The last date until which we take the bookings.
	 * 
	 * @return The <code>ResultSet</code> containing the tuples resulting from the query.
	 */
	public ResultSet getAllRoomBookingsBetweenDates (String fromDate, String toDate)
	{
		sql = new StringBuffer()
			.append("SELECT empID, roomID, timeStart, timeEnd FROM room_bookings ")
			.append("WHERE TO_DAYS(timeStart) BETWEEN TO_DAYS(?) ")
			.append("AND TO_DAYS(?)")
			.toString();
		return (super.getResultSetFromQuery(sql, fromDate, toDate));
	}
	
	/**
	 * Get all bookings a room has between two dates.
	 * 
	 * @param roomID The ID of the room for which bookings are returned.
	 * @param fromDate The first date after which the bookings are taken.
	 * @param toDate The last date until which we take the bookings.
	 * 
	 * @return The <code>ResultSet</code> containing the tuples resulting from the query.
	 */
	public ResultSet getRoomBookingsForRoomBetweenDates (String roomID, String fromDate, String toDate)
	{
		sql = new StringBuffer()
			.append("SELECT empID, roomID, timeStart, timeEnd FROM room_bookings ")
			.append("WHERE roomID=?")
			.append("      AND TO_DAYS(timeStart) BETWEEN TO_DAYS(?) ")
			.append("      AND TO_DAYS(?)")
			.toString();
		return (super.getResultSetFromQuery(sql, roomID, fromDate, toDate));
	}
		
	/**
	 * Get all bookings between two times.
	 * 
	 * @param startTime The time after which we return the bookings. In the MySQL format.
	 * @param endTime The time until which we return the bookings. In the MySQL format.
	 * 
	 * @return All room bookings between and including the two given times.
	 */
	public ResultSet getAllRoomBookingsBetweenTimes(String startTime, String endTime) 
	{
		// If the given interval intersects one of the bookings, this booking is returned.
		sql = new StringBuffer()
			.append("SELECT empID, roomID, timeStart, timeEnd FROM room_bookings ")
			.append("WHERE NOT ( (timeEnd < ?)" )
			.append("   OR (timeStart > ?) );")
			.toString();
		return (super.getResultSetFromQuery(sql, startTime, endTime));
	}
	
	/**
	 * Get all room bookings of a room between two times.
	 * 
	 * @param roomID The identifier of the room for which bookings are returned.
	 * @param startTime The time after which we return the bookings. In the MySQL format.
	 * @param endTime The time until which we return the bookings. In the MySQL format.
	 * 
	 * @return All room bookings of the given room between and including the two given times.
	 */
	public ResultSet getRoomBookingsOfRoomBetweenTimes(String roomID, String startTime, String endTime) 
	{
		// If the given interval intersects one of the bookings, this booking is returned.
		sql = new StringBuffer()
			.append("SELECT empID, roomID, timeStart, timeEnd FROM room_bookings ")
			.append("WHERE roomID = ? AND")
			.append("   NOT ( (timeEnd < ?)" )
			.append("   OR (timeStart > ?) );")
			.toString();
		return (super.getResultSetFromQuery(sql, roomID, startTime, endTime));
	}
	
	/**
	 * Get all room bookings from the database.
	 * 
	 * @return All room bookings.
	 */
	public ResultSet getAllRoomBookings()
	{
		sql = "SELECT empID, roomID, timeStart, timeEnd FROM room_bookings;";
		return (super.getResultSetFromQuery(sql));
	}
	
	/**
	 * Returns the count of all room bookings.
	 * 
	 * @return <code>ResultSet</code> containing one tuple with the number of all room bookings.
	 */
	public ResultSet countAllRoomBookings()
	{
		sql = "SELECT COUNT(*) FROM room_bookings;";
		return (super.getResultSetFromQuery(sql));
	}
	
	/**
	 * Get all rooms which are available for the given timestamp.
	 * 
	 * @param startTime The start time for which available rooms are returned. In MySQL format.
	 * @param endTime The end time of the interval until which we asks for available rooms. In MySQL format.
	 * 
	 * @return The data for the available rooms in one query result.
	 */
	public ResultSet getAvailableRoomsBetweenTimes(String startTime, String endTime)
	{
		sql = new StringBuffer()
		.append("SELECT roomID FROM room_bookings ")
		.append("WHERE NOT ( (timeEnd < ?)" )
		.append("   OR (timeStart > ?) );")
		.toString();

		// put all room ids from first query into a vector
		Vector roomIDs = new Vector();
		String idList = "";
		try
		{
			ResultSet rset = super.getResultSetFromQuery(sql, startTime, endTime);
			while(rset.next())
			{
				roomIDs.add(rset.getString(1));
			}
			// put IDs in vector into a list to put into second query
			for (int i=0; i<roomIDs.size();i++)
			{
				// add a parameter mark for each of the room IDs to the SQL statement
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
		.append("SELECT * FROM rooms ")
		.append("WHERE roomID NOT IN (")
		.append(idList)
		.append(")")
		.toString();

		// get all available rooms
		return (super.getResultSetFromQuery(sql, roomIDs.toArray()));

	}
	
	/**
	 * Retrieve all bookings of an employee.
	 * 
	 * @param employeeID The employee identifier for which bookings are returned.
	 * 
	 * @return The room bookings of the given employee.
	 */
	public ResultSet getFutureBookingsOfEmployee(String employeeID) {
		sql = new StringBuffer()
			.append("SELECT roomBookingID, empID, roomID, timeStart, timeEnd, recurring ")
			.append("FROM room_bookings ")
			.append("WHERE empID = ?;")
			.toString();
		return ( super.getResultSetFromQuery(sql, employeeID) );
	}
	
	/**
	 * Retrieve a room booking from the database.
	 * 
	 * @param roomBookingID The booking to be retrieved.
	 * 
	 * @return The data for this room booking in one result tuple.
	 */
	public ResultSet retrieveBooking(String roomBookingID)
	{
		sql = new StringBuffer()
			.append("SELECT roomBookingID, empID, roomID, timeStart, timeEnd, recurring ")
			.append("FROM room_bookings ")
			.append("WHERE roomBookingID=?")
			.toString();
		return (getResultSetFromQuery(sql, roomBookingID));
	}

	/**
	 * Insert a new room booking into the database.
	 * 
	 * @param employeeID The identifier of the employee for which the room is booked.
	 * @param roomID The room which gets booked for the employee.
	 * @param timeStart The start time of the booking interval.
	 * @param timeEnd The end time of the booking interval.
	 * 
	 * @return <code>true</code> if the booking was inserted successfully, <code>false</code> otherwise.
	 */
	public boolean insertBooking(String employeeID, String roomID, String timeStart, String timeEnd)
	{
		sql = new StringBuffer()
			.append("INSERT INTO room_bookings")
			.append("(empID, roomID, timeStart, timeEnd) ")
			.append(" VALUES(?, ?, ?, ?)")
			.toString();
		return (super.performActionQuery(sql, employeeID, roomID, timeStart, timeEnd));
	}
	
	/**
	 * Update an existing booking in the database.
	 * 
	 * @param roomBookingID The booking to be updated.
	 * @param employeeID The identifier of the employee for which the room is booked.
	 * @param roomID The room for which the booking is updated.
	 * @param timeStart The new start time of the booking interval.
	 * @param timeEnd The new end time of the booking interval.
	 * 
	 * @return <code>true</code> if the booking was updated successfully, <code>false</code> otherwise.
	 */
	public boolean updateBooking(String roomBookingID, String employeeID, String roomID, String timeStart, String timeEnd)
	{
		sql = new StringBuffer()
			.append("UPDATE room_bookings ")
			.append("SET empID=?, roomID=?, timeStart=?, timeEnd=? ")
			.append(" WHERE roomBookingID=?")
			.toString();
		return (super.performActionQuery(sql, employeeID, roomID, timeStart, timeEnd, roomBookingID));
	}

	/**
	 * Delete an existing booking from the database.
	 * 
	 * @param roomBookingID The booking to be deleted.
	 * 
	 * @return <code>true</code> if the booking was deleted successfully, <code>false</code> otherwise.
	 */
	public boolean deleteBooking(String roomBookingID)
    {
        sql = new StringBuffer()
        	.append("DELETE from room_bookings where roomBookingID = ?;")
        	.toString();
		return (super.performActionQuery(sql, roomBookingID));
    }
}
