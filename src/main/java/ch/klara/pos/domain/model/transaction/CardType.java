/*
 * Card type with a name and an image string.
 */
package ch.klara.pos.domain.model.transaction;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CardType {

    private String image;
    private String name;
}
