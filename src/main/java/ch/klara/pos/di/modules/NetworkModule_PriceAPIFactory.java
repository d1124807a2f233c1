/*
 * Produces a PriceApi on demand: each get() fetches a BaseCloud from its provider, hands it to
 * NetworkModule.priceAPI and returns the result only if it is non-null.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.price.cloud.PriceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_PriceAPIFactory implements Factory<PriceApi> {
    private final NetworkModule module;

    private final Provider<BaseCloud> baseCloudProvider;

    public NetworkModule_PriceAPIFactory(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        this.module = module;
        this.baseCloudProvider = baseCloudProvider;
    }

    @Override
    public PriceApi get() {
        // The factory holds only the module and the provider, so every call goes back to the
        // module method and may yield a new PriceApi.
        return priceAPI(module, baseCloudProvider.get());
    }

    public static NetworkModule_PriceAPIFactory create(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        return new NetworkModule_PriceAPIFactory(module, baseCloudProvider);
    }

    /**
     * Static, so a caller holding a module and a BaseCloud can get the checked PriceApi without
     * building a factory; a null from the module ends in NullPointerException.
     */
    public static PriceApi priceAPI(NetworkModule instance, BaseCloud baseCloud) {
        PriceApi result = instance.priceAPI(baseCloud);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
