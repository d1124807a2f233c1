/*
 * Builds a TimerManager from LibModule using a Context. Besides the module, it holds a Context
 * provider and pulls a Context from it on every get() before calling the module.
 */
package ch.klara.pos.dagger.module;

import android.content.Context;

import ch.klara.pos.timer.TimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvideTimerManagerFactory implements Factory<TimerManager> {
  private final LibModule module;

  /**
   * Queried once per get(); the Context it yields goes straight to provideTimerManager.
   */
  private final Provider<Context> contextProvider;

  public LibModule_ProvideTimerManagerFactory(
      LibModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimerManager get() {
    return provideTimerManager(module, contextProvider.get());
  }

  public static LibModule_ProvideTimerManagerFactory create(
      LibModule module, Provider<Context> contextProvider) {
    return new LibModule_ProvideTimerManagerFactory(module, contextProvider);
  }

  public static TimerManager provideTimerManager(LibModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideTimerManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
