/*
 * Supplies a PaymentTerminalRepository: get obtains a PaymentTerminalRepositoryImpl from
 * implProvider, hands it to RepositoryModule.paymentTerminalRepository, and returns the result
 * after a null check. The factory keeps only the module and provider references set in its
 * constructor.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.paymentterminal.PaymentTerminalRepositoryImpl;
import ch.klara.pos.domain.repository.PaymentTerminalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_PaymentTerminalRepositoryFactory implements Factory<PaymentTerminalRepository> {
  private final RepositoryModule module;

  /**
   * Requested once per get and never during construction, so creating the factory has no side
   * effects on the impl.
   */
  private final Provider<PaymentTerminalRepositoryImpl> implProvider;

  public RepositoryModule_PaymentTerminalRepositoryFactory(RepositoryModule module, Provider<PaymentTerminalRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PaymentTerminalRepository get() {
    return paymentTerminalRepository(module, implProvider.get());
  }

  public static RepositoryModule_PaymentTerminalRepositoryFactory create(RepositoryModule module, Provider<PaymentTerminalRepositoryImpl> implProvider) {
    // Equivalent to the public constructor; it holds no cache, so every call returns a new
    // factory.
    return new RepositoryModule_PaymentTerminalRepositoryFactory(module, implProvider);
  }

  /**
   * Static helper that get delegates to; if paymentTerminalRepository returns null,
   * NullPointerException is thrown with the message below.
   */
  public static PaymentTerminalRepository paymentTerminalRepository(RepositoryModule instance, PaymentTerminalRepositoryImpl paymentTerminalRepo) {
    return Preconditions.checkNotNull(instance.paymentTerminalRepository(paymentTerminalRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
