package bert;

import bert.database.DBSetupServices;

import org.junit.Before;

/**
 * Starts each test from the sample data that DBSetupServices lays down: four employees, three
 * rooms, two vehicles and their bookings.
 */
public abstract class DatabaseFixture
{
    @Before
    public void freshDatabase()
    {
        DBSetupServices setup = new DBSetupServices();
        setup.dropAndCreateAllTables();
        setup.clearAndPopulateAllTablesWithTestData();
    }
}
