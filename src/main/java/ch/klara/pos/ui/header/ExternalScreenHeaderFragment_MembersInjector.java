/*
 * Assigns an ExternalScreenHeaderContract.Presenter to an existing ExternalScreenHeaderFragment.
 * This happens through injectMembers, which pulls a presenter from the stored provider, or through
 * the static injectPresenter when the caller already holds one.
 */
package ch.klara.pos.ui.header;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalScreenHeaderFragment_MembersInjector implements MembersInjector<ExternalScreenHeaderFragment> {
  private final Provider<ExternalScreenHeaderContract.Presenter> presenterProvider;

  public ExternalScreenHeaderFragment_MembersInjector(
      Provider<ExternalScreenHeaderContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExternalScreenHeaderFragment> create(
      Provider<ExternalScreenHeaderContract.Presenter> presenterProvider) {
    return new ExternalScreenHeaderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExternalScreenHeaderFragment instance) {
    // The provider is queried at each injection, so two fragments may receive separate presenters
    // unless the binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExternalScreenHeaderFragment instance,
      ExternalScreenHeaderContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
