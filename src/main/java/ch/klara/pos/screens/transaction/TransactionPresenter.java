/*
 * Drives the transaction screen's view from outside events. Job-service events become view reloads
 * or a message, and network availability triggers an immediate sync on the view. Certificate state
 * changes toggle an indicator, and a first-sync check decides whether to reload everything at
 * once. The presenter is registered as a NearbyApi host callback only between onResume and
 * onPause. onDestroy disposes both subscriptions with no null check, so listenNetWorkChange and
 * listenCertStateChange need to have run before it.
 */
package ch.klara.pos.screens.transaction;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.common.utils.certificate.CertificateManager;
import ch.klara.pos.common.utils.eventjobservice.EventJobService;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.transaction.CheckFirstTimeSyncArticles;
import ch.klara.pos.nearbyapi.NearbyApi;
import ch.klara.pos.nearbyapi.callbacks.HostCallback;
import ch.klara.pos.screens.transaction.products.EventAccountingChange;
import ch.klara.pos.screens.transaction.products.EventSyncAppointmentDone;
import ch.klara.pos.screens.transaction.products.EventSyncArticlesDone;
import ch.klara.pos.screens.transaction.products.EventSyncFilterAndCategoryDone;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TransactionPresenter extends BasePresenter<TransactionContract.View>
    implements TransactionContract.Presenter, HostCallback {
  private final AccountManager accountManager;
  private final NearbyApi nearbyApi;
  private final CheckFirstTimeSyncArticles checkFirstTimeSyncArticles;
  /**
   * Field-injected after construction, so these two are still null inside the constructor and
   * usable only once injection has finished.
   */
  @Inject NetworkManager networkManager;
  @Inject CertificateManager certificateManager;

  /**
   * Subscription handles kept only so onDestroy can dispose them.
   */
  private Disposable disposable;
  private Disposable certificateDisposable;

  @Inject
  TransactionPresenter(
      AccountManager accountManager,
      NearbyApi nearbyApi,
      CheckFirstTimeSyncArticles checkFirstTimeSyncArticles) {
    super(checkFirstTimeSyncArticles);
    this.accountManager = accountManager;
    this.nearbyApi = nearbyApi;
    this.checkFirstTimeSyncArticles = checkFirstTimeSyncArticles;
  }

  @Override
  public void onResume() {
    super.onResume();
    nearbyApi.subscribeHostCallback(this);
  }

  @Override
  public void handleEventFromJobService(EventJobService eventJobService) {
    if (eventJobService instanceof EventSyncArticlesDone) {
      getView().reloadCategories();
      getView().reloadLeftCategories();
      getView().reloadProducts();
      getView().reloadAppointment();
      getView().enableFilters();
    } else if (eventJobService instanceof EventSyncFilterAndCategoryDone) {
      getView().reloadCategories();
      getView().reloadLeftCategories();
      getView().reloadFilters();
    } else if (eventJobService instanceof EventAccountingChange) {
      getView().showAccountingChangedMessage();
    }

    // This is a separate if rather than another else-if, so an event that is also an
    // EventSyncAppointmentDone gets this handling after any branch above.
    if (eventJobService instanceof EventSyncAppointmentDone) {
      getView().reloadAppointment();
      getView().reloadFilters();
    }
  }

  @Override
  public void deleteSelectedCustomer() {
    accountManager.deleteSelectedCustomer();
    nearbyApi.sendCustomerData(null);
  }

  @Override
  public void listenNetWorkChange() {
    // The method reference evaluates getView() here, so later callbacks go to the view present at
    // subscription time.
    disposable =
        networkManager.subscribeNetworkAvailable(getView()::syncTransactionImmediately);
  }

  @Override
  public void listenCertStateChange() {
    certificateDisposable =
        certificateManager.subscribeCertStateChange(
            getView()::showOrHideCertIndicator);
  }

  @Override
  public void checkFirstSyncArticles() {
    UseCaseExecutor.execute(
        checkFirstTimeSyncArticles,
        isFirstTimeSync -> {
          // When it is the first sync, nothing is reloaded here and the loading dialog is left
          // showing.
          if (!isFirstTimeSync) {
            getView().hideLoadingDialog();
            getView().reloadCategories();
            getView().reloadAppointment();
            getView().reloadLeftCategories();
            getView().reloadProducts();
            getView().enableFilters();
            getView().reloadFilters();
          }
        });
  }

  @Override
  public void onPause() {
    super.onPause();
    // Undoes the onResume registration, so host callbacks arrive only while the screen is resumed.
    nearbyApi.unSubscribeHostCallback(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    disposable.dispose();
    certificateDisposable.dispose();
  }

  /**
   * The HostCallback events are ignored on this screen.
   */
  @Override
  public void onConnected() {}

  @Override
  public void onDisconnected() {}

  @Override
  public void onConnectFailed() {}

  @Override
  public void onDataSent() {}
}
