/*
 * Creates presenters for Dagger: get builds a new EditCartDialogPresenter through its
 * package-private constructor and then injects the logger through the base presenter's injector.
 * Each call therefore returns a separate instance with its logger set.
 */
package ch.klara.pos.screens.transaction.editcart.dialog;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCartDialogPresenter_Factory implements Factory<EditCartDialogPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public EditCartDialogPresenter_Factory(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public EditCartDialogPresenter get() {
    EditCartDialogPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static EditCartDialogPresenter_Factory create(Provider<ILoggerUtils> loggerUtilsProvider) {
    return new EditCartDialogPresenter_Factory(loggerUtilsProvider);
  }

  /**
   * Returns an instance with no logger set; a caller must inject it, as get does.
   */
  public static EditCartDialogPresenter newInstance() {
    return new EditCartDialogPresenter();
  }
}
