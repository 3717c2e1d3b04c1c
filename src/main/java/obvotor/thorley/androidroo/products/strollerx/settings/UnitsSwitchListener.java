/*
 * Reacts to the unit switch by storing the new unit system, telling the device which units to use,
 * and redrawing the weight in those units through the activity's presenter.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

import android.widget.CompoundButton;

import obvotor.thorley.com.fmbluetooth.devices.UnitSystem;

/* package */ class UnitsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final MoxiSettingsActivity activity;

    UnitsSwitchListener(MoxiSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        WeightPresenter presenter = activity.presenter;
        // 1 = metric, 2 = imperial
        presenter.unitSystem = isChecked ? 1 : 2;
        // Persisted first, so the stored choice matches what loadSettings reads on the next start.
        presenter.weightStore.setUnits(presenter.unitSystem);
        presenter.scale.setUnitSystem(presenter.unitSystem == 1
                ? UnitSystem.METRIC
                : UnitSystem.IMPERIAL);
        // The kept kilogram value is converted for display. Switching to imperial turns 10 kg into
        // 10 / 0.453592 = 22.046..., shown as "22.05".
        presenter.updateDisplay();
    }
}
