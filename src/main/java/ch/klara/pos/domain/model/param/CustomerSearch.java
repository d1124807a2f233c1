/*
 * Customer search query: key text and filter type, both given together through the only
 * constructor, which takes all arguments.
 */
package ch.klara.pos.domain.model.param;

import ch.klara.pos.domain.model.customer.CustomerFilterType;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class CustomerSearch {

    private String searchKey;
    private CustomerFilterType customerType;
}
