package bert.control;

import bert.entity.Employee;
import bert.expert.EmployeeExpert;

import java.util.Vector;

public class ManageEmployeesController
{
    EmployeeExpert empExpert = new EmployeeExpert();

    //return message if an error occurs
    public String errorMsg = "";

    //get a list of all employees, return in vector of strings
    //if an error occurs, return null
    public Vector getAllEmployeeIDs()
    {
        if(empExpert.loadAllEmployeeIDs())
            return empExpert.getEmployees();
        else
            return null;
    }

    //get a list of all employees, return in vector of employees
    //if an error occurs, return null
    public Vector getAllEmployees()
    {
        if(empExpert.loadAllEmployees())
            return empExpert.getEmployees();
        else
            return null;
    }

    //retreive an employee by it's ID and return it
    public Employee retrieveEmployee(String employeeID)
    {
        Employee employee = new Employee();
        if(employee.retrieve(employeeID))
            return employee;
        else
        {
            errorMsg = "Employee not found";
            return null;
        }
    }

    //insert a new employee
    public boolean insertEmployee(String empID, String email,
        String firstName, String lastName, String phoneWork, String phoneHome,
        String phoneMobile, String dateTerminated, String reasonTerminated, String password, String bertAdminLevel)
    {
        return ( new Employee(empID, email, firstName, lastName, phoneWork,
            phoneHome, phoneMobile, dateTerminated, reasonTerminated, password, bertAdminLevel) ).insert();
    }

    //if an employee is changing their ID they need to pass in target ID
    //update an employee
    public boolean updateEmployee(String targetID, String empID, String email,
        String firstName, String lastName, String phoneWork, String phoneHome,
        String phoneMobile, String dateTerminated, String reasonTerminated, String password, String bertAdminLevel)
    {
        return ( new Employee(empID, email, firstName, lastName, phoneWork,
            phoneHome, phoneMobile, dateTerminated, reasonTerminated, password, bertAdminLevel) ).update(targetID);
    }

    //delete an employee
    public boolean deleteEmployee(String employeeID)
    {
        return ( new Employee(employeeID) ).delete();
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }
}
