package bert.gui;

import java.util.Timer;
import java.util.TimerTask;

/**
* This is an class enforcer that allows you to add extra user-defined methods to a standard TimerTask
* Thus enabling it to enforce a condition and perform any required consequential actions.
* 
* To create an PollTimer:
* 1) create an instance of a class that implements the IPollCondition object and the IPollAction interface.
* 2) give the poll a pointer to the object that implements IPollCondition.
* 3) give the poll a pointer to the object that implements IPollAction.
* 4) start the PollTimer with the desired condition to be polled for.
* 5) all other settings can be left default(recommended, although 'setSeconds(seconds)' should be used
*/

public class PollTimer
{
// Instance variables
public Timer          timer;
public int            seconds;
public IPollCondition pollCondition;
public IPollAction    pollAction;
public TimerTask      timerTask;
boolean               stopped;
	       

// PUBLIC METHODS //
public void setSeconds(int theSeconds){
    seconds = theSeconds;
}

public void setPollCondition(IPollCondition thePollCondition){
    pollCondition = thePollCondition;
}

public void setPollAction(IPollAction thePollAction){
    pollAction = thePollAction;
}

public synchronized void startPollTimer(IPollCondition thePollCondition, IPollAction thePollAction, int theSeconds){
    pollCondition = thePollCondition;
    seconds = theSeconds; 
    pollAction = thePollAction;          
    stopped = false;
    
    //start the timer
    startTimer();    
}

private void startTimer(){
    timer = new Timer();
    // Runs once after seconds*1000 ms; 30 gives 30000 ms. Repetition comes from PollTask
    // rescheduling itself.
    timer.schedule(new PollTask(this), seconds * 1000);
}
    
public synchronized void stopPollTimer(){
    // A run already in progress sees stopped and starts no new Timer.
    stopped = true;
    timer.cancel();
}

// Public Inner Classes //
public static class PollTask extends TimerTask {
    
    private final PollTimer pollTimer;
    
    public PollTask(PollTimer thePollTimer) {
        pollTimer = thePollTimer;
    }
    
    public void run() {           
        System.out.println("POLLTASK - checking condition... ");
        // pollCondition and pollAction must be set before the first run, or this throws
        // NullPointerException on the timer thread.
        if (pollTimer.pollCondition.checkCondition()) {
            System.out.println("POLLTASK - change! ");
            // Runs on the Timer thread, not the Swing event thread.
            pollTimer.pollAction.performAction();
        } else {
            System.out.println("POLLTASK - no change ");
        }
        
        //restart timer, unless the poll was stopped meanwhile
        synchronized (pollTimer) {
            pollTimer.timer.cancel();  
            if (!pollTimer.stopped) pollTimer.startTimer();   
        }
     }       
}

}
