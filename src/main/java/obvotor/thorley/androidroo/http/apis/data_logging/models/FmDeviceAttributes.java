/*
 * Holds a device's uuid, product family id and firmware version, all set once in the constructor
 * with no setters. Gson writes them under snake_case keys, and FmGapsRequest.toQueryString reads
 * them through the getters.
 */
package obvotor.thorley.androidroo.http.apis.data_logging.models;

import com.google.gson.annotations.SerializedName;

public class FmDeviceAttributes{

    // Properties
    @SerializedName("uuid")
    private String uuid;

    @SerializedName("product_family_id")
    private String productFamilyId;

    @SerializedName("firmware_version")
    private String firmwareVersion;
    // Constructor
    public FmDeviceAttributes(String uuid, String productFamilyId, String firmwareVersion) {
        // No argument is checked: a null value is left out of Gson output by default and prints as
        // "null" in a query string.
        this.uuid = uuid;
        this.productFamilyId = productFamilyId;
        this.firmwareVersion = firmwareVersion;
    }
    // Getters


    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getProductFamilyId() {
        return productFamilyId;
    }

    public String getUuid() {
        return uuid;
    }
}
