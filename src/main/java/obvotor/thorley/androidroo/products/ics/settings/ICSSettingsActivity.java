/*
 * Car-seat settings screen that builds and injects its own dependency component, checks for
 * firmware updates and controls the device volume. In onCreate it injects, then asks the
 * FirmwareDownloader to check the latest car-seat registration, which answers through
 * onUpdateAvailable or onUpToDate to show or hide the update arrow. onStart attaches the volume
 * buttons, shows the firmware version and replays any stored config, and send(DeviceSettings)
 * keeps the highlighted button in line with the device. The other actions start another activity
 * and finish this one.
 */
package obvotor.thorley.androidroo.products.ics.settings;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.account.FirmwareInfo;
import app.account.ProductRegistration;
import app.device.sensor.FirmwareDownloadListener;
import app.device.sensor.FirmwareDownloader;
import app.protocol.ByteValueMessage;
import app.protocol.DeviceSettings;


import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule;
import obvotor.thorley.androidroo.products.ics.firmware_update.ICSFirmwareUpdateActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSIntroVideoActivity;

import javax.inject.Inject;

public class ICSSettingsActivity extends ICSGuidedInstallActivity implements View.OnClickListener, FirmwareDownloadListener {

    protected ImageView firmwareUpdateAvailableArrow;

    protected Button highVolumeButton;

    protected Button lowVolumeButton;

    protected TextView versionNumber;

    @Inject
    protected FirmwareDownloader settingsPresenter;

    /**
     * Set only by addAnotherBase, and used by finish to skip the slide-out transition when leaving
     * through that path.
     */
    private boolean baseAdded;
    /**
     * Stays false until onUpdateAvailable runs. firmwareUpdate passes its current value as
     * SHOW_VERSION, so a click that arrives before the check answers sends false.
     */
    private boolean firmwareUpdateAvailable;

    @Override
    public void finish() {
        super.finish();
        if (!baseAdded) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * baseAdded is set before finish is called, so finish sees it and skips its transition. The
     * result carries CLOSE_ON_RESULT true, the intro video is started, and the Bluetooth manager
     * is told to disconnect last.
     */
    public void addAnotherBase(View view) {
        baseAdded = true;
        Intent results = new Intent();
        results.putExtra("CLOSE_ON_RESULT", true);
        setResult(0x0D80, results);
        Intent videoIntent = new Intent(this, ICSIntroVideoActivity.class);
        startActivity(videoIntent);
        finish();
        getBluetoothManager().disconnect(this);
    }

    @Override
    public void onUpdateAvailable(FirmwareInfo firmwareInfo) {
        firmwareUpdateAvailable = true;
        firmwareUpdateAvailableArrow.setVisibility(View.VISIBLE);
    }

    public void firmwareUpdate(View view) {
        Intent intent = new Intent(this, ICSFirmwareUpdateActivity.class);
        intent.putExtra("SHOW_VERSION", firmwareUpdateAvailable);
        startActivity(intent);
        finish();
    }


    @Override
    public void onClick(View buttonClicked) {

        // Any view other than highVolumeButton takes the low-volume branch; only the two volume
        // buttons are registered in onStart.
        if (buttonClicked == highVolumeButton) {
            highlightHighVolume();
            // 0 selects high volume and 1 selects low, the same mapping send(DeviceSettings) reads
            // back.
            device.sendByteCommand((byte) 0x00);
        } else {
            highlightLowVolume();
            device.sendByteCommand((byte) 0x01);
        }
    }

    /**
     * The chosen button gets a rounded background and dark text, and the other button loses its
     * background and turns white; highlightLowVolume mirrors this.
     */
    private void highlightHighVolume() {
        highVolumeButton.setBackground(getResources().getDrawable(R.drawable.rounded_corners_left_side_background));
        highVolumeButton.setTextColor(Color.parseColor("#222323"));
        lowVolumeButton.setTextColor(Color.WHITE);
        lowVolumeButton.setBackground(null);

    }

    private void highlightLowVolume() {
        lowVolumeButton.setBackground(getResources().getDrawable(R.drawable.rounded_corners_right_side_background));
        lowVolumeButton.setTextColor(Color.parseColor("#222323"));
        highVolumeButton.setBackground(null);
        highVolumeButton.setTextColor(Color.WHITE);
    }

    @Override
    public boolean shouldSendCommand() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        setContentView(R.layout.ics_settings_activity);
        ButterKnife.bind(this);
        DaggerICSSettingsComponent.Builder componentBuilder = new DaggerICSSettingsComponent.Builder();
        ICSSettingsComponent itemListDaggerComponent =
                componentBuilder.setSettingsModule(new ICSSettingsModule(this, this))
                        .setInfantCarSeatModule(new InfantCarSeatModule(this))
                        .setNetComponent(getNetComponent())
                        .build();
        itemListDaggerComponent.inject(this);

        // The registration fetched with the "car seat" key is the one the firmware check is run
        // against.
        ProductRegistration productRegistration = getAppCore().getLatestByType("car seat");
        settingsPresenter.checkForUpdate(productRegistration);
    }

    @Override
    public void onUpToDate() {
        firmwareUpdateAvailableArrow.setVisibility(View.GONE);
    }

    @Override
    public void send(ByteValueMessage byteValueMessage) {
        /*no-op*/
    }

    @Override
    protected void onStart() {
        super.onStart();
        highVolumeButton.setOnClickListener(this);
        lowVolumeButton.setOnClickListener(this);
        // Builds the version label from the registration, for example major 2 and minor 5 give
        // "Firmware Version: 2.5".
        ProductRegistration productRegistration = getAppCore().getLatestByType("car seat");
        versionNumber.setText(new StringBuilder("Firmware Version: ")
                .append(productRegistration.getFirmwareMajor())
                .append(".")
                .append(productRegistration.getFirmwareMinor())
                .toString()
        );
        // A stored config, when present, is passed to the send overload matching its type; a null
        // config is skipped.
        if (settings.getConfig() != null) {
            send(settings.getConfig());
        }
    }

    public void disconnectDevice() {
        /*do nothing*/
    }

    /**
     * Highlights the volume button matching the sound level reported by the device.
     */
    @Override
    public void send(DeviceSettings deviceSettings) {
        super.send(deviceSettings);
        // A sound level of 0 highlights high volume, and any other value, such as 1, highlights
        // low volume.
        if (deviceSettings.getSoundLevel() == 0) {
            highlightHighVolume();
        } else {
            highlightLowVolume();
        }
    }

    @Override
    public void onDownloadComplete() {

    }

}
