/*
 * A Swing form for room booking that lays out fixed-position fields for user ID, room, date and
 * start/end times, seeds them with defaults, and wires its buttons to the booking database
 * services and the booking controller. getStartTime and getEndTime build "year-month-day
 * hour:min:00" strings from the fields. The view button and the poll action both pass those
 * strings, with the room text, to fetch bookings into tableModel. Make Booking checks the times,
 * then the date, before calling the controller, and reports failures through masterFrame. A poll
 * timer started in the constructor refreshes the table from whatever the fields hold at each tick.
 */
package bert.gui;

import bert.control.BookRoomController;
import bert.control.ManageRoomsController;
import bert.database.RoomBookingDBServices;
import bert.entity.Room;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Controls the actions for the rooms panel
 */
public class RoomsPanel extends JPanel
{
	//our gui objects
	public JButton btnMakeBooking = new JButton();
	public JButton btnViewBookings = new JButton();
	public JTextField txtUserID = new JTextField();
	public JNumberField txtEndTimeHr = new JNumberField();
	public JNumberField txtEndTimeMin = new JNumberField();
	public JNumberField txtStartTimeHr = new JNumberField();
	public JNumberField txtStartTimeMin = new JNumberField();
	public JNumberField txtDateDay = new JNumberField();
	public JNumberField txtDateYear = new JNumberField();
	public JComboBox cboRoom = new JComboBox ();
	public JTextField txtRoom = new JTextField();
	public JComboBox cboDateMonth = new JComboBox();

	public JTable dbTable ;
	public ResultsModel tableModel;
	public ResultsModel invisibleModel;
	/**
	 * Drives updateTableAction repeatedly once started in the constructor; the action reads the
	 * fields afresh on every tick, so edits show up at the next poll.
	 */
	PollTimer dbPoller = new PollTimer ();
	IPollAction updateTableAction = new UpdateTableAction();

	RoomBookingDBServices rbDBS = new RoomBookingDBServices ();

	BookRoomController brController = new BookRoomController ();

