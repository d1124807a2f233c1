/*
 * Feeds UtilModule.provideAppVersion through a Dagger Factory. get() takes a Context from
 * contextProvider, calls the module method and rejects a null pair. The static helpers let a
 * component create the factory, or compute the pair, without an instance.
 */
package ch.klara.pos.di.modules;

import android.content.Context;
import android.util.Pair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideAppVersionFactory implements Factory<Pair<Long, String>> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideAppVersionFactory(UtilModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Pair<Long, String> get() {
    return provideAppVersion(module, contextProvider.get());
  }

  public static UtilModule_ProvideAppVersionFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideAppVersionFactory(module, contextProvider);
  }

  public static Pair<Long, String> provideAppVersion(UtilModule instance, Context appContext) {
    // A null pair from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideAppVersion(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
