package bert.control;

import bert.entity.Employee;
import bert.entity.RoomBooking;
import bert.expert.RoomBookingExpert;

import java.util.Vector;

public class CancelRoomBookingController
{
    RoomBookingExpert rbExpert = new RoomBookingExpert();

    //return message if an error occurs
    public String errorMsg = "";

    //check if an employee with this ID exists
    public boolean doesEmpIDExist(String employeeID)
    {
        //if employee was retrieved successfully, return true
        if((new Employee()).retrieve(employeeID))
            return true;

        //if employee  was not retrieved successfully, return false
        errorMsg = "Employee not found";
        System.out.println(errorMsg);
        return false;
    }

    //get list of future bookings for an employee with this ID
    public Vector getFutureBookingsOfEmployee(String employeeID)
    {
        rbExpert.loadFutureBookingsOfEmployee(employeeID);
        return rbExpert.getBookings();
    }

    //cancel the booking with this ID
    public boolean cancelBooking(String bookingID)
    {
        return ( new RoomBooking(bookingID) ).delete();
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }
}
