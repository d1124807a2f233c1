/*
 * Supplies EditCartPresenter instances. get() builds each one from the CheckEmptyCart provider
 * through newInstance, then injects the logger that BasePresenter declares. Every get() call
 * constructs a new presenter, and create wraps the two providers in a new factory.
 */
package ch.klara.pos.screens.transaction.editcart;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.cart.CheckEmptyCart;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCartPresenter_Factory implements Factory<EditCartPresenter> {
  private final Provider<CheckEmptyCart> checkEmptyCartProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public EditCartPresenter_Factory(Provider<CheckEmptyCart> checkEmptyCartProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.checkEmptyCartProvider = checkEmptyCartProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public EditCartPresenter get() {
    EditCartPresenter instance = newInstance(checkEmptyCartProvider.get());
    // The logger is set after construction, so it is still unset while the constructor runs.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static EditCartPresenter_Factory create(Provider<CheckEmptyCart> checkEmptyCartProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new EditCartPresenter_Factory(checkEmptyCartProvider, loggerUtilsProvider);
  }

  /**
   * Leaves the logger unset; only get() also injects it.
   */
  public static EditCartPresenter newInstance(CheckEmptyCart checkEmptyCart) {
    return new EditCartPresenter(checkEmptyCart);
  }
}
