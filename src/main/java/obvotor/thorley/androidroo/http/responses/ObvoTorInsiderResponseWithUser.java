/*
 * Response model whose "user" JSON object Gson reads into a RegistrationInfo, exposed through
 * getInfoCard. The getter returns null when the key is absent.
 */
package obvotor.thorley.androidroo.http.responses;

import com.google.gson.annotations.SerializedName;

import app.account.RegistrationInfo;

/**
 * Response with the user object inside
 */

public class ObvoTorInsiderResponseWithUser {

	@SerializedName("user")
	private RegistrationInfo infoCard;

	public RegistrationInfo getInfoCard() { return this.infoCard; }
}
