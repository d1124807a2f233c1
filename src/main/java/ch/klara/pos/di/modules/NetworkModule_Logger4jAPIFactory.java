/*
 * Supplies a Logger4jAPI by taking a BaseCloud from its provider and passing it to the
 * NetworkModule's logger4jAPI method, then rejecting a null result. get() and the static
 * logger4jAPI helper run that same call, and create() builds the factory from a module and a
 * provider.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.logger4j.Logger4jAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Logger4jAPIFactory implements Factory<Logger4jAPI> {
    private final NetworkModule module;

    private final Provider<BaseCloud> baseCloudProvider;

    public NetworkModule_Logger4jAPIFactory(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        this.module = module;
        this.baseCloudProvider = baseCloudProvider;
    }

    @Override
    public Logger4jAPI get() {
        // The BaseCloud is resolved on every call and no Logger4jAPI is kept, so whether callers
        // share one instance depends on the provider and the graph around it.
        return logger4jAPI(module, baseCloudProvider.get());
    }

    public static NetworkModule_Logger4jAPIFactory create(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        return new NetworkModule_Logger4jAPIFactory(module, baseCloudProvider);
    }

    public static Logger4jAPI logger4jAPI(NetworkModule instance, BaseCloud baseCloud) {
        Logger4jAPI result = instance.logger4jAPI(baseCloud);
        // If the module returns null, a NullPointerException carrying this message is thrown here,
        // so no null reaches an injection site.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
