/*
 * Supplies SessionManager to the graph by calling CoreModule.provideSessionManager with no inputs,
 * so its result depends only on the module instance given to create or the constructor.
 */
package ch.klara.pos.di;

import ch.klara.pos.base.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final CoreModule module;

  public CoreModule_ProvideSessionManagerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module);
  }

  public static CoreModule_ProvideSessionManagerFactory create(CoreModule module) {
    return new CoreModule_ProvideSessionManagerFactory(module);
  }

  public static SessionManager provideSessionManager(CoreModule instance) {
    // A null from the module becomes a NullPointerException carrying this message rather than an
    // injected null.
    return Preconditions.checkNotNull(instance.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
