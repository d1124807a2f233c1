/*
 * Plain holder for a category's id, name, icon and count; Lombok adds the getters and setters.
 */
package ch.klara.pos.screens.transaction.categories;

import lombok.Getter;
import lombok.Setter;

/**
 * A category as the category lists show it.
 */
@Getter
@Setter
public class CategoryViewModel {
    private Long id;
    private String name;
    private String iconUri;
    /**
     * Number of elements in the category, shown under its name.
     */
    private int element;
}
