/*
 * Produces a VariantApi on demand by taking a BaseCloud from its provider and handing it to
 * NetworkModule.variantApi, then rejecting a null result. The instance holds only the module and
 * the provider, and each get() calls the module method again.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.variant.cloud.VariantApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_VariantApiFactory implements Factory<VariantApi> {
    private final NetworkModule module;

    private final Provider<BaseCloud> baseCloudProvider;

    public NetworkModule_VariantApiFactory(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        this.module = module;
        this.baseCloudProvider = baseCloudProvider;
    }

    @Override
    public VariantApi get() {
        return variantApi(module, baseCloudProvider.get());
    }

    public static NetworkModule_VariantApiFactory create(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        return new NetworkModule_VariantApiFactory(module, baseCloudProvider);
    }

    /**
     * Static, so callers holding a module and a BaseCloud reach the same call and check; a null
     * result ends in NullPointerException.
     */
    public static VariantApi variantApi(NetworkModule instance, BaseCloud baseCloud) {
        VariantApi result = instance.variantApi(baseCloud);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
