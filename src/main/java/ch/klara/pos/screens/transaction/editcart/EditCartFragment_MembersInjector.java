/*
 * Fills EditCartFragment's injected fields. injectMembers first sets the logger that BaseFragment
 * declares, through BaseFragment_MembersInjector, and then the fragment's own presenter field.
 * Each value is drawn from its provider at the moment of injection.
 */
package ch.klara.pos.screens.transaction.editcart;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCartFragment_MembersInjector implements MembersInjector<EditCartFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<EditCartContract.Presenter> presenterProvider;

  public EditCartFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<EditCartContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditCartFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<EditCartContract.Presenter> presenterProvider) {
    return new EditCartFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditCartFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly. This works because presenter is package-private and this class is
   * in the same package as the fragment.
   */
  public static void injectPresenter(EditCartFragment instance,
      EditCartContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
