package ch.klara.pos.domain.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Configuration {

    private int id;
}
