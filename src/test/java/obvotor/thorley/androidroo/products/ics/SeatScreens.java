package obvotor.thorley.androidroo.products.ics;

import android.content.Intent;
import android.media.AudioManager;

import app.product.catalog.DeviceRepository;
import app.account.ProductRegistration;
import ble.CarSeat;
import ble.FakeDevice;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/**
 * What the car seat's screen tests share: a paired seat in reach, a guided-install screen linked to
 * it, the phone's volume up and every voiceover and video half a second long.
 */
public final class SeatScreens {

    private SeatScreens() {
    }

    /** The seat, installed, with the BLE service running. */
    public static CarSeat pairedSeat() {
        PairedSeat.clipsLast(500);
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        return PairedSeat.install("00:11:22:33:44:66");
    }

    /** Opens the screen with its intent, stores the seat as pairing does, and links them as the screen's reconnect does. */
    public static <T extends ICSGuidedInstallActivity> T open(Class<T> screen, Intent intent, CarSeat seat) throws Exception {
        return start(screen, intent, seat).get();
    }

    /** As open, giving the screen's controller, for a test that drives its lifecycle. */
    public static <T extends ICSGuidedInstallActivity> ActivityController<T> start(Class<T> screen, Intent intent, CarSeat seat) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup();
        T activity = controller.get();
        DeviceRepository.getInstance().touchDevice(new ProductRegistration("car seat", null, seat.address, null, null));
        activity.showCarSeatPrompt();
        Screens.waitFor(() -> activity.getBluetoothManager().isConnected());
        return controller;
    }

    /** How many times the app wrote this frame to the device. */
    public static int count(FakeDevice device, int... frame) {
        byte[] bytes = new byte[frame.length];
        for (int i = 0; i < frame.length; i++) bytes[i] = (byte) frame[i];
        int n = 0;
        for (byte[] w : device.writes()) if (Arrays.equals(w, bytes)) n++;
        return n;
    }
}
