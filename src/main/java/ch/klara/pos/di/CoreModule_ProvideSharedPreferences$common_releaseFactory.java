/*
 * Supplies SharedPreferences by delegating to CoreModule.provideSharedPreferences$common_release.
 * The factory holds only the module and takes no other dependencies, so it can be created before
 * any other binding is ready.
 */
package ch.klara.pos.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideSharedPreferences$common_releaseFactory implements Factory<SharedPreferences> {
  private final CoreModule module;

  public CoreModule_ProvideSharedPreferences$common_releaseFactory(CoreModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module method again, because this factory keeps no SharedPreferences
   * instance.
   */
  @Override
  public SharedPreferences get() {
    return provideSharedPreferences$common_release(module);
  }

  public static CoreModule_ProvideSharedPreferences$common_releaseFactory create(CoreModule module) {
    return new CoreModule_ProvideSharedPreferences$common_releaseFactory(module);
  }

  public static SharedPreferences provideSharedPreferences$common_release(CoreModule instance) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences$common_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
