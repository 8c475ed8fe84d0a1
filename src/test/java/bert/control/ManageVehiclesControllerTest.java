/*
 * Runs ManageVehiclesController through listing the two sample vehicles and a full insert, read,
 * rename and delete of a vehicle. Model numbers and descriptions containing apostrophes must come
 * back unchanged.
 */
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

        // The arguments are registration number, type, model number and description.
        assertTrue(controller.insertVehicle("456van", "ford", "2001 transit", "the boss's van"));
        assertEquals("2001 transit", controller.retrieveVehicle("456van").getModelNumber());
        assertEquals("the boss's van", controller.retrieveVehicle("456van").getDescription());

        // updateVehicle takes the old registration and then the new one, so the old key finds
        // nothing afterwards.
        assertTrue(controller.updateVehicle("456van", "789van", "ford", "2002 transit", "the boss's bus"));
        assertNull(controller.retrieveVehicle("456van"));
        assertEquals("2002 transit", controller.retrieveVehicle("789van").getModelNumber());
        assertEquals("the boss's bus", controller.retrieveVehicle("789van").getDescription());

        assertTrue(controller.deleteVehicle("789van"));
        assertNull(controller.retrieveVehicle("789van"));
        assertEquals("Vehicle not found", controller.getErrorMsg());
        // Two vehicles remain, so the delete removed exactly the vehicle that was added.
        assertEquals(2, controller.getAllVehicles().size());
    }
}
