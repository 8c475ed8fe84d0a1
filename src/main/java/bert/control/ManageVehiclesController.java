package bert.control;

import bert.entity.Vehicle;
import bert.expert.VehicleExpert;

import java.util.Vector;

public class ManageVehiclesController
{
    VehicleExpert vehicleExpert = new VehicleExpert();

    //return message if an error occurs
    public String errorMsg = "";

    //get a list of all vehicles, return in vector of strings
    //if an error occurs, return null
    public Vector getAllVehicleIDs()
    {
        if(vehicleExpert.loadAllVehicleIDs())
            return vehicleExpert.getVehicles();
        else
            return null;
    }

    //get a list of all vehicles, return in vector of vehicles
    //if an error occurs, return null
    public Vector getAllVehicles()
    {
        if(vehicleExpert.loadAllVehicles())
            return vehicleExpert.getVehicles();
        else
            return null;
    }

    //retreive a vehicle by it's ID and return it
    public Vehicle retrieveVehicle(String vehicleID)
    {
        Vehicle vehicle = new Vehicle();
        if(vehicle.retrieve(vehicleID))
            return vehicle;
        else
        {
            errorMsg = "Vehicle not found";
            return null;
        }
    }

   //insert a new vehicle
    public boolean insertVehicle(String vehicleID, String make, String model, String registration)
    {
        return ( new Vehicle(vehicleID, make, model, registration) ).insert();
    }

    //update a vehicle
    public boolean updateVehicle(String targetID, String vehicleID, String make, String model, String registration)
    {
        return ( new Vehicle(vehicleID, make, model, registration) ).update(targetID);
    }

    //delete a vehicle
    public boolean deleteVehicle(String vehicleID)
    {
        return ( new Vehicle(vehicleID) ).delete();
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }
}
