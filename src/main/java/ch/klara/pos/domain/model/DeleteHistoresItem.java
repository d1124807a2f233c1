/*
 * Holder of one deleted item: its id, its type string and the deletion time value.
 */
package ch.klara.pos.domain.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeleteHistoresItem {

    private long deletedDate;
    private Long itemId;
    private String itemType;
}
