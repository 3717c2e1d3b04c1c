/*
 * Signs a new account in, opens the child info screen, picks a due date in its date picker and
 * saves. It then checks that the car-seat dashboard is started, that the account's info card holds
 * the date, and that a second copy of the screen shows the stored date in place of the picker
 * field.
 */
package obvotor.thorley.androidroo.core.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import backend.Backend;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.dashboard.ICSDashboardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The child's info screen, which nothing in the app starts: it is opened here with a plain intent. */
@RunWith(RobolectricTestRunner.class)
public class ChildInfoTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    @Test
    public void thePickedDueDateIsKeptWithTheAccountAndTheCarSeatDashboardFollows() throws Exception {
        Screens.createAccount(backend, "jo@example.com", "secret77");
        Screens.next(Screens.signIn("jo@example.com", "secret77"));
        FmEditChildInfoActivity childInfo = Robolectric.buildActivity(FmEditChildInfoActivity.class).setup().get();

        TextView dueDate = childInfo.findViewById(R.id.child_info_due_date_container).findViewWithTag("formEditText");
        dueDate.performClick();
        // The picker is read back as the latest dialog, so nothing else may open one between the
        // click and this line.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picker months count from zero, so 4 is May: 2026, 4, 1 shows as 05-01-2026.
        picker.updateDate(2026, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Save is tapped only once the chosen date has reached the field.
        Screens.waitFor(() -> dueDate.getText().toString().equals("05-01-2026"));
        Screens.tap(childInfo.getWindow().getDecorView(), "Save");

        assertEquals(ICSDashboardActivity.class.getName(), shadowOf(childInfo).getNextStartedActivity().getComponent().getClassName());
        assertEquals("05-01-2026", childInfo.getUserData().getInfoCard().getDueDate());
        FmEditChildInfoActivity again = Robolectric.buildActivity(FmEditChildInfoActivity.class).setup().get();
        // With a date stored, the new screen hides the picker container and shows the date in the
        // existing-child field; the rendered screen text is the failure message.
        assertEquals(View.GONE, again.findViewById(R.id.child_info_due_date_container).getVisibility());
        String shown = Screens.show("child-info", again.getWindow().getDecorView());
        assertEquals(shown, "05-01-2026", ((TextView) again.findViewById(R.id.existing_child_info_birth_date_field)).getText().toString());
    }
}
