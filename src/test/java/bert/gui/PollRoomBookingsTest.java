/*
 * Checks that PollRoomBookings.checkCondition reports true only when the room bookings have
 * changed since the previous call.
 */
package bert.gui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bert.DatabaseFixture;
import bert.control.BookRoomController;

import org.junit.Test;

public class PollRoomBookingsTest extends DatabaseFixture
{
    @Test
    public void reportsAChangeOnlyWhenTheBookingsChanged()
    {
        PollRoomBookings poll = new PollRoomBookings();
        // The first call reports a change because nothing has been seen before, and a second call
        // with no new booking in between reports none.
        assertTrue(poll.checkCondition());
        assertFalse(poll.checkCondition());

        assertTrue(new BookRoomController().makeBooking("emp0002", "B1.104", "2003-09-01 10:00:00", "2003-09-01 11:00:00"));
        // A new booking makes the next call true again, and the call after it goes back to false.
        assertTrue(poll.checkCondition());
        assertFalse(poll.checkCondition());
    }
}
