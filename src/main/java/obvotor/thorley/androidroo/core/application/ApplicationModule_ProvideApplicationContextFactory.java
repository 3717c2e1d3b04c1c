package obvotor.thorley.androidroo.core.application;

import android.content.Context;

import injection.b_2;

public final class ApplicationModule_ProvideApplicationContextFactory implements b_2<Context> {

    private final ApplicationModule module;

    public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    /**
     * Called by the component; each call makes a new factory bound to the given module.
     */
    public static b_2<Context> create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideApplicationContextFactory(applicationModule);
    }

    @Override
    public Context get() {
        // The module returns the application it was built with; the message states that null is
        // not allowed here.
        Context provideContext = this.module.provideContext();
        android.support.v4.app.b_2.a((Object) provideContext, "Cannot return null from a non-@Nullable @Provides method");
        return provideContext;
    }
}
