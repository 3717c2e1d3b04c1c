/*
 * Bundles the per-log write offsets built from status messages with the device identity. The pair
 * can be serialized by Gson or flattened into a form-style query string by toQueryString. The
 * firmware version is fixed at "1.0.0" in the constructor.
 */
package obvotor.thorley.androidroo.http.apis.data_logging.models;

import com.google.gson.annotations.SerializedName;

import app.protocol.messages.StatusMessage;

import java.util.List;

public class FmGapsRequest {

    // Properties
    @SerializedName("device_log_attributes")
    private FmDeviceLogAttributes deviceLogAttributes;

    @SerializedName("device")
    private FmDeviceAttributes deviceAttributes;

    public FmGapsRequest(List<StatusMessage> logStatusList, String productFamilyId, String uuid) {
        deviceLogAttributes = new FmDeviceLogAttributes(logStatusList);
        deviceAttributes = new FmDeviceAttributes(uuid, productFamilyId, "1.0.0");
    }

    public String toQueryString() {

        // One entry per device log
        StringBuilder sb = new StringBuilder();
        List<FmDeviceLogAttributesWriteOffset> offsets = deviceLogAttributes.getWriteOffsets();
        for(FmDeviceLogAttributesWriteOffset offset : offsets) {
            // Each log adds two repeated logs[] keys, each followed by "&", so the device keys
            // always come after a separator; e.g. one log with offset 258 and type 3 gives
            // "logs[][last_write_offset]=258&logs[][product_log_type_id]=3&device[uuid]=...".
            sb.append("logs[][last_write_offset]=")
                    .append(Long.toString(offset.getLastWriteOffset()))
                    .append("&")
                    .append("logs[][product_log_type_id]=")
                    .append(Long.toString(offset.getLogTypeId()))
                    .append("&");
        }

        // Values are appended as they are, with no escaping; with no logs the string starts
        // directly with device[uuid]=.
        sb.append("device[uuid]=")
                .append(deviceAttributes.getUuid())
                .append("&")
                .append("device[product_family_id]=")
                .append(deviceAttributes.getProductFamilyId())
                .append("&")
                .append("device[firmware_version]=")
                .append(deviceAttributes.getFirmwareVersion());

        return sb.toString();
    }

}
