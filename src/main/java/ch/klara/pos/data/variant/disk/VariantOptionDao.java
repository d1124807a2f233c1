/*
 * Declares storage for variant options: saving a set of option entities and reading all of them
 * back.
 */
package ch.klara.pos.data.variant.disk;

import ch.klara.pos.data.variant.entity.OptionEntity;

import io.reactivex.Maybe;

import java.util.List;
import java.util.Set;

public interface VariantOptionDao {
    void save(Set<OptionEntity> variants);

    Maybe<List<OptionEntity>> getAll();
}
