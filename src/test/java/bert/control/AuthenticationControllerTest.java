/*
 * Exercises AuthenticationController against the fixture's sample employees. verifyLogin returns a
 * boolean and leaves a message that getErrorMsg reads back, and each later call replaces that
 * message. getBertAdminLevel returns the stored level as an int.
 */
package bert.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bert.DatabaseFixture;

import org.junit.Test;

public class AuthenticationControllerTest extends DatabaseFixture
{
    AuthenticationController auth = new AuthenticationController();

    @Test
    public void loginWithTheRightPasswordAndAdminLevel()
    {
        assertTrue(auth.verifyLogin("emp0001", "alice"));
        assertEquals("Login was successful", auth.getErrorMsg());
        // In the sample data emp0001 has admin level 1 and emp0002 has level 0.
        assertEquals(1, auth.getBertAdminLevel("emp0001"));
        assertEquals(0, auth.getBertAdminLevel("emp0002"));
    }

    @Test
    public void loginRefusedForWrongPasswordAndUnknownEmployee()
    {
        // A known ID with the wrong password and an unknown ID give different messages, so a
        // caller can tell the two failures apart.
        assertFalse(auth.verifyLogin("emp0001", "bob"));
        assertEquals("Incorrect password", auth.getErrorMsg());
        assertFalse(auth.verifyLogin("nobody", "alice"));
        assertEquals("User login 'nobody' not found", auth.getErrorMsg());
    }
}
