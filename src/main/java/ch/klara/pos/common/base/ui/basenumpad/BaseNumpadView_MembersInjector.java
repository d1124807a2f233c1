/*
 * Sets BaseNumpadView's presenter field from a provider. injectMembers queries the provider once
 * per call. The static injectPresenter assigns the package-private field directly, so this class
 * must stay in the same package as the view.
 */
package ch.klara.pos.common.base.ui.basenumpad;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNumpadView_MembersInjector implements MembersInjector<BaseNumpadView> {
  private final Provider<BaseNumpadContract.Presenter> presenterProvider;

  public BaseNumpadView_MembersInjector(Provider<BaseNumpadContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseNumpadView> create(Provider<BaseNumpadContract.Presenter> presenterProvider) {
    return new BaseNumpadView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaseNumpadView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BaseNumpadView instance, BaseNumpadContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
