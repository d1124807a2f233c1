/*
 * Provides GetCashRegistersFromLocal objects via Dagger's Factory interface. Three Provider fields
 * line up with the use case's constructor arguments. Each get() resolves all three and passes them
 * through newInstance to the package-private constructor in thread executor, post-execution
 * thread, repository order.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CashRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCashRegistersFromLocal_Factory implements Factory<GetCashRegistersFromLocal> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CashRegisterRepository> repositoryProvider;

  public GetCashRegistersFromLocal_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashRegisterRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a newly constructed use case each time. Whether its dependencies are shared across
   * calls is up to the three providers.
   */
  @Override
  public GetCashRegistersFromLocal get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Static alternative to the constructor; providers must be given in the same order as the
   * fields.
   */
  public static GetCashRegistersFromLocal_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashRegisterRepository> repositoryProvider) {
    return new GetCashRegistersFromLocal_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Can call the package-private GetCashRegistersFromLocal constructor because both classes are in
   * one package.
   */
  public static GetCashRegistersFromLocal newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CashRegisterRepository repository) {
    return new GetCashRegistersFromLocal(threadExecutor, postExecutionThread, repository);
  }
}
