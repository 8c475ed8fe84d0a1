/*
 * Help menu action that opens a dialog through the frame's makeDialog, pointing the user to the
 * online user guide as an HTML message.
 */
package bert.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class InstructionsAction extends AbstractAction {
    
    private final MasterFrame frame;
    
    InstructionsAction(MasterFrame masterFrame, String menuText) {
      super(menuText);
      this.frame = masterFrame;
    }
    
    public void actionPerformed(ActionEvent e) {
        // The HTML anchor is only shown as link-styled text in the JLabel; clicking it opens
        // nothing.
        frame.makeDialog("Instructions:","<HTML>for the complete <B>BERT</B> user guide go to: <A HREF=\"http://docs.example/user.htm\">http://docs.example/user.htm</A></HTML>");
    }
}
