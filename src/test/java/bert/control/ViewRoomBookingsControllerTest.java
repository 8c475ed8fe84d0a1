/*
 * Checks the read-only queries of ViewRoomBookingsController against the sample bookings: by date,
 * between dates, between times for all rooms or one room, and free rooms in a window. Each list
 * query returns a Vector when it succeeds and null when the input is refused, with the reason left
 * in getErrorMsg.
 */
package bert.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bert.DatabaseFixture;
import bert.entity.Room;
import bert.entity.RoomBooking;

import java.util.Vector;

import org.junit.Test;

public class ViewRoomBookingsControllerTest extends DatabaseFixture
{
    ViewRoomBookingsController controller = new ViewRoomBookingsController();

    @Test
    public void listsBookingsOnADateAndBetweenDates()
    {
        // Exactly one sample room booking, emp0001's, falls on this date.
        Vector bookings = controller.getAllRoomBookingsOnDate("2003-08-10");
        assertEquals(1, bookings.size());
        assertEquals("emp0001", ((RoomBooking) bookings.get(0)).getEmpID());

        assertEquals(3, controller.getAllRoomBookingsBetweenDates("2003-08-10", "2003-08-17").size());
        // Reversed dates return null instead of an empty Vector and give the end-before-start
        // message.
        assertNull(controller.getAllRoomBookingsBetweenDates("2003-08-17", "2003-08-10"));
        assertEquals("End time must be greater than start time", controller.getErrorMsg());
        assertNull(controller.getAllRoomBookingsOnDate("2003-02-30"));
        // An impossible date gives "Invalid date/time was entered", which differs from the text
        // the booking controllers use for the same input.
        assertEquals("Invalid date/time was entered", controller.getErrorMsg());
    }

    @Test
    public void listsBookingsBetweenTimesForAllRoomsAndOneRoom()
    {
        // Between-times takes full date-time strings, and only emp0003's booking falls in this
        // four-hour morning window.
        Vector bookings = controller.getAllRoomBookingsBetweenTimes("2003-08-17 08:00:00", "2003-08-17 12:00:00");
        assertEquals(1, bookings.size());
        assertEquals("emp0003", ((RoomBooking) bookings.get(0)).getEmpID());

        bookings = controller.getRoomBookingsOfRoomBetweenTimes("E1.017", "2003-08-17 00:00:00", "2003-08-17 23:59:00");
        assertEquals(1, bookings.size());
        assertEquals("E1.017", ((RoomBooking) bookings.get(0)).getRoomID());
        // An unknown room ID returns null and the room-not-found message, not an empty list.
        assertNull(controller.getRoomBookingsOfRoomBetweenTimes("Z9.999", "2003-08-17 00:00:00", "2003-08-17 23:59:00"));
        assertEquals("Specified room does not exist", controller.getErrorMsg());
    }

    @Test
    public void findsAvailableRooms()
    {
        // Of the three sample rooms only B1.104 is free for the whole window, so E1.015 and E1.017
        // each have a booking that overlaps it.
        Vector rooms = controller.getAvailableRoomsBetween("2003-08-17 10:00:00", "2003-08-17 14:00:00");
        assertEquals(1, rooms.size());
        assertEquals("B1.104", ((Room) rooms.get(0)).getRoomID());

        // The single-room check must agree with the list: B1.104 is free and E1.015 is not.
        assertTrue(controller.isRoomAvailableRoomsBetween("B1.104", "2003-08-17 10:00:00", "2003-08-17 14:00:00"));
        assertFalse(controller.isRoomAvailableRoomsBetween("E1.015", "2003-08-17 10:00:00", "2003-08-17 14:00:00"));
    }
}
