package obvotor.thorley.androidroo.products.ics.child_sizing;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import backend.Backend;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.alerts.ICSDashboardAlertActivity;

import org.joda.time.DateTime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ICSChildSizingTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    /** Taps save on the form and gives the message of the dialog it raises (closing it), or null. */
    private static String save(ICSChildSizingActivity sizing) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        sizing.findViewById(R.id.save_button).performClick();
        Screens.waitFor(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == before) {
            return null;
        }
        String shown = Screens.show("ics-child-sizing-error", dialog.getWindow().getDecorView());
        Screens.tap(dialog.getWindow().getDecorView(), sizing.getString(R.string.AlertViewConfirmButton));
        return shown;
    }

    @Test
    public void theAddChildAlertLeadsToAFormWhoseMeasurementGivesTheEstimates() throws Exception {
        Screens.createAccount(backend, "cara@example.com", "secret77");
        Screens.signIn("cara@example.com", "secret77");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ICSDashboardAlertActivity.class)
                .putExtra("NOTIFICATION_ALERT_KEY", "CHILD_ADD_INFO_ALERT");
        ICSDashboardAlertActivity alert = Robolectric.buildActivity(ICSDashboardAlertActivity.class, intent).setup().get();
        Screens.show("ics-alert-add-child", alert.getWindow().getDecorView());
        alert.findViewById(R.id.primary_button).performClick();

        ICSChildSizingActivity sizing = Screens.next(alert);
        Screens.waitFor(() -> sizing.findViewById(R.id.save_button) != null);
        ((TextView) sizing.findViewById(R.id.birthday_text)).setText(new DateTime().minusMonths(3).toString("MM-dd-yyyy"));
        ((TextView) sizing.findViewById(R.id.height_text)).setText("24");
        assertTrue(save(sizing).contains("Please complete all fields."));
        ((TextView) sizing.findViewById(R.id.weight_text)).setText(".");
        assertTrue(save(sizing).contains("Please complete all fields."));
        ((TextView) sizing.findViewById(R.id.weight_text)).setText("13");
        TextView entry = sizing.findViewById(R.id.entry_date_text);
        CharSequence today = entry.getText();
        entry.setText(new DateTime().plusDays(2).toString("MM-dd-yyyy"));
        assertTrue(save(sizing).contains("Entry dates cannot be in the future"));
        entry.setText(today);
        assertNull(save(sizing));

        Screens.waitFor(() -> sizing.findViewById(R.id.outgrow_date_text) != null
                && !"-".contentEquals(((TextView) sizing.findViewById(R.id.outgrow_date_text)).getText()));
        String shown = Screens.show("ics-child-sizing", sizing.getWindow().getDecorView());
        Child child = sizing.getChild();
        assertEquals(1, child.getMeasurements().size());
        assertTrue(shown, child.getGrowthEstimates().getOutgrowDate().after(new DateTime().toDate()));
    }
}
