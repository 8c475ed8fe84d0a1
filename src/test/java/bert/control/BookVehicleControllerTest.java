/*
 * Covers BookVehicleController.makeBooking the same way as for rooms: a valid booking stored and
 * read back by its ID, then each refused request with its message. The ID is not returned by
 * makeBooking, so it is taken from CancelVehicleBookingController's list of emp0002's future
 * bookings, which starts empty in the sample data. Vehicles are identified by registration numbers
 * such as 007eye and 123fly.
 */
package bert.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bert.DatabaseFixture;
import bert.entity.VehicleBooking;

import java.util.Vector;

import org.junit.Test;

public class BookVehicleControllerTest extends DatabaseFixture
{
    BookVehicleController controller = new BookVehicleController();

    @Test
    public void storesABookingThatCanBeRetrievedByItsID()
    {
        assertTrue(controller.makeBooking("emp0002", "007eye", "2003-09-01 10:00:00", "2003-09-01 11:00:00"));

        Vector bookings = new CancelVehicleBookingController().getFutureBookingsOfEmployee("emp0002");
        assertEquals(1, bookings.size());
        String id = ((VehicleBooking) bookings.get(0)).getVehicleBookingID();
        VehicleBooking booking = controller.retrieveVehicleBooking(id);
        assertEquals(id, booking.getVehicleBookingID());
        assertEquals("emp0002", booking.getEmpID());
        assertEquals("007eye", booking.getVehicleID());
        // Start and end are read back in Timestamp text form, with ".0" after the seconds.
        assertEquals("2003-09-01 10:00:00.0", booking.getStart());
        assertEquals("2003-09-01 11:00:00.0", booking.getEnd());

        // A missing ID gives null and the vehicle not-found message instead of an exception.
        assertNull(controller.retrieveVehicleBooking("999"));
        assertEquals("Vehicle booking not found", controller.getErrorMsg());
    }

    @Test
    public void refusesUnknownEmployeeVehicleInvalidDateAndOverlap()
    {
        // Each call breaks exactly one rule: an unknown employee, an unknown registration, an
        // impossible date (30 February), an end before the start, and a slot on 123fly that
        // overlaps its existing sample booking.
        assertFalse(controller.makeBooking("nobody", "007eye", "2003-09-01 10:00:00", "2003-09-01 11:00:00"));
        assertEquals("Specified employee ID does not exist", controller.getErrorMsg());
        assertFalse(controller.makeBooking("emp0002", "000xxx", "2003-09-01 10:00:00", "2003-09-01 11:00:00"));
        assertEquals("Specified vehicle does not exist", controller.getErrorMsg());
        assertFalse(controller.makeBooking("emp0002", "007eye", "2003-02-30 10:00:00", "2003-02-30 11:00:00"));
        assertEquals("Invalid date was entered", controller.getErrorMsg());
        assertFalse(controller.makeBooking("emp0002", "007eye", "2003-09-01 11:00:00", "2003-09-01 10:00:00"));
        assertEquals("End time must be greater than start time", controller.getErrorMsg());
        assertFalse(controller.makeBooking("emp0002", "123fly", "2003-08-18 14:00:00", "2003-08-18 16:00:00"));
        assertEquals("Specified vehicle and times conflicts with another booking", controller.getErrorMsg());

        // None of the refused calls stores anything, so emp0002 still has no future vehicle
        // bookings.
        assertEquals(0, new CancelVehicleBookingController().getFutureBookingsOfEmployee("emp0002").size());
    }

    @Test
    public void booksForAnEmployeeWhoseIDHasAnApostrophe()
    {
        // Adds an employee whose ID contains a single quote and shows that a vehicle booking for
        // that ID is stored and found again by the same ID.
        assertTrue(new ManageEmployeesController().insertEmployee("o'neil", null, "Pat", "O'Neil",
            null, null, null, null, null, "pat", "0"));
        assertTrue(controller.makeBooking("o'neil", "007eye", "2003-09-01 10:00:00", "2003-09-01 11:00:00"));
        assertEquals(1, new CancelVehicleBookingController().getFutureBookingsOfEmployee("o'neil").size());
    }
}
