/*
 * Sets the logger on an already constructed CreateCustomerPresenter, using the BasePresenter
 * injector because the logger field belongs to the base class. It does not touch the interactors,
 * which only the constructor receives.
 */
package ch.klara.pos.screens.customers.updatecustomer.customercreate;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCustomerPresenter_MembersInjector
    implements MembersInjector<CreateCustomerPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CreateCustomerPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<CreateCustomerPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CreateCustomerPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(CreateCustomerPresenter instance) {
    // The provider is resolved on every call, so each injected instance gets whatever the provider
    // returns at that moment.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