	public MasterFrame masterFrame;
	/**
   	* Constructor for this class - which initalises the object
   	**/
	RoomsPanel(MasterFrame masterFrame)
	{
		//periodically update the information in the database table
		dbPoller.startPollTimer (new PollRoomBookings (), updateTableAction, 10);

		this.masterFrame = masterFrame;

		// With a null layout, each component appears only at the bounds set below; a component
		// added without setBounds keeps zero size.
		this.setLayout(null);
		this.setBorder(BorderFactory.createEtchedBorder());

		invisibleModel = new ResultsModel ();

		//tablemodel is assigned to the JTable and displays the data
		tableModel = new ResultsModel ();
		// Only tableModel is bound to the table, so every setResultSet on it is what changes the
		// visible rows.
		dbTable = new JTable (tableModel);

		JLabel lblUserID = new JLabel();
		JLabel lblDate = new JLabel();
		JLabel lblStartTime = new JLabel();
		JLabel lblEndTime = new JLabel();
		JLabel lblRoom = new JLabel();
        	JLabel lblStartTimeColon = new JLabel();
 		JLabel lblEndTimeColon = new JLabel();

		//initalise GUI
		txtDateDay.setMinAndMaxNums (1,31,true);
		// These ranges back isIntegerInRange; checkDateValid consults them for the day and year
		// fields.
		txtDateYear.setMinAndMaxNums (2000,3000,true);
		txtStartTimeHr.setMinAndMaxNums (0,23,true);
		txtStartTimeMin.setMinAndMaxNums (0,59,true);
		txtEndTimeHr.setMinAndMaxNums (0,23,true);
		txtEndTimeMin.setMinAndMaxNums (0,59,true);

		// lays out this panel
		this.add(btnViewBookings, null);
		this.add(btnMakeBooking, null);
		this.add(txtUserID, null);
		this.add(lblStartTime, null);
		this.add(txtRoom, null);
		this.add(txtStartTimeHr, null);
		this.add(txtDateYear, null);
		this.add(txtDateDay, null);
		this.add(txtEndTimeHr, null);
		this.add(txtEndTimeMin, null);
		this.add(txtStartTimeMin, null);
		this.add(lblRoom, null);
		this.add(cboRoom, null);
		this.add(lblDate, null);
		this.add(lblEndTime, null);
		this.add(lblStartTimeColon, null);
		this.add(lblEndTimeColon, null);
		this.add(lblUserID, null);
		this.add(cboDateMonth, null);
		this.add(dbTable, null);
		dbTable.setBounds (new Rectangle (20,170,400,200));

		// set up the text and positions of the components
		btnMakeBooking.setText ("Make Booking");
		btnMakeBooking.setBounds(new Rectangle(306, 127, 180, 25));
		btnViewBookings.setText ("View This Room And Date");
		btnViewBookings.setBounds(new Rectangle(306, 65, 180, 25));

		lblUserID.setBounds (new Rectangle (46, 8, 418, 22));
		lblUserID.setText ("user ID:                                            NOTE: THIS FIELD IS ONLY TEMPORARY " +
				   "- HOPEFULLY USER ID WILL BE EXTRACED AUTOMATICALLY FROM LDAP SERVER");
		lblStartTime.setText ("start time:");
		lblStartTime.setBounds (new Rectangle (49, 105, 72, 22));

		lblEndTime.setText ("end time:");
		lblEndTime.setBounds (new Rectangle (49, 134, 75, 22));
		lblDate.setBounds (new Rectangle (49, 67, 75, 22));
		lblDate.setText ("date:");
		// The defaults form a complete query from the start: room E1.015, 2003-08-10, 12:30 to
		// 12:55, so the first poll has values to use.
		txtUserID.setText ("xx000001");
		txtUserID.setBounds (new Rectangle (96, 6, 120, 22));
		txtDateDay.setBounds(new Rectangle(108, 67, 31, 22));
		txtDateDay.setDoubleBuffered(false);
		txtDateDay.setText ("10");
		txtDateYear.setText ("2003");
		txtDateYear.setBounds(new Rectangle(249, 67, 43, 22));
		cboDateMonth.setBounds(new Rectangle(148, 67, 93, 22));

		txtEndTimeMin.setText ("55");
		txtEndTimeMin.setBounds(new Rectangle(147, 134, 25, 22));
		txtStartTimeMin.setText ("30");
		txtStartTimeMin.setBounds(new Rectangle(147, 105, 25, 22));
		txtEndTimeHr.setText ("12");
		txtEndTimeHr.setBounds(new Rectangle(110, 134, 25, 22));
		cboRoom.setBounds(new Rectangle(194, 37, 91, 22));
		txtRoom.setText ("E1.015");
		txtRoom.setBounds(new Rectangle(107, 37, 74, 22));
		lblRoom.setText ("room:");
		lblRoom.setRequestFocusEnabled(true);
		lblRoom.setBounds(new Rectangle(49, 37, 75, 22));
		txtStartTimeHr.setBounds(new Rectangle(110, 105, 25, 22));
		txtStartTimeHr.setText ("12");
		lblStartTimeColon.setBounds(new Rectangle(137, 105, 23, 22));
		lblStartTimeColon.setText (":");
		lblEndTimeColon.setText (":");
		lblEndTimeColon.setBounds(new Rectangle(137, 134, 23, 22));

		//populate month dropdown box with numbers
		cboDateMonth.addItem ("01");
		cboDateMonth.addItem ("02");
		cboDateMonth.addItem ("03");
		cboDateMonth.addItem ("04");
		cboDateMonth.addItem ("05");
		cboDateMonth.addItem ("06");
		cboDateMonth.addItem ("07");
		cboDateMonth.addItem ("08");
		cboDateMonth.addItem ("09");
		cboDateMonth.addItem ("10");
		cboDateMonth.addItem ("11");
		cboDateMonth.addItem ("12");
		// With month "08" selected, getStartTime gives "2003-08-10 12:30:00" for the defaults.
		cboDateMonth.setSelectedItem ("08");

		cboDateMonth.addActionListener (
			new ActionListener ()
			{
				public void actionPerformed (ActionEvent e)
				{
					// A month change only prints the new item; the table itself changes at the
					// next poll or view click.
					System.out.println (cboDateMonth.getSelectedItem ());
				}
			}
		);

		//if view bookings is pressed get the booking details
		btnViewBookings.addActionListener (
			new ActionListener ()
			{
				public void actionPerformed (ActionEvent e)
				{
					// Only the date is checked here, so a view with start after end still runs the
					// query.
					if (! checkDateValid ())
						return;

					// Start and end share one date, so the query window covers only the chosen
					// times on that single day.
					tableModel.setResultSet (rbDBS.getRoomBookingsForRoomBetweenDates (txtRoom.getText (),
							getStartTime (), getEndTime ()));
				}
			}
		);

		//if the make booking button was pressed, make the booking
		btnMakeBooking.addActionListener (
			new ActionListener ()
			{
				public void actionPerformed (ActionEvent e)
				{
					// The && in checkAllFieldsValid short-circuits: a bad time shows one dialog
					// and the date is never checked.
					if ( ! checkAllFieldsValid ())
						return;

					// A false result shows the controller's error text; a successful booking shows
					// nothing and leaves the fields as they are.
					if (! brController.makeBooking (txtUserID.getText (),txtRoom.getText (),
								getStartTime (),getEndTime ()))
						masterFrame.makeDialog ("ERROR",brController.getErrorMsg ());

				}
			}
		);
	}

