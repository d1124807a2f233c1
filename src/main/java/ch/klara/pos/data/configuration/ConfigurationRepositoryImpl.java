/*
 * Exposes active configurations to the domain layer by reading them through the DAO and converting
 * each entity with the shared mapper. The DAO's Maybe is turned into an Observable that emits one
 * list and completes. When no row is active, that one list is empty.
 */
package ch.klara.pos.data.configuration;

import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.domain.model.Configuration;
import ch.klara.pos.domain.repository.ConfigurationRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConfigurationRepositoryImpl implements ConfigurationRepository {

    private ConfigurationDao dao;

    @Inject
    ConfigurationRepositoryImpl(ConfigurationDao dao) {
        this.dao = dao;
    }

    @Override
    public Observable<List<Configuration>> getConfigurations() {

        return dao.findAll()
                .map(this::mapConfigurationEntityToConfiguration)
                .toObservable();
    }

    private List<Configuration> mapConfigurationEntityToConfiguration(List<ConfigurationEntity> configurationEntities) {
        // Keeps the DAO's order, with one domain object per entity.
        List<Configuration> list = new ArrayList<>();
        for (ConfigurationEntity entity : configurationEntities) {
            list.add(DataMapper.INSTANCE.toConfiguration(entity));
        }

        return list;
    }
}
