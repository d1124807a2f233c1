/*
 * Builds a TransactionPresenter for Dagger in two steps. The constructor receives the account
 * manager, NearbyApi and the first-sync use case, and then the logger, network manager and
 * certificate manager are written into fields. Each get() asks every provider for a value again,
 * so scoping is decided by the providers, not here. Because field injection follows construction,
 * the presenter's constructor cannot use the injected fields.
 */
package ch.klara.pos.screens.transaction;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.common.utils.certificate.CertificateManager;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.transaction.CheckFirstTimeSyncArticles;
import ch.klara.pos.nearbyapi.NearbyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionPresenter_Factory implements Factory<TransactionPresenter> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<NearbyApi> nearbyApiProvider;

  private final Provider<CheckFirstTimeSyncArticles> checkFirstTimeSyncArticlesProvider;

  /**
   * Not a constructor argument: this feeds the logger field declared on BasePresenter.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CertificateManager> certificateManagerProvider;

  public TransactionPresenter_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<NearbyApi> nearbyApiProvider,
      Provider<CheckFirstTimeSyncArticles> checkFirstTimeSyncArticlesProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CertificateManager> certificateManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.nearbyApiProvider = nearbyApiProvider;
    this.checkFirstTimeSyncArticlesProvider = checkFirstTimeSyncArticlesProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.certificateManagerProvider = certificateManagerProvider;
  }

  @Override
  public TransactionPresenter get() {
    // newInstance only constructs; the field injection that completes the presenter follows right
    // below.
    TransactionPresenter instance =
        newInstance(
            accountManagerProvider.get(),
            nearbyApiProvider.get(),
            checkFirstTimeSyncArticlesProvider.get());
    // The base-class field comes first, then the subclass fields, the same order
    // TransactionPresenter_MembersInjector uses.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    TransactionPresenter_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    TransactionPresenter_MembersInjector.injectCertificateManager(
        instance, certificateManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get() is called.
   */
  public static TransactionPresenter_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<NearbyApi> nearbyApiProvider,
      Provider<CheckFirstTimeSyncArticles> checkFirstTimeSyncArticlesProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CertificateManager> certificateManagerProvider) {
    return new TransactionPresenter_Factory(
        accountManagerProvider,
        nearbyApiProvider,
        checkFirstTimeSyncArticlesProvider,
        loggerUtilsProvider,
        networkManagerProvider,
        certificateManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so networkManager and certificateManager stay
   * null until a members injector sets them.
   */
  public static TransactionPresenter newInstance(
      AccountManager accountManager,
      NearbyApi nearbyApi,
      CheckFirstTimeSyncArticles checkFirstTimeSyncArticles) {
    return new TransactionPresenter(accountManager, nearbyApi, checkFirstTimeSyncArticles);
  }
}
