/*
 * Builds SearchArticle instances for injection. The factory keeps one provider per constructor
 * argument and asks each provider for a value whenever get is called. The static create and
 * newInstance methods do the same construction, one from providers and one from ready-made
 * arguments. The factory sits in the use case's package because the constructor it calls is
 * package-private.
 */
package ch.klara.pos.domain.interactor.scanarticle;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchArticle_Factory implements Factory<SearchArticle> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ProductRepository> productRepositoryProvider;

    public SearchArticle_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ProductRepository> productRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.productRepositoryProvider = productRepositoryProvider;
    }

    /**
     * Each call asks all three providers again and returns a new SearchArticle. Whether the
     * dependencies are shared depends on what the providers hand back.
     */
    @Override
    public SearchArticle get() {
        return new SearchArticle(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                productRepositoryProvider.get());
    }

    public static SearchArticle_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ProductRepository> productRepositoryProvider) {
        return new SearchArticle_Factory(
                threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
    }

    /**
     * Bypasses the providers and passes the given objects straight to the constructor.
     */
    public static SearchArticle newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository) {
        return new SearchArticle(threadExecutor, postExecutionThread, productRepository);
    }
}
