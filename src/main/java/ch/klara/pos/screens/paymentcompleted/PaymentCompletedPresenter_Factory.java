/*
 * Builds PaymentCompletedPresenter instances for the dependency graph. Each get call takes one
 * value from each of seven providers and passes them to the constructor through newInstance. It
 * then sets the BasePresenter logger from the eighth provider, because that logger is a field and
 * not a constructor argument. create only bundles the providers, and nothing is resolved until get
 * runs.
 */
package ch.klara.pos.screens.paymentcompleted;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.cart.GetBaseReceiptInfo;
import ch.klara.pos.domain.interactor.inventory.restock.PrioritizedGetRestockItemsFromCart;
import ch.klara.pos.domain.interactor.inventory.restock.PrioritizedSaveRestockTransaction;
import ch.klara.pos.domain.interactor.inventory.takeout.PrioritizedSaveTakeOutTransaction;
import ch.klara.pos.nearbyapi.NearbyApi;

import com.evernote.android.job.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentCompletedPresenter_Factory implements Factory<PaymentCompletedPresenter> {
  // There is one provider per constructor argument, in constructor order, plus the logger provider
  // below.
  private final Provider<GetBaseReceiptInfo> getBaseReceiptInfoProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<NearbyApi> nearbyApiProvider;

  private final Provider<PrioritizedSaveTakeOutTransaction> prioritizedSaveTakeoutTransactionProvider;

  private final Provider<PrioritizedGetRestockItemsFromCart> prioritizedGetCartItemHasRestockProvider;

  private final Provider<PrioritizedSaveRestockTransaction> prioritizedSaveRestockTransactionProvider;

  private final Provider<JobManager> jobManagerProvider;

  // Not passed to the constructor. It is used only after construction, to inject the logger field.
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public PaymentCompletedPresenter_Factory(
      Provider<GetBaseReceiptInfo> getBaseReceiptInfoProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<NearbyApi> nearbyApiProvider,
      Provider<PrioritizedSaveTakeOutTransaction> prioritizedSaveTakeoutTransactionProvider,
      Provider<PrioritizedGetRestockItemsFromCart> prioritizedGetCartItemHasRestockProvider,
      Provider<PrioritizedSaveRestockTransaction> prioritizedSaveRestockTransactionProvider,
      Provider<JobManager> jobManagerProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getBaseReceiptInfoProvider = getBaseReceiptInfoProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.nearbyApiProvider = nearbyApiProvider;
    this.prioritizedSaveTakeoutTransactionProvider = prioritizedSaveTakeoutTransactionProvider;
    this.prioritizedGetCartItemHasRestockProvider = prioritizedGetCartItemHasRestockProvider;
    this.prioritizedSaveRestockTransactionProvider = prioritizedSaveRestockTransactionProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public PaymentCompletedPresenter get() {
    // Every call constructs a new presenter and calls each provider once.
    PaymentCompletedPresenter instance = newInstance(getBaseReceiptInfoProvider.get(), networkManagerProvider.get(), nearbyApiProvider.get(), prioritizedSaveTakeoutTransactionProvider.get(), prioritizedGetCartItemHasRestockProvider.get(), prioritizedSaveRestockTransactionProvider.get(), jobManagerProvider.get());
    // The logger is injected after construction, so it is not yet set while the constructor runs.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  // Only stores the providers. No dependency is resolved here.
  public static PaymentCompletedPresenter_Factory create(
      Provider<GetBaseReceiptInfo> getBaseReceiptInfoProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<NearbyApi> nearbyApiProvider,
      Provider<PrioritizedSaveTakeOutTransaction> prioritizedSaveTakeoutTransactionProvider,
      Provider<PrioritizedGetRestockItemsFromCart> prioritizedGetCartItemHasRestockProvider,
      Provider<PrioritizedSaveRestockTransaction> prioritizedSaveRestockTransactionProvider,
      Provider<JobManager> jobManagerProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    return new PaymentCompletedPresenter_Factory(getBaseReceiptInfoProvider, networkManagerProvider, nearbyApiProvider, prioritizedSaveTakeoutTransactionProvider, prioritizedGetCartItemHasRestockProvider, prioritizedSaveRestockTransactionProvider, jobManagerProvider, loggerUtilsProvider);
  }

  // Constructs the presenter without the logger. A caller that uses this directly must inject the
  // logger itself, as get does.
  public static PaymentCompletedPresenter newInstance(GetBaseReceiptInfo getBaseReceiptInfo,
      NetworkManager networkManager, NearbyApi nearbyApi,
      PrioritizedSaveTakeOutTransaction prioritizedSaveTakeoutTransaction,
      PrioritizedGetRestockItemsFromCart prioritizedGetCartItemHasRestock,
      PrioritizedSaveRestockTransaction prioritizedSaveRestockTransaction, JobManager jobManager) {
    return new PaymentCompletedPresenter(getBaseReceiptInfo, networkManager, nearbyApi, prioritizedSaveTakeoutTransaction, prioritizedGetCartItemHasRestock, prioritizedSaveRestockTransaction, jobManager);
  }
}
