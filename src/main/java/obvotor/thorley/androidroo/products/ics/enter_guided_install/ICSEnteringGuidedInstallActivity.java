/*
 * Decides what follows entry to guided install, based on a recall check and the car seat's status
 * packets. onStart asks the recall service for a status. A cleared recall, or any return from the
 * recall screen, sets state to WAITING_FOR_STATUS_PACKET, and only then does send act. Each
 * packet's session flags then choose between opening the dashboard after a second, polling status
 * again, or a one-time firmware check. That check's callbacks either leave for the update screen
 * or request status again.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.account.FirmwareInfo;
import app.account.ProductRegistration;
import app.device.sensor.FirmwareDownloadListener;
import app.device.sensor.FirmwareDownloader;
import app.product.catalog.DeviceRepository;
import app.protocol.DeviceSettings;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule;
import obvotor.thorley.androidroo.products.ics.firmware_update.ICSFirmwareUpdateActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;
import obvotor.thorley.androidroo.products.ics.recalls.ICSProductRecallActivity;
import obvotor.thorley.androidroo.products.ics.recalls.ICSRecallService;
import obvotor.thorley.androidroo.products.ics.recalls.ICSRecallServiceContract;
import obvotor.thorley.androidroo.products.ics.recalls.ICSSerialNumberCheckerResponse;

import javax.inject.Inject;

public class ICSEnteringGuidedInstallActivity extends ICSGuidedInstallActivity implements FirmwareDownloadListener, ICSRecallServiceContract {
    /**
     * Null until the first packet handled while waiting; only its nullness is read.
     */
    private DeviceSettings lastStatusPacket;
    @Inject
    protected ICSRecallService recallService;
    @Inject
    protected FirmwareDownloader downloadService;
    @Inject
    public DeviceRepository deviceManager;
    protected Handler mainHandler = new Handler();
    Handler delayedHandler = new Handler();
    protected STATE state = STATE.IDLE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entering_guided_install_activity);
        // Injection runs before onStart, which is where recallService is first used.
        new DaggerICSEnteringGuidedInstallComponent.Builder()
                .setGuidedInstallModule(new ICSEnteringGuidedInstallModule(this, this, this))
                .setInfantCarSeatModule(new InfantCarSeatModule(this))
                .setNetComponent(getNetComponent())
                .build()
                .inject(this);
    }


    @Override
    public void onRecallStateChanged(String whichKey, ICSSerialNumberCheckerResponse recallStatus) {
        // Any other key, including null, opens the recall screen for request code 2001, passing
        // this class under NEXT_ACTIVITY_EXTRA.
        if ("RECALL_NOTICE_VERIFIED".equals(whichKey) || "RECALL_DISMISSED".equals(whichKey)) {
            state = STATE.WAITING_FOR_STATUS_PACKET;
        } else {
            Intent intent = new Intent(this, ICSProductRecallActivity.class);
            intent.putExtra("NEXT_ACTIVITY_EXTRA", ICSEnteringGuidedInstallActivity.class);
            startActivityForResult(intent, 2001);
        }
    }

    @Override
    public void send(DeviceSettings response) {
        if(state == STATE.WAITING_FOR_STATUS_PACKET) {
            // Flags 3 or 0 open the dashboard after 1000 ms, and 4 or 5 take the last branch. Any
            // other value, say 2, runs the firmware check only for the first packet, so 2 followed
            // by 2 checks once.
            if(response.getSessionFlags() == 3 || response.getSessionFlags() == 0) {
                this.mainHandler.postDelayed(new OpenDashboardTask(this), 1000L);
            } else if(response.getSessionFlags() != 5 && response.getSessionFlags() != 4) {
                if (this.lastStatusPacket == null) {
                    // With no car seat registration the check is skipped, and no firmware callback
                    // is triggered from here.
                    ProductRegistration productRegistration = this.deviceManager.getLatestByType("car seat");
                    if (productRegistration != null) {
                        this.downloadService.checkForUpdate(productRegistration);
                    }
                }
            } else {
                device.requestStatus();
                // Packets with flag 4 or 5 keep a single repeating runnable, and finish removes it.
                scheduleRetry();
            }
            // Recorded only while waiting, so packets that arrive before the recall check ends do
            // not count as seen for the firmware check above.
            lastStatusPacket = response;
        }
    }

    private void scheduleRetry() {
        // Passing null clears everything queued on delayedHandler, not only earlier
        // RequestStatusTask posts.
        this.delayedHandler.removeCallbacksAndMessages(null);
        this.delayedHandler.postDelayed(new RequestStatusTask(this), 1000L);
    }

    @Override
    public void onDownloadComplete() {

    }

    @Override
    public void onUpdateAvailable(FirmwareInfo firmwareInfo) {
        startActivity(new Intent(this, ICSFirmwareUpdateActivity.class));
        finish();
    }

    @Override
    public void onUpToDate() {
        // Asks for another status packet, which send handles by its session flags again.
        device.requestStatus();
    }

    @Override
    public void finish() {
        if (this.delayedHandler != null) {
            this.delayedHandler.removeCallbacksAndMessages(null);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code, including cancel, resumes waiting for status packets.
        if (requestCode == 2001) { //if returning from the recall activity
                this.state = STATE.WAITING_FOR_STATUS_PACKET;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from the recall screen, so the recall check
        // repeats each time.
        this.recallService.checkRecallStatus();
    }

    /**
     * send acts only in WAITING_FOR_STATUS_PACKET; the activity starts in IDLE.
     */
    protected static enum STATE {
        IDLE,
        CHECKING_FOR_RECALLS,
        WAITING_FOR_STATUS_PACKET
    }

}
