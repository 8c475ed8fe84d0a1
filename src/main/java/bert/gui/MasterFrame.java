/*
 * Main application window. It builds the menu bar, places a toggle-button strip above four content
 * panels that share one area, checks the database connection once and then shows the rooms panel.
 * ChangeMainPanel switches panels when the toggle buttons call it with Consts panel numbers.
 * makeDialog shows modal messages and keeps the latest one in the dialog field, which the Help
 * actions and RobotDemo rely on.
 */
package bert.gui;

import bert.database.DBConnectionFactory;
import bert.database.IDBConnectionAdapter;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
* Principal GUI for the application
*/

public class MasterFrame extends JFrame
{

// Main Method
public static void main(String[] args) {
    // Entry point for normal use; RobotDemo builds its own frame the same way.
    MasterFrame mf = new MasterFrame();
    mf.show();   
}

// Instance variables
private final int             WIDTH                 = 800;
/**
 * With resizing turned off, this 800x600 size stays fixed.
 */
private final int             HEIGHT                = 600;

/** the panel with the buttons that switch between the main panels */
public        MainPanel       mainPanel             = new MainPanel(this);
public        RoomsPanel      roomsPanel            = new RoomsPanel(this);
public        EmployeesPanel  employeesPanel        = new EmployeesPanel(this);
public        VehiclesPanel   vehiclesPanel         = new VehiclesPanel(this);
public        EquipmentPanel  equipmentPanel        = new EquipmentPanel(this);
/**
 * Null until the first makeDialog call; it then holds the most recent dialog, even after it is
 * hidden.
 */
public        ErrorDialog     dialog;

/** the currently active panel ie.  Employees, Rooms, Vehicles or Equipment */
public        int             currMainPanel         = Consts.PANEL_ROOMS;  //rooms panel

/** the ID of the current user */
public        String          userID;
      
