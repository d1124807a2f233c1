/*
 * Bundles seven data-layer collaborators for customer notes (authentication settings, the notes
 * API, the note and customer DAOs, a mapper and note preferences) into one injectable holder. A
 * consumer can then take a single constructor argument and read each dependency through its getter
 * instead of declaring all seven. The constructor stores each argument in a final field and the
 * getters return those fields, so the held references never change after construction.
 */
package ch.klara.pos.data.customer;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.customer.cloud.CustomerNoteApi;
import ch.klara.pos.data.customer.disk.CustomerDao;
import ch.klara.pos.data.customer.disk.CustomerNoteDao;

import javax.inject.Inject;

/**
 * Inject dependencies
 */
public class CustomerNoteRepositoryInjector {
    private final AuthenticationConfig authenticationConfig;
    private final AuthenticatePreferences authenticatePreferences;
    private final CustomerNoteApi customerNoteApi;
    private final CustomerNoteDao customerNoteDao;
    private final CustomerDao customerDao;
    private final CustomerNoteMapper dataMapper;
    private final CustomerNotePreferences customerNotePreferences;

    /**
     * Package-private, so outside of injection only code in this package, such as the factory
     * beside it, can call it directly.
     */
    @Inject
    CustomerNoteRepositoryInjector(
            AuthenticationConfig authenticationConfig,
            AuthenticatePreferences authenticatePreferences,
            CustomerNoteApi customerNoteApi,
            CustomerNoteDao customerNoteDao,
            CustomerDao customerDao,
            CustomerNoteMapper dataMapper,
            CustomerNotePreferences customerNotePreferences
    ) {
        this.authenticationConfig = authenticationConfig;
        this.authenticatePreferences = authenticatePreferences;
        this.customerNoteApi = customerNoteApi;
        this.customerNoteDao = customerNoteDao;
        this.customerDao = customerDao;
        this.dataMapper = dataMapper;
        this.customerNotePreferences = customerNotePreferences;
    }

    public AuthenticationConfig getAuthenticationConfig() {
        return authenticationConfig;
    }

    public AuthenticatePreferences getAuthenticatePreferences() {
        return authenticatePreferences;
    }

    public CustomerNoteApi getCustomerNoteApi() {
        return customerNoteApi;
    }

    public CustomerNoteDao getCustomerNoteDao() {
        return customerNoteDao;
    }

    public CustomerDao getCustomerDao() {
        return customerDao;
    }

    public CustomerNoteMapper getDataMapper() {
        return dataMapper;
    }

    public CustomerNotePreferences getCustomerNotePreferences() {
        return customerNotePreferences;
    }
}
