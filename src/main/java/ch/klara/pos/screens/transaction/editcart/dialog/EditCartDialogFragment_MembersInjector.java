/*
 * Fills the dialog fragment's injected fields for Dagger: injectMembers first sets the logger
 * through the base fragment's injector, then the presenter from its provider. Each call pulls
 * values from the providers afresh, so their bindings decide whether instances are shared.
 */
package ch.klara.pos.screens.transaction.editcart.dialog;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCartDialogFragment_MembersInjector
    implements MembersInjector<EditCartDialogFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<EditCartDialogContract.Presenter> presenterProvider;

  public EditCartDialogFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<EditCartDialogContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditCartDialogFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<EditCartDialogContract.Presenter> presenterProvider) {
    return new EditCartDialogFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditCartDialogFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why presenter cannot be private in the
   * fragment.
   */
  public static void injectPresenter(EditCartDialogFragment instance,
      EditCartDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
