/*
 * Dagger factory that asks the module for a new OkHttpClient on every get() and rejects a null
 * result with NullPointerException.
 */
package obvotor.thorley.androidroo.http.datalogging;

import dagger.internal.Factory;

import com.squareup.okhttp.OkHttpClient;

public final class DataloggingModule_ProvidesOkClientFactory implements Factory<OkHttpClient> {
    private final DataloggingModule module;

    public DataloggingModule_ProvidesOkClientFactory(DataloggingModule module) {
        this.module = module;
    }

    public static Factory<OkHttpClient> create(DataloggingModule module) {
        return new DataloggingModule_ProvidesOkClientFactory(module);
    }

    @Override
    public OkHttpClient get() {
        // Each call creates a distinct client with its own cookie handler and store.
        OkHttpClient result = this.module.createOkHttpClient();
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
