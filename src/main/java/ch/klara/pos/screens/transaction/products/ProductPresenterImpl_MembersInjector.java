/*
 * Sets the logger on a ProductPresenterImpl that already exists, through
 * BasePresenter_MembersInjector. Each injectMembers call takes a new value from the provider, so
 * repeated injection can replace the logger.
 */
package ch.klara.pos.screens.transaction.products;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPresenterImpl_MembersInjector
    implements MembersInjector<ProductPresenterImpl> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ProductPresenterImpl_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<ProductPresenterImpl> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ProductPresenterImpl_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(ProductPresenterImpl instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
