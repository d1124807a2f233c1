/*
 * Mutable holder of a category's id, name, icon URI, element value and display order.
 */
package ch.klara.pos.domain.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Category {

    private int element;
    private String iconUri;
    private Long id;
    private String name;
    private int order;
}
