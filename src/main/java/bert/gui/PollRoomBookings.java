package bert.gui;

import bert.expert.RoomBookingExpert;

public class PollRoomBookings implements IPollCondition
{
// Instance variables
RoomBookingExpert rbpExpert;

// Constructors
    PollRoomBookings(){     
       rbpExpert = new RoomBookingExpert();
    }
    
// PUBLIC METHODS //
    public boolean checkCondition(){
       // The constructor sets rbpExpert, so this branch runs only if it is nulled later, and that
       // first check reports no change.
       if (rbpExpert == null) {
            rbpExpert = new RoomBookingExpert();
            rbpExpert.loadAllRoomBookings();
            return false;
       } else {
            int dailyBookings = rbpExpert.getNumBookings();             
            rbpExpert.loadAllRoomBookings();//refresh the roombookings in case another user has made one
            
            // Only the count is compared, so one booking added and another removed between polls
            // reads as no change.
            if (dailyBookings != rbpExpert.getNumBookings()){
                //the number of bookings has changed since the last check
                return true;                
            } else {
                return false;
            }   
        }
       
       
    }
   
}
