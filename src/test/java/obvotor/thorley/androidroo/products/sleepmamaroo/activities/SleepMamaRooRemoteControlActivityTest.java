/*
 * Drives the sleeper's remote screen against a fake Bluetooth sleeper and a test backend started
 * once for the class, through an openRemote helper that connects with a remembered registration.
 * Taps and slides are checked on the sleeper's fields and exact write log, and states pushed from
 * the sleeper on screen. The timer test follows a picked sleep timer to the sleeper, the countdown
 * and a notifier service started from the intent the app sent; the others cover renaming from the
 * menu and recovering through the connection error screen.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.account.DeviceInfo;
import app.account.ProductRegistration;
import app.product.catalog.DeviceRepository;
import backend.Backend;
import ble.FakeDevice;
import ble.Sleeper;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.activities.FmConnectActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.notifiers.SleepMamaRooTimerNotifierService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SleepMamaRooRemoteControlActivityTest {

    /**
     * One server for every test in the class, started before the first and shut down after the
     * last.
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

    /**
     * Remembers the sleeper under the name Crib, which the rename test expects prefilled, and
     * returns only once the pushed state has lowered the connection shade.
     */
    public static SleepMamaRooRemoteControlActivity openRemote(Sleeper sleeper) throws Exception {
        Screens.remember("mamaRoo sleep", "Crib", sleeper);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FmConnectActivity.class).putExtra("productName", "mamaRoo sleep");
        SleepMamaRooRemoteControlActivity remote = Screens.next(Robolectric.buildActivity(FmConnectActivity.class, intent).setup().get());
        Screens.waitFor(() -> remote.mainView.getVisibility() == View.VISIBLE);
        sleeper.pushState(); // the sleeper sends its status on its own
        Screens.waitFor(() -> remote.connectionShadeLayout.getVisibility() != View.VISIBLE);
        return remote;
    }

    @Test
    public void tapsReachTheSleeperAndItsStateComesBack() throws Exception {
        Sleeper sleeper = Screens.bluetooth(FakeDevice.sleeper("00:11:22:33:44:88"));
        SleepMamaRooRemoteControlActivity remote = openRemote(sleeper);
        remote.findViewById(R.id.wave_button).performClick();
        Screens.waitFor(() -> remote.currentState.isMotionPlaying());
        // Sliding to 40 ends with the sleeper at speed 2, and the sound slide to 75 ends at volume
        // 3.
        Screens.slide(remote.viewPager, R.id.speed_bar, 40);
        remote.findViewById(R.id.vibration_button).performClick();
        remote.findViewById(R.id.shush_button).performClick();
        Screens.waitFor(() -> remote.currentState.isSoundPlaying());
        Screens.slide(remote.viewPager, R.id.sound_bar, 75);
        // The sound slide is the last tap, so once the volume arrives the other fields can be
        // asserted without waiting.
        Screens.waitFor(() -> sleeper.volume == 3);
        assertEquals(5, sleeper.motion);
        assertEquals(2, sleeper.speed);
        assertEquals(1, sleeper.vibration);
        assertEquals(4, sleeper.sound);

        // the sleeper changes on its own: the screen follows
        sleeper.sound = 3;
        sleeper.vibration = 2;
        sleeper.pushState();
        Screens.waitFor(() -> remote.findViewById(R.id.ocean_text).isEnabled());
        // Vibration 2 enables the high control, and sound 3 moves the enabled text from shush to
        // ocean.
        assertTrue(remote.findViewById(R.id.vibration_high).isEnabled());
        assertTrue(!remote.findViewById(R.id.shush_text).isEnabled());

        remote.powerButtonImage.performClick();
        Screens.waitFor(() -> !sleeper.power);
        assertEquals(View.VISIBLE, remote.powerShadeLayout.getVisibility());
        // Pins every write in order; an added, dropped or reordered command fails.
        assertEquals(Arrays.asList("4309", "430405", "430201", "430602", "430b01", "430701", "430504", "430301", "430703", "430100"), Screens.writes(sleeper));
    }

    @Test
    public void sleepTimerPickedRunsOnTheSleeperAndInTheNotifierService() throws Exception {
        Sleeper sleeper = Screens.bluetooth(FakeDevice.sleeper("00:11:22:33:44:99"));
        SleepMamaRooRemoteControlActivity remote = openRemote(sleeper);
        remote.findViewById(R.id.vibration_button).performClick();
        // Moves the pager to its third page, where the timer button is then tapped.
        remote.viewPager.setCurrentItem(2);
        remote.findViewById(R.id.startTimerButton).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        // Applies the picker unchanged, which the next wait shows sets eleven minutes.
        picker.findViewById(R.id.buttonApply).performClick();
        Screens.waitFor(() -> sleeper.timerSeconds() == 11 * 60);
        TextView countDown = remote.findViewById(R.id.countDownTime);
        Screens.waitFor(() -> countDown.getVisibility() == View.VISIBLE);
        assertEquals("00:11:00", countDown.getText().toString());

        // the notifier service, started as Android would start it, counts down in its notification
        Intent started = null;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (intent.getComponent().getClassName().equals(SleepMamaRooTimerNotifierService.class.getName())) started = intent;
        }
        assertEquals("INTENT_START_COMMAND_ACTION_FOREGROUND", started.getAction());
        // Robolectric does not run started services itself, so the service is built from that
        // intent and its start command called by hand.
        Robolectric.buildService(SleepMamaRooTimerNotifierService.class, started).create().startCommand(0, 1);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Two seconds below the set time shows the service is counting down, not just showing the
        // start value.
        Screens.waitFor(() -> "00:10:58".equals(shadowOf(notifications).getNotification(532).extras.getString(Notification.EXTRA_TITLE)));

        remote.findViewById(R.id.buttonExtend).performClick();
        // Extend is only checked to push the timer past twenty minutes, not by an exact amount.
        Screens.waitFor(() -> sleeper.timerSeconds() > 20 * 60);
        remote.findViewById(R.id.buttonCancel).performClick();
        Screens.waitFor(() -> sleeper.timerSeconds() == 0);
        // Pins all writes of this test in order; one more or one fewer command fails it.
        assertEquals(Arrays.asList("4309", "430b01", "430a0b", "430a15", "430a00"), Screens.writes(sleeper));
    }

    /** With a sleeper registration stored, the remote's menu also offers to register another. */
    @Test
    public void renamedFromTheRemoteMenu() throws Exception {
        Sleeper sleeper = Screens.bluetooth(FakeDevice.sleeper("00:11:22:33:44:9A"));
        // Only the product name and DeviceInfo fields are set; the other arguments are null.
        DeviceRepository.getInstance().rememberDevice(new ProductRegistration("mamaRoo sleep", new DeviceInfo(null, null, "1523", "SM1", null, "38"), null, null, null));
        SleepMamaRooRemoteControlActivity remote = openRemote(sleeper);
        remote.findViewById(R.id.hamburger).performClick();
        Activity menu = Screens.next(remote);
        String shown = Screens.show("sleeper-menu", menu.getWindow().getDecorView());
        assertTrue(shown, shown.startsWith(remote.getString(R.string.menu_register_another) + "\n"));
        Screens.tapRow(menu.findViewById(R.id.menu_items), remote.getString(R.string.menu_rename_this_sleep_mamaroo));
        NameYourSleepMamaRooActivity rename = Screens.next(menu);
        EditText name = rename.findViewById(R.id.name_your_mama_roo_edit_text).findViewWithTag("formEditText");
        assertEquals("Crib", name.getText().toString());
        name.setText("");
        rename.findViewById(R.id.saveButton).performClick(); // no name: nothing is saved
        assertTrue(!rename.isFinishing());
        // A non-empty name is saved and closes the screen, and the stored sleep device carries it.
        name.setText("Night sleeper");
        rename.findViewById(R.id.saveButton).performClick();
        assertTrue(rename.isFinishing());
        assertEquals("Night sleeper", DeviceRepository.getInstance().getSleepDevice().getName());
    }

    @Test
    public void connectionErrorScreenTriesAgain() throws Exception {
        Sleeper sleeper = Screens.bluetooth(FakeDevice.sleeper("00:11:22:33:44:9B"));
        // Out of range first, so the remote is still connecting when Not working is tapped.
        sleeper.setInRange(false);
        Screens.remember("mamaRoo sleep", "Crib", sleeper);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FmConnectActivity.class).putExtra("productName", "mamaRoo sleep");
        FmConnectActivity connect = Robolectric.buildActivity(FmConnectActivity.class, intent).setup().get();
        // Built by hand from the intent the connect screen started, so the test holds the
        // controller to pause and resume the remote.
        ActivityController<SleepMamaRooRemoteControlActivity> controller = Robolectric.buildActivity(SleepMamaRooRemoteControlActivity.class,
                shadowOf(connect).getNextStartedActivity()).setup();
        SleepMamaRooRemoteControlActivity remote = controller.get();
        remote.findViewById(R.id.not_working_button).performClick(); // while it keeps trying to connect
        SleepMamaRooRemoteControlConnectionErrorActivity error = Screens.next(remote);
        // Paused as if covered by the error screen.
        controller.pause();
        sleeper.setInRange(true);
        error.findViewById(R.id.try_again_button).performClick();
        assertTrue(error.isFinishing());
        // Robolectric does not route results between activities built apart, so the error screen's
        // result is handed over here.
        shadowOf(remote).receiveResult(error.getIntent(), shadowOf(error).getResultCode(), null);
        controller.resume();
        // Right after resuming, the shade is up again for the new connection attempt.
        assertEquals(View.VISIBLE, remote.connectionShadeLayout.getVisibility());
        Screens.waitFor(() -> remote.mainView.getVisibility() == View.VISIBLE);
        sleeper.pushState();
        Screens.waitFor(() -> remote.connectionShadeLayout.getVisibility() != View.VISIBLE);
    }
}
