/*
 * Provides LibModule's PreferencesUtil through the Factory interface, with get() delegating to the
 * static providePreferencesUtil.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.common.preferences.PreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvidePreferencesUtilFactory
    implements Factory<PreferencesUtil> {
  private final LibModule module;

  public LibModule_ProvidePreferencesUtilFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public PreferencesUtil get() {
    return providePreferencesUtil(module);
  }

  public static LibModule_ProvidePreferencesUtilFactory create(LibModule module) {
    return new LibModule_ProvidePreferencesUtilFactory(module);
  }

  public static PreferencesUtil providePreferencesUtil(LibModule instance) {
    // checkNotNull returns the value unchanged when it is present, and throws with this message
    // when the module returns null.
    return Preconditions.checkNotNull(
        instance.providePreferencesUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
