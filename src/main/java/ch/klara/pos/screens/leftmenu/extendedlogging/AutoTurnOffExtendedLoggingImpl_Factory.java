/*
 * Dagger factory that builds AutoTurnOffExtendedLoggingImpl from a Context provider and a
 * PreferencesUtil provider. Each get() call asks both providers for a value again and passes them
 * to newInstance, so every call returns a new instance. create only wraps the two providers.
 * newInstance is the plain constructor call, with its arguments in the same order as the
 * constructor.
 */
package ch.klara.pos.screens.leftmenu.extendedlogging;

import android.content.Context;

import ch.klara.pos.common.preferences.PreferencesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoTurnOffExtendedLoggingImpl_Factory
    implements Factory<AutoTurnOffExtendedLoggingImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesUtil> preferencesUtilProvider;

  public AutoTurnOffExtendedLoggingImpl_Factory(Provider<Context> contextProvider,
      Provider<PreferencesUtil> preferencesUtilProvider) {
    this.contextProvider = contextProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
  }

  @Override
  public AutoTurnOffExtendedLoggingImpl get() {
    return newInstance(contextProvider.get(), preferencesUtilProvider.get());
  }

  public static AutoTurnOffExtendedLoggingImpl_Factory create(
      Provider<Context> contextProvider, Provider<PreferencesUtil> preferencesUtilProvider) {
    return new AutoTurnOffExtendedLoggingImpl_Factory(contextProvider, preferencesUtilProvider);
  }

  public static AutoTurnOffExtendedLoggingImpl newInstance(Context context,
      PreferencesUtil preferencesUtil) {
    return new AutoTurnOffExtendedLoggingImpl(context, preferencesUtil);
  }
}
