/*
 * An empty Swing panel with null layout that only keeps a reference to the master frame.
 */
package bert.gui;

import javax.swing.JPanel;

public class VehiclesPanel extends JPanel
{
	public MasterFrame masterFrame;

	VehiclesPanel(MasterFrame masterFrame)
	{
		this.masterFrame = masterFrame;
		this.setLayout(null);
	}

	public void ShowError(String errorMsg)
	{

	}
}
