/*
 * Gson model of the serial number check answer; only the serial number and four status flags have
 * getters.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ICSSerialNumberCheckerResponse implements Serializable {
  @SerializedName("serial_number")
  protected String serialNumber;

  @SerializedName("status")
  protected String status;

  @SerializedName("bluetooth_uuid")
  protected String bluetoothUUID;

  /**
   * Booleans missing from the JSON stay false, and handleCheckerResponse reads them that way.
   */
  @SerializedName("registered")
  protected boolean isRegistered;

  @SerializedName("blacklisted")
  protected boolean blacklisted;

  /**
   * The JSON key includes the trailing question mark, so it must match exactly.
   */
  @SerializedName("found?")
  protected boolean isFound;

  @SerializedName("sap_order_created")
  protected boolean sapOrderCreated;

  @SerializedName("returned_from_retailer")
  protected boolean returnedFromRetailer;

  @SerializedName("sap_order_number")
  protected String sapOrderNumber;

  public ICSSerialNumberCheckerResponse() {

  }

  public boolean isBlacklisted() {
    return this.blacklisted;
  }

  public String getSerialNumber() {
    return this.serialNumber;
  }

  public boolean isFound() {
    return this.isFound;
  }

  public boolean isRegistered() {
    return this.isRegistered;
  }

  public boolean isSapOrderCreated() {
    return this.sapOrderCreated;
  }
}
