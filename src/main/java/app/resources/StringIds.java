/*
 * Holds fixed integer identifiers for string resources as plain constants, including entries named
 * for the Bluetooth service, characteristic and device-information UUIDs.
 */
package app.resources;

public final class StringIds {
    
    public static final int action_settings = 2131624021;
    
    public static final int app_name = 2131624022;
    
    public static final int bluetooth_characteristic_uuid = 2131624038;
    
    public static final int bluetooth_lib_debug_tag = 2131624039;
    
    public static final int bluetooth_service_uuid = 2131624040;
    
    public static final int device_info_service_uuid = 2131624118;
    
    public static final int hello_world = 2131624173;
    
}
