/*
 * Supplies a StoreAPI: each get() pulls a BaseCloud from its provider, hands it to the
 * NetworkModule's storeApi method and returns the result after a null check. The factory keeps
 * only the module and the provider, so it builds nothing until asked.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.store.cloud.StoreAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_StoreApiFactory implements Factory<StoreAPI> {
    private final NetworkModule module;

    private final Provider<BaseCloud> baseCloudProvider;

    public NetworkModule_StoreApiFactory(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        this.module = module;
        this.baseCloudProvider = baseCloudProvider;
    }

    @Override
    public StoreAPI get() {
        return storeApi(module, baseCloudProvider.get());
    }

    public static NetworkModule_StoreApiFactory create(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        return new NetworkModule_StoreApiFactory(module, baseCloudProvider);
    }

    /**
     * Static, so the same call and check can run without a factory instance; a null from the
     * module is rejected with NullPointerException.
     */
    public static StoreAPI storeApi(NetworkModule instance, BaseCloud baseCloud) {
        StoreAPI result = instance.storeApi(baseCloud);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
