/*
 * Runs room-booking queries through one RoomBookingDBServices and keeps the results in two
 * vectors. All booking loads clear and refill bookings, and the availability load clears and
 * refills rooms only. Most booking loads build bookings from four columns (employee ID, room ID,
 * start, end), so their booking ID and recurring stay null. The future-bookings load reads six
 * columns, including the booking ID. Getters return the live vectors.
 */
package bert.expert;

import bert.database.RoomBookingDBServices;
import bert.entity.Employee;
import bert.entity.Room;
import bert.entity.RoomBooking;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class RoomBookingExpert
{
    /**
     * Holds the result of whichever booking load ran last.
     */
    Vector bookings = new Vector();
    /**
     * Touched only by loadAvailableRoomsBetween.
     */
    Vector rooms = new Vector();
    RoomBookingDBServices rbDBS = new RoomBookingDBServices();
    String errorMsg;

    /**
     * Passes the same value as both bounds to loadAllRoomBookingsBetweenDates.
     */
    public boolean loadAllRoomBookingsOnDate(String date)
    {
        return this.loadAllRoomBookingsBetweenDates(date, date);
    }
    
    public boolean loadAllRoomBookingsBetweenDates(String startDate, String endDate)
    {
        bookings.clear();
        try
        {
            ResultSet rs = rbDBS.getAllRoomBookingsBetweenDates(startDate,
                    endDate);
            // Each row becomes a booking with ID-only Employee and Room objects. Rows added before
            // a SQLException stay in the vector.
            while (rs.next())
                bookings.add(new RoomBooking(new Employee(rs.getString(1)),
                        new Room(rs.getString(2)), rs.getString(3), rs
                                .getString(4)));
        }
        catch (SQLException e)
        {
            return false;
        }
        return true;
    }

    /**
     * Builds the same four-column bookings as the date query, but through the times query.
     */
    public boolean loadAllRoomBookingsBetweenTimes(String startTime, String endTime)
    {
        bookings.clear();
        try
        {
            ResultSet rs = rbDBS.getAllRoomBookingsBetweenTimes(startTime,
                    endTime);
            while (rs.next())
                bookings.add(new RoomBooking(new Employee(rs.getString(1)),
                        new Room(rs.getString(2)), rs.getString(3), rs
                                .getString(4)));
        }
        catch (SQLException e)
        {
            return false;
        }
        return true;
    }

    /**
     * Filters by one room ID as well as the time span; it fills the same vector.
     */
    public boolean loadRoomBookingsOfRoomBetweenTimes(String roomID, String startTime, String endTime)
    {
        bookings.clear();
        try
        {
            ResultSet rs = rbDBS.getRoomBookingsOfRoomBetweenTimes(roomID,
                    startTime, endTime);
            while (rs.next())
                bookings.add(new RoomBooking(new Employee(rs.getString(1)),
                        new Room(rs.getString(2)), rs.getString(3), rs
                                .getString(4)));
        }
        catch (SQLException e)
        {
            return false;
        }
        return true;
    }

    /**
     * Reads the booking ID and recurring too, so these bookings can be passed straight to delete.
     */
    public boolean loadFutureBookingsOfEmployee(String empID)
    {
        bookings.clear();
        try
        {
            ResultSet rs = rbDBS.getFutureBookingsOfEmployee(empID);
            while (rs.next())
                bookings.add(new RoomBooking(rs.getString(1), new Employee(rs.getString(2)),
                        new Room(rs.getString(3)), rs.getString(4), rs.getString(5), rs
                                .getString(6)));
        }
        catch (SQLException e)
        {
            return false;
        }
        return true;
    }
    
    /**
     * Leaves bookings untouched; each available room is an ID-only Room.
     */
    public boolean loadAvailableRoomsBetween(String startTime, String endTime)
    {
        rooms.clear();
    	try
        {    		
            ResultSet rs = rbDBS.getAvailableRoomsBetweenTimes(startTime, endTime);
            while (rs.next())
                rooms.add(new Room(rs.getString(1)));
        }
        catch (SQLException e)
        {
            return false;
        }
        return true;
    }
    
    /**
     * Unfiltered version of the four-column load.
     */
    public boolean loadAllRoomBookings()
    {
        bookings.clear();
        try
        {
            ResultSet rs = rbDBS.getAllRoomBookings();
            while (rs.next())
                bookings.add(new RoomBooking(new Employee(rs.getString(1)),
                        new Room(rs.getString(2)), rs.getString(3), rs
                                .getString(4)));
        }
        catch (SQLException e)
        {
            return false;
        }
        return true;
    }
    
    /**
     * Returns 0 both when no row comes back and on a SQLException, so 0 does not separate "none"
     * from "failed".
     */
    public int countAllRoomBookings()
    {
        try
        {
            ResultSet rs = rbDBS.countAllRoomBookings();
            if (!rs.next())
                return 0;
            return rs.getInt(1);
        }
        catch (SQLException e)
        {
            return 0;
        }
    }

    /**
     * Live vector; loadAvailableRoomsBetween clears it.
     */
    public Vector getRooms()
    {
        return this.rooms;
    }
    public Vector getBookings()
    {
        return this.bookings;
    }

    public int getNumBookings()
    {
        // Counts whatever the last booking load left, including partial results after a failure.
        return this.bookings.size();
    }

    public String getErrorMsg()
    {
        return this.errorMsg;
    }
}
