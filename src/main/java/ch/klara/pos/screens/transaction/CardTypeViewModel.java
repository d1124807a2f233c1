/*
 * Holds the name and image of one card type as a plain bean, with getters, setters and both
 * constructors supplied by Lombok.
 */
package ch.klara.pos.screens.transaction;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A card type offered on the payment screen: its name (the card type sent with the payment) and
 * the image shown for it.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class CardTypeViewModel {
    private String name;
    private String image;
}
