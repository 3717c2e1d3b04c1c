/*
 * Keeps the weight in kilograms, persists it and the unit choice through SettingsPreferences, and
 * shows it on a SettingsView in the chosen units. loadSettings must run first, because it creates
 * the formatter that updateDisplay uses. Input arrives through onWeightEntered in the current
 * units. It is converted to kilograms, then stored and sent to the device as a rounded value.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

import app.callbacks.events.PayloadEvents;
import app.protocol.DeviceSettings2;
import app.protocol.commands.settings.StatusFlagsMessage;

import obvotor.thorley.com.fmbluetooth.devices.ActionCreator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

public class WeightPresenter implements PayloadEvents {
    protected final SettingsView view;
    protected final ActionCreator scale;
    protected SettingsPreferences weightStore;
    /**
     * This value is always in kilograms, whatever unit is shown. Conversion happens only when
     * displaying or reading input.
     */
    protected float weightKg;
    // 1 = metric, otherwise imperial
    protected int unitSystem;
    protected DecimalFormat weightFormat;

    @Inject
    public WeightPresenter(SettingsView unitsPresenter, ActionCreator deviceManager, SettingsPreferences weightStore) {
        this.view = unitsPresenter;
        this.scale = deviceManager;
        this.weightStore = weightStore;
    }

    public void loadSettings() {
        // Formatted text is parsed back with Float.parseFloat, so it must not use locale-specific separators
        weightFormat = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
        // With pattern "#.#" and two fraction digits allowed, 22.0462 formats as "22.05" and 20.0
        // formats as "20".
        weightFormat.setMaximumFractionDigits(2);
        unitSystem = weightStore.getUnits();
        weightKg = weightStore.getMass();
        updateDisplay();
    }

    protected void updateDisplay() {
        String weightString;
        // Metric shows kilograms as they are. Any other value converts to pounds, and the chosen
        // SettingsView callback sets the matching unit labels.
        if (unitSystem == 1) {
            weightString = weightFormat.format(weightKg);
            view.hideProgress();
        } else {
            // kilograms per pound
            weightString = weightFormat.format(weightKg / 0.453592F);
            view.showProgress();
        }
        // A zero result, such as weightKg 0 formatting to "0", leaves the field as it is instead
        // of writing 0 into it.
        if (Float.parseFloat(weightString) > 0) {
            view.showMessage(weightString);
        }
    }

    public void onWeightEntered(String weight) {
        // StringUtils.isEmpty is true for both null and "", so neither reaches the parser.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(weight)) {
            float entered;
            try {
                entered = Float.parseFloat(weight);
            } catch (NumberFormatException e) {
                // Unparsable text leaves the stored weight and the display unchanged.
                return;
            }
            if (unitSystem == 1) {
                weightKg = entered;
            } else {
                // Imperial input is in pounds, so 20 lbs becomes 0.453592 × 20 = 9.07184 kg.
                weightKg = 0.453592F * entered;
            }
            // Zero or negative input is neither sent nor saved.
            if (weightKg > 0) {
                // Math.round on a float yields an int, so 9.07184 kg is sent as 9 while the exact
                // float is saved.
                scale.setTimerValue(Math.round(weightKg));
                weightStore.setMass(weightKg);
                // Redisplays in the current units, so 9.07184 kg shown as imperial formats back to
                // "20".
                updateDisplay();
            }
        }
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
}
