/*
 * Supplies TransactionMapper as a Factory; get() passes the stored MapperModule to the static
 * method below and returns its result.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.transaction.cloud.TransactionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_TransactionMapperFactory implements Factory<TransactionMapper> {
  private final MapperModule module;

  public MapperModule_TransactionMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public TransactionMapper get() {
    return transactionMapper(module);
  }

  public static MapperModule_TransactionMapperFactory create(MapperModule module) {
    return new MapperModule_TransactionMapperFactory(module);
  }

  /**
   * Can be called without a factory instance; a null from module.transactionMapper() fails here
   * with a NullPointerException.
   */
  public static TransactionMapper transactionMapper(MapperModule module) {
    return Preconditions.checkNotNull(module.transactionMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