      IDBConnectionAdapter    dbConnection;          
        
/** Creates new form MasterFrame */
public MasterFrame() {
    setTitle("BERT");
    getInsets();
    setSize(WIDTH, HEIGHT);
    
    //centre the window
    Dimension dimScreenRes = Toolkit.getDefaultToolkit().getScreenSize();
    // Half the screen size minus half the window size; on a 1920x1080 screen this gives
    // 1920/2-800/2=560 and 1080/2-600/2=240.
    setLocation(dimScreenRes.width/2 - this.getWidth()/2, dimScreenRes.height/2 - this.getHeight()/2);

    setResizable(false);    
    
    addCustomMenu();
    
    //add components to the form
    getContentPane().setLayout(null);    
    getContentPane().setBackground(SystemColor.textInactiveText);         
    // The content pane has a null layout, so the setBounds calls further down place these panels.
    this.getContentPane().add(mainPanel); 
    this.getContentPane().add(employeesPanel);
    this.getContentPane().add(roomsPanel); 
    this.getContentPane().add(vehiclesPanel); 
    this.getContentPane().add(equipmentPanel);        
    
    
    // test the database connection
    IDBConnectionAdapter adapter = DBConnectionFactory.getDBConnectionAdapter();
    // The connection is opened only to test it and is closed straight after; a failure shows a
    // modal dialog, which blocks construction until it is dismissed.
    if(!adapter.connectDB()){
        makeDialog("ERROR", "database cannot connect \n\r - odbc driver may not be installed");
    }
    adapter.closeDB();
    
    // Runs after the connection test, whether or not it succeeded.
    roomsPanel.populateRoomsComboBox();
    
    //size the panels
    mainPanel.setBounds(0,0,650, 70);
    // All four content panels share the rectangle (0,70,650,500) below the 70-pixel button strip,
    // so the visibility set in ChangeMainPanel decides which one is seen.
    employeesPanel.setBounds(0, 70, 650, 500);
    roomsPanel.setBounds(0,70,650, 500);
    vehiclesPanel.setBounds(0, 70, 650, 500);
    equipmentPanel.setBounds(0, 70, 650, 500);
    
    //show the rooms panel initially
    ChangeMainPanel(Consts.PANEL_ROOMS);   
    System.out.println("TEST_FLAG_1");
}


/**
 * Hides every panel and clears every toggle, then shows and selects just the requested one; a
 * number outside the four Consts values leaves every panel hidden and no button selected.
 */
public void ChangeMainPanel(int newMainPanel) {        

    currMainPanel = newMainPanel;
    
    employeesPanel.setVisible(false);
    roomsPanel.setVisible(false);
    vehiclesPanel.setVisible(false);
    equipmentPanel.setVisible(false);    
    
        //set selection and visibility
        mainPanel.togbtnEmployees.setSelected(false);
        mainPanel.togbtnRooms.setSelected(false);
        mainPanel.togbtnVehicles.setSelected(false);
        mainPanel.togbtnEquipment.setSelected(false);
        switch (currMainPanel) {
            case Consts.PANEL_EMPLOYEES:
                mainPanel.togbtnEmployees.setSelected(true);            
                employeesPanel.setVisible(true);
                break;
            case Consts.PANEL_ROOMS:
                mainPanel.togbtnRooms.setSelected(true);
                roomsPanel.setVisible(true);
                break;
            case Consts.PANEL_VEHICLES:
                mainPanel.togbtnVehicles.setSelected(true);
                vehiclesPanel.setVisible(true);
                break;
            case Consts.PANEL_EQUIPMENT:
                mainPanel.togbtnEquipment.setSelected(true);
                equipmentPanel.setVisible(true);
                break;
        } 
        
        
}


//Menu Options Code  ~~~~~~~~~~~~~~~~~~~~~~~
private void addCustomMenu() {
  // File menu
  JMenu   fileMenu      = new JMenu("File");        
  JMenuItem saveMenuItem, loadMenuItem, quitMenuItem;
  fileMenu.setMnemonic('f');
  fileMenu.add(new FileMenuAction1(this, "??????"));
  saveMenuItem = fileMenu.add(new SaveAction(this, "??????"));
  loadMenuItem = fileMenu.add(new LoadAction(this, "???????"));
  fileMenu.addSeparator();
  quitMenuItem = fileMenu.add(new QuitAction(this,"Quit"));
  // Ctrl+S, Ctrl+L and Ctrl+Q trigger the save, load and quit items without opening the menu.
  saveMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK));
  loadMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, KeyEvent.CTRL_MASK));
  quitMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, KeyEvent.CTRL_MASK));
  
  // help menu
  JMenu   helpMenu = new JMenu("Help");
  JMenuItem  helpAboutMenuItem, instructionsMenuItem;
  helpMenu.setMnemonic('h');
  instructionsMenuItem = helpMenu.add(new InstructionsAction(this, "Instructions"));
  instructionsMenuItem.setMnemonic('I');
  helpMenu.add(instructionsMenuItem);
  helpAboutMenuItem = helpMenu.add(new AboutAction(this, "About"));        
  // Ctrl+H opens the About dialog from anywhere in the frame.
  helpAboutMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_H, KeyEvent.CTRL_MASK));
  
  // menu bar
  JMenuBar menuBar = new JMenuBar();
  setJMenuBar(menuBar);
  menuBar.add(fileMenu);
  menuBar.add(helpMenu);    
     
}

//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

public void makeDialog(String title, String message) {      
    // A new dialog is built on every call and replaces the previous reference; because it is
    // modal, show() does not return until Ok hides it.
    dialog = new ErrorDialog(this, this, title, message);                  
    dialog.show();
}

//inner class - dialog for displaying error messages
public static class ErrorDialog extends JDialog {
    public JButton ok;    
    private final MasterFrame masterFrame;
    // construtors
    public ErrorDialog(MasterFrame masterFrame, JFrame theFrame, String title, String message) {
        // The true argument makes the dialog modal and owned by the frame, so input to the frame
        // is blocked while it is open.
        super (theFrame, title, true);
        this.masterFrame = masterFrame; 
        ok = new JButton("Ok");        
        this.setSize(300, 200);         
        Container contentPane = this.getContentPane(); 
        // A message that starts with <HTML> is rendered as HTML by the JLabel; other text is shown
        // on one line.
        contentPane.add(new JLabel(message), BorderLayout.CENTER);                                 
        ok.addActionListener(new ErrorDialogOkListener(this));
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(ok);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);        
    }                    
}
}
