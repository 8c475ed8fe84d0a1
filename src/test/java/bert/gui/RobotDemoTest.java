/*
 * Runs the RobotDemo GUI script from start to end and judges it by what it prints and stores. A
 * pass needs one detected bad date, two verified dates, no error lines, and one future booking for
 * the demo employee.
 */
package bert.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bert.DatabaseFixture;
import bert.control.ManageEmployeesController;
import bert.control.ViewRoomBookingsController;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class RobotDemoTest extends DatabaseFixture
{
    @Test
    public void everyStepOfTheDemoSucceeds() throws Exception
    {
        // The demo's booking is later looked up under xx000001, so that employee is added to the
        // sample data first.
        new ManageEmployeesController().insertEmployee("xx000001", null, "Demo", "User",
            null, null, null, null, null, "demo", "0");
        // the robot clicks screen positions, so no other window may cover the demo's
        for (Window window : Window.getWindows())
            window.dispose();

        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output goes to a buffer with autoflush, and the finally block restores it and
        // closes the demo's frame and poll timer even if main throws.
        System.setOut(new PrintStream(printed, true));
        try
        {
            RobotDemo.main(new String[0]);
        }
        finally
        {
            System.setOut(console);
            RobotDemo.masterFrame.roomsPanel.dbPoller.stopPollTimer();
            RobotDemo.masterFrame.dispose();
        }

        String output = printed.toString();
        assertTrue(output.contains("SUCCESS: incorrect date detected"));
        // split with limit -1 keeps trailing empty strings, so the number of pieces minus one
        // equals the number of times the text occurs, even when the output ends with it.
        assertEquals(2, output.split("SUCCESS: date verified as correct", -1).length - 1);
        assertFalse(output.contains("===> ERROR"));
        // Exactly one future booking for xx000001 shows that the demo's valid booking was stored.
        assertEquals(1, new ViewRoomBookingsController().getFutureBookingsOfEmployee("xx000001").size());
    }
}
