package bert.control;

import bert.common.Global;
import bert.entity.Employee;
import bert.entity.Room;
import bert.entity.RoomBooking;
import bert.expert.RoomBookingExpert;

public class BookRoomController
{
    RoomBookingExpert rbExpert = new RoomBookingExpert();

    //return message if an error occurs
    public String errorMsg = "";

    //make a room booking
    public boolean makeBooking(String employeeID, String roomID, String startTime, String endTime)
    {
        //if employee id is invalid
        if(!doesEmpIDExist(employeeID))
        {
            errorMsg = "Specified employee ID does not exist";
            return false;
        }

        //if room id is invalid
        if(!doesRoomIDExist(roomID))
        {
            errorMsg = "Specified room does not exist";
            return false;
        }

        // *** if entered date is invalid
        if ( !Global.isValidDateInTimeSQL(startTime) || !Global.isValidDateInTimeSQL(endTime) )
        {
            errorMsg = "Invalid date was entered";
            System.out.println ( errorMsg );
            return false;
        }

        // *** if the end time is not after the start time
        if ( !Global.isFirstSQLTimeLessThanSecond(startTime, endTime) )
        {
            errorMsg = "End time must be greater than start time";
            return false;
        }

        //load bookings for this room in this time period
        rbExpert.loadRoomBookingsOfRoomBetweenTimes(roomID, startTime, endTime);

        //if there are any bookings already
        if(rbExpert.getNumBookings()>0)
        {
            errorMsg = "Specified room and times conflicts with another booking";
            return false;
        }

        //get the employee
        Employee employee = new Employee(employeeID);

        //get the room
        Room room = new Room(roomID);

        //make the room booking, insert the booking & return the result
        return ( new RoomBooking(employee, room, startTime, endTime) ).insert();
    }

    //check if an employee with this ID exists
    public boolean doesEmpIDExist(String employeeID)
    {
        return (new Employee()).retrieve(employeeID);
    }

    //check if a room with this ID exists
    public boolean doesRoomIDExist(String roomID)
    {
        return (new Room()).retrieve(roomID);
    }

    //retreive a room booking by it's ID and return it
    public RoomBooking retrieveRoomBooking(String bookingID)
    {
        RoomBooking booking = new RoomBooking();
        if(booking.retrieve(bookingID))
            return booking;
        else
        {
            errorMsg = "Room booking not found";
            return null;
        }
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }

}
