/*
 * Links an employee to a room for a time span, holding the employee and the room as objects.
 * retrieve, and the experts, build those objects with only their ID set, so their other fields
 * stay null until their own retrieve is called. insert and update send only the employee ID, room
 * ID, start and end. Neither the booking ID nor recurring is sent, and delete uses only the
 * booking ID.
 */
package bert.entity;

import bert.database.RoomBookingDBServices;

import java.sql.ResultSet;
import java.sql.SQLException;

public class RoomBooking
{
    /**
     * Set only by the ID-taking constructors or by retrieve. A booking made with the four-argument
     * constructor has this as null, so delete would send null.
     */
    private String roomBookingID;
    private Employee employee;
    private Room room;
    private String recurring;
    private String startTime;
    private String endTime;

    /**
     * These assignments keep the defaults; roomBookingID and recurring are left null as well.
     */
    public RoomBooking()
    {
        employee = null;
        room = null;
        startTime = null;
        endTime = null;
    }

    public RoomBooking(String roomBookingID)
    {
        this.roomBookingID = roomBookingID;
    }

    public RoomBooking(Employee emp, Room rm, String start, String end)
    {
        employee = emp;
        room = rm;
        startTime = start;
        endTime = end;
    }

    public RoomBooking(String roomBookingID, Employee emp, Room rm,
            String start, String end, String recurring)
    {
        this.roomBookingID = roomBookingID;
        employee = emp;
        room = rm;
        startTime = start;
        endTime = end;
        this.recurring = recurring;
    }

    /**
     * Columns 2 and 3 become ID-only Employee and Room objects. Returns false, with no fields
     * changed, when no row comes back. On a SQLException it also returns false, though fields set
     * before the failing column stay changed.
     */
    public boolean retrieve(String roomBookingID)
    {
        RoomBookingDBServices rb = new RoomBookingDBServices();
        try
        {
            ResultSet rs = rb.retrieveBooking(roomBookingID);
            if (rs != null && rs.next())
            {
                this.roomBookingID = rs.getString(1);
                this.employee = new Employee(rs.getString(2));
                this.room = new Room(rs.getString(3));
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
        RoomBookingDBServices rd = new RoomBookingDBServices();
        // employee and room must be non-null here, or the getter calls throw a
        // NullPointerException.
        return rd.insertBooking(this.employee.getID(), this.room.getRoomID(),
                                this.startTime, this.endTime);
    }

    /**
     * oldID finds the stored booking. recurring is not sent, so this call cannot change it.
     */
    public boolean update(String oldID)
    {
        RoomBookingDBServices rb = new RoomBookingDBServices();
        return rb.updateBooking(oldID, this.employee.getID(), this.room.getRoomID(),
                                this.startTime, this.endTime);
    }

    public boolean delete()
    {
        RoomBookingDBServices rd = new RoomBookingDBServices();
        return rd.deleteBooking(this.roomBookingID);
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

    /**
     * Delegates to the held Employee, so it throws if employee is null, as it is after the no-arg
     * or ID-only constructor.
     */
    public String getEmpID()
    {
        return this.employee.getEmpID();
    }

    public Room getRoom()
    {
        return this.room;
    }

    /**
     * Throws if room is null, for the same reason as getEmpID.
     */
    public String getRoomID()
    {
        return this.room.getRoomID();
    }

    public String getRoomBookingID()
    {
        return this.roomBookingID;
    }

    public String getRecurring()
    {
        return this.recurring;
    }
}
