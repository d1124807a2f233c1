/*
 * Adapts ApplicationModule.provideContext to a Dagger Provider, pulling the named Context from
 * another provider each time it is asked.
 */
package ch.klara.pos.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideContextFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // The context provider is read on every call and nothing is cached here, so
    // one-instance-per-component behaviour for @FeatureScope has to come from outside this class.
    return provideContext(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideContextFactory(module, contextProvider);
  }

  public static Context provideContext(ApplicationModule instance, Context context) {
    // The binding is not @Nullable, so a null from the module method throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideContext(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
