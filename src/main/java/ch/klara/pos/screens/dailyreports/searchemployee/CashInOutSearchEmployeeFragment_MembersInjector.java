/*
 * Fills the fragment's injected fields from three providers: the logger declared on the base
 * fragment, then the presenter and network manager declared here. Each injectMembers call asks
 * every provider for a value, so whether instances are shared depends on each provider's scope.
 * The static inject methods assign the fields directly, which works only because those fields are
 * not private.
 */
package ch.klara.pos.screens.dailyreports.searchemployee;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashInOutSearchEmployeeFragment_MembersInjector implements MembersInjector<CashInOutSearchEmployeeFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<CashInOutSearchEmployeeContract.Presenter> presenterProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public CashInOutSearchEmployeeFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<CashInOutSearchEmployeeContract.Presenter> presenterProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<CashInOutSearchEmployeeFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<CashInOutSearchEmployeeContract.Presenter> presenterProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new CashInOutSearchEmployeeFragment_MembersInjector(loggerUtilsProvider, presenterProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(CashInOutSearchEmployeeFragment instance) {
    // The logger field belongs to the base fragment, so the base class's own injector sets it,
    // before this class's fields.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  public static void injectPresenter(CashInOutSearchEmployeeFragment instance,
      CashInOutSearchEmployeeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNetworkManager(CashInOutSearchEmployeeFragment instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
