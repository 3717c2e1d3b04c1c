/*
 * Polls the device for status once a second for as long as it stays posted.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

class RequestStatusTask
        implements
        Runnable {


    final ICSEnteringGuidedInstallActivity activity;

    RequestStatusTask(ICSEnteringGuidedInstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
                this.activity.device.requestStatus();
                // Reposts itself, so polling repeats every 1000 ms until the task is removed from
                // delayedHandler.
                activity.delayedHandler.postDelayed(this, 1000L);
            }
}
