/*
 * Supplies SaveCashRegister instances to Dagger by holding providers for the executor, the
 * post-execution thread and the cash register repository. get resolves all three and delegates to
 * newInstance, which is the only caller of the constructor.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CashRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCashRegister_Factory implements Factory<SaveCashRegister> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CashRegisterRepository> repositoryProvider;

  public SaveCashRegister_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashRegisterRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call queries the providers anew and returns a new SaveCashRegister.
   */
  @Override
  public SaveCashRegister get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static SaveCashRegister_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashRegisterRepository> repositoryProvider) {
    return new SaveCashRegister_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Reaches the package-private SaveCashRegister constructor, which is possible only because both
   * classes share this package.
   */
  public static SaveCashRegister newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CashRegisterRepository repository) {
    return new SaveCashRegister(threadExecutor, postExecutionThread, repository);
  }
}
