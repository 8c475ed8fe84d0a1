/*
 * Drives a visible MasterFrame through its package-visible panels and buttons against the sample
 * data. The tests cover the rooms panel at start, switching panels with the toggle buttons,
 * viewing a room's bookings and making a booking. Each test gets a fresh frame after the fixture
 * resets the database. Closing the window also stops the rooms panel's poll timer.
 */
package bert.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bert.DatabaseFixture;
import bert.control.ViewRoomBookingsController;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MasterFrameTest extends DatabaseFixture
{
    MasterFrame frame;

    @Before
    public void openWindow()
    {
        frame = new MasterFrame();
        frame.show();
    }

    @After
    public void closeWindow()
    {
        // The rooms panel's database poller is stopped along with the window, so no timer is left
        // running from one test into the next.
        frame.roomsPanel.dbPoller.stopPollTimer();
        frame.dispose();
    }

    @Test
    public void startsWithTheRoomsAndSwitchesPanels()
    {
        // The room combo lists the three sample rooms with E1.015 first, and the rooms panel is
        // shown with its toggle selected.
        assertEquals(3, frame.roomsPanel.cboRoom.getItemCount());
        assertEquals("E1.015", frame.roomsPanel.cboRoom.getItemAt(0));
        assertTrue(frame.roomsPanel.isVisible());
        assertTrue(frame.mainPanel.togbtnRooms.isSelected());

        // The toggles work as a group: clicking one shows its panel, hides the one shown before
        // and deselects the rooms toggle.
        frame.mainPanel.togbtnVehicles.doClick();
        assertTrue(frame.vehiclesPanel.isVisible());
        assertFalse(frame.roomsPanel.isVisible());
        assertFalse(frame.mainPanel.togbtnRooms.isSelected());
        frame.mainPanel.togbtnEmployees.doClick();
        assertTrue(frame.employeesPanel.isVisible());
        frame.mainPanel.togbtnEquipment.doClick();
        assertTrue(frame.equipmentPanel.isVisible());
        assertFalse(frame.employeesPanel.isVisible());
    }

    @Test
    public void viewsTheBookingsOfARoomOnADate()
    {
        // With the panel's preset room and date, the view lists E1.015's single booking; column 0
        // holds the employee and column 2 the start time.
        frame.roomsPanel.btnViewBookings.doClick();

        ResultsModel table = frame.roomsPanel.tableModel;
        assertEquals(1, table.getRowCount());
        assertEquals("emp0001", table.getValueAt(0, 0));
        assertEquals("2003-08-10 13:00:00.0", table.getValueAt(0, 2));
    }

    @Test
    public void makesABookingAndShowsTheErrorForAnUnknownEmployee() throws Exception
    {
        RoomsPanel panel = frame.roomsPanel;
        panel.txtUserID.setText("emp0002");
        // Only the employee ID is set and the other fields keep their preset values; one future
        // booking for emp0002 shows that the click stored it.
        panel.btnMakeBooking.doClick();
        assertEquals(1, new ViewRoomBookingsController().getFutureBookingsOfEmployee("emp0002").size());

        // the dialog is modal, so the button is pressed on the event thread and Ok from here
        panel.txtUserID.setText("nobody");
        SwingUtilities.invokeLater(panel.btnMakeBooking::doClick);
        // Checks up to 100 times, 50 ms apart (about five seconds), for the error dialog to
        // appear.
        for (int i = 0; i < 100 && (frame.dialog == null || !frame.dialog.isVisible()); i++)
            Thread.sleep(50);
        // The dialog's first content component is the label that shows the controller's message.
        JLabel message = (JLabel) frame.dialog.getContentPane().getComponent(0);
        assertEquals("Specified employee ID does not exist", message.getText());
        // Ok is clicked on the event thread and the call waits for it, so the dialog is already
        // hidden when it is checked.
        SwingUtilities.invokeAndWait(frame.dialog.ok::doClick);
        assertFalse(frame.dialog.isVisible());
    }
}
