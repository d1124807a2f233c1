/*
 * Supplies ArticleAPI as a Factory. It fetches a BaseCloud from its provider and passes it to
 * NetworkModule.articleCloud, which calls createCloud with the ArticleAPI class. Nothing is stored
 * between calls.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.article.cloud.ArticleAPI;
import ch.klara.pos.data.common.cloud.BaseCloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ArticleCloudFactory implements Factory<ArticleAPI> {
  private final NetworkModule module;
  /**
   * Read anew on each get(); how often a new BaseCloud appears depends on this provider's scope.
   */
  private final Provider<BaseCloud> baseCloudProvider;

  public NetworkModule_ArticleCloudFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public ArticleAPI get() {
    return articleCloud(module, baseCloudProvider.get());
  }

  public static NetworkModule_ArticleCloudFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_ArticleCloudFactory(module, baseCloudProvider);
  }

  public static ArticleAPI articleCloud(NetworkModule module, BaseCloud cloud) {
    return Preconditions.checkNotNull(module.articleCloud(cloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
