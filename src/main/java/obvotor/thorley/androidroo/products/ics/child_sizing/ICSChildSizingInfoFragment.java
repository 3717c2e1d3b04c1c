/*
 * Fragment that shows the current child's latest percentiles, growth estimates, key dates and age,
 * reading the child from the contract view on each updateViews call. The host calls updateViews
 * whenever a child loads, and onViewCreated calls it once more. The viewCreated flag makes earlier
 * calls do nothing, and that later call then fills the views. Missing values show as '-'. The
 * update button's click goes back to the host through onUpdateEstimatesRequested.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.joda.time.DateTime;
import org.joda.time.Months;
import org.joda.time.Weeks;

import obvotor.thorley.androidroo.international.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ICSChildSizingInfoFragment extends Fragment implements View.OnClickListener {

    /**
     * Indexed by the last digit of the rounded percentile; formatOrdinal handles 11 to 13
     * separately.
     */
    protected static final String[] ORDINAL_SUFFIXES = {"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};

    protected TextView weightPercentile;
    protected  TextView heightPercentile;
    protected  TextView heightOrdinalText;
    protected  TextView weightOrdinalText;
    protected TextView ageText;
    protected TextView ageUnitsText;
    protected TextView weightText;
    protected TextView heightText;
    protected TextView basedOnDateText;
    protected TextView removeNewbornInsertDateText;
    protected TextView checkHarnessDateText;
    protected TextView outgrowDateText;
    protected Button updateEstimatesButton;

    private ICSChildSizingContract.View contractView;
    private boolean viewCreated;

    /**
     * The percentile is stored as a fraction: 0.42 becomes 42, and 42 % 10 is 2, giving 'nd'; 0.12
     * becomes 12, hits the 11-13 case and gives 'th'. The suffix is wrapped in superscript,
     * double-small, space-padded tags, while a null percentile yields a plain '-'.
     */
    private Spanned formatOrdinal(Float percentile) {
        String ordinalSuffix;

        if (percentile == null) {
            ordinalSuffix = "-";
        } else {
            int calculatedPercentile = Math.round(percentile * 100);

            switch (calculatedPercentile) {
                case 11:
                case 12:
                case 13:
                    ordinalSuffix = "th";
                    break;
                default:
                    ordinalSuffix = ORDINAL_SUFFIXES[calculatedPercentile % 10];
                    break;
            }

            ordinalSuffix = "<sup><small><small> " + ordinalSuffix + " </small></small></sup>";
        }

        return Html.fromHtml(ordinalSuffix);
    }

    /**
     * Does nothing until a child is available and onViewCreated has run, because the views are not
     * set up before then.
     */
    public void updateViews() {
        Child child = contractView == null ? null : contractView.getChild();
        if (child != null && viewCreated) {
            ChildGrowthEstimate objGrowthEstimate = child.getGrowthEstimates();
            List<ChildMeasurement> measurements = child.getMeasurements();

            if (measurements != null && measurements.size() > 0) {
                // Only the last list entry is shown, so the list's order decides which measurement
                // counts as the latest.
                ChildMeasurement lastMeasurement = measurements.get(measurements.size() - 1);
                heightPercentile.setText(formatPercentile(lastMeasurement.getHeightPercentile()));
                weightPercentile.setText(formatPercentile(lastMeasurement.getWeightPercentile()));
                heightOrdinalText.setText(formatOrdinal(lastMeasurement.getHeightPercentile()));
                weightOrdinalText.setText(formatOrdinal(lastMeasurement.getWeightPercentile()));
                basedOnDateText.setText(formatDate(lastMeasurement.getMeasuredOn()));
            }

            if (objGrowthEstimate != null) {
                heightText.setText(formatDecimal(objGrowthEstimate.getHeightInInches()));
                weightText.setText(formatDecimal(objGrowthEstimate.getWeightInLbs()));
                checkHarnessDateText.setText(formatDate(objGrowthEstimate.getCheckHarnessHeightDate()));
                removeNewbornInsertDateText.setText(formatDate(objGrowthEstimate.getRemoveNewbornInsertDate()));
                outgrowDateText.setText(formatDate(objGrowthEstimate.getOutgrowDate()));
            }

            DateTime today = new DateTime();
            DateTime childsBirthday = new DateTime(child.getBirthday());

            int childAgeWeeks = Weeks.weeksBetween(childsBirthday, today).getWeeks();

            // Up to 12 whole weeks the age shows in weeks; from 13 weeks it switches to whole
            // months, so a 14-week-old shows a month count, not 14.
            if (childAgeWeeks > 12) {
                int childAgeMonths = Months.monthsBetween(childsBirthday, today).getMonths();
                ageText.setText(Integer.toString(childAgeMonths));
                ageUnitsText.setText(R.string.child_size_months_suffix);
            } else {
                ageText.setText(Integer.toString(childAgeWeeks));
                ageUnitsText.setText(R.string.child_size_weeks_extension);
            }
        }
    }

    public static ICSChildSizingInfoFragment newInstance(ICSChildSizingContract.View view) {
        ICSChildSizingInfoFragment f = new ICSChildSizingInfoFragment();
        f.contractView = view;

        return f;
    }

    /**
     * '#.#' keeps at most one decimal and drops a trailing zero: 32.46 shows as 32.5 and 30.0 as
     * 30.
     */
    private String formatDecimal(Float value) {
        if (value == null) {
            return "-";
        } else {
            return new DecimalFormat("#.#").format(value);
        }
    }

    private String formatDate(Date date) {
        if (date == null) {
            return "-";
        } else {
            // Month and day without leading zeros and a two-digit year, built per call with the
            // default locale and time zone.
            return new SimpleDateFormat("M/d/yy").format(date);
        }
    }

    private String formatPercentile(Float percentile) {
        // 0.756 rounds to 76; formatOrdinal supplies the suffix separately.
        return percentile == null ? "-" : Integer.toString(Math.round(percentile * 100));
    }

    @Override
    public void onClick(View v) {
        // Only the update button gets this listener, so every click here asks the host to open the
        // update form.
        contractView.onUpdateEstimatesRequested();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.ics_child_sizing_info_fragment, container, false);
        ButterKnife.bind(this, result);

        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before updateViews so its guard passes on this first pass.
        viewCreated = true;
        updateEstimatesButton.setOnClickListener(this);
        updateViews();
    }
}
