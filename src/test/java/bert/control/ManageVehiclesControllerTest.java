package bert.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bert.DatabaseFixture;
import bert.entity.Vehicle;

import org.junit.Test;

public class ManageVehiclesControllerTest extends DatabaseFixture
{
    ManageVehiclesController controller = new ManageVehiclesController();

    @Test
    public void listsAddsUpdatesAndDeletesVehicles()
    {
        assertEquals(2, controller.getAllVehicleIDs().size());
        assertEquals("toyota", ((Vehicle) controller.getAllVehicles().get(0)).getType());

        assertTrue(controller.insertVehicle("456van", "ford", "2001 transit", "seats 12"));
        assertEquals("2001 transit", controller.retrieveVehicle("456van").getModelNumber());

        assertTrue(controller.updateVehicle("456van", "789van", "ford", "2002 transit", "seats 12"));
        assertNull(controller.retrieveVehicle("456van"));
        assertEquals("2002 transit", controller.retrieveVehicle("789van").getModelNumber());

        assertTrue(controller.deleteVehicle("789van"));
        assertNull(controller.retrieveVehicle("789van"));
        assertEquals("Vehicle not found", controller.getErrorMsg());
        assertEquals(2, controller.getAllVehicles().size());
    }
}
