/*
 * Holds one vehicle row keyed by a registration number, with a type, a model number and a
 * description. It copies the row to and from the database through a new VehicleDBServices on each
 * call. retrieve reads columns 1 to 4 in create's parameter order, and update finds the row by a
 * separate original registration number.
 */
package bert.entity;

import bert.database.VehicleDBServices;

import java.sql.ResultSet;
import java.sql.SQLException;

public class Vehicle
{
    /**
     * The key. getRegNumber and getVehicleID both return it, and setVehicleID replaces it.
     */
    public String regNumber;
    public String type;
    public String modelNumber;
    public String description;

    public Vehicle()
    {
        regNumber=null;
    }

    public Vehicle(String regNumber)
    {
        this.regNumber = regNumber;
    }

    public Vehicle(String regNumber, String type, String modelNumber,
                   String description)
    {
        this.create(regNumber, type, modelNumber, description);
    }

    public void create(String regNumber, String type, String modelNumber,
                       String description)
    {
        this.regNumber = regNumber;
        this.type = type;
        this.modelNumber = modelNumber;
        this.description = description;
    }

    /**
     * Returns true only if the first row is read. It returns false if there is no row, and then
     * nothing changes. It also returns false on a SQLException, after printing a fixed marker,
     * though fields read before the failure stay changed.
     */
    public boolean retrieve(String regNumber)
    {
        VehicleDBServices v = new VehicleDBServices();
        try
        {
            ResultSet rs = v.retrieveVehicle(regNumber);
            if (rs != null && rs.next())
            {
                this.regNumber = rs.getString(1);
                this.type = rs.getString(2);
                this.modelNumber = rs.getString(3);
                this.description = rs.getString(4);
            }
            else return false;
        }
        catch (SQLException e)
        {
            System.out.println("%%%% ERROR3");
            return false;
        }
        return true;
    }

    public boolean insert()
    {
        VehicleDBServices vd = new VehicleDBServices();
        return vd.insertVehicle(this.regNumber, this.type, this.modelNumber, this.description);
    }

    public boolean update(String origRegNumber)
    {
        VehicleDBServices vd = new VehicleDBServices();
        // origRegNumber finds the stored row, and this.regNumber is written as its possibly new
        // key.
        return vd.updateVehicle(origRegNumber, this.regNumber, this.type, this.modelNumber, this.description);
    }

    public boolean delete()
    {
        VehicleDBServices vd = new VehicleDBServices();
        // Sends only the key, so an ID-only Vehicle is enough.
        return vd.deleteVehicle(this.regNumber);
    }

    /**
     * Same value as getRegNumber; VehicleBooking uses this name when it inserts and updates.
     */
    public String getVehicleID()
    {
        return this.regNumber;
    }

    public String getRegNumber()
    {
        return regNumber;
    }

    public String getType()
    {
        return type;
    }

    /**
     * Same value as getType.
     */
    public String getVehicleType()
    {
        return type;
    }

    public String getModelNumber()
    {
        return modelNumber;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * @param regNumber The registration number to set.
     */
    public void setVehicleID(String regNumber)
    {
        this.regNumber = regNumber;
    }
}
