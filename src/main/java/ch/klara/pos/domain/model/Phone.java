/*
 * Serializable phone entry of a Customer. Its variation starts as MOBILE, and this class never
 * updates variationString from it.
 */
package ch.klara.pos.domain.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Phone implements Serializable {

    private String phoneNumber;
    private PhoneVariations variation = PhoneVariations.MOBILE;
    private String variationString;
}
