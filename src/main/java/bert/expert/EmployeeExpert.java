/*
 * Loads employees from EmployeeDBServices into one shared vector and answers single-value lookups
 * for the password and admin level. Each load method clears the vector before it fills it, so only
 * the last load's rows remain. getEmployees hands out that same vector, which a later load empties
 * and refills.
 */
package bert.expert;

import bert.database.DBConnection;
import bert.database.EmployeeDBServices;
import bert.entity.Employee;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class EmployeeExpert
{
    DBConnection dbCon = new DBConnection();
    /**
     * Filled only by the two load methods and returned live by getEmployees.
     */
    Vector employees = new Vector();
    String errorMsg;
    EmployeeDBServices empDBS = new EmployeeDBServices();

    /**
     * Runs the same query as loadAllEmployees but keeps only column 1, so each entry is an ID-only
     * Employee.
     */
    public boolean loadAllEmployeeIDs()
    {
        employees.clear();
        try
        {
            ResultSet rs = empDBS.getAllEmployees();
            while (rs.next())
                employees.add(new Employee(rs.getString(1)));
        }
        catch (SQLException e)
        {
            // Rows added before the failure stay in the vector.
            return false;
        }
        return true;
    }

    public boolean loadAllEmployees()
    {
        employees.clear();
        try
        {
            ResultSet rs = empDBS.getAllEmployees();
            // Columns 1 to 11 map to the eleven-argument constructor in create's order.
            while (rs.next())
                employees.add(new Employee(rs.getString(1), rs.getString(2),
                        rs.getString(3), rs.getString(4), rs.getString(5),
                        rs.getString(6), rs.getString(7), rs.getString(8),
                        rs.getString(9), rs.getString(10), rs.getString(11)));
        }
        catch (SQLException e)
        {
            return false;
        }
        return true;
    }

    /**
     * Reads column 1 of the first row. Returns null if a SQLException is raised.
     */
    public String getEmployeePassword(String empID)
    {
        try
        {
            ResultSet rs = empDBS.getEmployeePassword(empID);
            rs.next();
            return rs.getString(1);
        }
        catch (SQLException e)
        {
            return null;
        }
    }

    /**
     * Returns 0 on a SQLException. JDBC getInt also returns 0 for a SQL NULL value, so 0 does not
     * tell these two cases apart.
     */
    public int getBertAdminLevel(String empID)
    {
        try
        {
            ResultSet rs = empDBS.getBertAdminLevel(empID);
            rs.next();
            return rs.getInt(1);
        }
        catch (SQLException e)
        {
            return 0;
        }
    }

    public Vector getEmployees()
    {
        // The live vector, not a copy; the next load clears it.
        return this.employees;
    }

    public int getNumEmployees()
    {
        return this.employees.size();
    }

    public String getErrorMsg()
    {
        return this.errorMsg;
    }
}
