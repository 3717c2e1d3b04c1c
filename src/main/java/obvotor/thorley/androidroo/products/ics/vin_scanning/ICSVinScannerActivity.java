/*
 * Runs a four-step flow for scanning a VIN (INTRO, START, HELP, WAITING_FOR_VIN), swapping
 * injected fragments through the transitions helper and setting the lower navigation bar's buttons
 * at each step. Every navigation handler reads `state` and `cameraShowing`, changes them, and
 * picks the next fragment, while getVoiceoverResId maps the current state to an audio clip. So
 * `state` must be updated before playVoiceover is called. A scanned result, a skip, or a manual
 * search each opens ICSShowVehicleInfoActivity and finishes this activity. onCreate must bind
 * views and run injection before any handler touches the navigation bar, fragments or transitions.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule;
import obvotor.thorley.androidroo.products.ics.guided_install.FmLowerNavigationControlListener;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;
import obvotor.thorley.androidroo.products.ics.vehicle_info.ICSShowVehicleInfoActivity;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;
import obvotor.thorley.androidroo.products.ics.vehicle_level.ICSVehicleLevelActivity;

import javax.inject.Inject;

public class ICSVinScannerActivity extends ICSGuidedInstallActivity implements FmLowerNavigationControlListener, ICSVinScannerContract.View {

    @Inject
    protected ICSVinScanCameraFragment cameraFragment;
    @Inject
    protected ICSVinScannerStartFragment startFragment;
    @Inject
    protected ICSVinScannerIntroFragment introFragment;
    @Inject
    protected FmTransitions transitions;
    @Inject
    protected ICSVinScannerHelpFragment helpFragment;

    protected FmLowerNavigationBar guidedInstallNavigation;
    protected View rootView;

    /**
     * Current step of the flow; getVoiceoverResId reads it, and onBackClicked and onNextClicked
     * branch on it.
     */
    protected STATES state;
    /**
     * Set only by showCameraView and cleared by the first back press after it; onBackClicked
     * checks it before `state`, so the camera is unwound even though `state` is then
     * WAITING_FOR_VIN.
     */
    private boolean cameraShowing;

    /**
     * Request code sent with the scanned result to ICSShowVehicleInfoActivity.
     */
    private static final int RESULT_CAR_INFO = 1368;

    /**
     * Goes back one step. If the camera is showing, it pops the back stack and returns to START.
     * From HELP or WAITING_FOR_VIN it shows the start fragment. From INTRO it leaves for
     * ICSVehicleLevelActivity. From START it returns to INTRO. The next button is shown first, and
     * the final call enables it in every branch except the one that leaves.
     */
    @Override
    public void onBackClicked() {

        guidedInstallNavigation.showNextButton();

        boolean enableNext = false;

        if (cameraShowing) {
            enableNext = true;
            guidedInstallNavigation.showSkipButton();
            state = STATES.START;
            cameraShowing = false;
            // Pops the back stack instead of showing startFragment, so the camera's replace
            // transition is reversed.
            getFragmentManager().popBackStack();
        } else if (state == STATES.HELP || state == STATES.WAITING_FOR_VIN) {
            enableNext = true;
            state = STATES.START;
            guidedInstallNavigation.showSkipButton();
            transitions.showFragment(startFragment, true);
        } else if (state != STATES.START) {
            startActivity(new Intent(this, ICSVehicleLevelActivity.class));
            finish();
        } else {
            state = STATES.INTRO;
            enableNext = true;
            transitions.showFragment(introFragment, true);
        }

        guidedInstallNavigation.setButtonStates(true, true, enableNext);
    }

    @Override
    public void onVinScanned(String scanResult) {
        Intent intent = new Intent(this, ICSShowVehicleInfoActivity.class);

        // Only input longer than 17 characters is changed, and only its first character is
        // dropped: 18 characters become 17 and 19 become 18. Shorter input passes unchanged.
        if (scanResult.length() > 17) {
            scanResult = scanResult.substring(1, scanResult.length());
        }

        intent.putExtra("SCAN_RESULT", scanResult);
        startActivityForResult(intent, RESULT_CAR_INFO);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vin_scanner_activity);
        // Binding has to come first, because the navigation bar field is used in the lines below.
        ButterKnife.bind(this);

        // Injection fills transitions and the fragments. The camera fragment is built by
        // ICSVinScannerModule with this activity as the callback for onVinScanned.
        new DaggerICSVinScannerComponent.Builder()
                .infantCarSeatModule(new InfantCarSeatModule(this))
                .vinScannerModule(new ICSVinScannerModule(this, this))
                .netComponent(getNetComponent()).build().inject(this);

        guidedInstallNavigation.setGuidedInstallControlListener(this);
        guidedInstallNavigation.setButtonStates(true, true, false);

        transitions.showFragment(introFragment, false);
        state = STATES.INTRO;
    }

    /**
     * Sets the state before playVoiceover, so the WAITING_FOR_VIN clip is chosen.
     */
    public void showCameraView(View view) {
        transitions.replaceWithAnimations(cameraFragment, R.anim.flip_left_in, R.anim.flip_left_out, R.anim.flip_right_in, R.anim.flip_right_out);
        guidedInstallNavigation.setButtonStates(false, true, true);
        cameraShowing = true;
        state = STATES.WAITING_FOR_VIN;

        playVoiceover();
    }

    @Override
    public int getVoiceoverResId() {
        int resID;

        // START plays the scan prompt, WAITING_FOR_VIN plays the camera prompt, and INTRO or HELP
        // falls to the last clip.
        if (state == STATES.START) {
            resID = R.raw.gi_018_scan_your_vin_updated;
        } else if (state == STATES.WAITING_FOR_VIN) {
            resID = R.raw.gi_021_app_scan_vin;
        } else {
            resID = R.raw.gi_018_app_pick_seat;
        }

        return resID;
    }

    protected enum STATES {
        INTRO, START, HELP, WAITING_FOR_VIN
    }

    /**
     * Next only moves INTRO to START. In any other state it skips the scan entirely.
     */
    @Override
    public void onNextClicked() {
        if (state == STATES.INTRO) {
            state = STATES.START;
            guidedInstallNavigation.setButtonStates(true, true, true);
            guidedInstallNavigation.showSkipButton();
            transitions.showFragment(startFragment, true);
            playVoiceover();
        } else {
            skipVinScan();
        }
    }

    @Override
    public void onContinueClicked() {
        playVoiceover();
    }

    public void cantFindVinHelp(View view) {
        guidedInstallNavigation.setButtonStates(true, false, true);
        transitions.showFragment(helpFragment, true);
        state = STATES.HELP;
    }

    protected void skipVinScan() {
        Intent intent = new Intent(this, ICSShowVehicleInfoActivity.class);
        // The fixed marker "SKIP_VIN" takes the place of scanned text under the same SCAN_RESULT
        // key.
        intent.putExtra("SCAN_RESULT", "SKIP_VIN");
        startActivity(intent);
        finish();
    }

    @Override
    public void goBack(View view) {
        onBackClicked();
    }

    /**
     * Finishes only when the result is RESULT_OK and the SCAN_SUCCESSFUL extra is true. A null
     * intent counts as unsuccessful.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        boolean vinScanSuccess = false;

        if (data != null) {
            vinScanSuccess = data.getBooleanExtra("SCAN_SUCCESSFUL", false);
        }

        if (resultCode == Activity.RESULT_OK && vinScanSuccess) {
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the vehicle info screen with no SCAN_RESULT extra and request code 123.
     */
    public void searchForVin(View view) {
        startActivityForResult(new Intent(this, ICSShowVehicleInfoActivity.class), 123);
        finish();
    }
}
