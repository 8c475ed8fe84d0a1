/*
 * Links an employee to a vehicle for a time span, with the employee and vehicle held as objects
 * that usually carry only their IDs. retrieve reads six columns, from the booking ID through
 * recurring. insert and update send the employee ID, registration number, start and end, and
 * delete sends the booking ID alone. The getters that reach into the employee or vehicle need
 * those objects to be set.
 */
package bert.entity;

import bert.database.VehicleBookingDBServices;

import java.sql.ResultSet;
import java.sql.SQLException;

public class VehicleBooking
{
    /**
     * Filled only by the ID-taking constructors or by retrieve; delete reads nothing else.
     */
    private String vehicleBookingID;
    private Employee employee;
    private Vehicle vehicle;
    private String recurring;
    private String startTime;
    private String endTime;

    /**
     * The assignments repeat the defaults; the booking ID and recurring are also null.
     */
    public VehicleBooking()
    {
        employee = null;
        vehicle = null;
        startTime = null;
        endTime = null;
    }

    /**
     * Sets only the ID, which is enough for delete. To fill in the rest, call retrieve with the
     * same ID.
     */
    public VehicleBooking(String vehicleBookingID)
    {
        this.vehicleBookingID = vehicleBookingID;
    }

    /**
     * The booking ID and recurring stay null, matching insert, which sends neither.
     */
    public VehicleBooking(Employee emp, Vehicle veh, String start, String end)
    {
        employee = emp;
        vehicle = veh;
        startTime = start;
        endTime = end;
    }

    public VehicleBooking(String vehicleBookingID, Employee emp, Vehicle veh,
            String start, String end, String recurring)
    {
        this.vehicleBookingID = vehicleBookingID;
        employee = emp;
        vehicle = veh;
        startTime = start;
        endTime = end;
        this.recurring = recurring;
    }

    /**
     * Columns 2 and 3 become ID-only Employee and Vehicle objects. Returns false with nothing
     * changed if there is no row. It also returns false on a SQLException, in which case fields
     * read before the failing column stay changed.
     */
    public boolean retrieve(String vehicleBookingID)
    {
        VehicleBookingDBServices vb = new VehicleBookingDBServices();
        try
        {
            ResultSet rs = vb.retrieveBooking(vehicleBookingID);
            if (rs != null && rs.next())
            {
                this.vehicleBookingID = rs.getString(1);
                this.employee = new Employee(rs.getString(2));
                this.vehicle = new Vehicle(rs.getString(3));
                this.startTime = rs.getString(4);
                this.endTime = rs.getString(5);
                this.recurring = rs.getString(6);
            }
            else return false;
        }
        catch (SQLException e)
        {
            return false;
        }
        return true;
    }

    public boolean insert()
    {
        VehicleBookingDBServices vd = new VehicleBookingDBServices();
        // Throws a NullPointerException if employee or vehicle was never set.
        return vd.insertBooking(this.employee.getID(), this.vehicle.getVehicleID(),
                                this.startTime, this.endTime);
    }

    public boolean update(String oldID)
    {
        VehicleBookingDBServices vb = new VehicleBookingDBServices();
        // oldID finds the stored booking. The booking ID and recurring fields are not sent, so
        // this call leaves them as they are.
        return vb.updateBooking(oldID, this.employee.getID(),
                                this.vehicle.getVehicleID(), this.startTime,
                                this.endTime);
    }

    public boolean delete()
    {
        VehicleBookingDBServices vd = new VehicleBookingDBServices();
        // Sends only vehicleBookingID, which is null for bookings built with the four-argument
        // constructor.
        return vd.deleteBooking(this.vehicleBookingID);
    }

    public String getStart()
    {
        return startTime;
    }

    public String getEnd()
    {
        return endTime;
    }

    public Employee getEmployee()
    {
        return this.employee;
    }

    public String getEmpID()
    {
        // Delegates to the held Employee and throws if it is null.
        return this.employee.getEmpID();
    }

    public Vehicle getVehicle()
    {
        return this.vehicle;
    }

    public String getVehicleID()
    {
        // Delegates to the held Vehicle and throws if it is null.
        return this.vehicle.getVehicleID();
    }

    public String getVehicleBookingID()
    {
        return this.vehicleBookingID;
    }

    public String getRecurring()
    {
        return this.recurring;
    }
}
