/*
 * Supplies GetBaseReceiptInfo use cases to Dagger from three providers: a ThreadExecutor, a
 * PostExecutionThread and a GetBaseReceiptInfoRepository. The static create method stores the
 * providers once. Every get call then pulls one value from each provider and passes them to
 * newInstance, which calls the use case constructor in that same order. Tests or manual wiring can
 * call newInstance directly with ready objects and skip the providers.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.GetBaseReceiptInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBaseReceiptInfo_Factory implements Factory<GetBaseReceiptInfo> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GetBaseReceiptInfoRepository> getBaseReceiptInfoRepositoryProvider;

  public GetBaseReceiptInfo_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetBaseReceiptInfoRepository> getBaseReceiptInfoRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.getBaseReceiptInfoRepositoryProvider = getBaseReceiptInfoRepositoryProvider;
  }

  @Override
  public GetBaseReceiptInfo get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        getBaseReceiptInfoRepositoryProvider.get());
  }

  public static GetBaseReceiptInfo_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetBaseReceiptInfoRepository> getBaseReceiptInfoRepositoryProvider) {
    return new GetBaseReceiptInfo_Factory(
        threadExecutorProvider, postExecutionThreadProvider, getBaseReceiptInfoRepositoryProvider);
  }

  public static GetBaseReceiptInfo newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GetBaseReceiptInfoRepository getBaseReceiptInfoRepository) {
    return new GetBaseReceiptInfo(threadExecutor, postExecutionThread, getBaseReceiptInfoRepository);
  }
}
