/*
 * Supplies AppDatabase to the graph. get takes a Context from its provider and passes it to
 * DiskModule.provideAppDatabase, which calls AppDatabase.getAppDatabase, and a null result becomes
 * a NullPointerException.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.common.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideAppDatabaseFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // No instance is kept here, so every get calls the module again; any reuse promised by
    // @Singleton on the module method has to come from whoever holds this factory.
    return provideAppDatabase(module, contextProvider.get());
  }

  public static DiskModule_ProvideAppDatabaseFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
