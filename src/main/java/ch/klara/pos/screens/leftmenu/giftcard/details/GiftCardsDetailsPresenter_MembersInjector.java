/*
 * Runs member injection on an already built GiftCardsDetailsPresenter, which here only sets the
 * logger inherited from BasePresenter. It delegates to BasePresenter's injector and matches the
 * step the factory performs after construction.
 */
package ch.klara.pos.screens.leftmenu.giftcard.details;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftCardsDetailsPresenter_MembersInjector implements MembersInjector<GiftCardsDetailsPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public GiftCardsDetailsPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<GiftCardsDetailsPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new GiftCardsDetailsPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(GiftCardsDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
