/*
 * Wraps LibModule's Firebase logger accessor as a Factory so injection can request
 * IFirebaseLoggerUtils; the only state is the module reference taken at construction.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.domain.common.utils.IFirebaseLoggerUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LibModule's IFirebaseLoggerUtils binding: the Firebase logger the LibModule was built with.
 */
public final class LibModule_ProvideFirebaseLoggerUtils$common_releaseFactory implements Factory<IFirebaseLoggerUtils> {
  private final LibModule module;

  public LibModule_ProvideFirebaseLoggerUtils$common_releaseFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public IFirebaseLoggerUtils get() {
    // Each call reaches the module again, so any reuse of one instance depends on the module and
    // not on this class.
    return provideFirebaseLoggerUtils$common_release(module);
  }

  public static LibModule_ProvideFirebaseLoggerUtils$common_releaseFactory create(LibModule module) {
    return new LibModule_ProvideFirebaseLoggerUtils$common_releaseFactory(module);
  }

  public static IFirebaseLoggerUtils provideFirebaseLoggerUtils$common_release(LibModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFirebaseLoggerUtils$common_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
