package bert.database;

import java.sql.ResultSet;

/**
 * Contains several services that can be used to access data regarding rooms.
 **/
public class RoomDBServices extends DBServices
{

	/**
	 * Get all available rooms in the database. For each room, the data
	 * elements roomID, roomType and description are returned in one tuple.
	 * 
	 * @return The retrieved data in one result tuple.
	 */
	public ResultSet getAllRooms() 
	{
		return (getResultSetFromQuery("SELECT roomID, roomType, description FROM rooms;"));
	}
	
	/**
	 * Get all available room IDs from the database.
	 * 
	 * @return The <code>ResultSet</code> containing the tuples resulting from the query.
	 */
	public ResultSet getAllRoomIDs() 
	{
		return (getResultSetFromQuery("SELECT roomID FROM rooms;"));
	}
		
	/**
	 * Retrieve an room from the database.
	 * 
	 * @param roomID The room to be retrieved.
	 * 
	 * @return The data for this room in one result tuple.
	 */
	public ResultSet retrieveRoom(String roomID)
	{
		sql = new StringBuffer()
			.append("SELECT roomID, roomType, description ")
			.append("FROM rooms ")
			.append("WHERE roomID=?")
			.toString();
		return (getResultSetFromQuery(sql, roomID));
	}

	/**
	 * Insert a new room into the database.
	 * 
	 * @param roomID The identifier of the new room.
	 * @param roomType The type of the room.
	 * @param description The description of the room.
	 * 
	 * @return <code>true</code> if the room was inserted successfully, <code>false</code> otherwise.
	 */
	public boolean insertRoom(String roomID, String roomType, String description)
	{
		sql = new StringBuffer()
			.append("INSERT INTO rooms")
			.append("(roomID, roomType, description) ")
			.append(" VALUES(?, ?, ?)")
			.toString();
		return (performActionQuery(sql, roomID, roomType, description));
	}
	
	/**
	 * Update an room in the database.
	 * 
	 * @param oldRoomID The old identifier of the room to be updated.
	 * @param roomID The new identifier of the updated room.
	 * @param roomType The new type of the room.
	 * @param description The new description of the room.
	 * 
	 * @return <code>true</code> if the room was updated successfully, <code>false</code> otherwise.
	 */
	public boolean updateRoom(String oldRoomID, String roomID, String roomType, String description)
	{
		sql = new StringBuffer()
			.append("UPDATE rooms ")
			.append("SET roomID=?,roomType=?,description=? ")
			.append("WHERE roomID=?")
			.toString();
		return (performActionQuery(sql, roomID, roomType, description, oldRoomID));
	}

	/**
	 * Delete an existing room from the database.
	 * 
	 * @param roomID The room to be deleted.
	 * 
	 * @return <code>true</code> if the room was deleted successfully, <code>false</code> otherwise.
	 */
	public boolean deleteRoom(String roomID)
    {
        sql = new StringBuffer()
        	.append("DELETE FROM rooms WHERE roomID=?")
        	.toString();
		return (performActionQuery(sql, roomID));
    }
}
