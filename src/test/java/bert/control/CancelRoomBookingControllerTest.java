/*
 * Checks that CancelRoomBookingController lists an employee's future room bookings from the sample
 * data and removes one by its booking ID. It also shows that doesEmpIDExist reports an unknown ID
 * through getErrorMsg.
 */
package bert.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import bert.DatabaseFixture;
import bert.entity.RoomBooking;

import java.util.Vector;

import org.junit.Test;

public class CancelRoomBookingControllerTest extends DatabaseFixture
{
    CancelRoomBookingController controller = new CancelRoomBookingController();

    @Test
    public void listsAnEmployeesBookingsAndCancelsOne()
    {
        assertTrue(controller.doesEmpIDExist("emp0001"));
        Vector bookings = controller.getFutureBookingsOfEmployee("emp0001");
        // emp0001 has two future bookings in the sample data, and the E1.015 booking is listed
        // first.
        assertEquals(2, bookings.size());
        RoomBooking first = (RoomBooking) bookings.get(0);
        assertNotNull(first.getRoomBookingID());
        assertEquals("E1.015", first.getRoomID());

        // After that booking is cancelled, the one left is the recurring booking, whose flag reads
        // "1".
        assertTrue(controller.cancelBooking(first.getRoomBookingID()));
        bookings = controller.getFutureBookingsOfEmployee("emp0001");
        assertEquals(1, bookings.size());
        assertEquals("1", ((RoomBooking) bookings.get(0)).getRecurring());
    }

    @Test
    public void reportsAnUnknownEmployee()
    {
        assertFalse(controller.doesEmpIDExist("nobody"));
        // A false result comes with the message "Employee not found".
        assertEquals("Employee not found", controller.getErrorMsg());
    }
}
