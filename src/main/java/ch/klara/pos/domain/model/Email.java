package ch.klara.pos.domain.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Email {

    private String emailAddress;
    private EmailVariation variation;
    private String variationString;
}
