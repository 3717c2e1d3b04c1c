/*
 * Dagger factory whose get() returns the fixed product family id string from
 * DeviceModule.provideProductFamilyId. It fails with the message if that string is null.
 */
package app.di;

@SuppressWarnings("unchecked")
public final class ProductFamilyIdFactory implements dagger.internal.Factory
{
    private final DeviceModule module;

    public ProductFamilyIdFactory( DeviceModule module )
    {
        this.module = module;
    }

    @Override
    public Object get()
    {
        String _ret = module.provideProductFamilyId();
        dagger.internal.Preconditions.checkNotNull( (Object) _ret, "Cannot return null from a non-@Nullable @Provides method" );
        return _ret;
    }
}
