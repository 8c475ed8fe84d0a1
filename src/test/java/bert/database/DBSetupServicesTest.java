/*
 * Checks that DBSetupServices.main alone builds the tables and loads the sample data, without help
 * from the shared fixture. It first drops one table and then counts what the controllers and
 * booking experts see.
 */
package bert.database;

import static org.junit.Assert.assertEquals;

import bert.control.ManageEmployeesController;
import bert.control.ManageRoomsController;
import bert.control.ManageVehiclesController;
import bert.expert.RoomBookingExpert;
import bert.expert.VehicleBookingExpert;

import org.junit.Test;

public class DBSetupServicesTest
{
    @Test
    public void mainCreatesTheTablesWithTheSampleData()
    {
        // With the rooms table dropped first, the counts below can pass only if main creates that
        // table again.
        new DBServices().performExecuteQuery("drop table rooms");

        DBSetupServices.main(new String[0]);

        // The expected counts are four employees, three rooms, two vehicles and four room
        // bookings.
        assertEquals(4, new ManageEmployeesController().getAllEmployees().size());
        assertEquals(3, new ManageRoomsController().getAllRooms().size());
        assertEquals(2, new ManageVehiclesController().getAllVehicles().size());
        assertEquals(4, new RoomBookingExpert().countAllRoomBookings());
        VehicleBookingExpert vbExpert = new VehicleBookingExpert();
        // The vehicle expert must load a date range before getNumBookings counts anything, and
        // this range covers the whole sample year.
        vbExpert.loadAllVehicleBookingsBetweenDates("2003-01-01", "2003-12-31");
        assertEquals(2, vbExpert.getNumBookings());
    }
}
