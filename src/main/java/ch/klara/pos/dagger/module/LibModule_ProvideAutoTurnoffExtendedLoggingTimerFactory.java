/*
 * Builds AutoTurnoffExtendedLoggingTimer by fetching PreferencesUtil, the extended-logging
 * presenter and a Context, then passing them to LibModule.provideAutoTurnoffExtendedLoggingTimer,
 * which constructs the timer. Every get() fetches all three again and creates a new timer. A null
 * result is rejected with NullPointerException.
 */
package ch.klara.pos.dagger.module;

import android.content.Context;

import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.screens.leftmenu.extendedlogging.AutoTurnoffExtendedLoggingContract;
import ch.klara.pos.screens.leftmenu.extendedlogging.AutoTurnoffExtendedLoggingTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvideAutoTurnoffExtendedLoggingTimerFactory implements Factory<AutoTurnoffExtendedLoggingTimer> {
  private final LibModule module;

  private final Provider<PreferencesUtil> preferencesUtilProvider;

  private final Provider<AutoTurnoffExtendedLoggingContract.Presenter> presenterProvider;

  private final Provider<Context> contextProvider;

  public LibModule_ProvideAutoTurnoffExtendedLoggingTimerFactory(
      LibModule module,
      Provider<PreferencesUtil> preferencesUtilProvider,
      Provider<AutoTurnoffExtendedLoggingContract.Presenter> presenterProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.preferencesUtilProvider = preferencesUtilProvider;
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoTurnoffExtendedLoggingTimer get() {
    // Arguments are evaluated left to right: preferences first, then the presenter, then the
    // Context. They reach the module in the same order as its parameter list.
    return provideAutoTurnoffExtendedLoggingTimer(module, preferencesUtilProvider.get(), presenterProvider.get(), contextProvider.get());
  }

  public static LibModule_ProvideAutoTurnoffExtendedLoggingTimerFactory create(
      LibModule module,
      Provider<PreferencesUtil> preferencesUtilProvider,
      Provider<AutoTurnoffExtendedLoggingContract.Presenter> presenterProvider,
      Provider<Context> contextProvider) {
    // Parameter order here must match the constructor, because the three providers are stored by
    // position.
    return new LibModule_ProvideAutoTurnoffExtendedLoggingTimerFactory(module, preferencesUtilProvider, presenterProvider, contextProvider);
  }

  public static AutoTurnoffExtendedLoggingTimer provideAutoTurnoffExtendedLoggingTimer(
      LibModule instance,
      PreferencesUtil preferencesUtil,
      AutoTurnoffExtendedLoggingContract.Presenter autoTurnOffApplicationPresenter,
      Context context) {
    // The module's constructor call always yields an object, so this check only guards against the
    // module method being altered.
    return Preconditions.checkNotNull(
        instance.provideAutoTurnoffExtendedLoggingTimer(preferencesUtil, autoTurnOffApplicationPresenter, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
