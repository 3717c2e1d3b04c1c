/*
 * Groups the vehicle-level callbacks: View lists what the activity offers its fragments to move
 * the flow on, and ActionListener declares the single showSentMeasurement step.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

public interface ICSVehicleLevelContract {
    interface ActionListener {
        void showSentMeasurement();

    }

    interface View {
        void goToVinScanner();

        void showCountdown();

        void showMoveToLevelGround();

        void playAngleOfGroundAudio();

        void playErrorAudio();

        void waitForSteady();

        void disableNavigation();

        void onCountdownFinished();

        void onMeasured(float value);

        void restart();

        void stopSendingMeasurement();
    }
}
