/*
 * Shows a device's status on a dashboard of six clickable arcs, a connection indicator and a
 * safety-check panel. After ButterKnife fills the view fields in onCreateView, onViewCreated
 * builds the arcs, hands them to the arc view and sets viewCreated, which the update methods
 * check, so calls that arrive earlier only store their values. updateStatus reads each
 * DeviceSettings, shows either the guided-install button or the safety-check panel, and, unless
 * the status repeats the last one, picks an arc animation from the session flags, the byte flags
 * and any error or warning recorded by onNotification.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import butterknife.ButterKnife;

import app.protocol.DeviceSettings;

import obvotor.thorley.androidroo.international.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ICSDashboardViewFragment extends Fragment implements View.OnClickListener {
    protected ICSDashboardContract.View contract;
    protected ICSClickableArc latchesArc;
    protected ICSClickableArc levelArc;
    protected ICSClickableArc tensionArc;
    protected ICSClickableArc sensorsArc;
    protected ICSClickableArc batteryArc;
    protected ICSClickableArc childSizeArc;
    protected List<ICSClickableArc> clickableArcs;

    protected Button enterGuidedInstallButton;

    protected View safetyCheckView;
    protected TextView safetyCheckNumber;
    protected TextView lastCheckedTime;

    protected ICSArcReactorView arcView;
    protected ICSConnectionStatusView connectionStatusView;
    protected ICSDashboardTitleView titleView;
    protected ICSDashboardRadialBackground background;

    protected ICSDashboardContinuousMonitoringText continuousMonitoringText;
    protected View notificationIcon;

    protected ImageView connectionHelpImage;
    protected boolean showConnectionHelp;

    protected Context context;
    protected boolean connected;
    protected DeviceSettings lastStatus;
    /**
     * False until onViewCreated runs; while false, setConnected and updateStatus change no views,
     * though setConnected still stores its flag.
     */
    protected boolean viewCreated;

    /**
     * Set only by onNotification and never cleared in this class, so once raised they keep shaping
     * every later updateStatus.
     */
    protected ICSDashboardWarnings warnings = ICSDashboardWarnings.NO_WARNING;
    protected ICSDashboardErrors errors = ICSDashboardErrors.NO_ERROR;


    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ics_dashboard_view_fragment, container, false);
        // Assigns the view fields and the connection bar's click handler from the inflated layout,
        // as ICSDashboardViewFragment_ViewBinding does by resource id.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set first so the two update calls below apply any connection state stored before the
        // view existed.
        viewCreated = true;

        // Each arc's first two numbers continue from the previous arc's (210 to 150, then 150 to
        // 90, around to 270 to 210); only the battery and child-size arcs pass true as the last
        // argument.
        latchesArc   = new ICSClickableArc(context, new ICSClickableArcSettings(ICSClickableArcSettings.ButtonActions.LATCHES, "LATCHES", 210, 150, 60), false);
        levelArc     = new ICSClickableArc(context, new ICSClickableArcSettings(ICSClickableArcSettings.ButtonActions.LEVEL, "LEVEL", 150, 90, 60), false);
        tensionArc   = new ICSClickableArc(context, new ICSClickableArcSettings(ICSClickableArcSettings.ButtonActions.TENSION, "TENSION", 90, 30, 60), false);
        sensorsArc   = new ICSClickableArc(context, new ICSClickableArcSettings(ICSClickableArcSettings.ButtonActions.CARRIER, "SENSORS", 30, 330, 60), false);
        batteryArc   = new ICSClickableArc(context, new ICSClickableArcSettings(ICSClickableArcSettings.ButtonActions.BATTERY, "BATTERY", 330, 270, 60), true);
        childSizeArc = new ICSClickableArc(context, new ICSClickableArcSettings(ICSClickableArcSettings.ButtonActions.SIZING, "CHILD SIZE", 270, 210, 60), true);

        clickableArcs = Lists.newArrayList(new ICSClickableArc[]{
                latchesArc, levelArc, tensionArc, sensorsArc, batteryArc, childSizeArc
        });

        arcView.setArcButtons(clickableArcs);

        updateConnectionStatus();
        updateContinuousMonitoring();

        enterGuidedInstallButton.setOnClickListener(this);
        arcView.showDisconnected();

        // Registered before the DISABLED state is set, so the background, connection status and
        // title are listening when that first state is applied.
        arcView.addStateListener(background);
        arcView.addStateListener(connectionStatusView);
        arcView.addStateListener(titleView);

        arcView.setState(ICSDashboardStates.DISABLED);
    }

    private void updateContinuousMonitoring() {

        if(viewCreated) {
            continuousMonitoringText.setConnected(connected);
        }
    }

    private void updateConnectionStatus() {
        if (viewCreated) {
            // True only with a stored status, a connection, a running session and session flags
            // equal to 3; connected but with flags 2, for example, gives false.
            connectionStatusView.setState(lastStatus != null && connected && lastStatus.isRunning() && lastStatus.getSessionFlags() == 3);
            connectionStatusView.setVisibility(connected ? View.VISIBLE : View.INVISIBLE);
            // The help image shows only when disconnected and setShowConnectionHelp asked for it;
            // otherwise GONE removes it from the layout.
            connectionHelpImage.setVisibility(connected || !showConnectionHelp ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Records the key for the next updateStatus without redrawing; an outgrow alert sets the
     * error, the other three keys each replace the warning, and any other key changes nothing.
     */
    public void onNotification(ICSNotification notification) {

        switch(notification.getKey()) {
            case "CHILD_OUTGROW_ALERT":
                errors = ICSDashboardErrors.CHILD_OUTGROW_ERROR;
                break;

            case "CHILD_CHECK_HARNESS_ALERT":
                warnings = ICSDashboardWarnings.CHILD_HARNESS_ADJUST_WARNING;
                break;

            case "CHILD_ADD_INFO_ALERT":
                warnings = ICSDashboardWarnings.CHILD_ADD_WARNING;
                break;

            case "CHILD_UPDATE_INFO_ALERT":
                warnings = ICSDashboardWarnings.CHILD_UPDATE_WARNING;
                break;
        }
    }

    /**
     * Only stored; the help image follows it at the next connection or status update.
     */
    public void setShowConnectionHelp(boolean b) {
        showConnectionHelp = b;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;

        updateConnectionStatus();
        updateContinuousMonitoring();
    }

    public void setNotificationIconVisible(boolean visible) {
        notificationIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void updateStatus(DeviceSettings status) {
        if(viewCreated) {
            // Any session flags other than 0, 2 and 3, such as 1, 4 or 5, count as a new session
            // and show the guided-install button instead of the safety-check panel.
            final boolean isNewSession = status.getSessionFlags() != 0 &&
                                         status.getSessionFlags() != 3 &&
                                         status.getSessionFlags() != 2;
            if(isNewSession) {
                enterGuidedInstallButton.setVisibility(View.VISIBLE);
                safetyCheckView.setVisibility(View.GONE);
            } else {
                // The panel's number is the status's getTimeMillis value written as decimal text.
                safetyCheckNumber.setText(Long.toString(status.getTimeMillis()));
                safetyCheckView.setVisibility(View.VISIBLE);
                enterGuidedInstallButton.setVisibility(View.GONE);
            }

            // A status with the same time and session flags as the previous one leaves the arcs
            // alone; the stored status, connection views and last-checked text are still refreshed
            // below.
            if(lastStatus != null && status.getTimeMillis() == lastStatus.getTimeMillis() && status.getSessionFlags() == lastStatus.getSessionFlags()) {
                // Don't do anything
            } else {
                byte flagsA = status.getFlagsA();
                byte flagsB = status.getFlagsB();
                byte sessionFlags = status.getSessionFlags();

                ICSDashboardErrors newError = errors;
                ICSDashboardWarnings warning = warnings;

                // Byte flags are read only while no notification error is recorded, so an outgrow
                // error outranks them; a flagsA outside 1 to 5 gives no error.
                if(errors == ICSDashboardErrors.NO_ERROR) {
                    switch (flagsA) {
                        case 0x01: newError = ICSDashboardErrors.LATCH_ERROR; break;
                        case 0x02: newError = ICSDashboardErrors.LEVEL_ERROR; break;
                        case 0x03: newError = ICSDashboardErrors.TENSION_ERROR; break;
                        case 0x04: newError = ICSDashboardErrors.BATTERY_ERROR; break;
                        case 0x05: newError = ICSDashboardErrors.CARRIER_ERROR; break;
                    }
                }

                // Likewise only a flagsB of 1 adds the battery warning, and only when no
                // notification warning is recorded.
                if(warnings == ICSDashboardWarnings.NO_WARNING) {
                    switch (flagsB) {
                        case 0x01: warning = ICSDashboardWarnings.BATTERY_WARNING; break;
                    }
                }

                // Branch order sets priority: flags 1, 4 or 5 show uninstalled even with an error;
                // otherwise flags 2 or any error or warning animate to a result, so flags 3 with
                // flagsA 0x02 goes to the level arc. Flags 0 or 3 with nothing raised pick the
                // placeholder or normal animation, and other values leave the arcs unchanged.
                if(sessionFlags == 1 || sessionFlags == 5 || sessionFlags == 4) {
                    arcView.showUninstalled();

                } else if(sessionFlags == 2 || newError != ICSDashboardErrors.NO_ERROR || warning != ICSDashboardWarnings.NO_WARNING) {
                    arcView.animateToResult(arcForError(newError), newError, mapWarningToArc(warning));

                } else if(sessionFlags == 0) {
                    arcView.showCarrierPlaceholder();

                } else if(sessionFlags == 3) {
                    arcView.startNormalAnimation();
                }
            }

            lastStatus = status;

            updateConnectionStatus();
            updateContinuousMonitoring();

            // Stamps the device's current time at receipt, not a time from the status, as
            // month/day and 12-hour time with an AM/PM marker in the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("M/d h:mm a");
            lastCheckedTime.setText("Last checked " + sdf.format(new Date()));
        }
    }

    /**
     * Maps each error to the arc that shows it; NO_ERROR, or a warning-only result, gives null.
     */
    private ICSClickableArc arcForError(ICSDashboardErrors error) {
        ICSClickableArc newError = null;

        switch(error) {
            case BATTERY_ERROR:     newError = batteryArc;   break;
            case CARRIER_ERROR:     newError = sensorsArc;   break;
            case TENSION_ERROR:     newError = tensionArc;   break;
            case LATCH_ERROR:       newError = latchesArc;   break;
            case LEVEL_ERROR:       newError = levelArc;     break;
            case CHILD_OUTGROW_ERROR: newError = childSizeArc; break;
            default:                newError = null;         break;
        }

        return newError;
    }

    /**
     * Returns a one-entry map from the warning's arc to the warning; the three child warnings
     * share the child-size arc, and NO_WARNING yields a null key, which HashMap accepts.
     */
    private Map<ICSClickableArc, ICSDashboardWarnings> mapWarningToArc(ICSDashboardWarnings warning) {
        ICSClickableArc newWarning = null;

        switch(warning) {
            case BATTERY_WARNING:           newWarning = batteryArc;   break;
            case CHILD_HARNESS_ADJUST_WARNING:
            case CHILD_ADD_WARNING:
            case CHILD_UPDATE_WARNING:
                                              newWarning = childSizeArc; break;
            default: newWarning = null;         break;
        }

        HashMap<ICSClickableArc, ICSDashboardWarnings> result = Maps.newHashMap();
        result.put(newWarning, warning);

        return result;
    }


    /**
     * Reached through the binding's click listener on the connection bar; troubleshooting opens
     * only while disconnected.
     */
    protected void onConnectionBarClicked() {
        if(!connected) {
            contract.showTroubleshooting();
        }
    }

    /**
     * Registered only on the guided-install button, so the clicked view is not checked.
     */
    @Override public void onClick(View v) {
        contract.startGuidedInstall();
    }
}
