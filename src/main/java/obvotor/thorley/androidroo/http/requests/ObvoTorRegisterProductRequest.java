/*
 * Gson request body that sends the given DeviceInfo under the JSON key "product_registration".
 * With Gson's default settings a null DeviceInfo is left out.
 */
package obvotor.thorley.androidroo.http.requests;

import com.google.gson.annotations.SerializedName;

import app.account.DeviceInfo;

public class ObvoTorRegisterProductRequest {
	@SerializedName("product_registration")
	private DeviceInfo registrationInformation;

	public ObvoTorRegisterProductRequest(DeviceInfo registrationInformation) {
		this.registrationInformation = registrationInformation;
	}
}
