package bert.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bert.DatabaseFixture;
import bert.entity.Room;

import org.junit.Test;

public class ManageRoomsControllerTest extends DatabaseFixture
{
    ManageRoomsController controller = new ManageRoomsController();

    @Test
    public void listsAddsUpdatesAndDeletesRooms()
    {
        assertEquals(3, controller.getAllRoomIDs().size());
        assertEquals("conference", ((Room) controller.getAllRooms().get(0)).getRoomType());

        assertTrue(controller.insertRoom("C2.001", "lecture", "the dean's, seats 80"));
        assertEquals("the dean's, seats 80", controller.retrieveRoom("C2.001").getDescription());

        assertTrue(controller.updateRoom("C2.001", "C2.002", "lecture", "the dean's, seats 90"));
        assertNull(controller.retrieveRoom("C2.001"));
        assertEquals("the dean's, seats 90", controller.retrieveRoom("C2.002").getDescription());

        assertTrue(controller.deleteRoom("C2.002"));
        assertNull(controller.retrieveRoom("C2.002"));
        assertEquals("Room not found", controller.getErrorMsg());
        assertEquals(3, controller.getAllRooms().size());
    }
}
