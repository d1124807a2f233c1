/*
 * Builds EditCustomerPresenter instances for Dagger from four providers. get() fetches the three
 * interactors, passes them to the constructor through newInstance, and then sets the logger
 * through BasePresenter_MembersInjector, because the logger is a base-class member rather than a
 * constructor argument. Each get() call asks every provider once and returns a new presenter.
 */
package ch.klara.pos.screens.customers.updatecustomer.customeredit;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.customer.SyncEditCustomer;
import ch.klara.pos.domain.interactor.customer.UpdateCustomer;
import ch.klara.pos.domain.interactor.customer.UpdateLocalCustomer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCustomerPresenter_Factory implements Factory<EditCustomerPresenter> {
    private final Provider<UpdateCustomer> updateCustomerProvider;

    private final Provider<UpdateLocalCustomer> updateLocalCustomerProvider;

    private final Provider<SyncEditCustomer> syncEditCustomerProvider;

    /**
     * This provider is used only after construction and is never passed to the constructor.
     */
    private final Provider<ILoggerUtils> loggerUtilsProvider;

    public EditCustomerPresenter_Factory(Provider<UpdateCustomer> updateCustomerProvider,
                                         Provider<UpdateLocalCustomer> updateLocalCustomerProvider,
                                         Provider<SyncEditCustomer> syncEditCustomerProvider,
                                         Provider<ILoggerUtils> loggerUtilsProvider) {
        this.updateCustomerProvider = updateCustomerProvider;
        this.updateLocalCustomerProvider = updateLocalCustomerProvider;
        this.syncEditCustomerProvider = syncEditCustomerProvider;
        this.loggerUtilsProvider = loggerUtilsProvider;
    }

    @Override
    public EditCustomerPresenter get() {
        EditCustomerPresenter instance = newInstance(updateCustomerProvider.get(),
                updateLocalCustomerProvider.get(), syncEditCustomerProvider.get());
        // The logger can be set only once the constructor has returned an instance, so this step
        // has to follow newInstance.
        BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers; nothing is fetched from them until get() is called.
     */
    public static EditCustomerPresenter_Factory create(Provider<UpdateCustomer> updateCustomerProvider,
                                                       Provider<UpdateLocalCustomer> updateLocalCustomerProvider,
                                                       Provider<SyncEditCustomer> syncEditCustomerProvider,
                                                       Provider<ILoggerUtils> loggerUtilsProvider) {
        return new EditCustomerPresenter_Factory(updateCustomerProvider, updateLocalCustomerProvider, syncEditCustomerProvider, loggerUtilsProvider);
    }

    /**
     * Returns a presenter without its logger, so a caller using this directly must inject the
     * logger itself, e.g. through EditCustomerPresenter_MembersInjector.
     */
    public static EditCustomerPresenter newInstance(UpdateCustomer updateCustomer, UpdateLocalCustomer updateLocalCustomer, SyncEditCustomer syncEditCustomer) {
        return new EditCustomerPresenter(updateCustomer, updateLocalCustomer, syncEditCustomer);
    }
}
