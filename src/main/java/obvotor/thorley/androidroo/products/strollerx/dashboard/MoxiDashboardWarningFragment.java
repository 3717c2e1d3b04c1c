/*
 * Shows a battery warning whose image, title, description, body text and replace-batteries area
 * depend on the WarningType given to newInstance. The type and callbacks are plain fields set by
 * newInstance. The views are bound in onCreateView and filled in onViewCreated by four separate
 * if-chains over the type. Button taps, wired by the companion binding, go straight to the
 * DashboardView callbacks.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class MoxiDashboardWarningFragment extends Fragment {

  /**
   * May be null if the fragment was not made through newInstance; null then falls into every else
   * branch below.
   */
  protected WarningType warningType;

  protected DashboardView callbacks;

  protected ImageView errorImage;

  protected TextView title;

  protected TextView batteryPercentageText;

  protected TextView warningText;

  protected View replaceBatteriesView;

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {

    // Example mapping: LOW_BATTERY gets the low image and description, and both REPLACE types
    // share the dead-battery image with their own descriptions. VERY_LOW_BATTERY, or any type not
    // listed, gets the very-low image and text.
    if (warningType == WarningType.LOW_BATTERY) {
      errorImage.setImageResource(R.drawable.moxi_warning_battery_low);
      // The description text goes into the batteryPercentageText view.
      batteryPercentageText.setText(R.string.moxi_dashboard_warning_low_battery_description);
    } else if (warningType == WarningType.REPLACE_BATTERIES) {
      errorImage.setImageResource(R.drawable.moxi_warning_battery_dead);
      batteryPercentageText.setText(R.string
          .moxi_dashboard_error_replace_batteries_description);
    } else if (warningType == WarningType.REPLACE_BATTERIES_SOON) {
      errorImage.setImageResource(R.drawable.moxi_warning_battery_dead);
      batteryPercentageText.setText(R.string
          .moxi_dashboard_error_replace_batteries_soon_description);
    } else {
      errorImage.setImageResource(R.drawable.moxi_warning_battery_very_low);
      batteryPercentageText
          .setText(R.string
              .moxi_dashboard_warning_very_low_battery_description);
    }

    // The title follows the same four-way split, so a type added later gets the very-low title
    // unless a branch is added here too.
    if (warningType == WarningType.LOW_BATTERY) {
      title.setText(R.string.moxi_dashboard_warning_low_battery_title);
    } else if (warningType == WarningType.REPLACE_BATTERIES) {
      title.setText(R.string.moxi_dashboard_error_replace_batteries_title);
    } else if (warningType == WarningType.REPLACE_BATTERIES_SOON) {
      title.setText(R.string.moxi_dashboard_error_replace_batteries_soon_title);
    } else {
      title.setText(R.string.moxi_dashboard_warning_very_low_battery_title);
    }

    // Body text is set only for the two replace types; LOW_BATTERY and VERY_LOW_BATTERY keep
    // whatever the layout gives warningText.
    if (warningType == WarningType.REPLACE_BATTERIES) {
      warningText.setText(R.string.moxi_dashboard_error_replace_batteries_content);
    }  else if (warningType == WarningType.REPLACE_BATTERIES_SOON) {
      warningText.setText(R.string.moxi_dashboard_error_replace_batteries_soon_content);
    }

    // The replace-batteries area is shown only for the two replace types and removed from layout
    // with GONE otherwise.
    if (warningType == WarningType.REPLACE_BATTERIES || warningType == WarningType.REPLACE_BATTERIES_SOON) {
      replaceBatteriesView.setVisibility(View.VISIBLE);
    } else {
      replaceBatteriesView.setVisibility(View.GONE);
    }
  }

  /**
   * Fields set here are not stored in the fragment's arguments.
   */
  public static MoxiDashboardWarningFragment newInstance(DashboardView callbacks, WarningType warningType) {
    MoxiDashboardWarningFragment fragment = new MoxiDashboardWarningFragment();
    fragment.callbacks = callbacks;
    fragment.warningType = warningType;
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View result = inflater.inflate(R.layout.moxi_dashboard_warning_fragment, container, false);
    ButterKnife.bind(this, result);
    return result;
  }

  /**
   * Compared with ==, so order does not matter, but each new value must be handled in every chain
   * in onViewCreated.
   */
  public enum WarningType {
    LOW_BATTERY,
    VERY_LOW_BATTERY,
    REPLACE_BATTERIES,
    REPLACE_BATTERIES_SOON
  }
}
