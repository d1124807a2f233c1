/*
 * Injects the presenter into an ExternalScreenSettingFragment. injectMembers takes one value from
 * the held provider per call and passes it to injectPresenter. injectPresenter assigns the
 * fragment's presenter field directly, so that field must be visible from this package.
 */
package ch.klara.pos.ui.setting.client;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalScreenSettingFragment_MembersInjector implements MembersInjector<ExternalScreenSettingFragment> {
  private final Provider<ExternalScreenSettingContract.Presenter> presenterProvider;

  public ExternalScreenSettingFragment_MembersInjector(
      Provider<ExternalScreenSettingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExternalScreenSettingFragment> create(
      Provider<ExternalScreenSettingContract.Presenter> presenterProvider) {
    return new ExternalScreenSettingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExternalScreenSettingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be assigned without building an injector or a provider.
   */
  public static void injectPresenter(ExternalScreenSettingFragment instance,
      ExternalScreenSettingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
