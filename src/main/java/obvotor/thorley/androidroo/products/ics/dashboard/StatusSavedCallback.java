/*
 * Retrofit callback for a status save: a successful reply is cast to Response and then triggers
 * the onStatusSaved hook, which subclasses can override.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StatusSavedCallback implements Callback {
    StatusSavedCallback(ICSDashboardStatusService service) {
    }

    public void success(Object o, Response response) {
        Response savedResponse = (Response)o;
        this.onStatusSaved();
    }

    public void onStatusSaved() {
    }

    public void failure(RetrofitError error) {
    }
}
