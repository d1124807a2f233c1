/*
 * Creates SaleTransactionDetailPresenter objects for dependency injection. get() takes the detail
 * use case and the view-model mapper from their providers, builds the presenter through
 * newInstance, then injects the logger field with BasePresenter_MembersInjector. Every get()
 * returns a new presenter, and create wraps the three providers into a factory.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.customer.SaleTransactionDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleTransactionDetailPresenter_Factory implements Factory<SaleTransactionDetailPresenter> {
  private final Provider<SaleTransactionDetailUseCase> saleTransactionDetailUseCaseProvider;

  private final Provider<SaleTransactionDetailViewModelMapper> mapperProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SaleTransactionDetailPresenter_Factory(
      Provider<SaleTransactionDetailUseCase> saleTransactionDetailUseCaseProvider,
      Provider<SaleTransactionDetailViewModelMapper> mapperProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.saleTransactionDetailUseCaseProvider = saleTransactionDetailUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public SaleTransactionDetailPresenter get() {
    SaleTransactionDetailPresenter instance = newInstance(saleTransactionDetailUseCaseProvider.get(), mapperProvider.get());
    // The logger goes in after construction because the constructor does not take it; presenters
    // made only through newInstance do not have it set.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static SaleTransactionDetailPresenter_Factory create(
      Provider<SaleTransactionDetailUseCase> saleTransactionDetailUseCaseProvider,
      Provider<SaleTransactionDetailViewModelMapper> mapperProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SaleTransactionDetailPresenter_Factory(saleTransactionDetailUseCaseProvider, mapperProvider, loggerUtilsProvider);
  }

  /**
   * Being in the presenter's package lets this call reach the package-private constructor.
   */
  public static SaleTransactionDetailPresenter newInstance(
      SaleTransactionDetailUseCase saleTransactionDetailUseCase,
      SaleTransactionDetailViewModelMapper mapper) {
    return new SaleTransactionDetailPresenter(saleTransactionDetailUseCase, mapper);
  }
}
