/*
 * Gson request body for account creation: the given Account is serialized under the JSON key
 * "user", as {"user": {...}}.
 */
package obvotor.thorley.androidroo.http.requests;

import com.google.gson.annotations.SerializedName;

import app.account.Account;

public class ObvoTorCreateAccountRequest {
	@SerializedName("user")
	private Account user;

	public ObvoTorCreateAccountRequest(Account user) {
		this.user = user;
	}
}
