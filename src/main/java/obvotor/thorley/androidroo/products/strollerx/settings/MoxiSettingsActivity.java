/*
 * Settings screen for choosing a display mode (clock, odometer or both), switching between metric
 * and imperial units, entering a weight, opening firmware update and starting pairing for another
 * device. onCreate inflates the layout, binds views through ButterKnife and injects a
 * WeightPresenter and a DeviceRepository from a MoxiSettingsComponent. onStart loads stored
 * settings through the presenter and attaches listeners, and onPause hands the typed weight back
 * to it. The presenter calls back through the SettingsView methods, which here fill the weight
 * field and swap the unit labels.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.account.ProductRegistration;
import app.di.DeviceModule;
import app.product.catalog.DeviceRepository;
import app.callbacks.events.PayloadEvents;
import app.protocol.DeviceSettings2;
import app.protocol.commands.settings.StatusFlagsMessage;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.strollerx.firmware_update.MoxiFirmwareUpdateActivity;
import obvotor.thorley.androidroo.products.strollerx.pairing.StrollerXPairingActivity;
import obvotor.thorley.com.fmbluetooth.devices.DisplayMode;

import javax.inject.Inject;

public class MoxiSettingsActivity extends MamaRooPuppetMasterActivity implements SettingsView, PayloadEvents,
        View.OnClickListener {

    /**
     * The view fields are assigned by MoxiSettingsActivity_ViewBinding inside ButterKnife.bind in
     * onCreate, and they stay null until then.
     */
    protected View firmwareNotificationIcon;
    protected TextView imperialUnitsText;
    protected TextView imperialUnitsTitleText;
    protected TextView metricUnitsText;
    protected TextView metricUnitsTitleText;
    protected Switch unitsSwitch;
    protected EditText weightMassEditText;
    protected Button clockButton;
    protected Button odometerButton;
    protected Button toggleButton;
    protected TextView weightMassTypeText;
    protected TextView weightMassUnitsText;
    protected View moxiSettingsView;
    protected TextView firmwareVersion;
    /**
     * Set by MoxiSettingsMembersInjector when onCreate calls inject on the component. onStart and
     * onPause rely on both fields being non-null.
     */
    @Inject
    protected WeightPresenter presenter;
    @Inject
    protected DeviceRepository userPreferences;
    /**
     * Loaded by the view binding. The middle drawable comes from a color resource, not a shaped
     * background.
     */
    protected Drawable buttonLeftSideBackgroundDrawable;
    protected Drawable buttonMiddleBackgroundDrawable;
    protected Drawable buttonRightSideBackgroundDrawable;
    protected int productColor;
    protected int darkBackgroundColor;
    protected int disabledColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before ButterKnife.bind, because the binding looks up every view id in
        // the layout set here.
        setContentView(R.layout.stroller_x_settings_activity_layout);
        ButterKnife.bind(this);
        // build() returns the SettingsTag interface, so the cast is needed to reach inject. build
        // throws if any of the three inputs is missing.
        MoxiSettingsComponent dddComponent = (MoxiSettingsComponent) MoxiSettingsComponent.builder()
                .setNetComponent(getNetComponent())
                .setActivityModule(new DeviceModule(this))
                .setSettingsModule(new SettingsModule(this, this))
                .build();
        dddComponent.inject(this);
        productColor = getResources().getColor(R.color.moxi_product_color);
        darkBackgroundColor = getResources().getColor(R.color.moxi_settings_dark_background);
        disabledColor = getResources().getColor(R.color.moxi_settings_disabled);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity for status updates only while it is in the foreground. onPause
        // unregisters the same listener.
        getBluetoothManager().enableStatusUpdates(this);
    }

    @Override
    protected void onPause() {
        // The typed text goes to the presenter before leaving, so an edit is saved without a
        // confirm button. The presenter ignores empty, unparsable or non-positive input.
        String weight = weightMassEditText.getText().toString();
        presenter.onWeightEntered(weight);
        getBluetoothManager().disableStatusUpdates(this);
        super.onPause();
    }

    /**
     * Each mode selector resets all three buttons, highlights one with its own background and dark
     * text, and sends the matching DisplayMode through the presenter's ActionCreator.
     */
    protected void selectAlternateMode() {
        resetModeButtons();
        toggleButton.setBackground(buttonRightSideBackgroundDrawable);
        toggleButton.setTextColor(darkBackgroundColor);
        presenter.scale.setDisplayMode(DisplayMode.BOTH);
    }

    @Override
    protected void onStart() {
        super.onStart();

        boolean isConnected = getBluetoothManager().isConnected();

        // Without a Bluetooth connection at start, the device-interaction section is hidden
        // entirely.
        moxiSettingsView.setVisibility(isConnected ? View.VISIBLE : View.GONE);

        // On the first start, loadSettings sets the switch before the listener exists, so
        // restoring the stored units does not write them back.
        presenter.loadSettings();
        unitsSwitch.setOnCheckedChangeListener(new UnitsSwitchListener(this));

        clockButton.setOnClickListener(this);
        odometerButton.setOnClickListener(this);
        toggleButton.setOnClickListener(this);

        // An absent extra reads as false and hides the update icon.
        boolean shouldShowFirmwareUpdate = getIntent().getBooleanExtra("SHOW_FIRMWARE_UPDATE_AVAILABLE", false);
        int notificationIconVisibility = shouldShowFirmwareUpdate == true ? View.VISIBLE : View.GONE;
        firmwareNotificationIcon.setVisibility(notificationIconVisibility);

        // For example, firmware major 2 and minor 5 shows "Version 2.5". With no registration, the
        // text is left as the layout set it.
        ProductRegistration productRegistration = userPreferences.getLatestByType("Moxi");
        if (productRegistration != null)
            firmwareVersion.setText("Version " + productRegistration.getFirmwareMajor() + "." + productRegistration.getFirmwareMinor());
    }

    /**
     * Gives all three mode buttons the unselected look: no background and product-color text. Only
     * the button highlighted afterwards stands out.
     */
    private void resetModeButtons() {
        odometerButton.setBackground(null);
        odometerButton.setTextColor(productColor);
        clockButton.setBackground(null);
        clockButton.setTextColor(productColor);
        toggleButton.setBackground(null);
        toggleButton.setTextColor(productColor);
    }

    protected void selectOdometerMode() {
        resetModeButtons();
        odometerButton.setBackground(buttonMiddleBackgroundDrawable);
        odometerButton.setTextColor(darkBackgroundColor);
        presenter.scale.setDisplayMode(DisplayMode.ODO);
    }

    @Override
    public void showMessage(String message) {
        weightMassEditText.setText(message);
    }

    protected void selectClockMode() {
        resetModeButtons();
        final Button b = clockButton;
        b.setBackground(buttonLeftSideBackgroundDrawable);
        b.setTextColor(darkBackgroundColor);
        presenter.scale.setDisplayMode(DisplayMode.TIME);
    }

    @Override
    public void showProgress() {
        unitsSwitch.setChecked(false);
        weightMassTypeText.setText("Weight");
        weightMassUnitsText.setText("lbs");
        imperialUnitsText.setTextColor(productColor);
        imperialUnitsTitleText.setTextColor(productColor);
        metricUnitsText.setTextColor(disabledColor);
        metricUnitsTitleText.setTextColor(disabledColor);
    }

    @Override
    public void hideProgress() {
        unitsSwitch.setChecked(true);
        weightMassTypeText.setText("Mass");
        weightMassUnitsText.setText("kg");
        metricUnitsText.setTextColor(productColor);
        metricUnitsTitleText.setTextColor(productColor);
        imperialUnitsText.setTextColor(disabledColor);
        imperialUnitsTitleText.setTextColor(disabledColor);
    }

    @Override
    public void onPayload(StatusFlagsMessage data) {

    }

    @Override
    public void onSetting(DeviceSettings2 setting, boolean foreground) {

    }

    @Override
    public void onText(String text) {

    }

    public void firmwareUpdate(View firmwareUpdateTextView) {
        startActivity(new Intent(this, MoxiFirmwareUpdateActivity.class));
    }

    public void addAnotherMoxi(View addMoxiButton) {
        // Drops any current connection before pairing a new device.
        if (this.getBluetoothManager().isConnected()) {
            this.getBluetoothManager().disconnect(this);
        }
        Intent addMoxiIntent = new Intent(this, StrollerXPairingActivity.class);
        addMoxiIntent.putExtra("productName", "Moxi");
        // Tells the calling screen to disconnect and close as well
        Intent shouldBackOutOfSettings = new Intent();
        shouldBackOutOfSettings.putExtra("MOXI_MENU_SHOULD_DISCONNECT_AND_FINISH", true);
        // Result code 987 with this extra asks the calling screen to disconnect and close too. It
        // is set before finish so the caller receives it.
        setResult(987, shouldBackOutOfSettings);
        startActivity(addMoxiIntent);
        finish();
    }

    @Override
    public void onClick(View buttonClicked) {
        // Buttons are matched by reference, so clicks from any other view fall through with no
        // effect.
        final Button clockButton = this.clockButton;
        if (buttonClicked == clockButton) {
            selectClockMode();
        } else if (buttonClicked == odometerButton) {
            selectOdometerMode();
        } else if (buttonClicked == toggleButton) {
            selectAlternateMode();
        }
    }

}
