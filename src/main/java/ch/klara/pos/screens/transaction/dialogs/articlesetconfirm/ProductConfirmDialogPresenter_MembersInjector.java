/*
 * Sets the logger on an existing ProductConfirmDialogPresenter by passing a value from its
 * provider to BasePresenter_MembersInjector.injectLoggerUtils. This is the same step the factory
 * applies after construction, and the provider is asked once per injectMembers call.
 */
package ch.klara.pos.screens.transaction.dialogs.articlesetconfirm;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductConfirmDialogPresenter_MembersInjector implements MembersInjector<ProductConfirmDialogPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ProductConfirmDialogPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<ProductConfirmDialogPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ProductConfirmDialogPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(ProductConfirmDialogPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
