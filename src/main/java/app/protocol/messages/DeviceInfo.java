package app.protocol.messages;

import com.google.gson.annotations.SerializedName;

/**
 * Device identity fields that Gson writes under snake_case keys inside the "device" object of a
 * LogPacket. The class has only setters, so values come from those calls or from Gson.
 */
public class DeviceInfo {
    @SerializedName("firmware_version")
    private String firmwareVersion;

    @SerializedName("product_family_id")
    private String productFamilyId;

    @SerializedName("uuid")
    private String uuid;

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setProductFamilyId(String productFamilyId) {
        this.productFamilyId = productFamilyId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
