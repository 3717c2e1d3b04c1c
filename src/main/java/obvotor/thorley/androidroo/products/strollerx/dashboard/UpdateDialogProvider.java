/*
 * Supplies the firmware-update ErrorDialogFragment from DashboardModule.firmwareUpdateDialog,
 * which builds a new dialog on each call; the injector stores it in the activity's alertDialog
 * field. A null result throws a NullPointerException.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import obvotor.thorley.androidroo.fragments.ErrorDialogFragment;

public final class UpdateDialogProvider implements dagger.internal.Factory {
    private final DashboardModule module;

    @Override
    public Object get() {
        ErrorDialogFragment firmwareUpdateDialog = this.module.firmwareUpdateDialog();
        dagger.internal.Preconditions.checkNotNull(firmwareUpdateDialog, "Cannot return null from a non-@Nullable @Provides method");
        return firmwareUpdateDialog;
    }

    public UpdateDialogProvider(DashboardModule module) {
        this.module = module;
    }
}
