/*
 * Bundles the collaborators that customer data code needs into one injected object: authentication
 * config and preferences, a customer DAO, the customer cloud API, customer preferences and a data
 * mapper. All of them arrive through the constructor. Lombok adds a getter for each one, and a
 * setter only for the data mapper.
 */
package ch.klara.pos.data.customer;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.customer.cloud.CustomerAPI;
import ch.klara.pos.data.customer.disk.CustomerDao;

import javax.inject.Inject;

import lombok.Getter;
import lombok.Setter;

public class CustomerRepositoryInjector {

    @Getter private final AuthenticationConfig authenticationConfig;
    @Getter private final AuthenticatePreferences authenticatePreferences;
    @Getter private final CustomerDao customerDao;
    @Getter private final CustomerAPI customerCloud;
    @Getter private final CustomerPreferences customerPreferences;
    /**
     * This is the only non-final field, because the Lombok setter can replace it after
     * construction, and later reads see the latest value.
     */
    @Getter @Setter private DataMapper dataMapper;

    /**
     * This constructor is package-private, so code outside this package gets instances through the
     * Dagger factory. No argument is null-checked, so a null is stored as given.
     */
    @Inject
    CustomerRepositoryInjector(AuthenticationConfig authenticationConfig,
                               AuthenticatePreferences authenticatePreferences,
                               CustomerDao customerDao,
                               CustomerAPI customerCloud,
                               CustomerPreferences customerPreferences,
                               DataMapper dataMapper) {
        this.authenticationConfig = authenticationConfig;
        this.authenticatePreferences = authenticatePreferences;
        this.customerDao = customerDao;
        this.customerCloud = customerCloud;
        this.customerPreferences = customerPreferences;
        this.dataMapper = dataMapper;
    }

}
