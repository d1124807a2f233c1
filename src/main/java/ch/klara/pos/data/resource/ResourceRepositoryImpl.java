/*
 * Serves the domain ResourceRepository by holding the resource DAO, and hands the authentication
 * config and preferences up to BaseRepository.
 */
package ch.klara.pos.data.resource;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.domain.repository.ResourceRepository;

import javax.inject.Inject;

/**
 * Repository of the bookable resources. They are stored by the appointment sync
 * (AppointmentRepositoryImpl) and read through the appointments.
 */
public class ResourceRepositoryImpl extends BaseRepository implements ResourceRepository {

    private final ResourceDao resourceDao;

    /**
     * All three arguments come from dependency injection; the super call passes the two
     * authentication objects to BaseRepository before the DAO field is assigned.
     */
    @Inject
    public ResourceRepositoryImpl(AuthenticationConfig authenticationConfig,
                                  AuthenticatePreferences authenticatePreferences,
                                  ResourceDao resourceDao) {
        super(authenticationConfig, authenticatePreferences);
        this.resourceDao = resourceDao;
    }
}
