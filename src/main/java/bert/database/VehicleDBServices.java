package bert.database;

import java.sql.ResultSet;

/**
 * Contains several services that can be used to access data regarding vehicles.
 **/
public class VehicleDBServices extends DBServices
{

	/**
	 * Get all available vehicles in the database. For each vehicle, the data
	 * elements regNumber, type, modelNumber and description are returned in one tuple.
	 * 
	 * @return The retrieved data in one result tuple.
	 */
	public ResultSet getAllVehicles() 
	{
		return (getResultSetFromQuery("SELECT regNumber, type, modelNumber, description FROM vehicles;"));
	}
	
	/**
	 * Get all available vehicle IDs from the database.
	 * 
	 * @return The <code>ResultSet</code> containing the tuples resulting from the query.
	 */
	public ResultSet getAllVehicleIDs() 
	{
		return (getResultSetFromQuery("SELECT regNumber FROM vehicles;"));
	}
		
	/**
	 * Retrieve an vehicle from the database.
	 * 
	 * @param regNumber The vehicle to be retrieved.
	 * 
	 * @return The data for this vehicle in one result tuple.
	 */
	public ResultSet retrieveVehicle(String regNumber)
	{
		sql = new StringBuffer()
			.append("SELECT regNumber, type, modelNumber, description ")
			.append("FROM vehicles ")
			.append("WHERE regNumber=?")
			.toString();
		return (getResultSetFromQuery(sql, regNumber));
	}

	/**
	 * Insert a new vehicle into the database.
	 * 
	 * @param regNumber The regNumber of the new vehicle.
	 * @param type The type of the vehicle.
	 * @param modelNumber The model number of the vehicle.
	 * @param description The description of the vehicle.
	 * 
	 * @return <code>true</code> if the vehicle was inserted successfully, <code>false</code> otherwise.
	 */
	public boolean insertVehicle(String regNumber, String type, String modelNumber, String description)
	{
		sql = new StringBuffer()
			.append("INSERT INTO vehicles")
			.append("(regNumber, type, modelNumber, description) ")
			.append(" VALUES(?, ?, ?, ?)")
			.toString();
		return (performActionQuery(sql, regNumber, type, modelNumber, description));
	}
	
	/**
	 * Update an vehicle in the database.
	 * 
	 * @param oldRegNumber The old identifier of the vehicle to be updated.
	 * @param regNumber The new identifier of the updated vehicle.
	 * @param type The new type of the vehicle.
	 * @param modelNumber The new model number of the vehicle.
	 * @param description The new description of the vehicle.
	 * 
	 * @return <code>true</code> if the vehicle was updated successfully, <code>false</code> otherwise.
	 */
	public boolean updateVehicle(String oldRegNumber, String regNumber, String type, String modelNumber, String description)
	{
		sql = new StringBuffer()
			.append("UPDATE vehicles ")
			.append("SET regNumber=?,type=?,modelNumber=?,description=? ")
			.append("WHERE regNumber=?")
			.toString();
		return (performActionQuery(sql, regNumber, type, modelNumber, description, oldRegNumber));
	}

	/**
	 * Delete an existing vehicle from the database.
	 * 
	 * @param regNumber The vehicle to be deleted.
	 * 
	 * @return <code>true</code> if the vehicle was deleted successfully, <code>false</code> otherwise.
	 */
	public boolean deleteVehicle(String regNumber)
    {
        sql = new StringBuffer()
        	.append("DELETE FROM vehicles WHERE regNumber=?")
        	.toString();
		return (performActionQuery(sql, regNumber));
    }
}
