/*
 * Search key for filtering products; null until it is set.
 */
package ch.klara.pos.domain.model.param;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ProductFilter {

    private String searchKey;
}
