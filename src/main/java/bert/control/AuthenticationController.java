package bert.control;

import bert.expert.EmployeeExpert;

public class AuthenticationController
{
    EmployeeExpert empExp = new EmployeeExpert();

    //return message if an error occurs
    public String errorMsg = "";


    //check if an employee exists and has the correct password
    public boolean verifyLogin(String employeeID, String password)
    {

        //get the stored password for this employee
        String employeePassword = empExp.getEmployeePassword(employeeID);

        //if the employee didn't exist
        if(employeePassword == null)
        {
            errorMsg = "User login '" + employeeID + "' not found";
            return false;
        }

        //if the password is incorrect
        if(!employeePassword.equals(password))
        {
            errorMsg = "Incorrect password";
            return false;
        }
        else //if the password is correct!
        {
            errorMsg = "Login was successful";
            return true;
        }
    }

    public int getBertAdminLevel(String employeeID)
    {
       return empExp.getBertAdminLevel(employeeID);
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }
}
