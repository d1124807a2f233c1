/*
 * Produces the PostExecutionThread binding. Each get fetches a UIThread from its provider, passes
 * it to CoreModule.providePostExecutionThread$common_release and rejects a null result. The module
 * method, not this factory, decides whether the UIThread itself is what gets returned.
 */
package ch.klara.pos.di;

import ch.klara.pos.UIThread;
import ch.klara.pos.domain.common.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvidePostExecutionThread$common_releaseFactory implements Factory<PostExecutionThread> {
  private final CoreModule module;

  private final Provider<UIThread> uiThreadProvider;

  public CoreModule_ProvidePostExecutionThread$common_releaseFactory(CoreModule module,
      Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    return providePostExecutionThread$common_release(module, uiThreadProvider.get());
  }

  public static CoreModule_ProvidePostExecutionThread$common_releaseFactory create(
      CoreModule module, Provider<UIThread> uiThreadProvider) {
    return new CoreModule_ProvidePostExecutionThread$common_releaseFactory(module, uiThreadProvider);
  }

  /**
   * Static, so a caller that already holds a UIThread can get the same null-checked result without
   * building a factory or a provider.
   */
  public static PostExecutionThread providePostExecutionThread$common_release(CoreModule instance,
      UIThread uiThread) {
    return Preconditions.checkNotNull(instance.providePostExecutionThread$common_release(uiThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
