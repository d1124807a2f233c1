/*
 * Serializable e-mail entry of a Customer. Its variation starts as PRIVATE, and this class never
 * updates variationString from it.
 */
package ch.klara.pos.domain.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Email implements Serializable {

    private String emailAddress;
    private EmailVariation variation = EmailVariation.PRIVATE;
    private String variationString;
}
