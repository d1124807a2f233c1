/*
 * Sets the logger field of an existing VariantsDialogPresenter from a provider by delegating to
 * BasePresenter_MembersInjector.
 */
package ch.klara.pos.screens.transaction.variants;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VariantsDialogPresenter_MembersInjector implements MembersInjector<VariantsDialogPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public VariantsDialogPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<VariantsDialogPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new VariantsDialogPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(VariantsDialogPresenter instance) {
    // The provider is asked again on each injectMembers call, so repeated injection can set a
    // different logger if the provider returns new instances.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
