/*
 * Provides a VatRateAPI by pulling a BaseCloud from its provider and handing it to
 * NetworkModule.vatRateAPI, with a null check on the result. create() wraps a module and a
 * provider, and get() defers to the static helper that does the call and the check.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.vat.cloud.VatRateAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_VatRateAPIFactory implements Factory<VatRateAPI> {
    private final NetworkModule module;

    private final Provider<BaseCloud> baseCloudProvider;

    public NetworkModule_VatRateAPIFactory(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        this.module = module;
        this.baseCloudProvider = baseCloudProvider;
    }

    @Override
    public VatRateAPI get() {
        // The BaseCloud is fetched each time, so the factory keeps no state beyond the module and
        // the provider.
        return vatRateAPI(module, baseCloudProvider.get());
    }

    public static NetworkModule_VatRateAPIFactory create(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        return new NetworkModule_VatRateAPIFactory(module, baseCloudProvider);
    }

    public static VatRateAPI vatRateAPI(NetworkModule instance, BaseCloud baseCloud) {
        VatRateAPI result = instance.vatRateAPI(baseCloud);
        // A null VatRateAPI from the module throws NullPointerException here rather than reaching
        // an injection site.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
