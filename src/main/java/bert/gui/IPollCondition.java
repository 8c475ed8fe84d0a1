package bert.gui;

/**
* A condition that a PollTimer checks each time it fires.
*/

public interface IPollCondition
{
// PUBLIC METHODS //
/** return true if the event to be polled for has occured */
boolean checkCondition();
   
}
