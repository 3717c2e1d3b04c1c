/*
 * Screen that checks whether the connected car seat is under recall and shows the matching notice.
 * onCreate inflates the layout, builds the recall component to inject the fragments and services,
 * then binds views. Each onResume disables the navigation buttons, shows the progress fragment and
 * asks the recall service for a check. The service answers through onRecallStateChanged, which
 * swaps in the notice, reminder or verified fragment. dismiss and markVerified report the user's
 * choice to the service, start the activity class passed in the intent if one was given, and
 * finish with a fade.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import app.product.catalog.DeviceRepository;
import app.protocol.ByteValueMessage;
import app.protocol.DeviceSettings;
import app.protocol.ParamMessage;

import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule;
import obvotor.thorley.androidroo.products.ics.guided_install.FmLowerNavigationControlListener;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

import javax.inject.Inject;

public class ICSProductRecallActivity extends ICSGuidedInstallActivity implements ICSRecallServiceContract, FmLowerNavigationControlListener {

    protected Class nextActivity;
    /**
     * Null until the first state callback arrives; requestReplacement does nothing while it is
     * null.
     */
    private ICSSerialNumberCheckerResponse checkerResponse;

    @Inject protected DeviceRepository deviceRepository;
    @Inject protected ICSProductRecallProgressFragment progressFragment;
    @Inject protected ICSProductRecallNoticeFragment noticeFragment;
    @Inject protected ICSProductRecallReminderFragment reminderFragment;
    @Inject protected ICSProductRecallVerifiedFragment verifiedFragment;
    @Inject protected FmTransitions fmTransitions;
    @Inject protected ICSRecallService recallService;

    /**
     * Not injected by the component; onResume dereferences it, so it must be bound by then.
     */
    protected FmLowerNavigationBar navigationBar;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ics_product_recall_activity);

        // Runs after setContentView and before ButterKnife.bind, so the injected fields are set
        // before any bound view's handler can run.
        new DaggerICSProductRecallComponent.Builder()
                .icsProductRecallModule(new ICSProductRecallModule(this, this))
                .infantCarSeatModule(new InfantCarSeatModule(this))
                .netComponent(getNetComponent())
                .build()
                .inject(this);
        ButterKnife.bind(this);
    }

    /**
     * Set only by onRecallStateChanged; IDLE remains while the check is pending or when an unknown
     * state is reported.
     */
    STATES state = STATES.IDLE;
    private enum STATES {
        IDLE,
        RECALL_NOTICE,
        RECALL_REMINDER,
        SERIAL_NUMBER_VERIFIED,
    }

    @Override protected boolean shouldConnectImmediately() {
        return false;
    }

    @Override protected void onResume() {
        // All three buttons start disabled; only the verified state enables the first one.
        navigationBar.setButtonStates(false,false,false);
        navigationBar.setGuidedInstallControlListener(this);

        // Runs on every resume, so coming back to this screen shows the progress fragment again
        // and starts a new recall check.
        startRecallCheck();
        super.onResume();
    }

    @Override public void finish() {
        super.finish();
        // The fade applies to every exit, including the ones made by dismiss and markVerified.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    protected void startRecallCheck() {
        fmTransitions.showFragment(progressFragment, false);
        recallService.checkRecallStatus();
    }

    @Override public void onRecallStateChanged(String standardRecallState, ICSSerialNumberCheckerResponse checkerResponse) {
        // Stored before the state is matched, so even an unrecognised state replaces the last
        // response.
        this.checkerResponse = checkerResponse;
        // States other than these three, including null, leave the fragment and the state
        // unchanged, so the progress fragment stays on screen.
        if ("RECALL_NOTICE".equals(standardRecallState)) {
            state = STATES.RECALL_NOTICE;
            fmTransitions.showFragment(noticeFragment, true);
        } else if ("RECALL_NOTICE_REGISTERED".equals(standardRecallState)) {
            state = STATES.RECALL_REMINDER;
            fmTransitions.showFragment(reminderFragment, true);
        } else if ("RECALL_NOTICE_VERIFIED".equals(standardRecallState)) {
            state = STATES.SERIAL_NUMBER_VERIFIED;
            fmTransitions.showFragment(verifiedFragment, true);
            navigationBar.setButtonStates(true,false,false);
        }
    }

    public void dismiss(View view) {
        // An absent extra yields null, in which case the screen just finishes without starting
        // anything.
        this.nextActivity = (Class) getIntent().getSerializableExtra("NEXT_ACTIVITY_EXTRA");
        recallService.dismissNotice();
        if (this.nextActivity != null) {
            startActivity(new Intent(this, this.nextActivity));
        }
        finish();
    }
    public void markVerified(View view) {
        // Unlike dismiss, the service is told before the extra is read; either way the service
        // call comes before navigation and finish.
        recallService.verifyNotice();
        this.nextActivity = (Class) getIntent().getSerializableExtra("NEXT_ACTIVITY_EXTRA");
        if (this.nextActivity != null) {
            startActivity(new Intent(this, this.nextActivity));
        }
        finish();
    }

    @Override public void onBackClicked() { }
    @Override public void onNextClicked() {
        // Buttons are disabled before leaving; dismiss is passed null because it never reads its
        // view argument.
        navigationBar.setButtonStates(false,false, false);
        dismiss(null);
    }
    @Override public void onContinueClicked() { }

    public void moreInfo(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/recalls/")));
    }

    public void requestReplacement(View view) {
        if (checkerResponse != null) {
            // The replacement link is built by appending the serial number from the last checker
            // response to the registration path.
            String url = "https://www.vendor.example/recalls/register/" + checkerResponse.getSerialNumber();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * The device callbacks are empty, so this screen ignores device connection changes and
     * incoming messages.
     */
    public void onDeviceConnected() { }
    public void onDeviceDisconnected() { }
    public void onParamMessage(ParamMessage workingMessage) { }
    public void onByteValueMessage(ByteValueMessage intellistartProximityPairingMessage) { }
    public void onDeviceSettings(DeviceSettings intellistartFormControlsSettings) { }
    public void onRecordingStatusChanged(int recordingStatus) { }
}
