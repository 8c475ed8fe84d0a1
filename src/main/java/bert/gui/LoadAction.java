/*
 * Swing action for the File menu entry bound to Ctrl+L; it keeps the frame and takes its label
 * from MasterFrame.
 */
package bert.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class LoadAction extends AbstractAction {        
       
    private final MasterFrame frame;
    
    LoadAction(MasterFrame masterFrame, String menuText) {
      super(menuText);
      this.frame = masterFrame;
    }        
      
    public void actionPerformed(ActionEvent e) {                  
    }
  }
