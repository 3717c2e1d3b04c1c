/*
 * Builds a fixed lookup from integer event codes to activity classes when the object is
 * constructed, and answers lookups by code. The table is filled only in the constructor and this
 * class never changes it afterward, so every caller of one instance sees the same twenty entries.
 * Codes with no entry make getActivityForCode return null, so callers must handle that case before
 * starting an activity.
 */
package obvotor.thorley.androidroo.products.ics.util;

import obvotor.thorley.androidroo.products.ics.guided_install.ICSAutoAdjustIntroActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSBatteryLevelErrorActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSBaseInstallationCompleteActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSConnectLatchesActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSFinalAdjustmentsActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSInstallationPausedActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSLatchDisconnectedErrorActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSPlaceBaseInVehicleActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSRemoveCarrierActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSSystemErrorsActivity;
import obvotor.thorley.androidroo.products.ics.install_complete.ICSInstallationCompleteActivity;
import obvotor.thorley.androidroo.products.ics.latch_location.ICSLatchLocationActivity;
import obvotor.thorley.androidroo.products.ics.latch_verification.ICSLatchVerificationActivity;
import obvotor.thorley.androidroo.products.ics.leveling.ICSLevelObstructionErrorActivity;
import obvotor.thorley.androidroo.products.ics.leveling.ICSLevelingActivity;
import obvotor.thorley.androidroo.products.ics.system_check.ICSSystemCheckActivity;
import obvotor.thorley.androidroo.products.ics.tensioning.ICSTensioningActivity;
import obvotor.thorley.androidroo.products.ics.vehicle_level.ICSVehicleLevelActivity;
import obvotor.thorley.androidroo.products.ics.waterfall.ICSWaterfallActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps ICS event codes to the activity that handles each step.
 */
@Singleton
public class ICSEventCodesMap {

    /**
     * Holds raw Class values. The twenty keys are all distinct, so the order of the puts below
     * does not matter, but a repeated key would silently replace the earlier entry.
     */
    private Map<Integer, Class> activityByCode = new HashMap<Integer, Class>();

    @Inject
    public ICSEventCodesMap() {
        activityByCode.put(5, ICSVehicleLevelActivity.class);
        activityByCode.put(1, ICSPlaceBaseInVehicleActivity.class);
        activityByCode.put(29, ICSConnectLatchesActivity.class);
        activityByCode.put(6, ICSLevelingActivity.class);
        activityByCode.put(2, ICSTensioningActivity.class);
        activityByCode.put(30, ICSBaseInstallationCompleteActivity.class);
        activityByCode.put(11, ICSFinalAdjustmentsActivity.class);

        activityByCode.put(28, ICSLatchLocationActivity.class);

        activityByCode.put(10, ICSInstallationCompleteActivity.class);
        activityByCode.put(13, ICSAutoAdjustIntroActivity.class);

        // Two codes share one screen: both 19 and 16 resolve to ICSLevelObstructionErrorActivity,
        // so the returned class alone does not tell a caller which of the two codes arrived.
        activityByCode.put(18, ICSLatchDisconnectedErrorActivity.class);
        activityByCode.put(19, ICSLevelObstructionErrorActivity.class);
        activityByCode.put(16, ICSLevelObstructionErrorActivity.class);

        activityByCode.put(26, ICSSystemErrorsActivity.class);
        activityByCode.put(27, ICSBatteryLevelErrorActivity.class);
        activityByCode.put(25, ICSRemoveCarrierActivity.class);
        activityByCode.put(22, ICSInstallationPausedActivity.class);
        activityByCode.put(31, ICSLatchVerificationActivity.class);

        activityByCode.put(21, ICSWaterfallActivity.class);

        activityByCode.put(14, ICSSystemCheckActivity.class);
    }

    /**
     * Boxes the code and looks it up. For example, 5 returns ICSVehicleLevelActivity, while 3,
     * which has no entry, returns null.
     */
    public Class getActivityForCode(int key) {
        return activityByCode.get(Integer.valueOf(key));
    }
}
