/*
 * Injects the logger into an already constructed EditCartDialogPresenter. It is the only member
 * set, since the presenter declares no injected fields of its own.
 */
package ch.klara.pos.screens.transaction.editcart.dialog;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCartDialogPresenter_MembersInjector
    implements MembersInjector<EditCartDialogPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public EditCartDialogPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<EditCartDialogPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new EditCartDialogPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(EditCartDialogPresenter instance) {
    // Delegates to the base presenter's injector so the field is set where BasePresenter declares
    // it.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
