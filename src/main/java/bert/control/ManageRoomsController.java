package bert.control;

import bert.entity.Room;
import bert.expert.RoomExpert;

import java.util.Vector;

public class ManageRoomsController
{
    RoomExpert roomExpert = new RoomExpert();

    //return message if an error occurs
    public String errorMsg = "";

    //get a list of all rooms, return in vector of strings
    //if an error occurs, return null
    public Vector getAllRoomIDs()
    {
        if(roomExpert.loadAllRoomIDs())
            return roomExpert.getRooms();
        else
            return null;
    }

    //get a list of all rooms, return in vector of rooms
    //if an error occurs, return null
    public Vector getAllRooms()
    {
        if(roomExpert.loadAllRooms())
            return roomExpert.getRooms();
        else
            return null;
    }

    //retreive a room by it's ID and return it
    public Room retrieveRoom(String roomID)
    {
        Room room = new Room();
        if(room.retrieve(roomID))
            return room;
        else
        {
            errorMsg = "Room not found";
            return null;
        }
    }

    //insert a new room
    public boolean insertRoom(String roomID, String roomName, String location)
    {
        return ( new Room(roomID, roomName, location) ).insert();
    }

    //update a room
    public boolean updateRoom(String targetID, String roomID, String roomName, String location)
    {
        return ( new Room(roomID, roomName, location) ).update(targetID);
    }

    //delete a room
    public boolean deleteRoom(String roomID)
    {
        return ( new Room(roomID) ).delete();
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }
}
