/*
 * Retrofit callback for a request that returns DeviceInfo records: on success the records are
 * handed to the activity and then it returns home, while a failure returns home with nothing
 * added.
 */
package obvotor.thorley.androidroo.core.activities;

import app.account.DeviceInfo;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RegistrationsCallback
    implements Callback<DeviceInfo[]> {
  ObvoTorRetrieveRegistrationsActivity activity;

  RegistrationsCallback(ObvoTorRetrieveRegistrationsActivity activity) {
    this.activity = activity;
  }

  public void onRegistrationsLoaded(DeviceInfo[] registrations) {
    activity.addRegistrations(registrations);
    activity.returnToHome();
  }

  @Override
  public void failure(RetrofitError error) {
    // The error is not shown or retried; the user just lands on the home screen.
    activity.returnToHome();
  }

  @Override
  public void success(DeviceInfo[] registrations, Response response) {
    onRegistrationsLoaded(registrations);
  }
}
