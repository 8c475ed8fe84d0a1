/*
 * Checks two Global helpers that take date-times as "yyyy-MM-dd HH:mm:ss" text: one validates the
 * calendar date and the other orders two such times.
 */
package bert.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GlobalTest
{
    @Test
    public void acceptsTheTwentyNinthOfFebruaryOnlyInALeapYear()
    {
        assertTrue(Global.isValidDateInTimeSQL("2004-02-29 10:00:00"));
        // 2003 is not a leap year, so its 29 February is refused while 2004's is accepted.
        assertFalse(Global.isValidDateInTimeSQL("2003-02-29 10:00:00"));
    }

    @Test
    public void comparesSQLTimes()
    {
        assertTrue(Global.isFirstSQLTimeLessThanSecond("2003-08-10 09:00:00", "2003-08-10 10:00:00"));
        // Equal times give false, so the comparison is strict.
        assertFalse(Global.isFirstSQLTimeLessThanSecond("2003-08-10 10:00:00", "2003-08-10 10:00:00"));
    }
}
