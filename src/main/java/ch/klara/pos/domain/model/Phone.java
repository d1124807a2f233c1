package ch.klara.pos.domain.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Phone {

    private String phoneNumber;
    private PhoneVariations variation;
    private String variationString;
}
