/*
 * Creates GetActivatedCompanyEmail instances from three providers. get() resolves each provider on
 * every call and builds a new use case. create only wraps providers into a factory, and
 * newInstance constructs a use case from dependencies the caller already holds.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActivatedCompanyEmail_Factory
    implements Factory<GetActivatedCompanyEmail> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the sale agent repository the email is read from.
   */
  private final Provider<SaleAgentRepository> repositoryProvider;

  public GetActivatedCompanyEmail_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActivatedCompanyEmail get() {
    // The protected constructor is reachable because this factory shares its package; arguments
    // follow the order executor, post-execution thread, repository.
    return new GetActivatedCompanyEmail(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static GetActivatedCompanyEmail_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> repositoryProvider) {
    return new GetActivatedCompanyEmail_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static GetActivatedCompanyEmail newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SaleAgentRepository repository) {
    // Bypasses the providers for callers that already have the dependencies.
    return new GetActivatedCompanyEmail(threadExecutor, postExecutionThread, repository);
  }
}
