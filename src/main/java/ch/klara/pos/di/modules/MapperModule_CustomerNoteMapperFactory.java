/*
 * Supplies CustomerNoteMapper as a Factory by asking the stored MapperModule for it on each get();
 * nothing is cached here.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.customer.CustomerNoteMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_CustomerNoteMapperFactory implements Factory<CustomerNoteMapper> {
  private final MapperModule module;

  public MapperModule_CustomerNoteMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public CustomerNoteMapper get() {
    return customerNoteMapper(module);
  }

  public static MapperModule_CustomerNoteMapperFactory create(MapperModule module) {
    return new MapperModule_CustomerNoteMapperFactory(module);
  }

  /**
   * Checks the module's result so that a null fails at once with a NullPointerException here
   * rather than later at the injection site.
   */
  public static CustomerNoteMapper customerNoteMapper(MapperModule module) {
    return Preconditions.checkNotNull(module.customerNoteMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
