package obvotor.thorley.androidroo.products.ics.vin_scanning;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;
import ble.CarSeat;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.SeatScreens;
import obvotor.thorley.androidroo.products.ics.vehicle_info.ICSShowVehicleInfoActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ICSVinScannerTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Screens.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    /** From the scanner of a paired seat, goes to search by hand and looks up the VIN typed there. */
    private static ActivityController<ICSShowVehicleInfoActivity> lookUpTypedVin(CarSeat seat, String vin) throws Exception {
        ICSVinScannerActivity scanner = SeatScreens.open(ICSVinScannerActivity.class, new Intent(), seat);
        scanner.guidedInstallNavigation.getChildAt(2).performClick();
        scanner.searchForVin(null);
        ActivityController<ICSShowVehicleInfoActivity> controller = Robolectric.buildActivity(ICSShowVehicleInfoActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup();
        ICSShowVehicleInfoActivity info = controller.get();
        ((EditText) info.findViewById(R.id.search_vin_field_container).findViewWithTag("formEditText")).setText(vin);
        info.findViewById(R.id.search_vin_button).performClick();
        return controller;
    }

    /** The VIN typed by hand is looked up on the server; the vehicle shows, and Next tells the seat step 5. */
    @Test
    public void vinEnteredByHandShowsTheVehicle() throws Exception {
        CarSeat seat = SeatScreens.pairedSeat();
        ActivityController<ICSShowVehicleInfoActivity> controller = lookUpTypedVin(seat, "1HGCM82633A004352");
        ICSShowVehicleInfoActivity info = controller.get();
        Screens.waitFor(() -> info.findViewById(R.id.existing_vehicle_make_and_model) != null);
        controller.pause().stop().restart().start().resume(); // back from another app, the vehicle found stays
        shadowOf(Looper.getMainLooper()).idle();
        TextView vehicle = info.findViewById(R.id.existing_vehicle_make_and_model);
        assertEquals("2003 Honda Accord", vehicle.getText().toString());
        Screens.show("ics-vehicle-info", info.getWindow().getDecorView());
        ((ViewGroup) info.findViewById(R.id.navigation_bar)).getChildAt(2).performClick();
        Screens.waitFor(() -> SeatScreens.count(seat, 3, 0, 5) > 0);
    }

    /** Try again after a typed VIN is not found looks that VIN up again. */
    @Test
    public void retryLooksUpTheTypedVinAgain() throws Exception {
        ICSShowVehicleInfoActivity info = lookUpTypedVin(SeatScreens.pairedSeat(), "5YJSA1E26HF123456").get();
        Screens.waitFor(() -> info.findViewById(R.id.retry_button) != null);

        backend.shutdown(); // the typed VIN's second lookup can't reach the server
        info.findViewById(R.id.retry_button).performClick();
        Screens.waitFor(() -> info.findViewById(R.id.no_internet_connection).isShown());
    }

    /**
     * The camera can't run here, so the test hands the scanner's decoder callback its reads: a short one is
     * ignored, an 18-character one loses its leading character. A VIN the server doesn't know, then an
     * unreachable server, each show their own message; Try again looks the scanned VIN up again.
     */
    @Test
    public void scannedVinIsLookedUp() throws Exception {
        CarSeat seat = SeatScreens.pairedSeat();
        ICSVinScannerActivity scanner = SeatScreens.open(ICSVinScannerActivity.class, new Intent(), seat);
        scanner.guidedInstallNavigation.getChildAt(2).performClick();
        scanner.showCameraView(null);
        Screens.waitFor(() -> scanner.cameraFragment.isVisible());
        Screens.show("ics-vin-camera", scanner.getWindow().getDecorView());
        scanner.cameraFragment.barcodeResult(new BarcodeResult(new Result("1HGCM8263", null, null, BarcodeFormat.CODE_39), null));
        assertNull(shadowOf(scanner).getNextStartedActivity());
        scanner.cameraFragment.barcodeResult(new BarcodeResult(new Result("I5YJSA1E26HF123456", null, null, BarcodeFormat.CODE_39), null));
        ICSShowVehicleInfoActivity info = Screens.next(scanner);
        assertEquals("5YJSA1E26HF123456", info.getIntent().getStringExtra("SCAN_RESULT"));
        Screens.waitFor(() -> info.findViewById(R.id.retry_button) != null);
        assertTrue(info.findViewById(R.id.unable_to_identify).isShown());
        assertFalse(info.findViewById(R.id.no_internet_connection).isShown());

        backend.shutdown();
        info.findViewById(R.id.retry_button).performClick();
        Screens.waitFor(() -> info.findViewById(R.id.no_internet_connection).isShown());
        assertFalse(info.findViewById(R.id.unable_to_identify).isShown());
    }
}
