package bert.gui;

/**
* This class defines application-wide constants.
*/

public class Consts
{
    public static final String    IMAGES_DIR_PATH     = "C:/My Documents/Sample_JAVA/bert/";
    
    // the main panels within masterFrame
    public static final int       PANEL_EMPLOYEES     = 0;
    public static final int       PANEL_ROOMS         = 1;
    public static final int       PANEL_VEHICLES      = 2;
    public static final int       PANEL_EQUIPMENT     = 3;

/// static class
    Consts(){}
}
