/*
 * Creates SyncArticleImageJob instances for injection, taking GetArticleImageUrl from its provider
 * on every get, so each call returns a new job.
 */
package ch.klara.pos.screens.transaction.products;

import ch.klara.pos.domain.interactor.GetArticleImageUrl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncArticleImageJob_Factory implements Factory<SyncArticleImageJob> {
  private final Provider<GetArticleImageUrl> getArticleImageUrlProvider;

  public SyncArticleImageJob_Factory(Provider<GetArticleImageUrl> getArticleImageUrlProvider) {
    this.getArticleImageUrlProvider = getArticleImageUrlProvider;
  }

  @Override
  public SyncArticleImageJob get() {
    return newInstance(getArticleImageUrlProvider.get());
  }

  public static SyncArticleImageJob_Factory create(
      Provider<GetArticleImageUrl> getArticleImageUrlProvider) {
    return new SyncArticleImageJob_Factory(getArticleImageUrlProvider);
  }

  /**
   * Static entry point for a caller that already holds the use case and does not need a provider.
   */
  public static SyncArticleImageJob newInstance(GetArticleImageUrl getArticleImageUrl) {
    return new SyncArticleImageJob(getArticleImageUrl);
  }
}
