/*
 * Tests the child-sizing form, reached from the add-child alert, against a local backend started
 * once for the class. Starting a second backend and shutting it down at once leaves the app
 * pointed at a server that is gone, so requests fail. The test then sets the base-URL property
 * back to the class backend. The save helper detects a validation dialog by comparing the latest
 * dialog before and after the tap, while server errors arrive in a DialogFragment tagged "dialog".
 * The test first checks an unreachable start, then signs in, runs the validation cases one field
 * at a time, saves one measurement and checks the estimates. Finally it checks that saving a
 * changed child fails while the server is out of reach.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.Backend;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;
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

    /**
     * One backend serves every test; it is started before the first and shut down after the last.
     */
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
        // If the save tap raises no dialog, the latest dialog is still the same object as before,
        // and the helper gives null.
        Dialog before = ShadowDialog.getLatestDialog();
        sizing.findViewById(R.id.save_button).performClick();
        Screens.waitFor(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == before) {
            return null;
        }
        String shown = Screens.show("ics-child-sizing-error", dialog.getWindow().getDecorView());
        // The dialog is closed with its confirm button so the next save starts with no dialog
        // open.
        Screens.tap(dialog.getWindow().getDecorView(), sizing.getString(R.string.AlertViewConfirmButton));
        return shown;
    }

    /** Points the app at a server that has stopped, so each request it makes fails. */
    private static void serverOutOfReach() throws Exception {
        // The freshly started backend is shut down immediately, leaving the app's server address
        // pointing at nothing.
        Screens.startBackend().shutdown();
    }

    /** Waits for the server error, gives its message and closes it. */
    private static String serverError(ICSChildSizingActivity sizing) throws Exception {
        // The server error is shown as a DialogFragment under the tag "dialog", not as a plain
        // dialog.
        Screens.waitFor(() -> sizing.getFragmentManager().findFragmentByTag("dialog") != null);
        View dialog = ((DialogFragment) sizing.getFragmentManager().findFragmentByTag("dialog")).getDialog().getWindow().getDecorView();
        String shown = Screens.show("ics-child-sizing-server-error", dialog);
        Screens.tap(dialog, sizing.getString(R.string.AlertViewConfirmButton));
        return shown;
    }

    @Test
    public void theAddChildAlertLeadsToAFormWhoseMeasurementGivesTheEstimates() throws Exception {
        // With no child stored and the server out of reach, the wait ends in an error that closes the screen.
        serverOutOfReach();
        ICSChildSizingActivity unreachable = Robolectric.buildActivity(ICSChildSizingActivity.class).setup().get();
        assertTrue(serverError(unreachable).contains(unreachable.getString(R.string.cannot_connect_server_error_message)));
        // With no child stored, the failed load closes the whole screen.
        assertTrue(unreachable.isFinishing());
        // Points the app back at the class's running backend, since the stopped one had replaced
        // it.
        System.setProperty(ObvoTorHttpUtils.BASE_URL_PROPERTY, backend.url());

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
        // With birthday and height filled but weight empty, the form reports missing fields.
        assertTrue(save(sizing).contains("Please complete all fields."));
        ((TextView) sizing.findViewById(R.id.weight_text)).setText(".");
        // A lone "." in the weight field still counts as incomplete.
        assertTrue(save(sizing).contains("Please complete all fields."));
        ((TextView) sizing.findViewById(R.id.weight_text)).setText("13");
        TextView entry = sizing.findViewById(R.id.entry_date_text);
        CharSequence today = entry.getText();
        entry.setText(new DateTime().plusDays(2).toString("MM-dd-yyyy"));
        // An entry date two days ahead is rejected; the field's original text, today's date, is
        // put back next.
        assertTrue(save(sizing).contains("Entry dates cannot be in the future"));
        entry.setText(today);
        // With every field valid, the save raises no dialog.
        assertNull(save(sizing));

        // The outgrow date starts as "-" and changes once the estimates have come back from the
        // server.
        Screens.waitFor(() -> sizing.findViewById(R.id.outgrow_date_text) != null
                && !"-".contentEquals(((TextView) sizing.findViewById(R.id.outgrow_date_text)).getText()));
        String shown = Screens.show("ics-child-sizing", sizing.getWindow().getDecorView());
        Child child = sizing.getChild();
        // One save stores exactly one measurement, and the estimated outgrow date lies in the
        // future.
        assertEquals(1, child.getMeasurements().size());
        assertTrue(shown, child.getGrowthEstimates().getOutgrowDate().after(new DateTime().toDate()));

        // Out of reach, a changed child can't be saved: the form comes back and says so.
        serverOutOfReach();
        ICSChildSizingActivity offline = Robolectric.buildActivity(ICSChildSizingActivity.class).setup().get();
        // The stored child now opens the estimates view, whose update button leads back to the
        // form.
        Screens.waitFor(() -> offline.findViewById(R.id.update_estimates_button) != null);
        offline.findViewById(R.id.update_estimates_button).performClick();
        Screens.waitFor(() -> offline.findViewById(R.id.save_button) != null);
        ((TextView) offline.findViewById(R.id.birthday_text)).setText(new DateTime().minusMonths(4).toString("MM-dd-yyyy"));
        ((TextView) offline.findViewById(R.id.height_text)).setText("25");
        ((TextView) offline.findViewById(R.id.weight_text)).setText("14");
        offline.findViewById(R.id.save_button).performClick();
        assertTrue(serverError(offline).contains(offline.getString(R.string.cannot_connect_server_error_message)));
        // After the server error is closed, the form is shown again.
        Screens.waitFor(() -> offline.findViewById(R.id.save_button) != null);
    }
}
