/*
 * Scripted demo that builds the main frame and drives it with java.awt.Robot. It corrupts the year
 * field and expects an error dialog, then types a digit and expects the view and make-booking
 * buttons to show none, printing SUCCESS or ERROR for each check. Moves and clicks are spaced with
 * fixed millisecond delays so that Swing can repaint and open dialogs between steps.
 */
package bert.gui;

import java.awt.AWTException;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

/**
*This code is used to automate a demo for testing purposes.  
*/

public class RobotDemo
{


/**
 * Static so that main and clickOkayOnErrorDialog share the frame, the robot and the last screen
 * position.
 */
public static MasterFrame masterFrame;
public static Robot rob;
public static Point p = new Point();
/**
 * Delays are in milliseconds, as Robot.delay expects.
 */
private static final int TINY_DELAY   = 100; 
private static final int SMALL_DELAY  = 200; 
private static final int MEDIUM_DELAY = 500;
private static final int LONG_DELAY   = 2000;

// main method
public static void main(String args[]) throws AWTException {
	masterFrame = new MasterFrame();
	masterFrame.show();
	
	rob = new Robot();
	// Gives the frame time to appear on screen before any input is sent.
	rob.delay (MEDIUM_DELAY);
	
	// test detecting wrong input
	masterFrame.roomsPanel.txtDateYear.requestFocus();
	rob.delay (MEDIUM_DELAY);
	// Right arrow then Backspace deletes one character of the year, so the date no longer passes
	// the check behind the view button.
	rob.keyPress(KeyEvent.VK_RIGHT);       
	rob.keyRelease(KeyEvent.VK_RIGHT);
	rob.delay (MEDIUM_DELAY);
	rob.keyPress(KeyEvent.VK_BACK_SPACE);
	rob.keyRelease(KeyEvent.VK_BACK_SPACE);
	
	// Screen coordinates plus 5 pixels put the pointer just inside the button's top-left corner.
	p = masterFrame.roomsPanel.btnViewBookings.getLocationOnScreen();
	rob.delay (TINY_DELAY);
	rob.mouseMove (p.x + 5, p.y + 5);
	rob.delay (LONG_DELAY);
	rob.mousePress (InputEvent.BUTTON1_MASK);
	rob.delay (LONG_DELAY);
	rob.mouseRelease (InputEvent.BUTTON1_MASK);
    
	rob.delay (LONG_DELAY);
	// The null check covers runs where makeDialog was never called; isVisible is needed because a
	// dismissed dialog stays in the field.
	if(!(masterFrame.dialog == null) && masterFrame.dialog.isVisible()) {
	    System.out.println("SUCCESS: incorrect date detected");
	    // Runs on this thread rather than the event thread, so the open modal dialog does not
	    // block it from clicking Ok.
	    clickOkayOnErrorDialog();    
	} else {
	   System.out.println("===> ERROR: incorrect date should be indicated");
	}
	
	// test detecting correct input
	rob.delay (MEDIUM_DELAY);
	masterFrame.roomsPanel.txtDateYear.requestFocus();
	rob.delay (SMALL_DELAY);
	// Types a 2 at the caret, which should make the year valid again.
	rob.keyPress(KeyEvent.VK_2);
	rob.keyRelease(KeyEvent.VK_2);
	
    
    //test view bookings
	p = masterFrame.roomsPanel.btnViewBookings.getLocationOnScreen();
	rob.mouseMove (p.x + 5, p.y + 5);
	rob.delay (MEDIUM_DELAY);
	rob.mousePress (InputEvent.BUTTON1_MASK);
	rob.delay (SMALL_DELAY);
	rob.mouseRelease (InputEvent.BUTTON1_MASK);	 
	rob.delay (LONG_DELAY);
    
	// The logic is reversed here: an open dialog now means the valid date was rejected.
	if(!(masterFrame.dialog == null) && masterFrame.dialog.isVisible()) {
	    System.out.println("===> ERROR: date should have been verified as correct");
	    clickOkayOnErrorDialog();    
	} else {
	   System.out.println("SUCCESS: date verified as correct");
	}
	
    //test make bookings
    p = masterFrame.roomsPanel.btnMakeBooking.getLocationOnScreen();
	rob.mouseMove (p.x + 5, p.y + 5);
	rob.delay (SMALL_DELAY);
	rob.mousePress (InputEvent.BUTTON1_MASK);
	rob.delay (SMALL_DELAY);
	rob.mouseRelease (InputEvent.BUTTON1_MASK);	 
	rob.delay (LONG_DELAY);
    
	// Uses the same date messages as the view check, since an error dialog here also points to
	// date validation.
	if(!(masterFrame.dialog == null) && masterFrame.dialog.isVisible()) {
	    System.out.println("===> ERROR: date should have been verified as correct");
	    clickOkayOnErrorDialog();    
	} else {
	   System.out.println("SUCCESS: date verified as correct");
	}
    
    //test view bookings
	p = masterFrame.roomsPanel.btnViewBookings.getLocationOnScreen();
	rob.mouseMove (p.x + 5, p.y + 5);
	rob.delay (MEDIUM_DELAY);
	rob.mousePress (InputEvent.BUTTON1_MASK);
	rob.delay (TINY_DELAY);
	rob.mouseRelease (InputEvent.BUTTON1_MASK);	

}

/**
 * Clicks Ok on the latest dialog; it expects the dialog to be set and showing, since
 * getLocationOnScreen throws for a component that is not on screen.
 */
public static void clickOkayOnErrorDialog(){
    p = masterFrame.dialog.ok.getLocationOnScreen();
	rob.mouseMove (p.x + 5, p.y + 5);
	rob.delay (MEDIUM_DELAY);
	rob.mousePress (InputEvent.BUTTON1_MASK);
	rob.delay (SMALL_DELAY);
	rob.mouseRelease (InputEvent.BUTTON1_MASK);	
}

}
