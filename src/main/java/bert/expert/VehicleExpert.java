package bert.expert;

import bert.database.VehicleDBServices;
import bert.entity.Vehicle;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Vehicle expert that queries the database.
 */


public class VehicleExpert {
 
    //Inference Data (ivars)
    /** List of vehicles*/
    Vector              vehicles      = new Vector();
    VehicleDBServices   vehicleDBS    = new VehicleDBServices();
    String              errorMsg;
    
   /**
    * Creates a vehicle object with its ID and adds to a vector of objects
    */
    public boolean loadAllVehicleIDs(){
        
        // The list is cleared before the query, so after an SQLException it holds only the rows
        // read before the failure.
        vehicles.clear();        
        try{   
            ResultSet rs = vehicleDBS.getAllVehicles();
            while(rs.next()){
                // Only column 1 is read, so each Vehicle built here carries just its ID.
                vehicles.add(new Vehicle(rs.getString(1))); 
            }
        }
        catch(SQLException e){
            // Any SQLException turns into false; errorMsg is not set here.
            return (false);
        }
        return (true);      
    }    
    
   /**
    * Creates a vehicle object with all its fields and adds to a vector of objects
    */
    public boolean loadAllVehicles(){
        
        vehicles.clear();        
        try{   
            ResultSet rs = vehicleDBS.getAllVehicles();
            while(rs.next()){
                // Columns 1 to 4 go, in result-set order, to the four-argument Vehicle
                // constructor.
                vehicles.add(new Vehicle(
                    rs.getString(1),
                    rs.getString(2),
                    rs.getString(3),
                    rs.getString(4)
                    )
                );
            }
        }
        catch(SQLException e){
            return (false);
        }
        return (true);      
    }    
    
    
// Other Methods
   /**
    * Return Vehicles List
    */
    public Vector getVehicles(){
        // Returns the same vector the load methods clear, so a later load empties what callers
        // hold.
        return vehicles;
    }
            
   /**
    * Return the number of vehicles loaded
    */
    public int getNumVehicles(){
        return vehicles.size();
    }
    
   /**
    * Return the Error Message on request
    */ 
    public String getErrorMsg(){
        return errorMsg;
    }
    
}
