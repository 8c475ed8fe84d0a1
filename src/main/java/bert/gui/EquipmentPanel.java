package bert.gui;

import javax.swing.JPanel;

public class EquipmentPanel extends JPanel
{
// Instance variables
/** reference to the master frame so that panels can navigate eachothers displays*/
public MasterFrame masterFrame;

//Constructors
    EquipmentPanel(MasterFrame theMasterFrame)
    {
        this.masterFrame = theMasterFrame;
        // With a null layout, any child added here needs explicit bounds to appear.
        setLayout(null);
    }
    
    // PUBLIC METHODS //
    public void ShowError(String errorMsg){   
        //do later
    }
   
}
