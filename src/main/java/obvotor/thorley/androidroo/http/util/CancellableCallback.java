/*
 * Retrofit callback whose success and failure do nothing. It carries a cancelled flag that cancel
 * sets and isCancelled reports; the flag is never reset.
 */
package obvotor.thorley.androidroo.http.util;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CancellableCallback<T> implements Callback<T>{
	private boolean cancelled = false;
	@Override
	public void success(T t, Response response) {

	}

	@Override
	public void failure(RetrofitError error) {

	}

	public void cancel(){
		cancelled = true;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