	/**
	 * Appends every room ID without clearing the box, so a second call lists each room twice; the
	 * queries read txtRoom, not this box.
	 */
	public void populateRoomsComboBox ()
	{
		ManageRoomsController mrController = new ManageRoomsController ();

		Vector roomList = mrController.getAllRooms ();
		int numRooms = roomList.size ();
		for (int i = 0; i < numRooms; i++)
		{
			Room currentRoom = (Room) roomList.get (i);
			cboRoom.addItem (currentRoom.getRoomID ());
		}
	}

	public boolean checkAllFieldsValid ()
	{
		return (checkTimesValid () && checkDateValid ());
	}

	public boolean checkTimesValid ()
	{
		// Compares the strings lexicographically, which matches time order because the date prefix
		// is identical and the hour and minute parts are zero-padded; "…12:30:00" vs "…12:55:00"
		// gives a negative result and passes, while equal times are rejected.
		if (getStartTime ().compareTo (getEndTime ()) >= 0)
		{
			masterFrame.makeDialog ("ERROR", "Start time must be less than end time");
			return false;
		}

		return true;
	}

	public boolean checkDateValid ()
	{
		// The month needs no check because it comes from the fixed 01–12 list; only the typed day
		// and year are range-tested.
		if ( !txtDateDay.isIntegerInRange () || !txtDateYear.isIntegerInRange ())
		{
			masterFrame.makeDialog ("ERROR", "Date is incorrect \n\r\t - must be between now and the year 3000");
			return false;
		}

		return true;
	}

	public String getStartTime ()
	{
		// Example: year "2003", month "08", day "9", hour "7", minute "5" gives "2003-08-09
		// 07:05:00".
		return (txtDateYear.getText () + "-" + cboDateMonth.getSelectedItem () + "-" +
			getTwoDigitString (txtDateDay) + " " + getTwoDigitString (txtStartTimeHr)+
			":" + getTwoDigitString (txtStartTimeMin) + ":00");
	}

		public String getEndTime ()
	{
		return (txtDateYear.getText () + "-" + cboDateMonth.getSelectedItem () + "-" +
			getTwoDigitString (txtDateDay) + " " + getTwoDigitString (txtEndTimeHr)+
			":" + getTwoDigitString (txtEndTimeMin) + ":00");
	}

	public String getTwoDigitString (JTextField txtField)
	{
		String txtValue = txtField.getText ();

		// An empty field shows a dialog but still returns "01", so the caller builds a complete
		// string; since both getters read the day, an empty day shows the dialog once per getter
		// call.
		if (txtValue == "" || txtValue.length () == 0)
		{
			masterFrame.makeDialog ("ERROR","Not all values entered");
			return "01";
		}
		else if (txtValue.length () == 1)
			return "0" + txtField.getText ();

		// Text of two or more characters is returned as typed, with no padding or trimming.
		return txtValue;
	}

	public void ShowError (String errorMsg)
	{

	}

	/**
	 * Runs the same query as the view button but without checkDateValid, so an out-of-range day or
	 * year is still sent on each poll.
	 */
	public class UpdateTableAction implements IPollAction
	{
		public void performAction ()
		{
			tableModel.setResultSet (rbDBS.getRoomBookingsForRoomBetweenDates (txtRoom.getText (),
				getStartTime (), getEndTime ()));
		}
	}


}
