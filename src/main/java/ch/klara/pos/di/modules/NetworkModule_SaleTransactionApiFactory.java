/*
 * Creates a SaleTransactionApi by taking a BaseCloud from its provider and passing it to
 * NetworkModule.saleTransactionApi, and refuses a null result. create() wraps a module and a
 * provider, get() resolves the BaseCloud, and the static helper makes the module call and the
 * check.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.saletransaction.SaleTransactionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_SaleTransactionApiFactory implements Factory<SaleTransactionApi> {
    private final NetworkModule module;

    private final Provider<BaseCloud> baseCloudProvider;

    public NetworkModule_SaleTransactionApiFactory(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        this.module = module;
        this.baseCloudProvider = baseCloudProvider;
    }

    @Override
    public SaleTransactionApi get() {
        // Nothing is cached here, so repeated calls run the module method again with a freshly
        // resolved BaseCloud.
        return saleTransactionApi(module, baseCloudProvider.get());
    }

    public static NetworkModule_SaleTransactionApiFactory create(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        return new NetworkModule_SaleTransactionApiFactory(module, baseCloudProvider);
    }

    public static SaleTransactionApi saleTransactionApi(NetworkModule instance,
            BaseCloud baseCloud) {
        SaleTransactionApi result = instance.saleTransactionApi(baseCloud);
        // The check turns a null from the module into an immediate NullPointerException at
        // injection time.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
