/*
 * Dagger factory for GiftCardsListPresenter. It builds the presenter through its constructor with
 * the two use cases, then sets the logger field inherited from BasePresenter. Each get() call asks
 * every provider again and returns a new presenter. The static create and newInstance build the
 * factory itself or a bare presenter.
 */
package ch.klara.pos.screens.leftmenu.giftcard;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.giftcard.GetGiftCardsFromServer;
import ch.klara.pos.domain.interactor.giftcard.GetGiftCardsTotalRemaining;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardsListPresenter_Factory implements Factory<GiftCardsListPresenter> {
  private final Provider<GetGiftCardsFromServer> getGiftCardsFromServerProvider;

  private final Provider<GetGiftCardsTotalRemaining> getGiftCardsTotalRemainingProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public GiftCardsListPresenter_Factory(
      Provider<GetGiftCardsFromServer> getGiftCardsFromServerProvider,
      Provider<GetGiftCardsTotalRemaining> getGiftCardsTotalRemainingProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getGiftCardsFromServerProvider = getGiftCardsFromServerProvider;
    this.getGiftCardsTotalRemainingProvider = getGiftCardsTotalRemainingProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public GiftCardsListPresenter get() {
    // Constructor injection comes first and the logger is set on the finished instance, so the
    // logger is not yet available while the constructor runs.
    GiftCardsListPresenter instance =
        newInstance(getGiftCardsFromServerProvider.get(), getGiftCardsTotalRemainingProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static GiftCardsListPresenter_Factory create(
      Provider<GetGiftCardsFromServer> getGiftCardsFromServerProvider,
      Provider<GetGiftCardsTotalRemaining> getGiftCardsTotalRemainingProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new GiftCardsListPresenter_Factory(getGiftCardsFromServerProvider, getGiftCardsTotalRemainingProvider, loggerUtilsProvider);
  }

  /**
   * Builds the presenter without the logger, so a caller using this directly has to set
   * loggerUtils itself.
   */
  public static GiftCardsListPresenter newInstance(GetGiftCardsFromServer getGiftCardsFromServer,
      GetGiftCardsTotalRemaining getGiftCardsTotalRemaining) {
    return new GiftCardsListPresenter(getGiftCardsFromServer, getGiftCardsTotalRemaining);
  }
}
