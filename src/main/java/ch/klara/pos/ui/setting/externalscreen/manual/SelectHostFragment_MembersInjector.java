/*
 * Assigns a presenter to a SelectHostFragment. injectMembers reads the provider once per call and
 * passes the result to injectPresenter. injectPresenter writes the fragment's presenter field
 * directly, so that field must be visible within this package.
 */
package ch.klara.pos.ui.setting.externalscreen.manual;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectHostFragment_MembersInjector implements MembersInjector<SelectHostFragment> {
  private final Provider<SelectHostContract.Presenter> presenterProvider;

  public SelectHostFragment_MembersInjector(
      Provider<SelectHostContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectHostFragment> create(
      Provider<SelectHostContract.Presenter> presenterProvider) {
    return new SelectHostFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectHostFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Usable on its own, without a provider or an injector instance.
   */
  public static void injectPresenter(SelectHostFragment instance,
      SelectHostContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
