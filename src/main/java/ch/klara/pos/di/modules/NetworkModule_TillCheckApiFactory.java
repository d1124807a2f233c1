/*
 * Provides a TillCheckApi by resolving a BaseCloud through its provider and passing it to
 * NetworkModule.tillCheckApi, returning the result only when it is non-null. get() and the static
 * tillCheckApi helper share one path, and create() builds the factory from a module and a
 * provider.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.tillcheck.TillCheckApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_TillCheckApiFactory implements Factory<TillCheckApi> {
    private final NetworkModule module;

    private final Provider<BaseCloud> baseCloudProvider;

    public NetworkModule_TillCheckApiFactory(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        this.module = module;
        this.baseCloudProvider = baseCloudProvider;
    }

    @Override
    public TillCheckApi get() {
        // The BaseCloud is looked up on each call, so this factory never holds a TillCheckApi
        // between calls.
        return tillCheckApi(module, baseCloudProvider.get());
    }

    public static NetworkModule_TillCheckApiFactory create(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        return new NetworkModule_TillCheckApiFactory(module, baseCloudProvider);
    }

    public static TillCheckApi tillCheckApi(NetworkModule instance, BaseCloud baseCloud) {
        TillCheckApi result = instance.tillCheckApi(baseCloud);
        // A null TillCheckApi from the module makes this throw NullPointerException instead of
        // handing null on.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
