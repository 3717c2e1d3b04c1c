/*
 * Shows one child-sizing alert on the dashboard and sends button taps back to the hosting alert
 * view. The alert type string from alertContract drives everything. onViewCreated maps it to a
 * header, a warning text, up to three button labels and an image, and hides any text view whose
 * resource resolves to 0. onClick maps the same type, plus the button that was tapped, to one
 * contract action. alertContract and childrenRepository are plain fields that must be assigned
 * before the view is created, because onViewCreated reads both; the bound views come from
 * ButterKnife.bind in onCreateView.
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

import com.google.common.collect.Lists;

import app.product.catalog.DateUtils;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.child_sizing.Child;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildrenRepository;

import java.util.Date;
import java.util.List;

public class ICSDashboardAlertChildSizeFragment extends Fragment implements View.OnClickListener {

    /**
     * Type strings this fragment handles; isAlertType checks membership against this list. The
     * switches below repeat the same literals, so a type added here but not to them only gets the
     * default texts and actions.
     */
    public static final List<String> alertTypes = Lists.newArrayList(new String[]{"CHILD_OUTGROW_ALERT",
            "CHILD_OUTGROW_SOON_ALERT",
            "CHILD_ADD_INFO_ALERT",
            "CHILD_UPDATE_INFO_ALERT",
            "CHILD_REMOVE_INSERT_ALERT",
            "CHILD_CHECK_HARNESS_ALERT"});

    /**
     * Host callbacks and the source of the alert type; it is set from outside before the view
     * exists and is read on every onViewCreated and click.
     */
    protected ICSDashboardAlertContract.View alertContract;
    /**
     * Read only for the outgrow-soon alert, to look up the child's estimated outgrow date.
     */
    protected ICSChildrenRepository childrenRepository;

    /**
     * The view fields below are assigned by the _ViewBinding class during ButterKnife.bind, so
     * they stay null until onCreateView has run.
     */
    protected TextView warningText;
    protected TextView headerText;
    protected Button primaryButton;
    protected Button secondaryButton;
    protected Button tertiaryButton;
    protected ImageView image;

    /**
     * Dispatches on which bound button was tapped, compared by reference. Primary runs the type's
     * main action, secondary always defers, and tertiary defers for the harness and insert alerts
     * but dismisses for good for the others. For example, CHILD_OUTGROW_ALERT with the tertiary
     * button falls to default and calls dontRemindAgain.
     */
    @Override
    public void onClick(View view) {
        if (view == primaryButton) {

            // Unlisted types match no case, so a primary tap does nothing for them; a null type
            // throws NullPointerException from the string switch.
            switch (alertContract.getAlertType()) {

                case "CHILD_CHECK_HARNESS_ALERT":
                case "CHILD_REMOVE_INSERT_ALERT":
                    alertContract.dontRemindAgain();
                    break;
                case "CHILD_UPDATE_INFO_ALERT":
                case "CHILD_ADD_INFO_ALERT":
                    alertContract.updateChildInfo();
                    break;
                case "CHILD_OUTGROW_ALERT":
                case "CHILD_OUTGROW_SOON_ALERT":
                    alertContract.openOutgrowInfo();
                    break;
            }
        }

        else if (view == secondaryButton) {
            // secondaryButtonTextResource hides this button for the harness and insert alerts, so
            // this branch is reached only for the other four types.
            alertContract.remindLater();
        }

        else if (view == tertiaryButton) {
            // For the harness and insert alerts the tertiary button is labelled remind later,
            // which matches this branch; every other type labels it don't remind again, which
            // matches default.
            switch (alertContract.getAlertType()) {
                case "CHILD_CHECK_HARNESS_ALERT":
                case "CHILD_REMOVE_INSERT_ALERT":
                    alertContract.remindLater();
                    break;
                default:
                    alertContract.dontRemindAgain();
                    break;
            }
        }
    }

    /**
     * Inflates without attaching because the FragmentManager adds the returned view to container.
     * ButterKnife.bind then fills the protected view fields through the matching _ViewBinding
     * class, so they are non-null by onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.ics_dashboard_alert_child_fragment, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Outgrow-soon needs a date inserted into its message, so it skips the fixed-message
        // lookup and formats the string resource with a date.
        if ("CHILD_OUTGROW_SOON_ALERT".equals(alertContract.getAlertType())) {

            // Falls back to the current time when no child, or no growth estimates, are stored.
            Date defaultDate = new Date();
            Child child = childrenRepository.getChild();

            if (child != null && child.getGrowthEstimates() != null) {
                defaultDate = child.getGrowthEstimates().getOutgrowDate();
            }

            // The date is formatted as the full month name followed by the day of the month, with
            // no year.
            warningText.setText(
                    String.format(getString(R.string.child_size_alert_outgrow_seat_soon), // with date string
                            DateUtils.formatTimestamp(defaultDate.getTime(), "MMMM d")));
        }

        else {

            // All other types use a fixed message; a type unknown to warningMessageForAlertType
            // gets 0, and the warning text is hidden.
            setTextOrHide(warningText, warningMessageForAlertType(alertContract.getAlertType()));
        }

        // Each helper returns a string resource id or 0, and 0 hides that view.
        setTextOrHide(headerText, alertTypeForPrompt(alertContract.getAlertType()));
        setTextOrHide(primaryButton, primaryButtonTextResource(alertContract.getAlertType()));
        setTextOrHide(secondaryButton, secondaryButtonTextResource(alertContract.getAlertType()));
        setTextOrHide(tertiaryButton, tertiarButtonTextResource(alertContract.getAlertType()));

        // The car seat image is the default; only the add-info and update-info alerts swap in the
        // child image.
        int drawable = R.drawable.ics_child_size_carseat_image;

        switch (alertContract.getAlertType()) {
            case "CHILD_ADD_INFO_ALERT":
            case "CHILD_UPDATE_INFO_ALERT":
                drawable = R.drawable.child_info_child_image;
                break;
            default:
                break;
        }

        if (drawable != 0) {
            image.setImageResource(drawable);
        }

        // Listeners are set even on hidden buttons, but GONE views receive no taps.
        primaryButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
        tertiaryButton.setOnClickListener(this);
    }

    /**
     * Sets the text from a resource id, or hides the view with GONE when the id is 0.
     */
    private void setTextOrHide(TextView textView, int resource) {
        if (resource != 0) {
            textView.setText(resource);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Label for the main action; unlisted types return 0, which hides the primary button.
     */
    private int primaryButtonTextResource(String alertType) {
        int resource = 0;

        switch (alertType) {

            case "CHILD_CHECK_HARNESS_ALERT":
            case "CHILD_REMOVE_INSERT_ALERT":
                resource = R.string.AlertViewConfirmButton;
                break;
            case "CHILD_UPDATE_INFO_ALERT":
                resource = R.string.child_size_update_estimates_caps_case;
                break;
            case "CHILD_ADD_INFO_ALERT":
                resource = R.string.child_size_update_alert_message;
                break;
            case "CHILD_OUTGROW_SOON_ALERT":
            case "CHILD_OUTGROW_ALERT":
                resource = R.string.product_landing_page_buy_it_button;
                break;
            default:
                break;
        }

        return resource;
    }

    /**
     * Defaults to remind me later. The harness and insert alerts return 0, so the secondary button
     * is hidden and their remind-later choice moves to the tertiary button.
     */
    private int secondaryButtonTextResource(String alertType) {
        int resource = R.string.remind_me_later_caps_case;

        switch (alertType) {
            case "CHILD_CHECK_HARNESS_ALERT":
            case "CHILD_REMOVE_INSERT_ALERT":
                resource = 0;
                break;
            default:
                break;

        }
        return resource;
    }

    /**
     * Defaults to don't remind me again; the harness and insert alerts use remind later instead,
     * matching onClick's tertiary branch.
     */
    private int tertiarButtonTextResource(String alertType) {
        int resource = R.string.dont_remind_me_again_regular_case;

        switch (alertType) {
            case "CHILD_CHECK_HARNESS_ALERT":
            case "CHILD_REMOVE_INSERT_ALERT":
                resource = R.string.remind_me_later_regular_case;
                break;
            default:
                break;

        }
        return resource;
    }

    /**
     * Fixed message per type, or 0 for any type not listed.
     */
    private int warningMessageForAlertType(String alertType) {
        int resource = 0;

        switch (alertType) {

            case "CHILD_CHECK_HARNESS_ALERT":
                resource = R.string.child_size_alert_harness_height;
                break;
            case "CHILD_OUTGROW_SOON_ALERT":
                resource = R.string.child_size_alert_outgrow_seat_soon;
                break;
            case "CHILD_ADD_INFO_ALERT":
                resource = R.string.child_size_alert_add_estimate;
                break;
            case "CHILD_UPDATE_INFO_ALERT":
                resource = R.string.child_size_alert_update_estimate;
                break;
            case "CHILD_REMOVE_INSERT_ALERT":
                resource = R.string.child_size_alert_remove_insert;
                break;
            case "CHILD_OUTGROW_ALERT":
                resource = R.string.child_size_alert_seat_outgrown;
                break;
        }
        return resource;
    }

    /**
     * Header title per type. An unlisted type keeps the initial remind-later string rather than 0,
     * so the header is not hidden for it.
     */
    private int alertTypeForPrompt(String alertType) {

        int resource = R.string.remind_me_later_caps_case;

        switch (alertType) {

            case "CHILD_CHECK_HARNESS_ALERT":
                resource = R.string.child_size_add_alert_title;
                break;
            case "CHILD_OUTGROW_SOON_ALERT":
                resource = R.string.child_size_outgrow_soon_alert_title;
                break;
            case "CHILD_ADD_INFO_ALERT":
                resource = R.string.child_size_add_alert_title;
                break;
            case "CHILD_UPDATE_INFO_ALERT":
                resource = R.string.child_size_update_alert_title;
                break;
            case "CHILD_REMOVE_INSERT_ALERT":
                resource = R.string.child_size_remove_insert_alert_title;
                break;
            case "CHILD_OUTGROW_ALERT":
                resource = R.string.child_size_outgrown_alert_title;
                break;

        }

        return resource;
    }

    /**
     * Case-sensitive membership test against alertTypes; null or any other string returns false.
     */
    public boolean isAlertType(String alertType) {
        return alertTypes.contains(alertType);
    }
}
