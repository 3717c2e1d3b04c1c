/*
 * Gson request body that sends the given RegistrationInfo under the JSON key
 * "info_card_attributes", as {"info_card_attributes": {...}}.
 */
package obvotor.thorley.androidroo.http.requests;

import com.google.gson.annotations.SerializedName;

import app.account.RegistrationInfo;

public class ObvoTorUpdateInfoCardRequest {
	@SerializedName("info_card_attributes")
	private RegistrationInfo infoCard;

	public ObvoTorUpdateInfoCardRequest(RegistrationInfo infoCard) {
		this.infoCard = infoCard;
	}
}
