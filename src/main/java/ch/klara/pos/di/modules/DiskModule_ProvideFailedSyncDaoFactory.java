/*
 * Supplies a FailedSyncDao on demand: get() takes a Context from the stored provider and passes
 * it, with the stored DiskModule, to provideFailedSyncDao, which rejects a null result.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.failedsync.disk.FailedSyncDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideFailedSyncDaoFactory implements Factory<FailedSyncDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideFailedSyncDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is kept between calls, so each call asks the provider and the module again.
   */
  @Override
  public FailedSyncDao get() {
    return provideFailedSyncDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideFailedSyncDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideFailedSyncDaoFactory(module, contextProvider);
  }

  /**
   * Callable on its own; a null from the module becomes a NullPointerException carrying this
   * message.
   */
  public static FailedSyncDao provideFailedSyncDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFailedSyncDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
