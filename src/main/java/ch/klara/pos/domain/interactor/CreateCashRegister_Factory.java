/*
 * Dagger Factory that builds the CreateCashRegister use case: get() asks each of its three
 * providers for a value, in the order executor, post-execution thread, repository, and passes them
 * to newInstance, which calls the constructor directly. Nothing is cached here, so every get()
 * constructs a new CreateCashRegister; any sharing has to come from the providers' own scoping.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CashRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCashRegister_Factory implements Factory<CreateCashRegister> {
  /**
   * Supplies the ThreadExecutor passed as the first constructor argument.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<CashRegisterRepository> cashRegisterRepositoryProvider;

  public CreateCashRegister_Factory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<CashRegisterRepository> cashRegisterRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.cashRegisterRepositoryProvider = cashRegisterRepositoryProvider;
  }

  @Override
  public CreateCashRegister get() {
    // The providers are resolved here and not in the constructor, so dependencies are looked up
    // lazily each time a use case is built.
    return newInstance(executorProvider.get(), threadProvider.get(), cashRegisterRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring; it only stores the providers and calls none of them.
   */
  public static CreateCashRegister_Factory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<CashRegisterRepository> cashRegisterRepositoryProvider) {
    return new CreateCashRegister_Factory(executorProvider, threadProvider, cashRegisterRepositoryProvider);
  }

  /**
   * The argument order must match CreateCashRegister's constructor: executor, thread, repository.
   */
  public static CreateCashRegister newInstance(ThreadExecutor executor, PostExecutionThread thread, CashRegisterRepository cashRegisterRepository) {
    return new CreateCashRegister(executor, thread, cashRegisterRepository);
  }
}
