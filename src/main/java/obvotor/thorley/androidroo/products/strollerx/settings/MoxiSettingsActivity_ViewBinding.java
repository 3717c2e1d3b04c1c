/*
 * ButterKnife binding for MoxiSettingsActivity. The constructor finds each required view by id in
 * the source tree and assigns it to the matching activity field. It then loads the three
 * mode-button backgrounds with the source context's resources and theme. It runs inside
 * ButterKnife.bind, which the activity calls right after setContentView, so every id must exist in
 * that inflated layout.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MoxiSettingsActivity_ViewBinding<T extends MoxiSettingsActivity> implements Unbinder {

    public MoxiSettingsActivity_ViewBinding(T target, View source) {
        // findRequiredView throws an IllegalStateException that names the field when the id is
        // absent. A layout missing any of these ids therefore fails at bind time, not on first
        // use.
        target.firmwareNotificationIcon = Utils.findRequiredView(source,
                R.id.notification_icon, "field 'firmwareNotificationIcon'");
        // findRequiredViewAsType also casts to the given class. A view of another type fails with
        // a message naming the field.
        target.imperialUnitsText = Utils.findRequiredViewAsType(source,
                R.id.imperial_units_text, "field 'imperialUnitsText'", TextView.class);
        target.imperialUnitsTitleText = Utils.findRequiredViewAsType(source,
                R.id.imperial_units_title_text, "field 'imperialUnitsTitleText'", TextView.class);
        target.metricUnitsText = Utils.findRequiredViewAsType(source,
                R.id.metric_units_text, "field 'metricUnitsText'", TextView.class);
        target.metricUnitsTitleText = Utils.findRequiredViewAsType(source,
                R.id.metric_units_title_text, "field 'metricUnitsTitleText'", TextView.class);
        target.unitsSwitch = Utils.findRequiredViewAsType(source,
                R.id.metric_to_imperial_switch, "field 'unitsSwitch'", Switch.class);
        target.weightMassEditText = Utils.findRequiredViewAsType(source,
                R.id.weight_mass_edit_text, "field 'weightMassEditText'", EditText.class);
        target.clockButton = Utils.findRequiredViewAsType(source,
                R.id.clock_button, "field 'clockButton'", Button.class);
        target.odometerButton = Utils.findRequiredViewAsType(source,
                R.id.odometer_button, "field 'odometerButton'", Button.class);
        target.toggleButton = Utils.findRequiredViewAsType(source,
                R.id.alternate_button, "field 'toggleButton'", Button.class);
        target.weightMassTypeText = Utils.findRequiredViewAsType(source,
                R.id.weight_mass_type_text, "field 'weightMassTypeText'", TextView.class);
        target.weightMassUnitsText = Utils.findRequiredViewAsType(source,
                R.id.weight_mass_units_text, "field 'weightMassUnitsText'", TextView.class);
        target.moxiSettingsView = Utils.findRequiredView(source,
                R.id.moxi_interaction_settings, "field 'moxiSettingsView'");
        target.firmwareVersion = Utils.findRequiredViewAsType(source,
                R.id.firmware_version, "field 'firmwareVersion'", TextView.class);

        // The source view's context supplies the theme, so theme-dependent drawables resolve the
        // same way the layout does.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();

        // The activity assigns these drawables to the left (clock), right (toggle) and middle
        // (odometer) mode buttons when each is selected.
        target.buttonLeftSideBackgroundDrawable = ResourcesCompat.getDrawable(res,
                R.drawable.moxi_rounded_corners_left_side_background, theme);
        target.buttonRightSideBackgroundDrawable = ResourcesCompat.getDrawable(res,
                R.drawable.moxi_rounded_corners_right_side_background, theme);
        // Loaded from a color resource, so this drawable is a plain fill of the product color with
        // no rounded corners.
        target.buttonMiddleBackgroundDrawable = ResourcesCompat.getDrawable(res,
                R.color.moxi_product_color, theme);
    }

    @Override
    public void unbind() {
    }
}
