/*
 * Exposes LibModule's DateTimestampWrapper binding to injection, calling the module method each
 * time get() runs and checking the result for null.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.domain.common.utils.DateTimestampWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LibModule's DateTimestampWrapper binding: the timestamp wrapper the module builds.
 */
public final class LibModule_ProvideDateTimestampsUtil$common_releaseFactory implements Factory<DateTimestampWrapper> {
  private final LibModule module;

  public LibModule_ProvideDateTimestampsUtil$common_releaseFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public DateTimestampWrapper get() {
    // Delegates to the static method, so injection through this factory and direct static calls
    // share the same null check.
    return provideDateTimestampsUtil$common_release(module);
  }

  public static LibModule_ProvideDateTimestampsUtil$common_releaseFactory create(LibModule module) {
    return new LibModule_ProvideDateTimestampsUtil$common_releaseFactory(module);
  }

  public static DateTimestampWrapper provideDateTimestampsUtil$common_release(LibModule instance) {
    // Null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDateTimestampsUtil$common_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
