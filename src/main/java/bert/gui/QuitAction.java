/*
 * File menu action, bound to Ctrl+Q, that ends the application as soon as it is chosen.
 */
package bert.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class QuitAction extends AbstractAction {
    
    private final MasterFrame frame;
    
    QuitAction(MasterFrame masterFrame, String menuText) {
      super(menuText);
      this.frame = masterFrame;
    }
    
    public void actionPerformed(ActionEvent e) {            
          // Exits the JVM with status 0 without asking the user.
          System.exit(0);
    }
  }
