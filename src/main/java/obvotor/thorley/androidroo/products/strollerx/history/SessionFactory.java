/*
 * Returns the activity's app core as a DeviceRepository through HistoryModule.provideSession on
 * each get(). It fails the not-null precondition if the activity returns null.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import app.product.catalog.DeviceRepository;

public final class SessionFactory implements dagger.internal.Factory {
    private final HistoryModule module;

    public SessionFactory(HistoryModule module) {
        this.module = module;
    }

    @Override
    public DeviceRepository get() {
        DeviceRepository result = module.provideSession();
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
