package bert.control;

import bert.common.Global;
import bert.entity.Vehicle;
import bert.expert.VehicleBookingExpert;

import java.util.Vector;

public class ViewVehicleBookingsController
{
    VehicleBookingExpert vbExpert = new VehicleBookingExpert();

    //return message if an error occurs
    public String errorMsg = "";

    //get vehicle bookings for all vehicles on a specific day
    //the date in should follow this format: YYYY-MM-DD eg 2003-06-09
    public Vector getAllVehicleBookingsOnDate(String date)
    {

        //  * * * if entered time is invalid
        if ( !Global.isValidDateInTimeSQL(date) )
        {
            errorMsg = "Invalid date/time was entered";
            return null;
        }

        vbExpert.loadAllVehicleBookingsOnDate(date);
        return vbExpert.getBookings();
    }

    //get vehicle bookings for all vehicles between two days
    //the dates in should follow this format: YYYY-MM-DD eg 2003-06-09
    public Vector getAllVehicleBookingsBetweenDates(String startDate, String endDate)
    {
        // * *  add 00:00:00 to the end of both dates to make full sql times
        if (!Global.isValidDateInTimeSQL(startDate+" 00:00:00") || !Global.isValidDateInTimeSQL(endDate+" 00:00:00") )
        {
            errorMsg="Invalid date/time was entered";
            return null;
        }
        else
        // * * * if there’s an error ( e.g. second time is less than the first one. )
        if ( !Global.isFirstSQLTimeLessThanSecond( startDate+" 00:00:00", endDate+" 23:59:59" ) )
        {
            errorMsg = "End time must be greater than start time";
            return null;
        }

        vbExpert.loadAllVehicleBookingsBetweenDates(startDate, endDate);
        return vbExpert.getBookings();
    }

    //get vehicle bookings for all vehicles between two times
    //the times in should follow this format: YYYY-MM-DD HH:MM:SS eg 2003-06-09 14:00:00
    public Vector getAllVehicleBookingsBetweenTimes(String startTime, String endTime)
    {
        vbExpert.loadAllVehicleBookingsBetweenTimes(startTime, endTime);
        return vbExpert.getBookings();
    }

    //get bookings for this vehicle between these times
    //the times in should follow this format: YYYY-MM-DD HH:MM:SS eg 2003-06-09 14:00:00
    public Vector getVehicleBookingsOfVehicleBetweenTimes(String vehicleID, String startDate, String endDate)
    {

        //if this vehicle id does not exist
        if(!doesVehicleIDExist(vehicleID))
        {
            errorMsg = "Specified vehicle does not exist";
            return null;
        }

        //*  *  if entered time is invalid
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

        vbExpert.loadVehicleBookingsOfVehicleBetweenTimes(vehicleID, startDate, endDate);
        return vbExpert.getBookings();
    }

    //get future bookings for an employee
    public Vector getFutureBookingsOfEmployee(String employeeID)
    {
        vbExpert.loadFutureBookingsOfEmployee(employeeID);
        return vbExpert.getBookings();
    }

    public Vector getAvailableVehiclesBetween(String startTime, String endTime)
    {
        vbExpert.loadAvailableVehiclesBetween(startTime, endTime);
        return vbExpert.getVehicles();
    }

    //check if this vehicle is available for the entire period between these 2 times
    //the times in should follow this format: YYYY-MM-DD HH:MM:SS eg 2003-06-09 14:00:00
    public boolean isVehicleAvailableVehiclesBetween(String vehicleID, String startDate, String endDate)
    {
        //if there have been any problems an error has occured, don't continue
        Vector vehicleBookingsOfVehicleBetweenTimes = getVehicleBookingsOfVehicleBetweenTimes(vehicleID, startDate, endDate);
        if(vehicleBookingsOfVehicleBetweenTimes == null || vehicleBookingsOfVehicleBetweenTimes.size() > 0)
            return false;
        else
            return true;
    }

    //check if a vehicle with this ID exists
    public boolean doesVehicleIDExist(String vehicleID)
    {
        return (new Vehicle()).retrieve(vehicleID);
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }
}
