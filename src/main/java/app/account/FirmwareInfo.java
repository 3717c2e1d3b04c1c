/*
 * Read-only firmware metadata filled by Gson from JSON keys such as bootloader_version and
 * upgrade_available; keys absent from the JSON leave strings null and both flags false. The
 * download URL is stored in remoteLocation, which has no getter here.
 */
package app.account;

import com.google.gson.annotations.SerializedName;

public class FirmwareInfo {

    @SerializedName("version")
    private String version;

    @SerializedName("bootloader_version")
    private String bootloaderVersion;

    @SerializedName("id")
    private String id;

    @SerializedName("download_url")
    private String remoteLocation;

    @SerializedName("required")
    private boolean required;

    @SerializedName("upgrade_available")
    private boolean upgradeAvailable;

    /**
     * Read separately from bootloader_version, so the current and new bootloader versions are both
     * kept.
     */
    @SerializedName("new_bootloader_version")
    private String newBootloaderVersion;

    public String getBootloaderVersion() {
        return bootloaderVersion;
    }

    public String getId() {
        return id;
    }

    public String getNewBootloaderVersion() {
        return newBootloaderVersion;
    }

    public String getVersion() {
        return version;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isUpgradeAvailable() {
        return upgradeAvailable;
    }
}
