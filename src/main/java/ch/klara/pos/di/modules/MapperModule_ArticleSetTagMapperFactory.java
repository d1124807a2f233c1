/*
 * Supplies ArticleSetTagMapper through Dagger's Factory interface by calling
 * MapperModule.articleSetTagMapper on the module passed in at construction.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.articlesettag.cloud.ArticleSetTagMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ArticleSetTagMapperFactory implements Factory<ArticleSetTagMapper> {
  private final MapperModule module;

  public MapperModule_ArticleSetTagMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ArticleSetTagMapper get() {
    return articleSetTagMapper(module);
  }

  public static MapperModule_ArticleSetTagMapperFactory create(MapperModule module) {
    return new MapperModule_ArticleSetTagMapperFactory(module);
  }

  /**
   * Static, so callers can get the value without a factory instance; a null from the module throws
   * a NullPointerException with the message below.
   */
  public static ArticleSetTagMapper articleSetTagMapper(MapperModule module) {
    return Preconditions.checkNotNull(module.articleSetTagMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
