/*
 * Holds one room row with an ID, a type and a description, and copies it to and from the database
 * through a new RoomDBServices on each call. retrieve reads columns 1 to 3 in the same order as
 * create's parameters. update finds the stored row by a separate original ID, so roomID can be
 * changed.
 */
package bert.entity;

import bert.database.RoomDBServices;

import java.sql.ResultSet;
import java.sql.SQLException;

public class Room
{
    public String roomID;
    public String roomType;
    public String description;

    /**
     * All three fields start out null.
     */
    public Room()
    {
        roomID=null;
    }

    public Room(String roomID)
    {
        this.roomID = roomID;
    }

    public Room(String roomID, String roomType, String description)
    {
        this.create(roomID, roomType, description);
    }

    public void create(String roomID, String roomType, String description)
    {
        this.roomID = roomID;
        this.roomType = roomType;
        this.description = description;
    }

    /**
     * Returns true only if the first row is read. It returns false if there is no row, and then no
     * field changes. On a SQLException it also returns false, after printing a fixed marker to
     * standard output.
     */
    public boolean retrieve(String roomID)
    {
        RoomDBServices r = new RoomDBServices();
        try
        {
            ResultSet rs = r.retrieveRoom(roomID);
            if (rs != null && rs.next())
            {
                this.roomID = rs.getString(1);
                this.roomType = rs.getString(2);
                this.description = rs.getString(3);
            }
            else return false;
        }
        catch (SQLException e)
        {
            System.out.println("%%%% ERROR3");
            return false;
        }
        return true;
    }

    public boolean insert()
    {
        RoomDBServices rd = new RoomDBServices();
        return rd.insertRoom(this.roomID, this.roomType, this.description);
    }

    /**
     * origRoomID finds the stored row, and this.roomID is written as its possibly new ID.
     */
    public boolean update(String origRoomID)
    {
        RoomDBServices rd = new RoomDBServices();
        return rd.updateRoom(origRoomID, this.roomID, this.roomType, this.description);
    }

    public boolean delete()
    {
        RoomDBServices rd = new RoomDBServices();
        // Sends only roomID, so the other fields don't need to be loaded first.
        return rd.deleteRoom(this.roomID);
    }

    public String getRoomID()
    {
        return roomID;
    }

    public String getRoomType()
    {
        return roomType;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * @param roomID The roomID to set.
     */
    public void setRoomID(String roomID)
    {
        this.roomID = roomID;
    }
}
