/*
 * Sets the logger on an already built SendReceiptPresenter by delegating to the base presenter's
 * injector, reading the provider again on every injectMembers call.
 */
package ch.klara.pos.screens.paymentcompleted.receipt;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendReceiptPresenter_MembersInjector
    implements MembersInjector<SendReceiptPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SendReceiptPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<SendReceiptPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SendReceiptPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(SendReceiptPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
