/*
 * Supplies an ExternalScreenLostConnectionFragment with its presenter after construction.
 * injectMembers asks the provider for a presenter and hands it to the static injectPresenter,
 * which assigns the fragment's presenter field directly.
 */
package ch.klara.pos.ui.lostconnection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalScreenLostConnectionFragment_MembersInjector implements MembersInjector<ExternalScreenLostConnectionFragment> {
  private final Provider<ExternalScreenLostConnectionContract.Presenter> presenterProvider;

  public ExternalScreenLostConnectionFragment_MembersInjector(
      Provider<ExternalScreenLostConnectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExternalScreenLostConnectionFragment> create(
      Provider<ExternalScreenLostConnectionContract.Presenter> presenterProvider) {
    return new ExternalScreenLostConnectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExternalScreenLostConnectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExternalScreenLostConnectionFragment instance,
      ExternalScreenLostConnectionContract.Presenter presenter) {
    // A direct field write, so the fragment's presenter field cannot be private. A second
    // injection replaces the earlier presenter without any cleanup.
    instance.presenter = presenter;
  }
}
