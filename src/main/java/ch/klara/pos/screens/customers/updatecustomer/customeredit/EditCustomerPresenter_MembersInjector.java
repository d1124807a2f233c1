/*
 * Fills the member-injected part of an EditCustomerPresenter that already exists. It sets only the
 * logger declared in BasePresenter, delegating to BasePresenter_MembersInjector with a value
 * fetched from the provider on each call. The three interactors are not touched here, since they
 * arrive through the constructor.
 */
package ch.klara.pos.screens.customers.updatecustomer.customeredit;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCustomerPresenter_MembersInjector implements MembersInjector<EditCustomerPresenter> {
    private final Provider<ILoggerUtils> loggerUtilsProvider;

    public EditCustomerPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
        this.loggerUtilsProvider = loggerUtilsProvider;
    }

    public static MembersInjector<EditCustomerPresenter> create(
        Provider<ILoggerUtils> loggerUtilsProvider) {
        return new EditCustomerPresenter_MembersInjector(loggerUtilsProvider);
    }

    @Override
    public void injectMembers(EditCustomerPresenter instance) {
        BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    }
}
