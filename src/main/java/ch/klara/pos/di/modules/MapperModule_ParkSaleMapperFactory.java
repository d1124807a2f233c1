/*
 * Supplies ParkSaleMapper as a Factory by calling MapperModule.parkSaleMapper on the module it was
 * given, with no caching in between.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.parksale.ParkSaleMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ParkSaleMapperFactory implements Factory<ParkSaleMapper> {
  private final MapperModule module;

  public MapperModule_ParkSaleMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ParkSaleMapper get() {
    return parkSaleMapper(module);
  }

  public static MapperModule_ParkSaleMapperFactory create(MapperModule module) {
    return new MapperModule_ParkSaleMapperFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null, since that
   * binding is not declared nullable.
   */
  public static ParkSaleMapper parkSaleMapper(MapperModule module) {
    return Preconditions.checkNotNull(module.parkSaleMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
