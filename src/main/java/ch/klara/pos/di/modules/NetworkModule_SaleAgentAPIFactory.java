/*
 * Provides a SaleAgentAPI to the dependency graph: on each get() it obtains a BaseCloud from its
 * provider, hands it to the NetworkModule's saleAgentAPI method and returns the result once it is
 * known to be non-null.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.saleagent.cloud.SaleAgentAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_SaleAgentAPIFactory implements Factory<SaleAgentAPI> {
    private final NetworkModule module;

    private final Provider<BaseCloud> baseCloudProvider;

    public NetworkModule_SaleAgentAPIFactory(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        this.module = module;
        this.baseCloudProvider = baseCloudProvider;
    }

    @Override
    public SaleAgentAPI get() {
        // The BaseCloud is fetched from its provider on every call, so its lifetime follows that
        // provider's binding, not this factory.
        return saleAgentAPI(module, baseCloudProvider.get());
    }

    public static NetworkModule_SaleAgentAPIFactory create(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        return new NetworkModule_SaleAgentAPIFactory(module, baseCloudProvider);
    }

    public static SaleAgentAPI saleAgentAPI(NetworkModule instance, BaseCloud baseCloud) {
        SaleAgentAPI result = instance.saleAgentAPI(baseCloud);
        // A null SaleAgentAPI from the module triggers a NullPointerException with this message.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
