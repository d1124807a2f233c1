/*
 * Builds TimerManager instances: get constructs one with the context from its provider, then sets
 * the presenter and session manager fields through TimerManager_MembersInjector. Each get call
 * asks all three providers again, so whether the results are shared depends on those providers.
 */
package ch.klara.pos.timer;

import android.content.Context;

import ch.klara.pos.base.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerManager_Factory implements Factory<TimerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<TimerContract.Presenter> timerPresenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public TimerManager_Factory(
      Provider<Context> contextProvider,
      Provider<TimerContract.Presenter> timerPresenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.timerPresenterProvider = timerPresenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TimerManager get() {
    // The constructor already injects through acceptInjector because the presenter field is still
    // null then; the two calls below overwrite both fields with values from this factory's
    // providers.
    TimerManager instance = newInstance(contextProvider.get());
    TimerManager_MembersInjector.injectTimerPresenter(instance, timerPresenterProvider.get());
    TimerManager_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static TimerManager_Factory create(
      Provider<Context> contextProvider,
      Provider<TimerContract.Presenter> timerPresenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TimerManager_Factory(contextProvider, timerPresenterProvider, sessionManagerProvider);
  }

  public static TimerManager newInstance(Context context) {
    return new TimerManager(context);
  }
}
