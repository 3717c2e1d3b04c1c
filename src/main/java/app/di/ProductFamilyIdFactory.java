package app.di;

@SuppressWarnings("unchecked")
public final class ProductFamilyIdFactory implements c.c.b_2
{
    private final DeviceModule module;

    public ProductFamilyIdFactory( DeviceModule module )
    {
        this.module = module;
    }

    @Override
    public Object get()
    {
        // Yields the same fixed string on each call. The module holds no per-device state for it.
        String _ret = module.provideProductFamilyId();
        android.support.v4.app.b_2.a( (Object) _ret, "Cannot return null from a non-@Nullable @Provides method" );
        return _ret;
    }
}
