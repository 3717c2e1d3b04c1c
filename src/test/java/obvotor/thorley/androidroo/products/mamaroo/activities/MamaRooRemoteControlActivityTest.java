package obvotor.thorley.androidroo.products.mamaroo.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MamaRooRemoteControlActivityTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    static MamaRooRemoteControlActivity openRemote(Swing swing) throws Exception {
        Screens.remember("mamaRoo", "Nursery", swing);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FmConnectActivity.class).putExtra("productName", "mamaRoo");
        MamaRooRemoteControlActivity remote = Screens.next(Robolectric.buildActivity(FmConnectActivity.class, intent).setup().get());
        Screens.waitFor(() -> remote.mainView.getVisibility() == View.VISIBLE);
        swing.pushState(); // the swing sends its status on its own
        Screens.waitFor(() -> remote.connectionShadeLayout.getVisibility() != View.VISIBLE);
        return remote;
    }

    @Test
    public void tapsReachTheSwingAndItsStateComesBack() throws Exception {
        Swing swing = Screens.bluetooth(FakeDevice.swing("00:11:22:33:44:77"));
        MamaRooRemoteControlActivity remote = openRemote(swing);
        remote.findViewById(R.id.kangaroo_button).performClick();
        Screens.waitFor(() -> remote.currentStatus.isMotionPlaying());
        Screens.slide(remote.viewPager, R.id.speed_bar, 60);
        remote.findViewById(R.id.ocean_button).performClick();
        Screens.waitFor(() -> remote.currentStatus.isSoundPlaying());
        Screens.slide(remote.viewPager, R.id.sound_bar, 80);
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
        Bitmap frame = ((BitmapDrawable) rockABye.getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
        Screens.waitFor(() -> !frame.sameAs(((BitmapDrawable) rockABye.getDrawable()).getBitmap()));

        remote.powerButtonImage.performClick();
        Screens.waitFor(() -> !swing.power);
        assertEquals(View.VISIBLE, remote.powerShadeLayout.getVisibility());
        assertEquals(Arrays.asList("4309", "430402", "430201", "430603", "430503", "430301", "430704", "430100"), Screens.writes(swing));
    }
}
