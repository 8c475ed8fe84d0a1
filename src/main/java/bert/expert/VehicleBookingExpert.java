/*
 * Runs vehicle-booking queries through one VehicleBookingDBServices and stores results in two
 * vectors. Booking loads clear and refill bookings, and the availability load clears and refills
 * vehicles only. The four-column loads leave each booking's ID and recurring null. The
 * future-bookings load reads all six columns, including the booking ID. Getters expose the live
 * vectors.
 */
package bert.expert;

import bert.database.VehicleBookingDBServices;
import bert.entity.Employee;
import bert.entity.Vehicle;
import bert.entity.VehicleBooking;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class VehicleBookingExpert
{
    /**
     * Holds the result of whichever booking load ran last.
     */
    Vector bookings = new Vector();
    /**
     * Changed only by loadAvailableVehiclesBetween.
     */
    Vector vehicles = new Vector();
    VehicleBookingDBServices vbDBS = new VehicleBookingDBServices();
    String errorMsg;

    /**
     * Uses the same value for both bounds of the between-dates query.
     */
    public boolean loadAllVehicleBookingsOnDate(String date)
    {
        return this.loadAllVehicleBookingsBetweenDates(date, date);
    }
    
    public boolean loadAllVehicleBookingsBetweenDates(String startDate, String endDate)
    {
        bookings.clear();
        try
        {
            ResultSet rs = vbDBS.getAllVehicleBookingsBetweenDates(startDate,
                    endDate);
            // Each row becomes a booking with ID-only Employee and Vehicle objects. Rows read
            // before a SQLException stay in the vector.
            while (rs.next())
                bookings.add(new VehicleBooking(new Employee(rs.getString(1)),
                        new Vehicle(rs.getString(2)), rs.getString(3), rs
                                .getString(4)));
        }
        catch (SQLException e)
        {
            return false;
        }
        return true;
    }

    /**
     * Same four-column mapping as the date load, through the times query.
     */
    public boolean loadAllVehicleBookingsBetweenTimes(String startTime, String endTime)
    {
        bookings.clear();
        try
        {
            ResultSet rs = vbDBS.getAllVehicleBookingsBetweenTimes(startTime,
                    endTime);
            while (rs.next())
                bookings.add(new VehicleBooking(new Employee(rs.getString(1)),
                        new Vehicle(rs.getString(2)), rs.getString(3), rs
                                .getString(4)));
        }
        catch (SQLException e)
        {
            return false;
        }
        return true;
    }

    /**
     * Filters by a single vehicle ID within the time span; it fills the same vector.
     */
    public boolean loadVehicleBookingsOfVehicleBetweenTimes(String vehicleID, String startTime, String endTime)
    {
        bookings.clear();
        try
        {
            ResultSet rs = vbDBS.getVehicleBookingsOfVehicleBetweenTimes(vehicleID,
                    startTime, endTime);
            while (rs.next())
                bookings.add(new VehicleBooking(new Employee(rs.getString(1)),
                        new Vehicle(rs.getString(2)), rs.getString(3), rs
                                .getString(4)));
        }
        catch (SQLException e)
        {
            return false;
        }
        return true;
    }

    /**
     * Reads the booking ID and recurring, so these results can be deleted or updated by ID.
     */
    public boolean loadFutureBookingsOfEmployee(String empID)
    {
        bookings.clear();
        try
        {
            ResultSet rs = vbDBS.getFutureBookingsOfEmployee(empID);
            while (rs.next())
                bookings.add(new VehicleBooking(rs.getString(1), new Employee(rs.getString(2)),
                        new Vehicle(rs.getString(3)), rs.getString(4), rs.getString(5), rs
                                .getString(6)));
        }
        catch (SQLException e)
        {
            return false;
        }
        return true;
    }
    
    /**
     * Leaves bookings untouched; each available vehicle is a Vehicle with only its registration
     * number set.
     */
    public boolean loadAvailableVehiclesBetween(String startTime, String endTime)
    {
        vehicles.clear();
    	try
        {    		
            ResultSet rs = vbDBS.getAvailableVehiclesBetweenTimes(startTime, endTime);
            while (rs.next())
                vehicles.add(new Vehicle(rs.getString(1)));
        }
        catch (SQLException e)
        {
            return false;
        }
        return true;
    }
        
    public Vector getVehicles()
    {
        // Live vector; loadAvailableVehiclesBetween clears it.
        return this.vehicles;
    }
    public Vector getBookings()
    {
        return this.bookings;
    }

    public int getNumBookings()
    {
        // Counts whatever the last booking load left, including a partial list after a failure.
        return this.bookings.size();
    }

    public String getErrorMsg()
    {
        return this.errorMsg;
    }
}
