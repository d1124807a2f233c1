/*
 * Dagger factory that assembles an AppointmentPriceCalculator from five dependencies: the
 * appointment, customer, product and variant repositories, plus an AppointmentPriceRule. The
 * constructor only stores the five providers, and nothing is resolved until get(). get() pulls one
 * value from each provider and passes them by position to newInstance. create() is the static
 * entry used during wiring, and newInstance builds a calculator directly from objects that are
 * already resolved.
 */
package ch.klara.pos.domain.interactor.category.apointment;

import ch.klara.pos.domain.repository.AppointmentRepository;
import ch.klara.pos.domain.repository.CustomerRepository;
import ch.klara.pos.domain.repository.ProductRepository;
import ch.klara.pos.domain.repository.VariantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentPriceCalculator_Factory implements Factory<AppointmentPriceCalculator> {
  /**
   * Providers are kept unresolved so that no dependency is looked up until a calculator is
   * actually requested.
   */
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<VariantRepository> variantRepositoryProvider;

  private final Provider<AppointmentPriceRule> appointmentPriceRuleProvider;

  public AppointmentPriceCalculator_Factory(
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<VariantRepository> variantRepositoryProvider,
      Provider<AppointmentPriceRule> appointmentPriceRuleProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.variantRepositoryProvider = variantRepositoryProvider;
    this.appointmentPriceRuleProvider = appointmentPriceRuleProvider;
  }

  @Override
  public AppointmentPriceCalculator get() {
    // Every call resolves all five providers in argument order and returns a new calculator.
    // Whether the repositories or the rule are shared across calls depends only on how their
    // providers are scoped.
    return newInstance(appointmentRepositoryProvider.get(), customerRepositoryProvider.get(), productRepositoryProvider.get(), variantRepositoryProvider.get(), appointmentPriceRuleProvider.get());
  }

  public static AppointmentPriceCalculator_Factory create(
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<VariantRepository> variantRepositoryProvider,
      Provider<AppointmentPriceRule> appointmentPriceRuleProvider) {
    return new AppointmentPriceCalculator_Factory(appointmentRepositoryProvider, customerRepositoryProvider, productRepositoryProvider, variantRepositoryProvider, appointmentPriceRuleProvider);
  }

  /**
   * Arguments are forwarded unchanged and in the same order as the calculator's constructor takes
   * them.
   */
  public static AppointmentPriceCalculator newInstance(AppointmentRepository appointmentRepository,
      CustomerRepository customerRepository, ProductRepository productRepository,
      VariantRepository variantRepository, AppointmentPriceRule appointmentPriceRule) {
    return new AppointmentPriceCalculator(appointmentRepository, customerRepository, productRepository, variantRepository, appointmentPriceRule);
  }
}
