/*
 * Drives the swing's remote screen against a fake Bluetooth swing and a test backend started once
 * for the class. openRemote connects through a remembered registration, waits for the main view,
 * then has the swing push its state so the connection shade lifts. Taps and slides are checked on
 * the swing's fields and its exact write log, and pushed states on screen; the error tests keep
 * the swing out of range, then bring it back.
 */
package obvotor.thorley.androidroo.products.mamaroo.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.DeviceInfo;
import app.account.ProductRegistration;
import app.product.catalog.DeviceRepository;
import backend.Backend;
import ble.FakeDevice;
import ble.Swing;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.activities.FmConnectActivity;
import obvotor.thorley.androidroo.international.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MamaRooRemoteControlActivityTest {

    /**
     * One server shared by every test in the class.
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
     * Public and static so other tests can reuse it; the registration it remembers names the swing
     * Nursery, which the rename test expects to find prefilled.
     */
    public static MamaRooRemoteControlActivity openRemote(Swing swing) throws Exception {
        Screens.remember("mamaRoo", "Nursery", swing);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FmConnectActivity.class).putExtra("productName", "mamaRoo");
        MamaRooRemoteControlActivity remote = Screens.next(Robolectric.buildActivity(FmConnectActivity.class, intent).setup().get());
        Screens.waitFor(() -> remote.mainView.getVisibility() == View.VISIBLE);
        swing.pushState(); // the swing sends its status on its own
        // Waiting for the shade to drop confirms the screen has reacted to the pushed state before
        // the caller taps anything.
        Screens.waitFor(() -> remote.connectionShadeLayout.getVisibility() != View.VISIBLE);
        return remote;
    }

    @Test
    public void tapsReachTheSwingAndItsStateComesBack() throws Exception {
        Swing swing = Screens.bluetooth(FakeDevice.swing("00:11:22:33:44:77"));
        MamaRooRemoteControlActivity remote = openRemote(swing);
        remote.findViewById(R.id.kangaroo_button).performClick();
        Screens.waitFor(() -> remote.currentStatus.isMotionPlaying());
        // Sliding to 60 is the move after which the swing holds speed 3; the sound slide to 80
        // likewise ends at volume 4.
        Screens.slide(remote.viewPager, R.id.speed_bar, 60);
        remote.findViewById(R.id.ocean_button).performClick();
        Screens.waitFor(() -> remote.currentStatus.isSoundPlaying());
        Screens.slide(remote.viewPager, R.id.sound_bar, 80);
        // The sound slide is the last tap, so once the volume arrives the other field checks need
        // no waits of their own.
        Screens.waitFor(() -> swing.volume == 4);
        assertEquals(2, swing.motion);
        assertEquals(3, swing.speed);
        assertEquals(3, swing.sound);
        assertTrue(swing.motionOn && swing.soundOn);

        // the swing changes on its own (its own buttons): the screen follows, and the motion's frames run
        swing.motion = 4;
        swing.speed = 5;
        swing.pushState();
        Screens.waitFor(() -> remote.findViewById(R.id.rock_a_bye_text).isEnabled());
        assertEquals("5", ((TextView) remote.findViewById(R.id.numeric_speed_text)).getText().toString());
        assertTrue(!remote.findViewById(R.id.kangaroo_text).isEnabled());
        ImageView rockABye = remote.findViewById(R.id.rock_a_bye_button);
        Screens.waitFor(() -> rockABye.getDrawable() instanceof BitmapDrawable);
        // Copied so later frames drawn into the same bitmap object cannot alter the snapshot the
        // next wait compares with.
        Bitmap frame = ((BitmapDrawable) rockABye.getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
        Screens.waitFor(() -> !frame.sameAs(((BitmapDrawable) rockABye.getDrawable()).getBitmap()));

        remote.powerButtonImage.performClick();
        Screens.waitFor(() -> !swing.power);
        assertEquals(View.VISIBLE, remote.powerShadeLayout.getVisibility());
        // Pins every write the swing received, in order, so an extra, missing or reordered command
        // fails the test.
        assertEquals(Arrays.asList("4309", "430402", "430201", "430603", "430503", "430301", "430704", "430100"), Screens.writes(swing));
    }

    /** With a swing registration stored, the remote's menu also offers to register another. */
    @Test
    public void renamedFromTheRemoteMenu() throws Exception {
        Swing swing = Screens.bluetooth(FakeDevice.swing("00:11:22:33:44:7A"));
        // Only the product name and the DeviceInfo values are filled; the other constructor
        // arguments are null.
        DeviceRepository.getInstance().rememberDevice(new ProductRegistration("mamaRoo", new DeviceInfo(null, null, "1523", "MR1", null, "3"), null, null, null));
        MamaRooRemoteControlActivity remote = openRemote(swing);
        remote.findViewById(R.id.hamburger).performClick();
        Activity menu = Screens.next(remote);
        String shown = Screens.show("swing-menu", menu.getWindow().getDecorView());
        assertTrue(shown, shown.startsWith(remote.getString(R.string.menu_register_another) + "\n"));
        Screens.tapRow(menu.findViewById(R.id.menu_items), remote.getString(R.string.menu_name_this_mama_roo));
        NameYourMamaRooActivity rename = Screens.next(menu);
        EditText name = rename.findViewById(R.id.name_your_mama_roo_edit_text).findViewWithTag("formEditText");
        assertEquals("Nursery", name.getText().toString());
        name.setText("");
        rename.findViewById(R.id.saveButton).performClick(); // no name: nothing is saved
        assertTrue(!rename.isFinishing());
        name.setText("Nap swing");
        rename.findViewById(R.id.saveButton).performClick();
        assertTrue(rename.isFinishing());
        assertEquals("Nap swing", DeviceRepository.getInstance().getDefaultDevice().getName());
    }

    @Test
    public void connectionErrorScreenTriesAgain() throws Exception {
        Swing swing = Screens.bluetooth(FakeDevice.swing("00:11:22:33:44:7B"));
        // Out of range before the remote opens, so it is still trying to connect when Not working
        // is tapped.
        swing.setInRange(false);
        Screens.remember("mamaRoo", "Nursery", swing);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FmConnectActivity.class).putExtra("productName", "mamaRoo");
        FmConnectActivity connect = Robolectric.buildActivity(FmConnectActivity.class, intent).setup().get();
        // Built by hand from the intent the connect screen started, so the test owns the remote's
        // controller and can pause and resume it.
        ActivityController<MamaRooRemoteControlActivity> controller = Robolectric.buildActivity(MamaRooRemoteControlActivity.class,
                shadowOf(connect).getNextStartedActivity()).setup();
        MamaRooRemoteControlActivity remote = controller.get();
        remote.findViewById(R.id.not_working_button).performClick(); // while it keeps trying to connect
        MamaRooRemoteControlConnectionErrorActivity error = Screens.next(remote);
        // Paused as it would be while the error screen covers it.
        controller.pause();
        swing.setInRange(true);
        error.findViewById(R.id.try_again_button).performClick();
        assertTrue(error.isFinishing());
        // Robolectric does not route results between activities built apart, so the error screen's
        // result code is handed over here.
        shadowOf(remote).receiveResult(error.getIntent(), shadowOf(error).getResultCode(), null);
        controller.resume();
        // Right after resuming the shade is up again, showing a new connection attempt before the
        // swing has answered.
        assertEquals(View.VISIBLE, remote.connectionShadeLayout.getVisibility());
        Screens.waitFor(() -> remote.mainView.getVisibility() == View.VISIBLE);
        swing.pushState();
        Screens.waitFor(() -> remote.connectionShadeLayout.getVisibility() != View.VISIBLE);
    }

    @Test
    public void timedOutConnectionShowsTroubleshootingAndTriesAgain() throws Exception {
        Swing swing = Screens.bluetooth(FakeDevice.swing("00:11:22:33:44:7C"));
        // Out of range from the start, so the connection attempt ends in the troubleshooting view
        // instead of the main view.
        swing.setInRange(false);
        Screens.remember("mamaRoo", "Nursery", swing);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FmConnectActivity.class).putExtra("productName", "mamaRoo");
        MamaRooRemoteControlActivity remote = Screens.next(Robolectric.buildActivity(FmConnectActivity.class, intent).setup().get());
        Screens.waitFor(() -> remote.troubleshootingView.getVisibility() == View.VISIBLE);
        swing.setInRange(true);
        // Back in range before Try again, so the retry reaches the swing and the usual pushState
        // finishes the connection.
        remote.findViewById(R.id.try_again_button).performClick();
        Screens.waitFor(() -> remote.mainView.getVisibility() == View.VISIBLE);
        swing.pushState();
        Screens.waitFor(() -> remote.connectionShadeLayout.getVisibility() != View.VISIBLE);
    }
}
