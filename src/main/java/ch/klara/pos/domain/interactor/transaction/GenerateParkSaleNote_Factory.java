/*
 * Factory that supplies GenerateParkSaleNote from four Providers matching its constructor:
 * executor, post-execution thread, TemporaryCartManager and AccountManagerWrapper. create stores
 * the providers without resolving them, get resolves all four and builds a new note use case each
 * time, and newInstance builds one directly from given objects.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.saleagent.AccountManagerWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateParkSaleNote_Factory implements Factory<GenerateParkSaleNote> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Provides the cart manager whose temporary park-sale info the note lists.
   */
  private final Provider<TemporaryCartManager> temporaryCartManagerProvider;

  /**
   * Provides the wrapper from which the note reads its selected customer.
   */
  private final Provider<AccountManagerWrapper> accountManagerWrapperProvider;

  public GenerateParkSaleNote_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TemporaryCartManager> temporaryCartManagerProvider,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.temporaryCartManagerProvider = temporaryCartManagerProvider;
    this.accountManagerWrapperProvider = accountManagerWrapperProvider;
  }

  @Override
  public GenerateParkSaleNote get() {
    // Arguments are passed by position, so this order must stay aligned with the
    // GenerateParkSaleNote constructor.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        temporaryCartManagerProvider.get(),
        accountManagerWrapperProvider.get());
  }

  public static GenerateParkSaleNote_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TemporaryCartManager> temporaryCartManagerProvider,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider) {
    return new GenerateParkSaleNote_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        temporaryCartManagerProvider,
        accountManagerWrapperProvider);
  }

  public static GenerateParkSaleNote newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TemporaryCartManager temporaryCartManager,
      AccountManagerWrapper accountManagerWrapper) {
    // Static and in the same package, so it can call the protected constructor without a factory
    // instance.
    return new GenerateParkSaleNote(
        threadExecutor, postExecutionThread, temporaryCartManager, accountManagerWrapper);
  }
}
