/*
 * Fills the injected fields of a ProductsFragment from three providers. The logger goes through
 * the base fragment's injector, and the presenter and network manager are written straight into
 * the fragment's package-private fields. Each injectMembers call takes a new get() from every
 * provider, so whether instances are shared depends on how the providers are scoped.
 */
package ch.klara.pos.screens.transaction.products;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsFragment_MembersInjector implements MembersInjector<ProductsFragment> {

    private final Provider<ILoggerUtils> loggerUtilsProvider;

    private final Provider<ProductsContract.ProductsPresenter> productPresenterProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    public ProductsFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
                                            Provider<ProductsContract.ProductsPresenter> productPresenterProvider, Provider<NetworkManager> networkManagerProvider) {

        this.loggerUtilsProvider = loggerUtilsProvider;
        this.productPresenterProvider = productPresenterProvider;
        this.networkManagerProvider = networkManagerProvider;
    }

    public static MembersInjector<ProductsFragment> create(Provider<ILoggerUtils> loggerUtilsProvider,
                                                           Provider<ProductsContract.ProductsPresenter> productPresenterProvider, Provider<NetworkManager>
                                                                   networkManagerProvider) {

        return new ProductsFragment_MembersInjector(loggerUtilsProvider, productPresenterProvider, networkManagerProvider);
    }

    /**
     * The base class's logger is injected before the fragment's own fields.
     */
    @Override
    public void injectMembers(ProductsFragment instance) {

        BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
        injectProductPresenter(instance, productPresenterProvider.get());
        injectNetworkManager(instance, networkManagerProvider.get());
    }

    /**
     * Static setters let a caller inject one field with an instance it already holds, without a
     * provider.
     */
    public static void injectProductPresenter(
            ProductsFragment instance, ProductsContract.ProductsPresenter productPresenter) {
        instance.productPresenter = productPresenter;
    }

    public static void injectNetworkManager(ProductsFragment instance, NetworkManager networkManager) {
        instance.networkManager = networkManager;
    }
}
