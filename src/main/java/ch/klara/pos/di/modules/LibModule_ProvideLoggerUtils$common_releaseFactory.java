/*
 * Serves LibModule's ILoggerUtils binding: create() or the constructor stores the module, and
 * get() forwards to the static method below.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LibModule's ILoggerUtils binding: the logger the LibModule was built with.
 */
public final class LibModule_ProvideLoggerUtils$common_releaseFactory implements Factory<ILoggerUtils> {
  private final LibModule module;

  public LibModule_ProvideLoggerUtils$common_releaseFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public ILoggerUtils get() {
    // The module is consulted afresh on each call; this class holds no logger of its own.
    return provideLoggerUtils$common_release(module);
  }

  public static LibModule_ProvideLoggerUtils$common_releaseFactory create(LibModule module) {
    return new LibModule_ProvideLoggerUtils$common_releaseFactory(module);
  }

  public static ILoggerUtils provideLoggerUtils$common_release(LibModule instance) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoggerUtils$common_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
