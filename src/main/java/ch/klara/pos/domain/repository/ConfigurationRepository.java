/*
 * Declares one read that emits the list of Configuration objects.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.Configuration;
import io.reactivex.Observable;
import java.util.List;

public interface ConfigurationRepository {
    Observable<List<Configuration>> getConfigurations();
}
