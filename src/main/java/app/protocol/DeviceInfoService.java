/*
 * Stores device information characteristic strings keyed by UUID and reads revision and version
 * strings back out of them. getCharacteristicUuids lists five UUIDs, putCharacteristic stores a
 * value for each, and the getters read only the 2a26, 2a27 and 2a28 entries.
 */
package app.protocol;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfoService implements Serializable {
    /**
     * Static, so every instance shares one map, and it is not written out when an instance is
     * serialized.
     */
    public static Map<String, String> characteristics = new HashMap<String, String>();

    public void putCharacteristic(String uuid, String value) {
        characteristics.put(uuid, value);
    }

    public String getFirmwareRevision() {
        return characteristics.get("00002a26-0000-1000-8000-00805f9b34fb");
    }

    public String getHardwareRevision() {
        return characteristics.get("00002a27-0000-1000-8000-00805f9b34fb");
    }

    public String getSoftwareBuild() {
        String sBuild = characteristics.get("00002a28-0000-1000-8000-00805f9b34fb");
        // "1.2.3-45" gives "45" here and "1.2.3" from getSoftwareVersion; with no hyphen the whole
        // string comes back, and the entry must be present.
        int iBuildStart = sBuild.indexOf("-") + 1;
        sBuild = sBuild.substring(iBuildStart);

        return sBuild;
    }

    public String getSoftwareVersion() {
        String softwareVersion = "0.0.1";

        String temp = characteristics.get("00002a28-0000-1000-8000-00805f9b34fb");
        if (temp != null) {
            softwareVersion = temp.replaceAll("-.*", "");
        }

        return softwareVersion;
    }

    public String[] getCharacteristicUuids() {
        return new String[] { "00002a24-0000-1000-8000-00805f9b34fb",
                "00002a25-0000-1000-8000-00805f9b34fb",
                "00002a26-0000-1000-8000-00805f9b34fb",
                "00002a27-0000-1000-8000-00805f9b34fb",
                "00002a28-0000-1000-8000-00805f9b34fb"
        };
    }
}
