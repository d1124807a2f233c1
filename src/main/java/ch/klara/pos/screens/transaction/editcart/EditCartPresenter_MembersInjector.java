/*
 * Injects the logger that BasePresenter declares into an EditCartPresenter that already exists.
 * CheckEmptyCart is not handled here because it is a constructor argument.
 */
package ch.klara.pos.screens.transaction.editcart;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCartPresenter_MembersInjector implements MembersInjector<EditCartPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public EditCartPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<EditCartPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new EditCartPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(EditCartPresenter instance) {
    // The provider is read on each call, so each presenter receives whatever that provider returns
    // at injection time.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
