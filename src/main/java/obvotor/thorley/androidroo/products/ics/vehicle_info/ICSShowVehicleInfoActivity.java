/*
 * Resolves a scanned or typed VIN into vehicle details for the guided car seat install and reports
 * the outcome to the activity that started it. onCreate inflates the layout, binds the navigation
 * bar and injects the services and screen fragments. It then reads the SCAN_RESULT extra to choose
 * between the info, lookup and search paths. lookupVehicle shows a progress fragment and calls the
 * product service. On success onVehicleFound records make and model, sets RESULT_OK and shows the
 * info fragment; on failure the error fragment's arguments are filled and that fragment is shown.
 * The scanResult field keeps the last VIN so retryLookup can repeat the request.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.apis.Vehicle;
import obvotor.thorley.androidroo.http.apis.VehicleLookupResponse;
import obvotor.thorley.androidroo.http.util.CancellableCallback;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule;
import obvotor.thorley.androidroo.products.ics.guided_install.FmLowerNavigationControlListener;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;
import obvotor.thorley.androidroo.products.ics.tips_and_tricks.ICSTipsandTricksInstructionActivity;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;
import obvotor.thorley.androidroo.products.ics.vehicle_level.ICSVehicleLevelActivity;
import obvotor.thorley.androidroo.products.ics.vin_scanning.ICSVinScannerActivity;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ICSShowVehicleInfoActivity extends ICSGuidedInstallActivity
    implements ICSShowVehicleInfoContract.View, FmLowerNavigationControlListener {

	@Inject
	protected ICSProductService productService;

	@Inject
	protected FmTransitions transitions;

	/**
	 * Each fragment is one injected instance kept for the activity's life, so the info fragment's
	 * response and the error fragment's arguments carry over from one lookup to the next.
	 */
	@Inject
	protected ICSShowVehicleProgressFragment progressFragment;

	@Inject
	protected ICSShowVehicleInfoFragment infoFragment;

	@Inject
	protected ICSShowVehicleInfoErrorFragment errorFragment;

	@Inject
	protected ICSShowVehicleInfoSearchFragment searchFragment;

	@Inject
	protected ICSShowVehicleInfoNoLatchesInstructionsFragment noLatchesFragment;

	@Inject
	protected ICSVehicleInfoManualInstallFragment manualInstallFragment;

	/**
	 * Holds the SCAN_RESULT extra at first, then the VIN of each lookup; retryLookup reads it
	 * back.
	 */
	protected String scanResult;

	protected FmLowerNavigationBar navigation; // its in the main layout

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.bind, which finds navigation_bar in it.
		setContentView(R.layout.show_vehicle_info_activity);

		ButterKnife.bind(this);

		// Injection must finish before processScanResult, which needs transitions, the product
		// service and the fragments.
		new DaggerICSShowVehicleInfoComponent.Builder()
			.showVehicleInfoModule(new ICSShowVehicleInfoModule(this, this))
			.infantCarSeatModule(new InfantCarSeatModule(this))
			.netComponent(getNetComponent())
			.build()
			.inject(this);

		// All three button states start false and are raised only once a VIN is skipped or found.
		navigation.setButtonStates(false, false, false);
		// Processed once, so a screen that becomes visible again keeps the lookup it shows.
		processScanResult();
	}

	@Override
	protected void onStart() {
		super.onStart();

		navigation.setGuidedInstallControlListener(this);
	}

	protected void processScanResult() {
		scanResult = getIntent().getStringExtra("SCAN_RESULT");

		// SKIP_VIN reports success without a lookup and sets all three button states to true; the
		// info fragment has no response set yet, so it shows its default texts.
		if("SKIP_VIN".equals(scanResult)) {
			Intent resultIntent = new Intent();
			resultIntent.putExtra("SCAN_SUCCESSFUL", true);
			setResult(Activity.RESULT_OK, resultIntent);
			navigation.setButtonStates(true, true, true);
			transitions.showFragment(infoFragment, false);
		}
		else if(scanResult != null) {
			lookupVehicle(scanResult);
		}
		else {
			// With no extra at all, the search fragment is shown instead of a lookup.
			transitions.showFragment(searchFragment, false);
		}
	}

	/**
	 * The view argument is not read.
	 */
	public void confirmManualInstallation(View view) {
		transitions.showFragment(manualInstallFragment, true);
	}

	public void installInDifferentVehicle(View v) {
		startActivity(new Intent(ICSShowVehicleInfoActivity.this, ICSVehicleLevelActivity.class));
		// finish removes this screen, so the vehicle level screen replaces it.
		finish();
	}

	@Override
	public void showNoLatchesInstructions() {
		transitions.showFragment(noLatchesFragment, true);
	}

	@Override
	public void showLatchInstructions() {
		// launch the Tips and Tricks latch instructions
		Intent latchInstructionsIntent = new Intent(this, ICSTipsandTricksInstructionActivity.class);
		latchInstructionsIntent.putExtra("TIPS_AND_TRICKS_TYPE_KEY",
				"LATCH_SYSTEM_INSTRUCTIONS");
		startActivity(latchInstructionsIntent);
		close(null);
	}

	@Override
	public void onVinEntered(String vin) {
		// hide the software keyboard
		hideKeyboard();
		lookupVehicle(vin);
	}

	protected void lookupVehicle(String vinNumber) {
		// Stored first so that a failed request can be repeated by retryLookup with this same VIN.
		scanResult = vinNumber;
		transitions.showFragment(progressFragment, true);

		productService.lookupVin(vinNumber, new CancellableCallback() {
			public void onVehicleLookupResponse(VehicleLookupResponse response) {
				onVehicleFound(response);
			}

			@Override
			public void failure(RetrofitError error) {
				// The boolean under the key "true" says whether the failure was a network error,
				// and the error fragment reads the same key in updateVisibility. An existing
				// bundle is updated in place rather than replaced, because the platform can refuse
				// setArguments on a fragment that is already attached.
				if(errorFragment.getArguments() == null) {
					Bundle bundle = new Bundle();
					bundle.putBoolean("true", error.isNetworkError());
					errorFragment.setArguments(bundle);
				} else {
					errorFragment.getArguments().putBoolean("true", error.isNetworkError());
				}

				// The skip button lets the user move on after a failed lookup.
				navigation.showSkipButton();
				transitions.showFragment(errorFragment, true);
			}

			@Override
			public void success(Object vehicleLookupResponse, Response response) {
				// The body is cast to VehicleLookupResponse, so a body of any other type throws
				// here.
				onVehicleFound((VehicleLookupResponse) vehicleLookupResponse);
			}
		});
	}

	private void onVehicleFound(VehicleLookupResponse response) {
		Vehicle vehicle = response.getVehicle();
		// Unlike the SKIP_VIN path, the third button state stays false after a vehicle is found.
		navigation.setButtonStates(true, true, false);

		Intent resultIntent = new Intent();
		resultIntent.putExtra("SCAN_SUCCESSFUL", true);
		setResult(Activity.RESULT_OK, resultIntent);

		// The response must carry a vehicle, whose make and model go into the settings.
		getSettings().acceptLabel(vehicle.getMake());
		getSettings().acceptTag(vehicle.getModel());

		// The response is set before the fragment is shown because the fragment reads it only when
		// its view is created.
		infoFragment.setLookupResponse(response);
		transitions.showFragment(infoFragment, true);

		playAudioResource(R.raw.gi_022_app_found_in_database);
		mediaPlayer.start();
		advanceIfReady();
	}

	@Override
	public void retryLookup() {
		// Retries with the VIN of the last lookup, scanned or typed through onVinEntered.
		lookupVehicle(scanResult);
	}
	
	@Override
	public void onNextClicked() {
		// Next lowers the first and third button states before moving to step 5.
		navigation.setButtonStates(false, true, false);
		showStep(5);
	}
	
	@Override
	public void onBackClicked() {
		// Back returns to the VIN scanner and finishes this screen.
		startActivity(new Intent(ICSShowVehicleInfoActivity.this, ICSVinScannerActivity.class));
		finish();
	}
	
	@Override
	public void onContinueClicked() {
		// nothing to do on this screen
	}

}
