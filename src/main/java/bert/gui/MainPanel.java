/*
 * Strip of four toggle buttons across the top of the frame, one for each content panel. Each click
 * is passed to MasterFrame.ChangeMainPanel with a Consts panel number, and that method then sets
 * which button is selected, so the frame, not the button, decides the selection.
 */
package bert.gui;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class MainPanel extends JPanel
{
// Instance variables
/** reference to the master frame so that panels can navigate eachothers displays*/
public MasterFrame masterFrame;
/**
 * Public so that MasterFrame.ChangeMainPanel can select and deselect them directly.
 */
public JToggleButton togbtnEmployees = new JToggleButton();
public JToggleButton togbtnRooms     = new JToggleButton();
public JToggleButton togbtnVehicles  = new JToggleButton();
public JToggleButton togbtnEquipment = new JToggleButton();

// Constructors
MainPanel(MasterFrame theMasterFrame)
{
    masterFrame = theMasterFrame;
    // With no layout manager, the setBounds calls below fix every button's position and size.
    setLayout(null);
    this.setBorder(BorderFactory.createEtchedBorder());

    add(togbtnEmployees, null);
    add(togbtnRooms, null);
    add(togbtnVehicles, null);
    add(togbtnEquipment, null);    
    
    // A click can leave a toggle deselected when it was already on, but ChangeMainPanel selects it
    // again, so one button always matches the visible panel.
    togbtnEmployees.addActionListener(new ActionListener(){            
        public void actionPerformed(ActionEvent e) {
            masterFrame.ChangeMainPanel(Consts.PANEL_EMPLOYEES);        
        }
    }); 
    
    togbtnRooms.addActionListener(new ActionListener(){            
        public void actionPerformed(ActionEvent e) {
            masterFrame.ChangeMainPanel(Consts.PANEL_ROOMS);        
        }
    }); 

    togbtnVehicles.addActionListener(new ActionListener(){            
        public void actionPerformed(ActionEvent e) {
            masterFrame.ChangeMainPanel(Consts.PANEL_VEHICLES);        
        }
    }); 
    
    togbtnEquipment.addActionListener(new ActionListener(){            
        public void actionPerformed(ActionEvent e) {
            masterFrame.ChangeMainPanel(Consts.PANEL_EQUIPMENT);        
        }
    });


    togbtnEmployees.setText("People");
    // Each button is 110 wide and starts 120 pixels after the last (20, 140, 260, 380), which
    // leaves 10-pixel gaps; the last one ends at 490, inside the 650-wide strip.
    togbtnEmployees.setBounds(new Rectangle(20, 10, 110, 25));
    togbtnRooms.setText("Rooms");
    togbtnRooms.setBounds(new Rectangle(140, 10, 110, 25));
    togbtnVehicles.setText("Vehicles");
    togbtnVehicles.setBounds(new Rectangle(260, 10, 110, 25));
    togbtnEquipment.setText("Equipment");
    togbtnEquipment.setBounds(new Rectangle(380, 10, 110, 25));    

}

// PUBLIC METHODS //
public void ShowError(String errorMsg){   
        //do later
}
}
