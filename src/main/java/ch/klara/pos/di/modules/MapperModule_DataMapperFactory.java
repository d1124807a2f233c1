/*
 * Supplies DataMapper as a Factory by calling MapperModule.dataMapper on the held module each time
 * get() runs.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.utils.DataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_DataMapperFactory implements Factory<DataMapper> {
  private final MapperModule module;

  public MapperModule_DataMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public DataMapper get() {
    return dataMapper(module);
  }

  public static MapperModule_DataMapperFactory create(MapperModule module) {
    return new MapperModule_DataMapperFactory(module);
  }

  /**
   * A null module result becomes a NullPointerException here with the message below.
   */
  public static DataMapper dataMapper(MapperModule module) {
    return Preconditions.checkNotNull(module.dataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
