/*
 * Holds one employee record as eleven public string fields and copies it to and from the database
 * through EmployeeDBServices. A new EmployeeDBServices is created on each retrieve, insert, update
 * or delete call. The column order that retrieve reads, 1 to 11, matches the parameter order of
 * create and the argument order that insert sends. update finds the stored row by an ID the caller
 * passes in, so the empID field itself can be changed.
 */
package bert.entity;

import bert.database.EmployeeDBServices;

import java.sql.ResultSet;
import java.sql.SQLException;

public class Employee
{
    /**
     * The key that retrieve fills, that delete sends, and that update can overwrite in the stored
     * row.
     */
    public String empID;
    public String email;
    public String firstName;
    public String lastName;
    public String phoneWork;
    public String phoneHome;
    public String phoneMobile;
    public String dateTerminated;
    public String reasonTerminated;
    public String password;
    public String bertAdminLevel;

    /**
     * Every field starts out null; create or retrieve fills them in later.
     */
    public Employee()
    {
        empID=null;
    }

    /**
     * Gives a reference that carries only the key, as the booking classes and
     * EmployeeExpert.loadAllEmployeeIDs build; every other field stays null until retrieve is
     * called.
     */
    public Employee(String empID)
    {
        this.empID = empID;
    }

    public Employee(String empID, String email, String firstName, String lastName, String phoneWork,
                    String phoneHome, String phoneMobile)
    {
        // Termination date, termination reason, password and admin level are passed as null.
        create(empID, email, firstName, lastName, phoneWork, phoneHome,
          phoneMobile, null, null, null, null);
    }

    public Employee(String empID, String email, String firstName, String lastName, String phoneWork,
            String phoneHome, String phoneMobile, String dateTerminated,
            String reasonTerminated, String password, String bertAdminLevel)
    {
        create(empID, email, firstName, lastName, phoneWork, phoneHome,
          phoneMobile, dateTerminated, reasonTerminated, password, bertAdminLevel);
    }

    /**
     * Assigns all eleven fields, so reusing an object through create leaves none of its earlier
     * values behind.
     */
    public void create(String empID, String email, String firstName,
            String lastName, String phoneWork, String phoneHome,
            String phoneMobile, String dateTerminated,
            String reasonTerminated, String password, String bertAdminLevel)
    {
        this.empID = empID;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneWork = phoneWork;
        this.phoneHome = phoneHome;
        this.phoneMobile = phoneMobile;
        this.dateTerminated = dateTerminated;
        this.reasonTerminated = reasonTerminated;
        this.password = password;
        this.bertAdminLevel = bertAdminLevel;
    }

    /**
     * Returns true only when a row is found and read. It returns false when the result is null or
     * empty, and then leaves the fields untouched. It also returns false on a SQLException, but
     * fields read before the failing column may already have been overwritten.
     */
    public boolean retrieve(String empID)
    {
        EmployeeDBServices emp = new EmployeeDBServices();
        try
        {
            ResultSet rs = emp.retrieveEmployee(empID);
            // Only the first row is read; any later rows are ignored.
            if (rs != null && rs.next())
            {
                this.empID = rs.getString(1);
                this.email = rs.getString(2);
                this.firstName = rs.getString(3);
                this.lastName = rs.getString(4);
                this.phoneWork = rs.getString(5);
                this.phoneHome = rs.getString(6);
                this.phoneMobile = rs.getString(7);
                this.dateTerminated = rs.getString(8);
                this.reasonTerminated = rs.getString(9);
                this.password = rs.getString(10);
                this.bertAdminLevel = rs.getString(11);
            }
            else return false;
        }
        catch (SQLException e)
        {
            return false;
        }
        return true;
    }

    public boolean insert()
    {
        EmployeeDBServices ed = new EmployeeDBServices();
        // Returns whatever insertEmployee reports; no check is made here that empID is set.
        return ed.insertEmployee(this.empID, this.email, this.firstName,
                                 this.lastName, this.phoneWork, this.phoneHome,
                                 this.phoneMobile, this.dateTerminated,
                                 this.reasonTerminated, this.password,
                                 this.bertAdminLevel);
    }

    /**
     * origEmpID locates the stored row and this.empID is the value written to it. For example, to
     * rename E1 to E2, call setEmpID("E2") and then update("E1").
     */
    public boolean update(String origEmpID)
    {
        EmployeeDBServices ed = new EmployeeDBServices();
        return ed.updateEmployee(origEmpID, this.empID, this.email,
                                 this.firstName, this.lastName, this.phoneWork,
                                 this.phoneHome, this.phoneMobile,
                                 this.dateTerminated, this.reasonTerminated,
                                 this.password, this.bertAdminLevel);
    }

    public boolean delete()
    {
        EmployeeDBServices ed = new EmployeeDBServices();
        // Uses the current empID. If the ID was changed in memory but update has not run yet, this
        // targets the new ID.
        return ed.deleteEmployee(this.empID);
    }

    /**
     * Returns the same value as getEmpID; the booking classes call this when they insert or
     * update.
     */
    public String getID()
    {
        return this.empID;
    }

    /**
     * @return Returns the empID.
     */
    public String getEmpID()
    {
        return empID;
    }

    /**
     * @param empID
     *            The empID to set.
     */
    public void setEmpID(String empID)
    {
        this.empID = empID;
    }

    /**
     * @return Returns the bertAdminLevel.
     */
    public String getBertAdminLevel()
    {
        return bertAdminLevel;
    }

    /**
     * @return Returns the dateTerminated.
     */
    public String getDateTerminated()
    {
        return dateTerminated;
    }

    /**
     * @return Returns the email.
     */
    public String getEmail()
    {
        return email;
    }

    /**
     * @return Returns the firstName.
     */
    public String getFirstName()
    {
        return firstName;
    }

    /**
     * @return Returns the lastName.
     */
    public String getLastName()
    {
        return lastName;
    }

    /**
     * @return Returns the password.
     */
    public String getPassword()
    {
        return password;
    }

    /**
     * @return Returns the phoneHome.
     */
    public String getPhoneHome()
    {
        return phoneHome;
    }

    /**
     * @return Returns the phoneMobile.
     */
    public String getPhoneMobile()
    {
        return phoneMobile;
    }

    /**
     * @return Returns the phoneWork.
     */
    public String getPhoneWork()
    {
        return phoneWork;
    }

    /**
     * @return Returns the reasonTerminated.
     */
    public String getReasonTerminated()
    {
        return reasonTerminated;
    }

}
