/*
 * Hands LibModule's crash logger to dependency injection. get() and the static provider method
 * both call the module's accessor and refuse a null result, and create() is a shortcut to the
 * constructor.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LibModule's ICrashlyticsLogger binding: the crash logger the LibModule was built with.
 */
public final class LibModule_ProvideCrashlyticsLogger$common_releaseFactory implements Factory<ICrashlyticsLogger> {
  private final LibModule module;

  public LibModule_ProvideCrashlyticsLogger$common_releaseFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public ICrashlyticsLogger get() {
    // No Provider inputs are needed because the module alone supplies the value, and the module is
    // called on each get().
    return provideCrashlyticsLogger$common_release(module);
  }

  public static LibModule_ProvideCrashlyticsLogger$common_releaseFactory create(LibModule module) {
    return new LibModule_ProvideCrashlyticsLogger$common_releaseFactory(module);
  }

  public static ICrashlyticsLogger provideCrashlyticsLogger$common_release(LibModule instance) {
    return Preconditions.checkNotNull(instance.provideCrashlyticsLogger$common_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
