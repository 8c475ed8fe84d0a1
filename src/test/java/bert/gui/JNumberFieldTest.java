/*
 * Checks that JNumberField with a range of 1 to 31 refuses non-digit text and undoes an edit that
 * would push its value above the maximum.
 */
package bert.gui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JNumberFieldTest
{
    @Test
    public void refusesNonDigitsAndRollsBackAValueAboveTheMaximum() throws Exception
    {
        JNumberField field = new JNumberField();
        field.setMinAndMaxNums(1, 31, true);
        field.setText("12");
        field.setText("1a");
        // A non-digit is refused and the field ends up empty, not back at the earlier "12".
        assertEquals("", field.getText());

        field.setText("3");
        field.getDocument().insertString(1, "5", null);
        // Inserting "5" after "3" would make 35, which is above 31, so the text goes back to "3".
        assertEquals("3", field.getText());
    }
}
