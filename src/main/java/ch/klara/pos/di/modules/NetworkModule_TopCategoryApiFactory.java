/*
 * Supplies a CategoryTopApi under the name topCategoryApi: each get() obtains a BaseCloud from its
 * provider, calls the NetworkModule's topCategoryApi method with it and returns the result after
 * checking it is not null.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.category.cloud.CategoryTopApi;
import ch.klara.pos.data.common.cloud.BaseCloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_TopCategoryApiFactory implements Factory<CategoryTopApi> {
    private final NetworkModule module;

    private final Provider<BaseCloud> baseCloudProvider;

    public NetworkModule_TopCategoryApiFactory(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        this.module = module;
        this.baseCloudProvider = baseCloudProvider;
    }

    @Override
    public CategoryTopApi get() {
        // The BaseCloud is resolved per call, so whether the same instance is reused is decided by
        // the provider's binding, not here.
        return topCategoryApi(module, baseCloudProvider.get());
    }

    public static NetworkModule_TopCategoryApiFactory create(NetworkModule module,
            Provider<BaseCloud> baseCloudProvider) {
        return new NetworkModule_TopCategoryApiFactory(module, baseCloudProvider);
    }

    public static CategoryTopApi topCategoryApi(NetworkModule instance, BaseCloud baseCloud) {
        CategoryTopApi result = instance.topCategoryApi(baseCloud);
        // If the module returns null, this throws NullPointerException with the message shown, so
        // injection fails at this point.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
