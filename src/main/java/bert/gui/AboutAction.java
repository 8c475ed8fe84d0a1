/*
 * Swing menu action that shows the About dialog, with the application title and credits as HTML,
 * through the frame's makeDialog method.
 */
package bert.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class AboutAction extends AbstractAction {
    
    private final MasterFrame frame;
    
    AboutAction(MasterFrame masterFrame, String menuText) {
      super(menuText);
      this.frame = masterFrame;
    }
    
    public void actionPerformed(ActionEvent e) {
        // JLabel renders text that starts with <HTML>, so the heading, rule and line breaks format
        // the dialog.
        frame.makeDialog("About:","<HTML><H2>BET v1.0</H2><HR>by: Alex Smith, <BR> Jordan Lee, <BR> Sam Taylor & <BR> Chris Morgan. </HTML>");
    }
 }
