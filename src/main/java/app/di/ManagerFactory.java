/*
 * Dagger factory whose get() returns whatever DeviceRepository.getInstance() gives through
 * DeviceModule.provideManager. A null result fails the check.
 */
package app.di;

import app.product.catalog.DeviceRepository;

@SuppressWarnings("unchecked")
public final class ManagerFactory implements dagger.internal.Factory
{
    private final DeviceModule module;

    public ManagerFactory( DeviceModule module )
    {
        this.module = module;
    }

    @Override
    public Object get()
    {
        DeviceRepository _ret = module.provideManager();
        dagger.internal.Preconditions.checkNotNull( _ret, "Cannot return null from a non-@Nullable @Provides method" );
        return _ret;
    }
}
