/*
 * Fills the package-visible timerPresenter and sessionManager fields of an already built
 * TimerManager. injectMembers takes one value from each provider per call, and the static inject
 * methods let a factory set the fields directly without an injector instance, as
 * TimerManager_Factory.get does.
 */
package ch.klara.pos.timer;

import ch.klara.pos.base.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerManager_MembersInjector implements MembersInjector<TimerManager> {
  private final Provider<TimerContract.Presenter> timerPresenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public TimerManager_MembersInjector(
      Provider<TimerContract.Presenter> timerPresenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.timerPresenterProvider = timerPresenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TimerManager> create(
      Provider<TimerContract.Presenter> timerPresenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TimerManager_MembersInjector(timerPresenterProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(TimerManager instance) {
    injectTimerPresenter(instance, timerPresenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Plain assignment, so a field that is already set, for example by acceptInjector, is replaced.
   */
  public static void injectTimerPresenter(TimerManager instance,
      TimerContract.Presenter timerPresenter) {
    instance.timerPresenter = timerPresenter;
  }

  public static void injectSessionManager(TimerManager instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
