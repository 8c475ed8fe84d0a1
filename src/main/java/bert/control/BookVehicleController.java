package bert.control;

import bert.common.Global;
import bert.entity.Employee;
import bert.entity.Vehicle;
import bert.entity.VehicleBooking;
import bert.expert.VehicleBookingExpert;

public class BookVehicleController
{
    VehicleBookingExpert vbExpert = new VehicleBookingExpert();

    //return message if an error occurs
    public String errorMsg = "";

    //make a vehicle booking
    public boolean makeBooking(String employeeID, String vehicleID, String startTime, String endTime)
    {
        //if employee id is invalid
        if(!doesEmpIDExist(employeeID))
        {
            errorMsg = "Specified employee ID does not exist";
            return false;
        }

        //if vehicle id is invalid
        if(!doesVehicleIDExist(vehicleID))
        {
            errorMsg = "Specified vehicle does not exist";
            return false;
        }

        // * * * if entered time is invalid dont save and print out message
        if ( !Global.isValidDateInTimeSQL(startTime) || !Global.isValidDateInTimeSQL(endTime) )
        {
            errorMsg = "Invalid date was entered";
            System.out.println ( errorMsg );
            return false;
        }

        // * * * if the end time is not after the start time
        if ( !Global.isFirstSQLTimeLessThanSecond(startTime, endTime) )
        {
            errorMsg = "End time must be greater than start time";
            return false;
        }

        //load bookings for this vehicle in this time period
        vbExpert.loadVehicleBookingsOfVehicleBetweenTimes(vehicleID, startTime, endTime);

        //if there are any bookings already
        if(vbExpert.getNumBookings()>0)
        {
            errorMsg = "Specified vehicle and times conflicts with another booking";
            return false;
        }

        //get the employee
        Employee employee = new Employee(employeeID);

        //get the vehicle
        Vehicle vehicle = new Vehicle(vehicleID);

        //make the vehicle booking, insert the booking & return the result
        return ( new VehicleBooking(employee, vehicle, startTime, endTime) ).insert();
    }

    //check if an employee with this ID exists
    public boolean doesEmpIDExist(String employeeID)
    {
        return (new Employee()).retrieve(employeeID);
    }

    //check if a vehicle with this ID exists
    public boolean doesVehicleIDExist(String vehicleID)
    {
        return (new Vehicle()).retrieve(vehicleID);
    }

    //retreive a vehicle booking by it's ID and return it
    public VehicleBooking retrieveVehicleBooking(String bookingID)
    {
        VehicleBooking booking = new VehicleBooking();
        if(booking.retrieve(bookingID))
            return booking;
        else
        {
            errorMsg = "Vehicle booking not found";
            return null;
        }
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }
}
