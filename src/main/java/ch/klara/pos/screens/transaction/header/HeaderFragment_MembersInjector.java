/*
 * Fills HeaderFragment's injected fields from three Dagger Providers. injectMembers first sets the
 * logger through BaseFragment's injector, then the presenter, then the network manager. Each
 * Provider.get() is called once per injection, so whether instances are shared depends on each
 * Provider's own scope. The static inject methods assign the fields directly from this class,
 * which compiles only because presenter and networkManager are not private. create is a static
 * factory equivalent to calling the constructor.
 */
package ch.klara.pos.screens.transaction.header;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HeaderFragment_MembersInjector implements MembersInjector<HeaderFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<HeaderContract.HeaderPresenter> presenterProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public HeaderFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<HeaderContract.HeaderPresenter> presenterProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<HeaderFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<HeaderContract.HeaderPresenter> presenterProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new HeaderFragment_MembersInjector(loggerUtilsProvider, presenterProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(HeaderFragment instance) {
    // The inherited logger field is filled before the fragment's own fields.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("ch.klara.pos.screens.transaction.header.HeaderFragment.presenter")
  public static void injectPresenter(HeaderFragment instance, HeaderContract.HeaderPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ch.klara.pos.screens.transaction.header.HeaderFragment.networkManager")
  public static void injectNetworkManager(HeaderFragment instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
