/*
 * Runs ManageEmployeesController through listing the sample staff and a full add, read, update and
 * delete cycle. It also shows that the password and admin level given to insertEmployee are the
 * ones AuthenticationController checks at login. Lookups of a missing ID return null and set
 * getErrorMsg.
 */
package bert.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bert.DatabaseFixture;
import bert.entity.Employee;

import java.util.Vector;

import org.junit.Test;

public class ManageEmployeesControllerTest extends DatabaseFixture
{
    ManageEmployeesController controller = new ManageEmployeesController();

    @Test
    public void listsAllEmployeesAndTheirIDs()
    {
        // getAllEmployeeIDs returns Employee objects, not strings, so the ID is read with
        // getEmpID, and emp0001 comes first among the four.
        Vector ids = controller.getAllEmployeeIDs();
        assertEquals(4, ids.size());
        assertEquals("emp0001", ((Employee) ids.get(0)).getEmpID());

        Vector employees = controller.getAllEmployees();
        // The fourth sample employee is terminated, and both the termination date and the reason
        // come back as text.
        Employee david = (Employee) employees.get(3);
        assertEquals("David", david.getFirstName());
        assertEquals("2003-08-01", david.getDateTerminated());
        assertEquals("Retrenched", david.getReasonTerminated());
    }

    @Test
    public void addsRetrievesUpdatesAndDeletesAnEmployee()
    {
        assertTrue(controller.insertEmployee("xx000009", "eve@university.example", "Eve", "Green",
            "9999", null, null, null, null, "secret", "2"));
        Employee eve = controller.retrieveEmployee("xx000009");
        assertEquals("eve@university.example", eve.getEmail());
        // Null arguments to insertEmployee are stored as null, so the termination date and home
        // phone read back as null.
        assertNull(eve.getDateTerminated());
        assertNull(eve.getPhoneHome());
        AuthenticationController auth = new AuthenticationController();
        assertTrue(auth.verifyLogin("xx000009", "secret"));
        // The admin level passed as the text "2" comes back from getBertAdminLevel as the int 2.
        assertEquals(2, auth.getBertAdminLevel("xx000009"));

        // updateEmployee takes the current ID and then the new one, so a row can be given a new
        // key; afterwards the old ID finds nothing.
        assertTrue(controller.updateEmployee("xx000009", "xx000010", "eve@university.example",
            "Eve", "Brown", "9999", null, null, null, null, "secret", "2"));
        assertNull(controller.retrieveEmployee("xx000009"));
        assertEquals("Brown", controller.retrieveEmployee("xx000010").getLastName());

        assertTrue(controller.deleteEmployee("xx000010"));
        assertNull(controller.retrieveEmployee("xx000010"));
        // A deleted employee is looked up as missing, with "Employee not found" as the message.
        assertEquals("Employee not found", controller.getErrorMsg());
    }
}
