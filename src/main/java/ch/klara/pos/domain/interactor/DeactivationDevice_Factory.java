/*
 * Creates DeactivationDevice instances from four providers. get() resolves each provider on every
 * call and builds a new use case. create only wraps providers into a factory, and newInstance
 * constructs a use case from dependencies the caller already holds.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.DeactivationRepository;
import ch.klara.pos.domain.repository.GetBaseReceiptInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeactivationDevice_Factory implements Factory<DeactivationDevice> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Despite its name, this holds the DeactivationRepository provider and feeds the third
   * constructor argument.
   */
  private final Provider<DeactivationRepository> appRepositoryProvider;

  /**
   * Supplies the GetBaseReceiptInfoRepository used for the logo cleanup after a successful
   * deactivation.
   */
  private final Provider<GetBaseReceiptInfoRepository> baseReceiptInfoRepositoryProvider;

  public DeactivationDevice_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeactivationRepository> appRepositoryProvider,
      Provider<GetBaseReceiptInfoRepository> baseReceiptInfoRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.baseReceiptInfoRepositoryProvider = baseReceiptInfoRepositoryProvider;
  }

  @Override
  public DeactivationDevice get() {
    // Arguments follow the constructor's order: executor, post-execution thread, deactivation
    // repository, base receipt info repository. The protected constructor is reachable because
    // this factory shares its package.
    return new DeactivationDevice(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        appRepositoryProvider.get(),
        baseReceiptInfoRepositoryProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get() is called on the returned
   * factory.
   */
  public static DeactivationDevice_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeactivationRepository> appRepositoryProvider,
      Provider<GetBaseReceiptInfoRepository> baseReceiptInfoRepositoryProvider) {
    return new DeactivationDevice_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        appRepositoryProvider,
        baseReceiptInfoRepositoryProvider);
  }

  /**
   * Skips the providers and passes the given dependencies straight to the constructor in the same
   * order.
   */
  public static DeactivationDevice newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      DeactivationRepository deactivationRepository,
      GetBaseReceiptInfoRepository getBaseReceiptInforRepository) {
    return new DeactivationDevice(
        threadExecutor, postExecutionThread, deactivationRepository, getBaseReceiptInforRepository);
  }
}
