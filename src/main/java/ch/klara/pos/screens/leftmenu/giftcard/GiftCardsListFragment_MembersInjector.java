/*
 * Fills the injected members of the gift card list fragment from two providers: the base
 * fragment's logger and the list presenter.
 */
package ch.klara.pos.screens.leftmenu.giftcard;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftCardsListFragment_MembersInjector implements MembersInjector<GiftCardsListFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<GiftCardsListContract.Presenter> presenterProvider;

  public GiftCardsListFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<GiftCardsListContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiftCardsListFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<GiftCardsListContract.Presenter> presenterProvider) {
    return new GiftCardsListFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GiftCardsListFragment instance) {
    // The base class member is set first, then this class's own. Each injectMembers call asks both
    // providers again, so whether the same instance comes back is up to the provider.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter in the fragment must stay visible within this package.
   */
  public static void injectPresenter(GiftCardsListFragment instance,
      GiftCardsListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
