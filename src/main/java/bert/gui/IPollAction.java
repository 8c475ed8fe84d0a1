package bert.gui;

/**
* To create an IPollAction:
* 1) create a class that implements the IPollAction interface.
* 2) implement the performAction method
* 3) give the poll a pointer to the object that implements IPollAction.
*/

interface IPollAction
{
    // PUBLIC METHODS //
    void performAction();
}
