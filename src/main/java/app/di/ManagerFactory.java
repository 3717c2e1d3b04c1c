package app.di;

import app.product.catalog.DeviceRepository;

@SuppressWarnings("unchecked")
public final class ManagerFactory implements c.c.b_2
{
    private final DeviceModule module;

    public ManagerFactory( DeviceModule module )
    {
        this.module = module;
    }

    @Override
    public Object get()
    {
        // Calls provideManager on every get. Any reuse of the repository comes from getInstance,
        // not from this factory.
        DeviceRepository _ret = module.provideManager();
        android.support.v4.app.b_2.a( _ret, "Cannot return null from a non-@Nullable @Provides method" );
        return _ret;
    }
}
