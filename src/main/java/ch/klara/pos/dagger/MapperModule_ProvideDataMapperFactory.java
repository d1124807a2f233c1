/*
 * Supplies ExtScreenDataMapper instances by calling provideDataMapper on the held MapperModule,
 * and each get() asks the module again. The component wraps this factory in DoubleCheck to keep a
 * single mapper. A null from the module throws NullPointerException.
 */
package ch.klara.pos.dagger;

import ch.klara.pos.ui.utils.ExtScreenDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideDataMapperFactory implements Factory<ExtScreenDataMapper> {
  private final MapperModule module;

  public MapperModule_ProvideDataMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ExtScreenDataMapper get() {
    return provideDataMapper(module);
  }

  public static MapperModule_ProvideDataMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideDataMapperFactory(module);
  }

  public static ExtScreenDataMapper provideDataMapper(MapperModule instance) {
    return Preconditions.checkNotNull(instance.provideDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
