/*
 * Dagger members injector for an already constructed DiscountNumpadPresenter. injectMembers sets
 * only the logger inherited from BasePresenter, fetching it from the provider on every call; the
 * presenter's accountManager is left to setAccountManager.
 */
package ch.klara.pos.screens.transaction.carts.discount;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountNumpadPresenter_MembersInjector implements MembersInjector<DiscountNumpadPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public DiscountNumpadPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<DiscountNumpadPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new DiscountNumpadPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(DiscountNumpadPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
