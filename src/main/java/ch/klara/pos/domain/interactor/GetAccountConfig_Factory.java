/*
 * Creates GetAccountConfig instances from three providers. get() resolves every provider on each
 * call and builds a new use case, so two calls give two separate instances. create only wraps
 * providers, and newInstance constructs a use case directly from resolved dependencies.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.AccountConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountConfig_Factory implements Factory<GetAccountConfig> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the repository the use case reads the account configuration from.
   */
  private final Provider<AccountConfigRepository> accountConfigRepositoryProvider;

  public GetAccountConfig_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountConfigRepository> accountConfigRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountConfigRepositoryProvider = accountConfigRepositoryProvider;
  }

  @Override
  public GetAccountConfig get() {
    // The package-private constructor is reachable only because this factory is in the same
    // package; arguments follow its order.
    return new GetAccountConfig(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        accountConfigRepositoryProvider.get());
  }

  /**
   * Only stores the providers in a new factory; nothing is resolved here.
   */
  public static GetAccountConfig_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountConfigRepository> accountConfigRepositoryProvider) {
    return new GetAccountConfig_Factory(
        threadExecutorProvider, postExecutionThreadProvider, accountConfigRepositoryProvider);
  }

  public static GetAccountConfig newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AccountConfigRepository accountConfigRepository) {
    // Skips the providers, passing the given dependencies straight to the constructor.
    return new GetAccountConfig(threadExecutor, postExecutionThread, accountConfigRepository);
  }
}
