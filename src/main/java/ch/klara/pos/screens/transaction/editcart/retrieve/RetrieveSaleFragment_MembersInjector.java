/*
 * Fills a RetrieveSaleFragment's injected fields. On each call, injectMembers takes one logger and
 * one presenter from its providers and writes the logger through the base fragment's injector
 * before the presenter. injectPresenter writes the field directly, which works because presenter
 * is package-visible in the same package.
 */
package ch.klara.pos.screens.transaction.editcart.retrieve;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrieveSaleFragment_MembersInjector implements MembersInjector<RetrieveSaleFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<RetrieveSaleContract.IPresenter> presenterProvider;

  public RetrieveSaleFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<RetrieveSaleContract.IPresenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RetrieveSaleFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<RetrieveSaleContract.IPresenter> presenterProvider) {
    return new RetrieveSaleFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RetrieveSaleFragment instance) {
    // The logger is written first, through the base class's own injector, because that field
    // belongs to BaseFragment.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    // Takes a new value from the provider on each injection; whether it is a shared instance
    // depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RetrieveSaleFragment instance,
      RetrieveSaleContract.IPresenter presenter) {
    instance.presenter = presenter;
  }
}
