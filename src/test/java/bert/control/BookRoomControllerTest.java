/*
 * Covers BookRoomController.makeBooking from both sides: a valid request that is stored and read
 * back, and each rule that refuses a request, with the reason left in getErrorMsg. makeBooking
 * returns only a boolean, so the new booking's ID is found through
 * CancelRoomBookingController.getFutureBookingsOfEmployee and then passed to retrieveRoomBooking.
 * In the fixture's fresh data emp0002 has no future room bookings, so a count of one after booking
 * means exactly the new row.
 */
package bert.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bert.DatabaseFixture;
import bert.entity.RoomBooking;

import java.util.Vector;

import org.junit.Test;

public class BookRoomControllerTest extends DatabaseFixture
{
    BookRoomController controller = new BookRoomController();

    @Test
    public void storesABookingThatCanBeRetrievedByItsID()
    {
        assertTrue(controller.makeBooking("emp0002", "E1.017", "2003-09-01 10:00:00", "2003-09-01 11:00:00"));

        Vector bookings = new CancelRoomBookingController().getFutureBookingsOfEmployee("emp0002");
        assertEquals(1, bookings.size());
        String id = ((RoomBooking) bookings.get(0)).getRoomBookingID();
        RoomBooking booking = controller.retrieveRoomBooking(id);
        assertEquals(id, booking.getRoomBookingID());
        assertEquals("emp0002", booking.getEmpID());
        assertEquals("E1.017", booking.getRoomID());
        // Times come back in JDBC Timestamp text form, with a trailing ".0" for the fractional
        // second, so they are compared in that form and not as the strings passed in.
        assertEquals("2003-09-01 10:00:00.0", booking.getStart());
        assertEquals("2003-09-01 11:00:00.0", booking.getEnd());

        // An ID with no matching row gives null instead of throwing, and it sets the not-found
        // message.
        assertNull(controller.retrieveRoomBooking("999"));
        assertEquals("Room booking not found", controller.getErrorMsg());
    }

    @Test
    public void refusesUnknownEmployeeRoomInvalidDateAndOverlap()
    {
        // Each call breaks one rule and keeps the others valid, so every message has a single
        // cause: an unknown employee, an unknown room, 30 February, an end before the start, and a
        // slot that overlaps an existing sample booking of E1.015.
        assertFalse(controller.makeBooking("nobody", "E1.017", "2003-09-01 10:00:00", "2003-09-01 11:00:00"));
        assertEquals("Specified employee ID does not exist", controller.getErrorMsg());
        assertFalse(controller.makeBooking("emp0002", "Z9.999", "2003-09-01 10:00:00", "2003-09-01 11:00:00"));
        assertEquals("Specified room does not exist", controller.getErrorMsg());
        assertFalse(controller.makeBooking("emp0002", "E1.017", "2003-02-30 10:00:00", "2003-02-30 11:00:00"));
        assertEquals("Invalid date was entered", controller.getErrorMsg());
        assertFalse(controller.makeBooking("emp0002", "E1.017", "2003-09-01 11:00:00", "2003-09-01 10:00:00"));
        assertEquals("End time must be greater than start time", controller.getErrorMsg());
        assertFalse(controller.makeBooking("emp0002", "E1.015", "2003-08-10 15:00:00", "2003-08-10 16:00:00"));
        assertEquals("Specified room and times conflicts with another booking", controller.getErrorMsg());

        // No refused request may leave a row behind, so emp0002 still has no future bookings.
        assertEquals(0, new CancelRoomBookingController().getFutureBookingsOfEmployee("emp0002").size());
    }

    @Test
    public void booksForAnEmployeeWhoseIDHasAnApostrophe()
    {
        // An employee ID containing a single quote must be storable, bookable and listable like
        // any other ID.
        assertTrue(new ManageEmployeesController().insertEmployee("o'neil", null, "Pat", "O'Neil",
            null, null, null, null, null, "pat", "0"));
        assertTrue(controller.makeBooking("o'neil", "E1.017", "2003-09-01 10:00:00", "2003-09-01 11:00:00"));
        assertEquals(1, new CancelRoomBookingController().getFutureBookingsOfEmployee("o'neil").size());
    }
}
