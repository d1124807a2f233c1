/*
 * Fills the discount numpad's injected fields. injectMembers first sets the base fragment's
 * logger, then the presenter, each taken from its provider at the moment of injection. The
 * constructor and create only keep the providers. injectPresenter is static, so the presenter can
 * be set on its own.
 */
package ch.klara.pos.screens.transaction.carts.discount;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountNumpadFragment_MembersInjector implements MembersInjector<DiscountNumpadFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<DiscountNumpadContract.Presenter> presenterProvider;

  public DiscountNumpadFragment_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<DiscountNumpadContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscountNumpadFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<DiscountNumpadContract.Presenter> presenterProvider) {
    return new DiscountNumpadFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DiscountNumpadFragment instance) {
    // The base class fields are set first, as in the class hierarchy.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DiscountNumpadFragment instance, DiscountNumpadContract.Presenter presenter) {
    // Works because presenter is package-private and this class is in the same package.
    instance.presenter = presenter;
  }
}
