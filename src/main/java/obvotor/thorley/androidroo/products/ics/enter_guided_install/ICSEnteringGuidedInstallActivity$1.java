package obvotor.thorley.androidroo.products.ics.enter_guided_install;

class ICSEnteringGuidedInstallActivity$1
        implements
        Runnable {


    final ICSEnteringGuidedInstallActivity activity;

    ICSEnteringGuidedInstallActivity$1(ICSEnteringGuidedInstallActivity guice) {
        this.activity = guice;
    }

    /**
     * Requests status, then reposts itself every second until finish clears the delayed handler.
     */
    @Override
    public void run() {
                this.activity.device.requestStatus();
                activity.delayedHandler.postDelayed(this, 1000L);
            }
}
