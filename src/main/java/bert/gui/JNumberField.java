package bert.gui;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

import java.math.BigInteger;

/**
* A JTextField that only allows PositiveIntegers to be tapped into it
*/

public class JNumberField extends JTextField
{
// Instance variables
public  int maxDigits   = 256;
public  int minNum      = 0;
public  int maxNum      = 0;
       
boolean enforceMaxDigits  = false;
boolean enforceMaxNum     = false;

public String currentText = "";//used in order to enforce a maximum value

//Constructor
public JNumberField(){
     super();   
}  

public JNumberField(int size){
     super(size);
}

// PUBLIC METHODS //
/** return String */
public String getTextContent(){
    return super.getText();
}

/** return int */
public int getIntegerContent(){
    // Throws NumberFormatException when the field is empty or the digits exceed int range.
    return Integer.parseInt(super.getText());
}

public boolean isIntegerInRange(){
    // Both bounds are inclusive: with min 1 and max 31, 31 passes and 32 fails. An empty field or
    // one past int range is out of range.
    try {
        if ((getIntegerContent() >= minNum) && (getIntegerContent() <= maxNum)){
            return true;
        } else {
            return false;
        }
    } catch (NumberFormatException e) {
        return false;
    }
}

public void setMaxDigits(int digits, boolean enforceMaximumDigits){
    maxDigits = digits;            
    enforceMaxDigits = enforceMaximumDigits;                
}

public void setMinAndMaxNums(int theMin, int theMax, boolean enforceMaximumNum){
    minNum = theMin;
    maxNum = theMax;
    enforceMaxNum  = enforceMaximumNum; 
}

public void updateCurrentText(){
    currentText = super.getText();
}

/** Sets the content of this textfield */
public void setTextContent(String content){
    super.setText(content);
}

// PROTECTED METHODS //
/** Creates a document model that is only able to handle positive Integers */
protected Document createDefaultModel()
{
    // The JTextField constructor calls this, so every JNumberField gets the digit-only document.
    return new NumberDocument(this);
}

// INNER CLASSES //
static class NumberDocument extends PlainDocument
{
    private final JNumberField numberField;
    
    NumberDocument(JNumberField numberField) {
        this.numberField = numberField;
    }
    
    public void insertString(int offset, String s, AttributeSet attributesSet) throws BadLocationException {
        for (int counter = 0; counter<s.length(); counter++){
            // One non-digit anywhere in the inserted text drops the whole insertion, so signs and
            // decimal points never enter.
            if (!Character.isDigit(s.charAt(counter))) return;   
        }     
        // The length is checked with the inserted digits counted, so a paste cannot exceed maxDigits.
        if (!(numberField.enforceMaxDigits && (super.getLength() + s.length() > numberField.maxDigits) )) {        
            super.insertString(offset, s, attributesSet);
            
            if (numberField.enforceMaxNum){                            
                // A value above maxNum rolls the text back to currentText, the last accepted
                // value; minNum is not checked while typing. Compared as a BigInteger, so digits
                // past int range roll back too.
                if (new BigInteger(numberField.getText()).compareTo(BigInteger.valueOf(numberField.maxNum)) > 0) {
                    numberField.setTextContent(numberField.currentText);
                } else {
                    numberField.updateCurrentText();
                }                            
            } 
        }           
    }
    
    public void remove(int offset, int length) throws BadLocationException {
        super.remove(offset, length);
        // A deletion is accepted as it is, so the next rollback returns to what is left.
        numberField.updateCurrentText();
    }
}
}
