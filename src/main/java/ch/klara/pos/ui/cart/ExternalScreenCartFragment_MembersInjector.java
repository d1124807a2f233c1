/*
 * Sets the presenter field of an ExternalScreenCartFragment after the fragment has been created,
 * taking the presenter from a Provider of the contract's Presenter type.
 */
package ch.klara.pos.ui.cart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalScreenCartFragment_MembersInjector implements MembersInjector<ExternalScreenCartFragment> {
  private final Provider<ExternalScreenCartContract.Presenter> presenterProvider;

  public ExternalScreenCartFragment_MembersInjector(
      Provider<ExternalScreenCartContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExternalScreenCartFragment> create(
      Provider<ExternalScreenCartContract.Presenter> presenterProvider) {
    return new ExternalScreenCartFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExternalScreenCartFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, this lets a caller that already holds a presenter assign it without building an
   * injector. It is a plain assignment, so a null presenter is written as given.
   */
  public static void injectPresenter(ExternalScreenCartFragment instance,
      ExternalScreenCartContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
