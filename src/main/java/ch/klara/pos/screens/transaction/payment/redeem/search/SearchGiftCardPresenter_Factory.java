/*
 * Supplies SearchGiftCardPresenter instances: get builds one from the GetGiftCardById provider
 * through newInstance and then sets the logger utilities inherited from BasePresenter. newInstance
 * is in the same package, which lets it call the package-private constructor.
 */
package ch.klara.pos.screens.transaction.payment.redeem.search;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.cart.GetGiftCardById;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchGiftCardPresenter_Factory implements Factory<SearchGiftCardPresenter> {
  private final Provider<GetGiftCardById> getGiftCardByIdProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SearchGiftCardPresenter_Factory(Provider<GetGiftCardById> getGiftCardByIdProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getGiftCardByIdProvider = getGiftCardByIdProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public SearchGiftCardPresenter get() {
    SearchGiftCardPresenter instance = newInstance(getGiftCardByIdProvider.get());
    // Both providers are asked again on each get, so whether presenters share a use case or logger
    // depends on their binding.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static SearchGiftCardPresenter_Factory create(Provider<GetGiftCardById> getGiftCardByIdProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SearchGiftCardPresenter_Factory(getGiftCardByIdProvider, loggerUtilsProvider);
  }

  public static SearchGiftCardPresenter newInstance(GetGiftCardById getGiftCardById) {
    return new SearchGiftCardPresenter(getGiftCardById);
  }
}
