/*
 * Supplies the application Context to the dependency graph. get, and the static
 * provideApplicationContext it calls, both ask CoreModule.provideApplicationContext for the value.
 */
package ch.klara.pos.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final CoreModule module;

  public CoreModule_ProvideApplicationContextFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static CoreModule_ProvideApplicationContextFactory create(CoreModule module) {
    return new CoreModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(CoreModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so a null Context never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
