/*
 * Builds AutoTurnOffExtendedLogging by fetching a Context and a PreferencesUtil from their
 * providers and passing both to LibModule.provideAutoTurnOffExtendedLogging, which constructs
 * AutoTurnOffExtendedLoggingImpl. No result is kept, so each get() creates a new implementation
 * object. The result is null-checked.
 */
package ch.klara.pos.dagger.module;

import android.content.Context;

import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.domain.interactor.extendedlogging.AutoTurnOffExtendedLogging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvideAutoTurnOffExtendedLoggingFactory implements Factory<AutoTurnOffExtendedLogging> {
  private final LibModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesUtil> preferencesUtilProvider;

  public LibModule_ProvideAutoTurnOffExtendedLoggingFactory(
      LibModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesUtil> preferencesUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
  }

  @Override
  public AutoTurnOffExtendedLogging get() {
    // Java evaluates arguments left to right, so the Context is fetched before PreferencesUtil.
    // That order matters only if those providers have side effects.
    return provideAutoTurnOffExtendedLogging(
        module, contextProvider.get(), preferencesUtilProvider.get());
  }

  public static LibModule_ProvideAutoTurnOffExtendedLoggingFactory create(
      LibModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesUtil> preferencesUtilProvider) {
    return new LibModule_ProvideAutoTurnOffExtendedLoggingFactory(module, contextProvider, preferencesUtilProvider);
  }

  public static AutoTurnOffExtendedLogging provideAutoTurnOffExtendedLogging(
      LibModule instance, Context context, PreferencesUtil preferencesUtil) {
    // Because the module constructs a new object, this check cannot fail unless the module method
    // is changed.
    return Preconditions.checkNotNull(
        instance.provideAutoTurnOffExtendedLogging(context, preferencesUtil),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
