/*
 * Supplies VariantMapper as a Factory by calling MapperModule.variantMapper on the held module for
 * every get().
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.variant.cloud.VariantMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_VariantMapperFactory implements Factory<VariantMapper> {
  private final MapperModule module;

  public MapperModule_VariantMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public VariantMapper get() {
    return variantMapper(module);
  }

  public static MapperModule_VariantMapperFactory create(MapperModule module) {
    return new MapperModule_VariantMapperFactory(module);
  }

  /**
   * Guards the module's result: a null throws a NullPointerException with the message below.
   */
  public static VariantMapper variantMapper(MapperModule module) {
    return Preconditions.checkNotNull(module.variantMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
