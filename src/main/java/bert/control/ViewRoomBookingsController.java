package bert.control;

import bert.common.Global;
import bert.entity.Room;
import bert.expert.RoomBookingExpert;

import java.util.Vector;

public class ViewRoomBookingsController
{
    RoomBookingExpert rbExpert = new RoomBookingExpert();

    //return message if an error occurs
    public String errorMsg = "";

    //get room bookings for all rooms on a specific day
    //the date in should follow this format: YYYY-MM-DD eg 2003-06-09
    public Vector getAllRoomBookingsOnDate(String date)
    {
        if ( !Global.isValidDateInTimeSQL(date) )
        {
            errorMsg = "Invalid date/time was entered";
            return null;
        }

        rbExpert.loadAllRoomBookingsOnDate(date);
        return rbExpert.getBookings();
    }

    //get room bookings for all rooms between two days
    //the dates in should follow this format: YYYY-MM-DD eg 2003-06-09
    public Vector getAllRoomBookingsBetweenDates(String startDate, String endDate)
    {
        //add 00:00:00 to the end of both dates to make full sql times
        if (!Global.isValidDateInTimeSQL(startDate+" 00:00:00") || !Global.isValidDateInTimeSQL(endDate+" 00:00:00") )
        {
            errorMsg="Invalid date/time was entered";
            return null;
        }
        else
        //if there’s an error ( e.g. second time is less than the first one. )
        if ( !Global.isFirstSQLTimeLessThanSecond( startDate+" 00:00:00", endDate+" 23:59:59" ) )
        {
            errorMsg = "End time must be greater than start time";
            return null;
        }

        rbExpert.loadAllRoomBookingsBetweenDates(startDate, endDate);
        return rbExpert.getBookings();
    }

    //get room bookings for all rooms between two times
    //the times in should follow this format: YYYY-MM-DD HH:MM:SS eg 2003-06-09 14:00:00
    public Vector getAllRoomBookingsBetweenTimes(String startTime, String endTime)
    {
        rbExpert.loadAllRoomBookingsBetweenTimes(startTime, endTime);
        return rbExpert.getBookings();
    }

    //get bookings for this room between these times
    //the times in should follow this format: YYYY-MM-DD HH:MM:SS eg 2003-06-09 14:00:00
    public Vector getRoomBookingsOfRoomBetweenTimes(String roomID, String startDate, String endDate)
    {
        //if this room id does not exist
        if(!doesRoomIDExist(roomID))
        {
            errorMsg = "Specified room does not exist";
            return null;
        }

        // * * * if entered time is invalid
        if ( !Global.isValidDateInTimeSQL(startDate) || !Global.isValidDateInTimeSQL(endDate) )
        {
            errorMsg = "Invalid date/time was entered";
            return null;
        }

        // * * * if second time is less than the first one
        if ( !Global.isFirstSQLTimeLessThanSecond( startDate+" 00:00:00", endDate+" 23:59:59" ) )
        {
            errorMsg = "End time must be greater than start time";
            return null;
        }

        rbExpert.loadRoomBookingsOfRoomBetweenTimes(roomID, startDate, endDate);
        return rbExpert.getBookings();
    }

    //get future bookings for an employee
    public Vector getFutureBookingsOfEmployee(String employeeID)
    {
        rbExpert.loadFutureBookingsOfEmployee(employeeID);
        return rbExpert.getBookings();
    }

    public Vector getAvailableRoomsBetween(String startTime, String endTime)
    {
        rbExpert.loadAvailableRoomsBetween(startTime, endTime);
        return rbExpert.getRooms();
    }

    //check if this room is available for the entire period between these 2 times
    //the times in should follow this format: YYYY-MM-DD HH:MM:SS eg 2003-06-09 14:00:00
    public boolean isRoomAvailableRoomsBetween(String roomID, String startDate, String endDate)
    {
        //if there have been any problems an error has occured, don't continue
        Vector roomBookingsOfRoomBetweenTimes = getRoomBookingsOfRoomBetweenTimes(roomID, startDate, endDate);
        if(roomBookingsOfRoomBetweenTimes == null || roomBookingsOfRoomBetweenTimes.size() > 0)
            return false;
        else
            return true;
    }

    //check if a room with this ID exists
    public boolean doesRoomIDExist(String roomID)
    {
        return (new Room()).retrieve(roomID);
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }
}
