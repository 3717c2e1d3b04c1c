package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import android.content.Context;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

/**
 * Forwards the Android Context from the captured NetComponent. It is used only to build the
 * control device provider (InfantCarSeatModule_ProvideICSDeviceInteractorFactory), together with the Bluetooth host.
 */
class DaggerICSEnteringGuidedInstallComponent_ContextProvider
        implements
        Factory<Context> {

    final DaggerICSEnteringGuidedInstallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSEnteringGuidedInstallComponent_ContextProvider(DaggerICSEnteringGuidedInstallComponent component,
            DaggerICSEnteringGuidedInstallComponent.Builder builder) {
        this.builder = builder;
        netComponent = this.builder.netComponent;
    }

    @Override
    public Context get() {
        Context context = netComponent.getContext();
        dagger.internal.Preconditions.checkNotNull(
                (Object) context, "Cannot return null from a non-@Nullable component method");
        return context;
    }
}
