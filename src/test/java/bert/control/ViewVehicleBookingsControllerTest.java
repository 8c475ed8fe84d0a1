/*
 * Checks the read-only queries of ViewVehicleBookingsController against the two sample vehicle
 * bookings: by date, between dates, between times for all vehicles or one vehicle, and free
 * vehicles in a window. A refused input gives null, not an empty Vector, and its reason is read
 * from getErrorMsg.
 */
package bert.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bert.DatabaseFixture;
import bert.entity.Vehicle;
import bert.entity.VehicleBooking;

import java.util.Vector;

import org.junit.Test;

public class ViewVehicleBookingsControllerTest extends DatabaseFixture
{
    ViewVehicleBookingsController controller = new ViewVehicleBookingsController();

    @Test
    public void listsBookingsOnADateAndBetweenDates()
    {
        // Only emp0004's booking falls on this date.
        Vector bookings = controller.getAllVehicleBookingsOnDate("2003-08-18");
        assertEquals(1, bookings.size());
        assertEquals("emp0004", ((VehicleBooking) bookings.get(0)).getEmpID());

        // Both sample vehicle bookings fall within this two-date range.
        assertEquals(2, controller.getAllVehicleBookingsBetweenDates("2003-08-17", "2003-08-18").size());
        // Reversed dates return null, with the same end-before-start message the booking
        // controllers use.
        assertNull(controller.getAllVehicleBookingsBetweenDates("2003-08-18", "2003-08-17"));
        assertEquals("End time must be greater than start time", controller.getErrorMsg());
        assertNull(controller.getAllVehicleBookingsOnDate("2003-02-30"));
        // An impossible date (30 February) returns null with the date/time message.
        assertEquals("Invalid date/time was entered", controller.getErrorMsg());
    }

    @Test
    public void listsBookingsBetweenTimesForAllVehiclesAndOneVehicle()
    {
        // Only emp0004's booking overlaps this window.
        Vector bookings = controller.getAllVehicleBookingsBetweenTimes("2003-08-18 08:00:00", "2003-08-18 13:00:00");
        assertEquals(1, bookings.size());
        assertEquals("emp0004", ((VehicleBooking) bookings.get(0)).getEmpID());

        bookings = controller.getVehicleBookingsOfVehicleBetweenTimes("123fly", "2003-08-18 00:00:00", "2003-08-18 23:59:00");
        assertEquals(1, bookings.size());
        assertEquals("123fly", ((VehicleBooking) bookings.get(0)).getVehicleID());
        // An unknown registration returns null and "Specified vehicle does not exist".
        assertNull(controller.getVehicleBookingsOfVehicleBetweenTimes("000xxx", "2003-08-18 00:00:00", "2003-08-18 23:59:00"));
        assertEquals("Specified vehicle does not exist", controller.getErrorMsg());
    }

    @Test
    public void findsAvailableVehicles()
    {
        // Of the two sample vehicles only 007eye is free, because 123fly's booking overlaps this
        // window, and in BookVehicleControllerTest the same booking makes the 14:00 to 16:00
        // request conflict.
        Vector vehicles = controller.getAvailableVehiclesBetween("2003-08-18 10:00:00", "2003-08-18 13:00:00");
        assertEquals(1, vehicles.size());
        assertEquals("007eye", ((Vehicle) vehicles.get(0)).getRegNumber());

        // The per-vehicle check must agree with the list: 007eye is free and 123fly is not.
        assertTrue(controller.isVehicleAvailableVehiclesBetween("007eye", "2003-08-18 10:00:00", "2003-08-18 13:00:00"));
        assertFalse(controller.isVehicleAvailableVehiclesBetween("123fly", "2003-08-18 10:00:00", "2003-08-18 13:00:00"));
    }
}
