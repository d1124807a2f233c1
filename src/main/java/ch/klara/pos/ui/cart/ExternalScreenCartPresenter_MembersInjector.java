/*
 * Sets the logger on an ExternalScreenCartPresenter that was built elsewhere, taking it from the
 * stored provider and leaving the field write to BasePresenter_MembersInjector.
 */
package ch.klara.pos.ui.cart;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalScreenCartPresenter_MembersInjector implements MembersInjector<ExternalScreenCartPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ExternalScreenCartPresenter_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<ExternalScreenCartPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ExternalScreenCartPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(ExternalScreenCartPresenter instance) {
    // This is the same helper that ExternalScreenCartPresenter_Factory uses, so both ways of
    // obtaining a presenter set the logger identically.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
