/*
 * Holds shared static settings: a time zone, a date pattern, the database type, and connection
 * values read from system properties with defaults. It also offers helpers that check the date
 * part of SQL-style time strings and order two such strings. The booking controllers call
 * isValidDateInTimeSQL before isFirstSQLTimeLessThanSecond, so the string comparison runs only on
 * values whose dates parsed.
 */
package bert.common;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Global
{
	private static final String StartingURL = "jdbc:mysql://localhost:8080/bert/index.jsp";

	public static final String TIMEZONE_OFFSET="GMT+10";
	public static final String DATE_FORMAT="yyyy-MM-dd";

	public static final String DEFAULT_DB_TYPE="MYSQL";
	/**
	 * Public and not final, so any caller can change it while running; getdbType returns the
	 * current value.
	 */
	public static String dbType=DEFAULT_DB_TYPE; // say default when application launched
	/**
	 * Each value is read once, when the class loads, and falls back to the default if the property
	 * is unset.
	 */
	private static String dbHost = System.getProperty("bert.dbHost", "db.bert.example");
	private static String dbName = System.getProperty("bert.dbName", "bert_db");
	private static String dbUser = System.getProperty("bert.dbUser", "bert_user");
	private static String dbPassword = System.getProperty("bert.dbPassword", "DB_PASSWORD_PLACEHOLDER");

	public static String MSAccessDbSource   = "bert"; //Microsoft Access Database Source
	public static String MSAccessDbUser     = "";	//Microsoft Access Database User
	public static String MSAccessDbPassword = "";	//Microsoft Access Database Password

	public static String getDate()
	{
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(TIMEZONE_OFFSET));

		SimpleDateFormat sdf=new SimpleDateFormat(DATE_FORMAT);
		sdf.setTimeZone(TimeZone.getTimeZone(TIMEZONE_OFFSET));
		// The formatter sets its own zone, so the output is the current date in GMT+10, e.g.
		// "2003-06-09".
		return sdf.format(cal.getTime());
	}

	public static boolean isFirstSQLTimeLessThanSecond(String startTimeSQL, String endTimeSQL)
	{
		// Plain string order matches time order only when both use the fixed-width "yyyy-MM-dd
		// HH:mm:ss" layout; equal strings return false.
		if (endTimeSQL.compareTo(startTimeSQL)>0)
			return true;
		else
			return false;
	}

	public static boolean isValidDateInTimeSQL(String timeSQL)
	{
		if (timeSQL.length() < 10) //too short to hold a date
			return false;

		// Fixed positions assume "yyyy-MM-dd"; "2003-06-09" becomes "09/06/03", so the century and
		// separators are never checked.
		String year=timeSQL.substring(2,4); //not using DateFormat century
		String month =timeSQL.substring(5,7);
		String date = timeSQL.substring(8,10);

		String parseDateString = new StringBuffer().append(date).append("/").append(month).append("/").append(year).toString();
		return checkDateParseString(parseDateString);
	}

	public static boolean checkDateParseString(String date)
    {
        Date parsedDate;
        DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.UK);
        // Non-lenient parsing rejects "31/02/03" instead of rolling it into March.
        df.setLenient(false);
        try
        {
            parsedDate = df.parse(date);
        }
        catch(ParseException pe)
        {
            return false;
        }

        if(parsedDate == null)
            return false;
        else
            return true;
    }


	public static String getdbType()
	{
		return dbType;
	}

	public static String getdbHost()
	{
		return dbHost;
	}

	public static String getdbName()
	{
		return dbName;
	}

	public static String getdbUser()
	{
		return dbUser;
	}

	public static String getdbPassword()
	{
		return dbPassword;
	}

	public static String getMSAccessDbSource()
	{
		return dbHost;
	}

	public static String getMSAccessDbUser()
	{
		return dbUser;
	}

	public static String getMSAccessDbPassword()
	{
		return dbPassword;
	}

}
