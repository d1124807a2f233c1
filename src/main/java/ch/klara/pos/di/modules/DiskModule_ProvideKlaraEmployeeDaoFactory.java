/*
 * Supplies a KlaraEmployeeDao: get() obtains a Context from the provider and delegates to the
 * static provideKlaraEmployeeDao, which calls the stored DiskModule and rejects null.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.klaraemployee.disk.KlaraEmployeeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideKlaraEmployeeDaoFactory implements Factory<KlaraEmployeeDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideKlaraEmployeeDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached, so every call goes through the provider and the module again.
   */
  @Override
  public KlaraEmployeeDao get() {
    return provideKlaraEmployeeDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideKlaraEmployeeDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideKlaraEmployeeDaoFactory(module, contextProvider);
  }

  /**
   * Can be called without a factory; if the module returns null, NullPointerException is thrown
   * with this message rather than null passed on.
   */
  public static KlaraEmployeeDao provideKlaraEmployeeDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideKlaraEmployeeDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
