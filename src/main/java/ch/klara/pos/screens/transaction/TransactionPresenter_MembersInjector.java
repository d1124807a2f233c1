/*
 * Performs field injection on an already constructed TransactionPresenter: the logger through
 * BasePresenter_MembersInjector, then the network and certificate managers. The static inject
 * methods write package-private fields directly, which needs this class in the presenter's
 * package, and TransactionPresenter_Factory reuses them.
 */
package ch.klara.pos.screens.transaction;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.common.utils.certificate.CertificateManager;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionPresenter_MembersInjector
    implements MembersInjector<TransactionPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CertificateManager> certificateManagerProvider;

  public TransactionPresenter_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CertificateManager> certificateManagerProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.certificateManagerProvider = certificateManagerProvider;
  }

  public static MembersInjector<TransactionPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CertificateManager> certificateManagerProvider) {
    return new TransactionPresenter_MembersInjector(
        loggerUtilsProvider, networkManagerProvider, certificateManagerProvider);
  }

  @Override
  public void injectMembers(TransactionPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectCertificateManager(instance, certificateManagerProvider.get());
  }

  /**
   * Plain assignment with no null check: whatever the caller passes, null included, ends up in the
   * field.
   */
  public static void injectNetworkManager(
      TransactionPresenter instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectCertificateManager(
      TransactionPresenter instance, CertificateManager certificateManager) {
    instance.certificateManager = certificateManager;
  }
}
