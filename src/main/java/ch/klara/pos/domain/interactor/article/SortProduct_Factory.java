/*
 * Supplies SortProduct instances through Dagger's Factory interface by holding Providers for the
 * executor, the post-execution thread and the ProductRepository. get() requests each dependency
 * anew on every call and passes them to newInstance, which invokes the public SortProduct
 * constructor. create() offers a static way to build the factory from the three Providers.
 */
package ch.klara.pos.domain.interactor.article;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortProduct_Factory implements Factory<SortProduct> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> repositoryProvider;

  public SortProduct_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SortProduct get() {
    // Each call builds a new SortProduct.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static SortProduct_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> repositoryProvider) {
    return new SortProduct_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Constructs SortProduct directly from supplied dependencies.
   */
  public static SortProduct newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ProductRepository repository) {
    return new SortProduct(threadExecutor, postExecutionThread, repository);
  }
}
