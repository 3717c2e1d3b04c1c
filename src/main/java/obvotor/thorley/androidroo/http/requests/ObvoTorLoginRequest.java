/*
 * Gson request body that sends the given Account under the JSON key "user", so the login payload
 * reads {"user": {...}}.
 */
package obvotor.thorley.androidroo.http.requests;

import com.google.gson.annotations.SerializedName;

import app.account.Account;

/**
 * Login request for the server
 */
public class ObvoTorLoginRequest {
	@SerializedName("user")
	private Account user;

	public ObvoTorLoginRequest(Account user) {
		this.user = user;
	}
}
