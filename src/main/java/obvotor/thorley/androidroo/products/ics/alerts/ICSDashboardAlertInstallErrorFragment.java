/*
 * Shows one installation or battery alert on the dashboard, chosen by the alert type string from
 * alertContract. onViewCreated resolves a title, a description, an image and a button label for
 * the type through four lookup methods. It hides each view whose lookup returns 0, so an
 * unrecognised type leaves all four views hidden. alertContract must be assigned before the view
 * is created, and the views come from ButterKnife.bind in onCreateView.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class ICSDashboardAlertInstallErrorFragment extends Fragment {

    /**
     * Supplies the alert type, which onViewCreated reads once for each lookup.
     */
    protected ICSDashboardAlertContract.View alertContract;

    protected TextView titleText;
    protected TextView descriptionText;
    protected ImageView errorImage;
    protected Button button;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflates without attaching because the FragmentManager adds the returned view; binding
        // must follow inflation so the fields are set before onViewCreated.
        View view = inflater.inflate(R.layout.ics_dashboard_alert_install_error_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        setTextOrHide(titleText, resolveTitleTextForType(alertContract.getAlertType()));
        setTextOrHide(descriptionText, resolveDescriptionTextForType(alertContract.getAlertType()));

        // The image is hidden by the same 0 rule as the texts, but inline, since an ImageView is
        // not a TextView.
        int drawable = resolveImageDrawableForType(alertContract.getAlertType());
        if (drawable != 0) {
            errorImage.setImageResource(drawable);
        } else {
            errorImage.setVisibility(View.GONE);
        }

        // Only BATTERY_CRITICAL gets a button label, so for the other four types the button is
        // hidden.
        setTextOrHide(button, resolveButtonTextForType(alertContract.getAlertType()));
    }

    /**
     * Resource id 0 hides the view with GONE; a non-zero id replaces the text.
     */
    private void setTextOrHide(TextView textView, int resource) {
        if (resource != 0) {
            textView.setText(resource);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * All four lookups cover the same five type strings and return 0 for anything else; a null
     * type throws NullPointerException from the string switch.
     */
    private int resolveTitleTextForType(String alertType) {
        int resource = 0;

        switch (alertType) {
            case "LEVEL_COMPROMISED":
                resource = R.string.ics_level_compromised_title;
                break;
            case "TENSION_COMPROMISED":
                resource = R.string.ics_tension_adjustment_title;
                break;
            case "BATTERY_CRITICAL":
                resource = R.string.battery_level_critical_alert_title;
                break;
            case "BATTERY_LOW":
                resource = R.string.battery_level_low_title;
                break;
            case "LATCHES_DISCONNECTED":
                resource = R.string.latches_disconnected_alert_title;
                break;
        }
        return resource;
    }

    private int resolveDescriptionTextForType(String alertType) {

        int resource = 0;

        switch (alertType) {
            case "LEVEL_COMPROMISED":
                resource = R.string.ics_level_compromised_dash_alert_text;
                break;
            case "BATTERY_CRITICAL":
                resource = R.string.ics_battery_critical_dash_alert_text;
                break;
            case "TENSION_COMPROMISED":
                resource = R.string.ics_tension_compromised_dash_alert_text;
                break;
            case "BATTERY_LOW":
                resource = R.string.ics_replace_batteries_soon_text;
                break;
            case "LATCHES_DISCONNECTED":
                resource = R.string.ics_latch_disconnected_dash_alert_text;
                break;
        }
        return resource;
    }

    private int resolveImageDrawableForType(String alertType) {
        int resource = 0;

        switch (alertType) {
            case "LEVEL_COMPROMISED":
                resource = R.drawable.ics_level_installation_error_image;
                break;
            case "TENSION_COMPROMISED":
                resource = R.drawable.ics_tension_adjustment_error_image;
                break;
            case "BATTERY_LOW":
                resource = R.drawable.battery_level_low_image;
                break;
            case "BATTERY_CRITICAL":
                resource = R.drawable.battery_level_critical;
                break;
            case "LATCHES_DISCONNECTED":
                resource = R.drawable.disconnect_latches_error_image;
                break;
        }
        return resource;
    }

    /**
     * Uses equals on the literal, so a null type returns 0 here instead of throwing.
     */
    private int resolveButtonTextForType(String alertType) {
        int resource = 0;

        if ("BATTERY_CRITICAL".equals(alertType)) {
            resource = R.string.how_to_replace_batteries;
        }
        return resource;
    }


}
