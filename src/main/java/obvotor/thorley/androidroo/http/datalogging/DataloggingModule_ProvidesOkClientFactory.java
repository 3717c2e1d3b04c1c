package obvotor.thorley.androidroo.http.datalogging;

import injection.ComponentProvider;

import com.squareup.okhttp.OkHttpClient;

/**
 * Each get() returns a new OkHttpClient from the module; nothing is cached here.
 */
public final class DataloggingModule_ProvidesOkClientFactory implements ComponentProvider<OkHttpClient> {
    private final DataloggingModule module;

    public DataloggingModule_ProvidesOkClientFactory(DataloggingModule module) {
        this.module = module;
    }

    public static ComponentProvider<OkHttpClient> create(DataloggingModule module) {
        return new DataloggingModule_ProvidesOkClientFactory(module);
    }

    @Override
    public OkHttpClient get() {
        OkHttpClient result = this.module.createOkHttpClient();
        android.support.v4.app.b_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
