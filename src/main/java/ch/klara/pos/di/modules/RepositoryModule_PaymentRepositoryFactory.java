/*
 * Yields a PaymentRepository built from a CardTypeRepositoryImpl: get takes that impl from
 * implProvider and passes it to RepositoryModule.paymentRepository, which decides the
 * PaymentRepository returned. A null from the module is rejected with an exception.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.transaction.payment.CardTypeRepositoryImpl;
import ch.klara.pos.domain.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_PaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final RepositoryModule module;

  /**
   * Typed for CardTypeRepositoryImpl, not for a payment impl, because that is the parameter the
   * module's paymentRepository method accepts.
   */
  private final Provider<CardTypeRepositoryImpl> implProvider;

  public RepositoryModule_PaymentRepositoryFactory(RepositoryModule module, Provider<CardTypeRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PaymentRepository get() {
    // The impl is fetched first, as the argument, and only then is the module invoked.
    return paymentRepository(module, implProvider.get());
  }

  public static RepositoryModule_PaymentRepositoryFactory create(RepositoryModule module, Provider<CardTypeRepositoryImpl> implProvider) {
    return new RepositoryModule_PaymentRepositoryFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException with the message below when paymentRepository returns null.
   */
  public static PaymentRepository paymentRepository(RepositoryModule instance, CardTypeRepositoryImpl cardTypeRepo) {
    return Preconditions.checkNotNull(instance.paymentRepository(cardTypeRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
