/*
 * Binds the info fragment's thirteen view fields to views in its inflated layout, one lookup by
 * resource id per field. Each lookup checks both that the view exists and its type. If a layout
 * lacks an id or uses another widget class, the quoted field description appears in the failure.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSChildSizingInfoFragment_ViewBinding<T extends ICSChildSizingInfoFragment> implements Unbinder {

    /**
     * Runs from ButterKnife.bind in the fragment's onCreateView, so the fields are set before
     * onViewCreated calls updateViews.
     */
    public ICSChildSizingInfoFragment_ViewBinding(T target, View view) {
        target.weightPercentile = Utils.findRequiredViewAsType(view, R.id.weight_percentile_text, "field 'weightPercentile'", TextView.class);
        target.heightPercentile = Utils.findRequiredViewAsType(view, R.id.height_percentile_text, "field 'heightPercentile'", TextView.class);
        target.heightOrdinalText = Utils.findRequiredViewAsType(view, R.id.height_percentile_ordinal_text, "field 'heightOrdinalText'", TextView.class);
        target.weightOrdinalText = Utils.findRequiredViewAsType(view, R.id.weight_percentile_ordinal_text, "field 'weightOrdinalText'", TextView.class);
        target.ageText = Utils.findRequiredViewAsType(view, R.id.age_text, "field 'ageText'", TextView.class);
        target.ageUnitsText = Utils.findRequiredViewAsType(view, R.id.age_units, "field 'ageUnitsText'", TextView.class);
        target.weightText = Utils.findRequiredViewAsType(view, R.id.weight_text, "field 'weightText'", TextView.class);
        target.heightText = Utils.findRequiredViewAsType(view, R.id.height_text, "field 'heightText'", TextView.class);
        target.basedOnDateText = Utils.findRequiredViewAsType(view, R.id.based_on_date_text, "field 'basedOnDateText'", TextView.class);
        target.removeNewbornInsertDateText = Utils.findRequiredViewAsType(view, R.id.remove_newborn_insert_date_text, "field 'removeNewbornInsertDateText'", TextView.class);
        target.checkHarnessDateText = Utils.findRequiredViewAsType(view, R.id.check_harness_date_text, "field 'checkHarnessDateText'", TextView.class);
        target.outgrowDateText = Utils.findRequiredViewAsType(view, R.id.outgrow_date_text, "field 'outgrowDateText'", TextView.class);
        // Looked up as a Button rather than a TextView, so the layout's widget must be a Button or
        // a subclass of it.
        target.updateEstimatesButton = Utils.findRequiredViewAsType(view, R.id.update_estimates_button, "field 'updateEstimatesButton'", Button.class);
    }

    @Override
    public void unbind() {

    }
}
