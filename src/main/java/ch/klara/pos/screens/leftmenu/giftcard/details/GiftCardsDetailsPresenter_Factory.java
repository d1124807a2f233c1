/*
 * Builds GiftCardsDetailsPresenter instances for Dagger. get constructs one through newInstance
 * with the use case from its provider, then injects the logger into the field the presenter
 * inherits from BasePresenter. Each get call asks both providers again and returns a new
 * presenter, while create only stores the providers.
 */
package ch.klara.pos.screens.leftmenu.giftcard.details;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.giftcard.GetGiftCardHistories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardsDetailsPresenter_Factory implements Factory<GiftCardsDetailsPresenter> {
  private final Provider<GetGiftCardHistories> getGiftCardHistoriesProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public GiftCardsDetailsPresenter_Factory(
      Provider<GetGiftCardHistories> getGiftCardHistoriesProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getGiftCardHistoriesProvider = getGiftCardHistoriesProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public GiftCardsDetailsPresenter get() {
    GiftCardsDetailsPresenter instance = newInstance(getGiftCardHistoriesProvider.get());
    // The logger is set only after the constructor has returned, so the presenter's constructor
    // cannot use it.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static GiftCardsDetailsPresenter_Factory create(
      Provider<GetGiftCardHistories> getGiftCardHistoriesProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new GiftCardsDetailsPresenter_Factory(getGiftCardHistoriesProvider, loggerUtilsProvider);
  }

  public static GiftCardsDetailsPresenter newInstance(GetGiftCardHistories getGiftCardHistories) {
    return new GiftCardsDetailsPresenter(getGiftCardHistories);
  }
}
