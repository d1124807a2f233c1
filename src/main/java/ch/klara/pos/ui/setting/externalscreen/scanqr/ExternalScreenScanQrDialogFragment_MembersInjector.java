/*
 * Sets the scan-QR dialog fragment's presenter field from a Dagger provider. create wraps one
 * Provider in a new injector; each injectMembers call takes a value from that provider and hands
 * it to the static injectPresenter, which writes the field directly.
 */
package ch.klara.pos.ui.setting.externalscreen.scanqr;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalScreenScanQrDialogFragment_MembersInjector implements MembersInjector<ExternalScreenScanQrDialogFragment> {
  private final Provider<ExternalScreenScanQrContract.Presenter> presenterProvider;

  public ExternalScreenScanQrDialogFragment_MembersInjector(
      Provider<ExternalScreenScanQrContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExternalScreenScanQrDialogFragment> create(
      Provider<ExternalScreenScanQrContract.Presenter> presenterProvider) {
    return new ExternalScreenScanQrDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExternalScreenScanQrDialogFragment instance) {
    // The provider is asked on every injection, so whether fragments share a presenter depends on
    // the provider's own binding, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExternalScreenScanQrDialogFragment instance,
      ExternalScreenScanQrContract.Presenter presenter) {
    // A direct field write like this needs presenter to be non-private and visible from this
    // package.
    instance.presenter = presenter;
  }
}
