/*
 * Declares storage for option values: saving a set of option value entities and reading every
 * stored one.
 */
package ch.klara.pos.data.variant.disk;

import ch.klara.pos.data.variant.entity.OptionValueEntity;

import io.reactivex.Maybe;

import java.util.List;
import java.util.Set;

public interface VariantOptionValueDao {
    void save(Set<OptionValueEntity> variants);

    Maybe<List<OptionValueEntity>> getAll();
}
