/*
 * Base activity that gives subclasses shared helpers: action-bar title bars, fragment replacement
 * on a back stack, one dialog at a time, encrypted SharedPreferences storage, and a Realm-backed
 * cookie store for HTTP code. onCreate must run before the other methods, because it fills the
 * injected fields and caches the fragment manager and action bar, which later code uses without
 * null checks. createInsiderService builds a Retrofit service from the injected builder, client
 * and token interceptor, and keeps the error handler so onDestroy can disable it. onResume
 * registers Bluetooth receivers and onPause unregisters them, and both onCreate and onResume hand
 * this activity to DeviceRepository. Analytics sessions start in onStart only when a subclass
 * requires the phone permission and it is granted, and end in onStop.
 */
package obvotor.thorley.androidroo.core.activities;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.Account;
import app.account.MenuItem;
import app.profile.PersonName;
import app.product.catalog.AnalyticsLogger;
import app.product.catalog.DesEncryptor;
import app.product.catalog.DeviceRepository;
import app.product.catalog.Product;

import com.google.common.collect.Maps;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import obvotor.thorley.androidroo.core.application.AndroidApplication;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.fragments.ErrorDialogFragment;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.ObvoTorErrorHandler;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import retrofit.RestAdapter;
import retrofit.client.Header;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class MamaRooPuppetMasterActivity extends FragmentActivity implements CookieStore {

	/**
	 * The constant is taken from this class, not the runtime subclass, so every subclass reads and
	 * writes the same preferences file through getPrefs.
	 */
	private static final String TAG = MamaRooPuppetMasterActivity.class.getSimpleName();
	protected boolean loading;

	/**
	 * Guards openMenu2 against launching the menu twice; it is reset to false in onResume.
	 */
	public boolean menuOpened;

	private FragmentManager fragmentManager;

	public ActionBar actionBar;

	/**
	 * These injected fields stay null until onCreate calls injectMembers, so no code may use them
	 * before that point.
	 */
	@Inject protected RestAdapter.Builder restAdapterBuilder;
	@Inject protected OkClient httpClient;
	@Inject protected InsiderMessengerAccessTokenInterceptor tokenInterceptor;
	@Inject protected FmBluetoothManager bluetoothManager;
	@Inject public FmRealmAdapter realmAdapter;
	protected ErrorDialogFragment dialogFragment;
	private TelephonyManager telephonyManager;
	protected ObvoTorErrorHandler errorHandler;

	protected NetComponent getNetComponent() {
		return ((AndroidApplication) getApplication()).getNetComponent();
	}

	/**
	 * Subclasses return true to make onStart request READ_PHONE_STATE and start the analytics
	 * session.
	 */
	public boolean requiresPhonePermission() {
		return false;
	}

	public String getAppVersion() {
		PackageInfo packageInfo = null;
		try {
			packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			//Ignored
		}
		// When the package lookup fails, the version is the empty string, not null.
		String version = packageInfo != null ? packageInfo.versionName : "";
		return version;
	}

	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		try {
			// getCurrentFocus can return null when no view has focus; the resulting exception is
			// swallowed, so the call then does nothing.
			imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
		} catch (Exception e) {
			// Ignoring, fail gracefully
		}
	}

	public boolean isIsraelLocale() {
		return this.getResources().getConfiguration().locale.getCountry().equals("IL");
	}

	public void markMenuOpened() {
		menuOpened = true;
	}

	/**
	 * Needs actionBar, which onCreate sets. When the platform home view exists its parent is
	 * hidden; otherwise home display is turned off. The black icon and the hidden title leave the
	 * custom view as the only content.
	 */
	protected void setupActionBar() {
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
		actionBar.setDisplayShowHomeEnabled(true);

		View homeIcon = findViewById(android.R.id.home);
		if (homeIcon != null) {
			View parent = (View) homeIcon.getParent();
			parent.setVisibility(View.GONE);
		} else {
			actionBar.setDisplayShowHomeEnabled(false);
		}

		Drawable d = new ColorDrawable(Color.BLACK);
		actionBar.setIcon(d);
		actionBar.setDisplayShowTitleEnabled(false);
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	public Account getUserData() {
		String userData = getPrefs().getString("FOUR_MOMS_USER_DATA", null);
		// Returns null when nothing has been stored; otherwise it decrypts the value written by
		// send.
		if (userData == null) return null;
		return DesEncryptor.decrypt(userData, Account.class);
	}

	public boolean isEuropeanLocale() {
		String country = this.getResources().getConfiguration().locale.getCountry();
		return country.equals("GR") || country.equals("DE") || country.equals("SE") || country.equals("PL") ||
				country.equals("NL") || country.equals("TR") || country.equals("JP") || country.equals("FR") ||
				country.equals("ES") || country.equals("GB") || country.equals("PT");
	}

	public TextView setTitleBar(final String title, boolean showCloseButton, final ArrayList<MenuItem> menuItems) {
		setupActionBar();
		// The custom layout must be set before buildTitleBar, because that method looks up its
		// views in the inflated layout.
		actionBar.setCustomView(R.layout.custom_4moms_title_bar_with_close);
		return buildTitleBar(title, showCloseButton, menuItems);
	}

	public ObvoTorInsiderService createInsiderService(ObvoTorErrorHandler errorHandler) {
		// A null argument falls back to a handler bound to this activity; the stored field is the
		// one onDestroy disables.
		this.errorHandler = errorHandler != null ? errorHandler : new ObvoTorErrorHandler(this);

		// The injected builder is one shared instance and is changed on each call, so the last
		// caller's handler and converter are the ones in effect when build runs.
		restAdapterBuilder.setErrorHandler(this.errorHandler);

		// Dates are parsed and written in this pattern with a numeric zone offset.
		Gson gsonWithRealmSupport = new GsonBuilder()
				.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
				.setExclusionStrategies(new ExclusionStrategy() {
					@Override
					public boolean shouldSkipField(FieldAttributes f) {
						// Any field declared on RealmObject is skipped by Gson in both directions.
						return f.getDeclaringClass().equals(RealmObject.class);
					}

					@Override
					public boolean shouldSkipClass(Class<?> clazz) {
						return false;
					}
				})
				.create();

		restAdapterBuilder.setConverter(new GsonConverter(gsonWithRealmSupport));

		RestAdapter restAdapter = restAdapterBuilder
				.setClient(httpClient)
				.setRequestInterceptor(tokenInterceptor)
				.setEndpoint(ObvoTorHttpUtils.endpoint("https://android.example"))
				.build();

		// Retrofit returns a proxy that implements the service interface over the configured
		// client.
		return restAdapter.create(ObvoTorInsiderService.class);
	}

	public String getFormattedString(String string, int stringId) {
		// Replaces every literal "x.x.x" in the resource. For example, a resource "Version x.x.x"
		// with "1.2" gives "Version 1.2".
		return getString(stringId).replace("x.x.x", string);
	}

	public void replaceFragment(Fragment newFragment) {
		// Skipped while the activity is finishing. Each replacement is pushed on the back stack
		// under the fragment's class name, so goBack undoes one replacement.
		if (!this.isFinishing())
			fragmentManager.beginTransaction()
					.replace(R.id.main_fragment_container, newFragment)
					.addToBackStack(newFragment.getClass().getName())
					.commit();
	}

	public void showDialog(String title, String message, String buttonText) {
		showDialogWithAction(title, message, buttonText, null);
	}

	public void showDialogWithAction(String title, String message, String buttonText, final Runnable action) {
		// A call made while a dialog is showing is dropped, not queued.
		if (dialogFragment != null) { // If a dialog is already on screen, don't show any new ones
			String s3 = "Title: " + title + ", Message: " + message;;
			return;
		}
		ErrorDialogFragment.ErrorDialogBuilder builder = newDialogBuilder();
		builder.setTitle(title);
		builder.setMessage(message);
		builder.addButton(buttonText, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The field is cleared before the action runs, so the action itself can show a new
				// dialog.
				dialogFragment.dismiss();
				dialogFragment = null;

				if (action != null) {
					action.run();
				}
			}
		});
		dialogFragment = builder.build();
		// Shown through the platform fragment manager, not the support manager held in
		// fragmentManager.
		dialogFragment.show(getFragmentManager(), "dialog");
	}

	public void openMenu2(ArrayList<MenuItem> menuItems) {
		if (!menuOpened) {
			// The flag is set before startActivity, so a second tap does nothing until onResume
			// resets it.
			menuOpened = true;
			Intent intent = new Intent(this, ObvoTorMenuActivity.class);
			intent.putExtra("listItems", menuItems);
			startActivity(intent);
		}
	}

	protected ErrorDialogFragment.ErrorDialogBuilder newDialogBuilder() {
		return new ErrorDialogFragment.ErrorDialogBuilder(this);
	}


	/**
	 * All headers are written in one Realm transaction. A Set-Cookie header is keyed by the text
	 * before its first '=' and stores the full header value, replacing the one stored under that
	 * key. For example, "sid=abc; Path=/" is stored under key "sid". A Set-Cookie value with no
	 * '=' is skipped.
	 */
	public void storeCookies(final List<Header> headers) {
		// This instance is opened here and closed in the finally block, after the transaction has
		// committed or failed.
		Realm cookieRealm = Realm.getDefaultInstance();
		try {
		cookieRealm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				List<PersonName> list = new ArrayList<>();
				for (Header header : headers) {
					if ("Set-Cookie".equals(header.getName())) {
						String[] parts = header.getValue() == null ? new String[0] : header.getValue().split("=");
						if (parts.length >= 2) {
							list.add(new PersonName(parts[0], header.getValue()));
						}
					} else if ("CSRF-Token".equals(header.getName())) {
						// The CSRF token is stored under its literal header name, which lets
						// getCsrfToken find it and getCookies leave it out.
						list.add(new PersonName("CSRF-Token", header.getValue()));
					}
				}
				realm.copyToRealmOrUpdate(list);
			}
		});
		} finally {
			cookieRealm.close();
		}
	}

	@Override public String getCsrfToken() {
		getSharedPreferences(TAG, Activity.MODE_PRIVATE);
		// Opens its own Realm and reads the value before closing it. Returns "" when no token has
		// been stored.
		Realm csrfRealm = Realm.getDefaultInstance();
		try {
			RealmQuery<PersonName> query = csrfRealm.where(PersonName.class);
			query.equalTo("firstName", "CSRF-Token");
			PersonName personName = query.findFirst();
			return personName == null ? "" : personName.getValue();
		} finally {
			csrfRealm.close();
		}
	}

	public UUID getDeviceUuid() {
		// On the first call a random UUID is generated and stored encrypted; later calls decrypt
		// that same value, so it stays stable until the preferences are cleared.
		String deviceUuid = getPrefs().getString("FM_DEVICE_ID", null);
		if (deviceUuid != null) {
			return DesEncryptor.decrypt(deviceUuid, UUID.class);
		} else {
			UUID uuid = UUID.randomUUID();
			getPrefs().edit().putString("FM_DEVICE_ID", DesEncryptor.encrypt(uuid)).commit();
			return uuid;
		}
	}

	public SharedPreferences getPrefs() {
		return getSharedPreferences(TAG, Activity.MODE_PRIVATE);
	}

	public boolean send(final Account userData) {
		// Writes under the same key getUserData reads. The return value is the result of the
		// synchronous commit.
		return getPrefs().edit().putString("FOUR_MOMS_USER_DATA", DesEncryptor.encrypt(userData)).commit();
	}

	@Override public ListIterator<PersonName> getCookies() {
		// Uses the adapter's Realm and does not close it, so the iterator is only usable while
		// that Realm stays open. Every stored entry except the CSRF token is returned.
		RealmQuery<PersonName> query = realmAdapter.getRealm().where(PersonName.class);
		query.notEqualTo("firstName", "CSRF-Token");
		RealmResults<PersonName> results = query.findAll();

		return results.listIterator();
	}

	public DeviceRepository getAppCore() {
		return DeviceRepository.getInstance();
	}

	public boolean hasViewedDevice(String modelName) {
		String hashmapString = getPrefs().getString("FOUR_MOMS_VIEWED_DEVICES", null);
		// Returns false when no map has been saved or decryption yields null. Any non-null entry
		// for the model counts as viewed.
		if (hashmapString == null) {
			return false;
		}
		Map<String, Boolean> devicesHashmap = DesEncryptor.decrypt(hashmapString, HashMap.class);
		return devicesHashmap != null && devicesHashmap.get(modelName) != null;

	}

	public void goBack(View view) {
		int count = fragmentManager.getBackStackEntryCount();
		// With one entry left, popping would empty the container, so the activity finishes
		// instead. For example, a count of 1 calls finish.
		if (count > 1) {
			fragmentManager.popBackStack();
		} else {
			finish();
		}
	}

	public void setBackTitleBar(String title) {
		setupActionBar();

		// As in setTitleBar, the custom view must be set before its title and back button are
		// looked up.
		actionBar.setCustomView(R.layout.custom_4moms_title_bar_with_back);
		TextView textView = (TextView) findViewById(R.id.action_title);
		textView.setText(title);
		ImageView btn = (ImageView) findViewById(R.id.action_mode_back_button);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBack(v);
			}
		});
	}

	public void markDeviceViewed(String modelName) {
		SharedPreferences prefs = getPrefs();
		String hashmapString = prefs.getString("FOUR_MOMS_VIEWED_DEVICES", null);
		// A read-modify-write of the encrypted map. A missing preference and a null decrypt result
		// both start from an empty map. For example, an empty map with "X" is saved as {"X":
		// true}.
		final Map<String, Boolean> hashMap = (HashMap) (hashmapString == null ? Maps.newHashMap() : DesEncryptor.decrypt(hashmapString, HashMap.class));
		Map<String, Boolean> devicesHashmap = hashMap != null ? hashMap : new HashMap<String, Boolean>();
		devicesHashmap.put(modelName, true);
		prefs.edit().putString("FOUR_MOMS_VIEWED_DEVICES", DesEncryptor.encrypt(devicesHashmap)).commit();
	}

	public Product lookupDevice(String modelName) {
		return Product.forName(modelName);
	}

	public void setCancelTitleBar(boolean showOption) {
		setupActionBar();

		if (showOption) {
			actionBar.setCustomView(R.layout.custom_4moms_title_bar_with_cancel);
			setupCancelButton();
		} else {
			// Without the option, the layout depends on isEuropeanLocale.
			int id = isEuropeanLocale() ? R.layout.custom_4moms_title_bar : R.layout.custom_4moms_title_bar_international;
			actionBar.setCustomView(id);
		}
	}

	public String getVersionText() {
		return getFormattedString(getAppVersion(), R.string.version_string);
	}

	public void close(View v) {
		finish();
	}

	public void replaceFragmentWithAnimation(Fragment newFragment) {
		if (!this.isFinishing())
			fragmentManager.beginTransaction()
					.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
					.replace(R.id.main_fragment_container, newFragment)
					.addToBackStack(newFragment.getClass().getName())
					.commit();
	}

	protected void setupCancelButton() {
		findViewById(R.id.cancel_option).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Views are looked up in the activity, so a custom view containing them must already be set.
	 * The hamburger and close buttons are only made visible when requested; otherwise they keep
	 * whatever the layout declares.
	 */
	protected TextView buildTitleBar(final String title, boolean showCloseButton, final ArrayList<MenuItem> menuItems) {
		TextView textView = (TextView) findViewById(R.id.action_title);
		textView.setText(title);

		if (menuItems != null) {
			ImageView hamburger = (ImageView) findViewById(R.id.hamburger);
			hamburger.setVisibility(View.VISIBLE);
			hamburger.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openMenu2(menuItems);
				}
			});
		}

		if (showCloseButton) {
			ImageView btn = (ImageView) findViewById(R.id.action_mode_close_button);
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					close(null);
				}
			});
			btn.setVisibility(View.VISIBLE);
		}
		return textView;
	}

	protected String getVersionAndLocale() {
		String locale = getResources().getConfiguration().locale.toString();
		// The parts are joined with no separator. For example, "1.2" and "en_US" give "1.2en_US".
		return getAppVersion() + locale;
	}

	@Override
	public void finish() {
		// Every finish, including close, the cancel button and goBack on the last entry, plays the
		// slide-out animation.
		super.finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	public void openPrivacyPolicy(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(getString(R.string.privacy_policy_url)));
		startActivity(intent);
	}

	public void clearLoading() {
		loading = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection happens first so the injected fields are set before anything else in this
		// class runs.
		getNetComponent().injectMembers(this);
		DeviceRepository.getInstance().setActivity(this);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

		this.fragmentManager = getSupportFragmentManager();

		this.actionBar = getActionBar();

	}

	@Override
	protected void onDestroy() {
		// The handler is present only if createInsiderService has run.
		if (errorHandler != null) errorHandler.disableErrorHandling();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Undoes the registration made in onResume.
		getBluetoothManager().unregisterBluetoothStateReceiver(this);
		getBluetoothManager().unregisterAllReceivers(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			// 118 is the request code passed in onStart. Only the first result is checked, because
			// only one permission is requested.
			case 118:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
					if (telephonyManager != null) {
						AnalyticsLogger analyticsLogger = AnalyticsLogger.getInstance();
						telephonyManager.getDeviceId();
						analyticsLogger.logStartSession(this, getVersionAndLocale());
					}
				}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		getBluetoothManager().registerBluetoothStateReceiver(this);
		// Set again on every resume, so DeviceRepository holds the activity that last came to the
		// foreground.
		DeviceRepository.getInstance().setActivity(this);
		// Resetting the flag lets the menu open again after returning from the menu activity.
		menuOpened = false;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Subclasses that do not need the phone permission skip both the request and the session
		// start.
		if (!requiresPhonePermission()) return;
		if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 118);
		} else {
			telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			if (telephonyManager != null) {
				AnalyticsLogger analyticsLogger = AnalyticsLogger.getInstance();
				telephonyManager.getDeviceId();
				analyticsLogger.logStartSession(this, getVersionAndLocale());
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The session end is logged on every stop.
		AnalyticsLogger.getInstance().logEndSession(this);
	}

	/**
	 * The View parameter is not used; it only gives the method a click-handler signature.
	 */
	public void hideSoftKeyboard(View view) {
		hideKeyboard();
	}

	public FmBluetoothManager getBluetoothManager() {
		return bluetoothManager;
	}
}
