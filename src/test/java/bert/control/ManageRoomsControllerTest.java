/*
 * Covers ManageRoomsController: it lists the three sample rooms, inserts, renames and deletes a
 * room, and refuses an insert whose room ID already exists. The second test counts the server
 * sessions opened by the application's database user before and after refused inserts. If that
 * count is left higher than at the start, those inserts did not give back their connections.
 */
package bert.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bert.DatabaseFixture;
import bert.database.DBServices;
import bert.entity.Room;

import java.sql.ResultSet;

import org.junit.Test;

public class ManageRoomsControllerTest extends DatabaseFixture
{
    ManageRoomsController controller = new ManageRoomsController();

    @Test
    public void listsAddsUpdatesAndDeletesRooms()
    {
        assertEquals(3, controller.getAllRoomIDs().size());
        assertEquals("conference", ((Room) controller.getAllRooms().get(0)).getRoomType());

        // The description holds an apostrophe and a comma, and it must come back unchanged after
        // both insert and update.
        assertTrue(controller.insertRoom("C2.001", "lecture", "the dean's, seats 80"));
        assertEquals("the dean's, seats 80", controller.retrieveRoom("C2.001").getDescription());

        // updateRoom takes the old ID and then the new one; after the move nothing remains under
        // the old ID.
        assertTrue(controller.updateRoom("C2.001", "C2.002", "lecture", "the dean's, seats 90"));
        assertNull(controller.retrieveRoom("C2.001"));
        assertEquals("the dean's, seats 90", controller.retrieveRoom("C2.002").getDescription());

        assertTrue(controller.deleteRoom("C2.002"));
        assertNull(controller.retrieveRoom("C2.002"));
        assertEquals("Room not found", controller.getErrorMsg());
        // The count is back to three, so the delete removed exactly the row that was added.
        assertEquals(3, controller.getAllRooms().size());
    }

    @Test
    public void aRefusedInsertLeavesNoConnectionOpen() throws Exception
    {
        // E1.015 already exists, so each of the three inserts is refused, and the session count
        // must return to its starting value.
        int before = openConnections();
        for (int i = 0; i < 3; i++)
            assertFalse(controller.insertRoom("E1.015", "conference", "taken"));
        // the server lets a closed connection go a moment later
        for (int i = 0; i < 50 && openConnections() > before; i++)
            Thread.sleep(20);
        // The wait above gives the count up to 50 checks, 20 ms apart (about one second), to
        // settle before this comparison.
        assertEquals(before, openConnections());
    }

    private static int openConnections() throws Exception
    {
        // Counts the server's open sessions for bert_user through information_schema.PROCESSLIST;
        // the single row holds the count in column 1.
        ResultSet rs = new DBServices().getResultSetFromQuery(
            "SELECT COUNT(*) FROM information_schema.PROCESSLIST WHERE USER = 'bert_user'");
        rs.next();
        return rs.getInt(1);
    }
}
