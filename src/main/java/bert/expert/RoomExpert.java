/*
 * Loads rooms through RoomDBServices into one vector, either as IDs only or as full rows. Each
 * load clears the vector first, and getRooms returns that same live vector.
 */
package bert.expert;

import bert.database.RoomDBServices;
import bert.entity.Room;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class RoomExpert
{
    Vector rooms = new Vector();
    RoomDBServices roomDBS = new RoomDBServices();
    String errorMsg;

    /**
     * Keeps only column 1 of the shared query, giving ID-only Room objects. Rows added before a
     * SQLException stay in the vector.
     */
    public boolean loadAllRoomIDs()
    {
        rooms.clear();
        try
        {
            ResultSet rs = roomDBS.getAllRooms();
            while (rs.next())
                rooms.add(new Room(rs.getString(1)));
        }
        catch (SQLException e)
        {
            return false;
        }
        return true;
    }

    /**
     * Columns 1 to 3 fill the ID, the type and the description.
     */
    public boolean loadAllRooms()
    {
        rooms.clear();
        try
        {
            ResultSet rs = roomDBS.getAllRooms();
            while (rs.next())
                rooms.add(new Room(rs.getString(1), rs.getString(2), rs
                        .getString(3)));
        }
        catch (SQLException e)
        {
            return false;
        }
        return true;
    }

    public Vector getRooms()
    {
        // Live vector; the next load clears it.
        return this.rooms;
    }

    public int getNumRooms()
    {
        return this.rooms.size();
    }

    public String getErrorMsg()
    {
        return this.errorMsg;
    }
}
