/*
 * Mutable holder of a filter's id, name and icon URI.
 */
package ch.klara.pos.domain.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Filter {

    private String iconUri;
    private Long id;
    private String name;
}
