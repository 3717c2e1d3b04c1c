/*
 * Turns a child's growth estimate and latest measurement into dated alerts stored in a
 * ProductUsageStore. Milestone dates are recorded only when they are still ahead of currentDate,
 * while the update reminder is always recorded and the add-info alert is always activated. A child
 * without a growth estimate records nothing.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import app.product.catalog.ProductUsageStore;

import org.joda.time.DateTime;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ICSChildNotifications {

    private ProductUsageStore notifier;

    @Inject
    public ICSChildNotifications(ProductUsageStore notifier) {
        this.notifier = notifier;
    }

    public void scheduleAlerts(Child child) {
        ChildGrowthEstimate growthEstimate = child.getGrowthEstimates();

        if (growthEstimate != null) {
            scheduleAlert("CHILD_CHECK_HARNESS_ALERT", growthEstimate.getCheckHarnessHeightDate());
            scheduleAlert("CHILD_OUTGROW_ALERT", growthEstimate.getOutgrowDate());
            // This date is one month before the outgrow date and, like the others, is kept
            // only if it is still in the future.
            scheduleAlert("CHILD_OUTGROW_SOON_ALERT", new DateTime(growthEstimate.getOutgrowDate()).minusMonths(1).toDate());
            scheduleAlert("CHILD_REMOVE_INSERT_ALERT", growthEstimate.getRemoveNewbornInsertDate());

            List<ChildMeasurement> measurements = child.getMeasurements();
            ChildMeasurement latest = null;
            if (measurements != null && measurements.size() > 0) {
                latest = measurements.get(measurements.size()-1);
            }
            Date nextUpdateDate;
            if (latest != null) {
                // The last list element is taken as latest, so the list must be in date order; a
                // measurement taken 10 days ago gives a reminder due in 20 days.
                nextUpdateDate = new DateTime(latest.getMeasuredOn()).plusDays(30).toDate();

            } else {
                // With no measurements the reminder is due now.
                nextUpdateDate = new Date();
            }
            notifier.recordDate("CHILD_UPDATE_INFO_ALERT", nextUpdateDate);

            notifier.activateUsage("CHILD_ADD_INFO_ALERT");
        }
    }

    private void scheduleAlert(String key, Date alertDate) {
        if (alertDate != null) {
            Date currentDate = currentDate();
            // before is strict, so an alert due at this exact moment or earlier is not recorded.
            if (currentDate.before(alertDate)) {
                notifier.recordDate(key, alertDate);
            }
        }
    }

    /**
     * Overriding this changes which dates scheduleAlert counts as future.
     */
    protected Date currentDate() {
        return new Date();
    }
}
