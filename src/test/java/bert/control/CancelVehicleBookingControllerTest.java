/*
 * Checks that CancelVehicleBookingController lists an employee's future vehicle bookings and
 * cancels one by its ID without touching other employees' bookings. It also shows that an unknown
 * employee is reported through getErrorMsg.
 */
package bert.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import bert.DatabaseFixture;
import bert.entity.VehicleBooking;

import org.junit.Test;

public class CancelVehicleBookingControllerTest extends DatabaseFixture
{
    CancelVehicleBookingController controller = new CancelVehicleBookingController();

    @Test
    public void listsAnEmployeesBookingsAndCancelsOne()
    {
        assertTrue(controller.doesEmpIDExist("emp0004"));
        // emp0004 holds exactly one future booking, of 123fly, as the empty list after cancelling
        // shows.
        VehicleBooking booking = (VehicleBooking) controller.getFutureBookingsOfEmployee("emp0004").get(0);
        assertNotNull(booking.getVehicleBookingID());
        assertEquals("123fly", booking.getVehicleID());

        assertTrue(controller.cancelBooking(booking.getVehicleBookingID()));
        assertEquals(0, controller.getFutureBookingsOfEmployee("emp0004").size());
        // Cancelling removes only that booking, so emp0003's single vehicle booking remains.
        assertEquals(1, controller.getFutureBookingsOfEmployee("emp0003").size());
    }

    @Test
    public void reportsAnUnknownEmployee()
    {
        assertFalse(controller.doesEmpIDExist("nobody"));
        assertEquals("Employee not found", controller.getErrorMsg());
    }
}
