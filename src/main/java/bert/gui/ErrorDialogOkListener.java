/*
 * Listener on the error dialog's Ok button that hides the modal dialog, which lets the makeDialog
 * call that showed it return.
 */
package bert.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ErrorDialogOkListener implements ActionListener {
    
    private final MasterFrame.ErrorDialog dialog;
    
    ErrorDialogOkListener(MasterFrame.ErrorDialog dialog) {
        this.dialog = dialog;
    }
    
    public void actionPerformed(ActionEvent e) {        
        // The dialog is hidden, not disposed, so MasterFrame.dialog stays set and isVisible
        // reports false afterwards.
        dialog.setVisible(false);        
      }
}
