/*
 * Fills the two injectable fields of a SettingOverviewExternalScreenFragment, its presenter and
 * its image loader, from the providers this injector holds. injectMembers reads one value from
 * each provider per call and hands it to the matching static setter. Each setter writes straight
 * into the fragment's field, so those fields must be reachable from this package.
 */
package ch.klara.pos.ui.setting;

import ch.klara.pos.lib.imageloader.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingOverviewExternalScreenFragment_MembersInjector implements MembersInjector<SettingOverviewExternalScreenFragment> {
  private final Provider<SettingOverviewExternalScreenContract.Presenter> presenterProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  public SettingOverviewExternalScreenFragment_MembersInjector(
      Provider<SettingOverviewExternalScreenContract.Presenter> presenterProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SettingOverviewExternalScreenFragment> create(
      Provider<SettingOverviewExternalScreenContract.Presenter> presenterProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    return new SettingOverviewExternalScreenFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(SettingOverviewExternalScreenFragment instance) {
    // The presenter is assigned before the image loader, and both providers are read again on
    // every call rather than cached here.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Being static, this setter can assign a single field without an injector instance, for example
   * with a hand-built presenter.
   */
  public static void injectPresenter(SettingOverviewExternalScreenFragment instance,
      SettingOverviewExternalScreenContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(SettingOverviewExternalScreenFragment instance,
      IImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
