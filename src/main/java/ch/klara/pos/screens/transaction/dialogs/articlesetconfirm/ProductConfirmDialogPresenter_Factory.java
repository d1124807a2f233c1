/*
 * Produces ProductConfirmDialogPresenter objects. get builds a new one with the no-argument
 * constructor on every call, then gives it a logger from the provider through
 * BasePresenter_MembersInjector.injectLoggerUtils. newInstance skips the logger step, so its
 * result has no logger set by this class.
 */
package ch.klara.pos.screens.transaction.dialogs.articlesetconfirm;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductConfirmDialogPresenter_Factory implements Factory<ProductConfirmDialogPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ProductConfirmDialogPresenter_Factory(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public ProductConfirmDialogPresenter get() {
    ProductConfirmDialogPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static ProductConfirmDialogPresenter_Factory create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ProductConfirmDialogPresenter_Factory(loggerUtilsProvider);
  }

  public static ProductConfirmDialogPresenter newInstance() {
    return new ProductConfirmDialogPresenter();
  }
}
