/*
 * Supplies a VatCompanyAPI: each get() resolves a BaseCloud through its provider, passes it to the
 * NetworkModule's vatCompanyAPI method and returns the result only if it is non-null.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.vat.cloud.VatCompanyAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_VatCompanyAPIFactory implements Factory<VatCompanyAPI> {
    private final NetworkModule module;

    private final Provider<BaseCloud> baseCloudProvider;

    public NetworkModule_VatCompanyAPIFactory(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        this.module = module;
        this.baseCloudProvider = baseCloudProvider;
    }

    @Override
    public VatCompanyAPI get() {
        // No VatCompanyAPI is stored, so every call makes a new module call with a freshly
        // provided BaseCloud.
        return vatCompanyAPI(module, baseCloudProvider.get());
    }

    public static NetworkModule_VatCompanyAPIFactory create(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        return new NetworkModule_VatCompanyAPIFactory(module, baseCloudProvider);
    }

    public static VatCompanyAPI vatCompanyAPI(NetworkModule instance, BaseCloud baseCloud) {
        VatCompanyAPI result = instance.vatCompanyAPI(baseCloud);
        // A null from the module is caught here as a NullPointerException carrying this message,
        // not passed into the graph.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
