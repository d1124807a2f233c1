/*
 * Fills the three injected fields of EditCustomerCompanyFragment, which are spread across its
 * class hierarchy: the logger declared in BaseFragment, the base customer presenter declared in
 * BaseCustomerFragment, and the edit presenter declared on the fragment itself. The fragment
 * therefore holds two presenters, one for the base form and one for saving edits.
 */
package ch.klara.pos.screens.customers.updatecustomer.customeredit.company;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.BaseCustomerContract;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.BaseCustomerFragment_MembersInjector;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.EditCustomerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCustomerCompanyFragment_MembersInjector implements MembersInjector<EditCustomerCompanyFragment> {
    private final Provider<ILoggerUtils> loggerUtilsProvider;

    private final Provider<BaseCustomerContract.Presenter> presenterProvider;

    private final Provider<EditCustomerContract.Presenter> editPresenterProvider;

    public EditCustomerCompanyFragment_MembersInjector(
        Provider<ILoggerUtils> loggerUtilsProvider,
        Provider<BaseCustomerContract.Presenter> presenterProvider,
        Provider<EditCustomerContract.Presenter> editPresenterProvider) {
        this.loggerUtilsProvider = loggerUtilsProvider;
        this.presenterProvider = presenterProvider;
        this.editPresenterProvider = editPresenterProvider;
    }

    public static MembersInjector<EditCustomerCompanyFragment> create(
        Provider<ILoggerUtils> loggerUtilsProvider,
        Provider<BaseCustomerContract.Presenter> presenterProvider,
        Provider<EditCustomerContract.Presenter> editPresenterProvider) {
        return new EditCustomerCompanyFragment_MembersInjector(loggerUtilsProvider, presenterProvider, editPresenterProvider);
    }

    @Override
    public void injectMembers(EditCustomerCompanyFragment instance) {
        // Fields are set from the top of the hierarchy down. Each provider is asked once per call,
        // so the fragment gets whatever instance the provider returns at that moment.
        BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
        BaseCustomerFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectEditPresenter(instance, editPresenterProvider.get());
    }

    /**
     * Writes the package-private field directly, which works only because this class shares the
     * fragment's package, so the field must not become private.
     */
    public static void injectEditPresenter(EditCustomerCompanyFragment instance,
                                           EditCustomerContract.Presenter editPresenter) {
        instance.editPresenter = editPresenter;
    }
}
