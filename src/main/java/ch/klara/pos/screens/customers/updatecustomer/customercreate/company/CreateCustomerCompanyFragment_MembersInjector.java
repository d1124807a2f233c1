/*
 * Fills the injectable fields of CreateCustomerCompanyFragment from three providers, going down
 * the class chain from the base. It sets the BaseFragment logger first, then the
 * BaseCustomerFragment presenter, then this fragment's own create presenter. The fragment ends up
 * with two presenters: one for the shared customer form and one for creation.
 */
package ch.klara.pos.screens.customers.updatecustomer.customercreate.company;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.BaseCustomerContract;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.BaseCustomerFragment_MembersInjector;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.CreateCustomerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCustomerCompanyFragment_MembersInjector
    implements MembersInjector<CreateCustomerCompanyFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<BaseCustomerContract.Presenter> presenterProvider;

  private final Provider<CreateCustomerContract.Presenter> createPresenterProvider;

  public CreateCustomerCompanyFragment_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseCustomerContract.Presenter> presenterProvider,
      Provider<CreateCustomerContract.Presenter> createPresenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.createPresenterProvider = createPresenterProvider;
  }

  public static MembersInjector<CreateCustomerCompanyFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseCustomerContract.Presenter> presenterProvider,
      Provider<CreateCustomerContract.Presenter> createPresenterProvider) {
    return new CreateCustomerCompanyFragment_MembersInjector(
        loggerUtilsProvider, presenterProvider, createPresenterProvider);
  }

  @Override
  public void injectMembers(CreateCustomerCompanyFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    BaseCustomerFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each provider is resolved at injection time, so a fragment injected twice receives fresh
    // values from the providers again.
    injectCreatePresenter(instance, createPresenterProvider.get());
  }

  public static void injectCreatePresenter(
      CreateCustomerCompanyFragment instance, CreateCustomerContract.Presenter createPresenter) {
    // Direct assignment needs the field to be visible within this package, so making
    // createPresenter private would break this line.
    instance.createPresenter = createPresenter;
  }
}
