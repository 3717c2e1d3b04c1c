/*
 * Holds fixed integer identifiers for drawable resources as plain constants.
 */
package app.resources;

public final class DrawableIds {
    
    public static final int ic_launcher = 2131231024;
    
    public static final int notification_icon_4moms = 2131231386;
    
}
