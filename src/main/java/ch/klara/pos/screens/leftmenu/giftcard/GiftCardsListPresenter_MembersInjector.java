/*
 * Sets the inherited logger on an existing GiftCardsListPresenter by delegating to
 * BasePresenter_MembersInjector. The presenter declares no injected fields of its own, so the
 * logger is the only member it receives this way.
 */
package ch.klara.pos.screens.leftmenu.giftcard;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftCardsListPresenter_MembersInjector implements MembersInjector<GiftCardsListPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public GiftCardsListPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<GiftCardsListPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new GiftCardsListPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(GiftCardsListPresenter instance) {
    // The logger is fetched from the provider on every call.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
