/*
 * Injects only the logger into an already built RetrieveSalePresenterImpl, through BasePresenter's
 * injector, and takes a fresh value from the provider on each call. The constructor's dependencies
 * are supplied separately by RetrieveSalePresenterImpl_Factory.
 */
package ch.klara.pos.screens.transaction.editcart.retrieve;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrieveSalePresenterImpl_MembersInjector implements MembersInjector<RetrieveSalePresenterImpl> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public RetrieveSalePresenterImpl_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<RetrieveSalePresenterImpl> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new RetrieveSalePresenterImpl_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(RetrieveSalePresenterImpl instance) {
    // This is the same logger step RetrieveSalePresenterImpl_Factory.get performs after
    // construction.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
