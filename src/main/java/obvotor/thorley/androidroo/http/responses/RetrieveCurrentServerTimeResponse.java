package obvotor.thorley.androidroo.http.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Response for the Retrieve Current Server Time service.
 */
public class RetrieveCurrentServerTimeResponse {
	@SerializedName("timestamp")
	private String timestamp;

	/**
	 * Read as a 32-bit int; a missing key leaves it at 0.
	 */
	@SerializedName("unix_time")
	private int unixTimestamp;

	public int getUnixTimestamp() {
        return unixTimestamp;
    }
}
