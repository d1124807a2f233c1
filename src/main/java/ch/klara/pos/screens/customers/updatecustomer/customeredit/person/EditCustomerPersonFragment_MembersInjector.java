/*
 * Fills the three injected fields of EditCustomerPersonFragment from providers: the logger and
 * base presenter declared on its parent classes, and the edit presenter declared on the fragment
 * itself. The constructor and create only store the providers, and nothing is fetched until
 * injectMembers runs. That method fetches one value from each provider per call. It fills fields
 * parent-first, handing the inherited fields to the parent classes' injectors.
 */
package ch.klara.pos.screens.customers.updatecustomer.customeredit.person;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.BaseCustomerContract;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.BaseCustomerFragment_MembersInjector;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.EditCustomerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCustomerPersonFragment_MembersInjector implements MembersInjector<EditCustomerPersonFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<BaseCustomerContract.Presenter> presenterProvider;

  private final Provider<EditCustomerContract.Presenter> editPresenterProvider;

  public EditCustomerPersonFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseCustomerContract.Presenter> presenterProvider,
      Provider<EditCustomerContract.Presenter> editPresenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.editPresenterProvider = editPresenterProvider;
  }

  public static MembersInjector<EditCustomerPersonFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseCustomerContract.Presenter> presenterProvider,
      Provider<EditCustomerContract.Presenter> editPresenterProvider) {
    return new EditCustomerPersonFragment_MembersInjector(loggerUtilsProvider, presenterProvider, editPresenterProvider);
  }

  @Override
  public void injectMembers(EditCustomerPersonFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    BaseCustomerFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Whether get() returns a shared or a fresh presenter depends on how the provider is scoped,
    // not on this class.
    injectEditPresenter(instance, editPresenterProvider.get());
  }

  public static void injectEditPresenter(EditCustomerPersonFragment instance,
      EditCustomerContract.Presenter editPresenter) {
    // This direct write needs the fragment's field to be non-private and in this package.
    instance.editPresenter = editPresenter;
  }
}
