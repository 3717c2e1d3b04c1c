/*
 * Gson request body for a password reset: the given Account goes under the JSON key "user", as
 * {"user": {...}}.
 */
package obvotor.thorley.androidroo.http.requests;

import com.google.gson.annotations.SerializedName;

import app.account.Account;

public class ObvoTorResetPasswordRequest {
	@SerializedName("user")
	private Account user;

	public ObvoTorResetPasswordRequest(Account user) {
		this.user = user;
	}
}
