package obvotor.thorley.androidroo.products.ics;

import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;

/**
 * Injection component for the Infant Car Seat
 */
public interface CarSeatComponent {

    /**
     * Inject a Guided Install activity
     *
     * @param guidedInstallActivity Guided Install Activity
     */
    void inject(final ICSGuidedInstallActivity guidedInstallActivity);
}
