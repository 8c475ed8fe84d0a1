package bert.control;

import bert.entity.Employee;
import bert.entity.VehicleBooking;
import bert.expert.VehicleBookingExpert;

import java.util.Vector;

public class CancelVehicleBookingController
{
    VehicleBookingExpert vbExpert = new VehicleBookingExpert();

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
        vbExpert.loadFutureBookingsOfEmployee(employeeID);
        return vbExpert.getBookings();
    }

    //cancel the booking with this ID
    public boolean cancelBooking(String bookingID)
    {
        return ( new VehicleBooking(bookingID) ).delete();
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }
}
