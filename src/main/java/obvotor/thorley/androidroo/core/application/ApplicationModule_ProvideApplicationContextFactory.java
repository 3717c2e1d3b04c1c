/*
 * Adapts ApplicationModule.provideContext to a Factory<Context>. create is a static shorthand for
 * the constructor and is used by DaggerApplicationComponent.
 */
package obvotor.thorley.androidroo.core.application;

import android.content.Context;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {

    private final ApplicationModule module;

    public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static Factory<Context> create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideApplicationContextFactory(applicationModule);
    }

    @Override
    public Context get() {
        Context provideContext = this.module.provideContext();
        // The Context is the application itself, so this check fires only if the module was built
        // with a null application.
        dagger.internal.Preconditions.checkNotNull((Object) provideContext, "Cannot return null from a non-@Nullable @Provides method");
        return provideContext;
    }
}
