/*
 * Builds PaymentPresenter instances for Dagger. get() takes the card-type use case and the
 * NearbyApi from their providers and builds the presenter through newInstance, passing the
 * NearbyApi as the presenter's NearByTransaction. It then sets the logger on the BasePresenter
 * part, so constructor injection always comes before member injection. Each call to get() asks
 * every provider again, so each call yields a new presenter. create and newInstance are static
 * entry points, for building the factory and for direct construction without the logger.
 */
package ch.klara.pos.screens.transaction.payment.cash;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.transaction.PrioritizedGetPaymentCardType;
import ch.klara.pos.nearbyapi.NearbyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  private final Provider<PrioritizedGetPaymentCardType> getPaymentCardTypeProvider;

  private final Provider<NearbyApi> nearbyApiProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public PaymentPresenter_Factory(
      Provider<PrioritizedGetPaymentCardType> getPaymentCardTypeProvider,
      Provider<NearbyApi> nearbyApiProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getPaymentCardTypeProvider = getPaymentCardTypeProvider;
    this.nearbyApiProvider = nearbyApiProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public PaymentPresenter get() {
    PaymentPresenter instance = newInstance(getPaymentCardTypeProvider.get(), nearbyApiProvider.get());
    // The logger is set after construction, so the presenter's constructor cannot use it.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static PaymentPresenter_Factory create(
      Provider<PrioritizedGetPaymentCardType> getPaymentCardTypeProvider,
      Provider<NearbyApi> nearbyApiProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new PaymentPresenter_Factory(getPaymentCardTypeProvider, nearbyApiProvider, loggerUtilsProvider);
  }

  public static PaymentPresenter newInstance(PrioritizedGetPaymentCardType getPaymentCardType,
      NearbyApi nearByTransaction) {
    return new PaymentPresenter(getPaymentCardType, nearByTransaction);
  }
}
