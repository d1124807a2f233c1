/*
 * Serializable pair of an id and a name, listed in Product.configurations.
 */
package ch.klara.pos.domain.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Configuration implements Serializable {

    private int id;
    private String name;
}
