/*
 * Sets the presenter and session manager fields of an ExternalScreenActivity after Android has
 * created it, since an activity receives no constructor arguments. injectMembers fetches one value
 * from each provider per call and assigns the presenter first, then the session manager. The
 * static methods assign a single field directly.
 */
package ch.klara.pos.ui;

import ch.klara.pos.base.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalScreenActivity_MembersInjector implements MembersInjector<ExternalScreenActivity> {
  private final Provider<ExternalScreenContract.Presenter> presenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ExternalScreenActivity_MembersInjector(
      Provider<ExternalScreenContract.Presenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ExternalScreenActivity> create(
      Provider<ExternalScreenContract.Presenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ExternalScreenActivity_MembersInjector(presenterProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(ExternalScreenActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Plain field assignment, so injecting again replaces the earlier presenter.
   */
  public static void injectPresenter(ExternalScreenActivity instance,
      ExternalScreenContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(ExternalScreenActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
