/*
 * Account screen that first fills its views from the locally held Account, then fetches the
 * current user from the insider service and merges the server's registration info into that
 * account. updateProfileSections chooses between the completed and not-completed profile sections
 * and shows each optional row only when it has a value. Requests go through insiderService2, which
 * onCreate creates with an ObvoTorErrorHandler. The user callback still pending is cancelled in
 * onDestroy so late responses leave the views alone. The progress indicator covers both logout and
 * the fetch.
 */
package obvotor.thorley.androidroo.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.account.Account;
import app.account.RegistrationInfo;
import app.account.RegistrationInfoFormatter;
import app.product.catalog.DateUtils;

import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.ObvoTorErrorHandler;
import obvotor.thorley.androidroo.http.responses.ObvoTorInsiderResponseWithUser;
import obvotor.thorley.androidroo.http.util.CancellableCallback;
import obvotor.thorley.androidroo.international.R;

import java.util.HashMap;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ObvoTorMyAccountActivity extends ObvoTorAccountMasterActivity {

  protected RelativeLayout progressIndicator;

  protected TextView emailField;

  public TextView nameField;

  protected View profileNotCompletedSection;

  public View profileCompletedSection;

  public TextView childBirthdateField;

  public TextView addressField;

  public TextView phoneNumberField;

  protected View phoneParent;

  protected View addressParent;

  protected View nameParent;

  protected View childBirthdayParent;

  protected ObvoTorInsiderService insiderService2;

  private CancellableCallback<HashMap<String, String>> mapCallback;
  /**
   * Replaced on every fetchCurrentUser call, so onDestroy cancels only the most recent request.
   */
  private CancellableCallback<ObvoTorInsiderResponseWithUser> userCallback;

  @Override
  protected void onLogoutFailed() {
    progressIndicator.setVisibility(View.GONE);
  }

  @Override
  protected void onLogoutStarted() {
    progressIndicator.setVisibility(View.VISIBLE);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.four_moms_my_account_layout);
    ButterKnife.bind(this);
    setBackTitleBar(getString(R.string.my_account_title));
    insiderService2 =
        createInsiderService(
            new ObvoTorErrorHandler.Builder(this)
                .clearTaskOnSignIn()
                .setNextActivityClass(ObvoTorMyAccountActivity.class)
                .build());
  }

  @Override
  protected void onDestroy() {
    if (mapCallback != null) {
      mapCallback.cancel();
    }
    if (userCallback != null) {
      userCallback.cancel();
    }
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    // The cached account is shown at once, and the network fetch refreshes it when the response
    // arrives.
    refreshAccountView();
    fetchCurrentUser();
    super.onResume();
  }

  public void refreshAccountView() {
    Account account = getUserData();
    if (account != null) {
      emailField.setText(account.getEmail());
      updateProfileSections(account);
    }
  }

  public void fetchCurrentUser() {
    progressIndicator.setVisibility(View.VISIBLE);
    userCallback = new CancellableCallback<ObvoTorInsiderResponseWithUser>() {
      @Override
      public void success(ObvoTorInsiderResponseWithUser userResponseObject, Response response) {
        // A cancelled callback does nothing, because the activity and its views may already be
        // destroyed.
        if (!isCancelled()) {
          storeCookies(response.getHeaders());
          Account account = getUserData();
          // The server's due date comes as year-month-day and is rewritten to month-day-year
          // before the merge; that form is what the birthdate row later shows.
          userResponseObject.getInfoCard().setDue(DateUtils.convertDateFormat(
              userResponseObject.getInfoCard().getDueDate(),"yyyy-MM-dd", "MM-dd-yyyy"));
          // RegistrationInfo.merge combines the stored info card with the fetched one; send then
          // receives the updated account, and refreshAccountView reads getUserData again.
          account.applyInfoCard(
              RegistrationInfo.merge(account.getInfoCard(), userResponseObject.getInfoCard()));
          send(account);
          progressIndicator.setVisibility(View.GONE);
          refreshAccountView();
        }
      }

      @Override
      public void failure(RetrofitError error) {
        // A failed fetch only hides the indicator, so the cached values stay on screen.
        if (!isCancelled()) {
          progressIndicator.setVisibility(View.GONE);
        }
      }
    };
    insiderService2.getCurrentUser(userCallback);
  }

  /**
   * A null or empty value hides the whole parent row and leaves the text view untouched; otherwise
   * the text is set and the row is shown.
   */
  protected void setOptionalField(String fieldValue, TextView textView, View parentView) {
    int visibility = View.VISIBLE;
    if (fieldValue == null || fieldValue.isEmpty()) {
      visibility = View.GONE;
    } else {
      textView.setText(fieldValue);
    }
    parentView.setVisibility(visibility);
  }

  public void updateProfileSections(Account account) {
    RegistrationInfo infoCard = account.getInfoCard();

    String address = RegistrationInfoFormatter.address(infoCard);
    // Any one of full name, address or phone counts as complete, but the due date alone does not.
    // For example, if fullName and address return null and only a phone number is set, the
    // completed section shows with the name, address and birthdate rows hidden.
    boolean profileComplete =
        infoCard != null
            && (RegistrationInfoFormatter.fullName(infoCard) != null
            || address != null
            || infoCard.getPhoneNumber() != null);

    profileCompletedSection.setVisibility(profileComplete ? View.VISIBLE : View.GONE);
    profileNotCompletedSection.setVisibility(profileComplete ? View.GONE : View.VISIBLE);

    if (profileComplete) {
      setOptionalField(RegistrationInfoFormatter.fullName(infoCard), nameField, nameParent);
      setOptionalField(address, addressField, addressParent);
      setOptionalField(infoCard.getPhoneNumber(), phoneNumberField, phoneParent);
      setOptionalField(infoCard.getDueDate(), childBirthdateField, childBirthdayParent);
    }
  }

  public void resetPassword(View target) {
    startActivity(new Intent(this, ObvoTorEditPasswordActivity.class));
  }

  public void editEmail(View target) {
    startActivity(new Intent(this, ObvoTorEditEmailActivity.class));
  }

  public void editAboutMe(View target) {
    startActivity(new Intent(this, ObvoTorEditAboutMeActivity.class));
  }
}
