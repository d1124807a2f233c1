/*
 * Fills a fragment's dependency fields from three providers: first the logger, through the base
 * fragment's injector, then the presenter and the network manager. injectMembers calls get on each
 * provider every time it runs, so whether an instance is shared depends on how each provider is
 * scoped. The static helpers write fields directly, so those fields must be visible within this
 * package.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.detail;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.presenter.DailyJournalDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyJournalDetailFragment_MembersInjector implements MembersInjector<DailyJournalDetailFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<DailyJournalDetailContract.Presenter> presenterProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public DailyJournalDetailFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<DailyJournalDetailContract.Presenter> presenterProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<DailyJournalDetailFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<DailyJournalDetailContract.Presenter> presenterProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new DailyJournalDetailFragment_MembersInjector(loggerUtilsProvider, presenterProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(DailyJournalDetailFragment instance) {
    // The base class field is set first, so a single pass fills the whole inherited hierarchy.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Lets a caller set only the presenter field without running a full injection.
   */
  public static void injectPresenter(DailyJournalDetailFragment instance,
      DailyJournalDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNetworkManager(DailyJournalDetailFragment instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
