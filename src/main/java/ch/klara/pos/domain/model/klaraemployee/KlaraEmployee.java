/*
 * Employee record with first, last and full names, an id and a work e-mail; CashInOut can hold
 * one.
 */
package ch.klara.pos.domain.model.klaraemployee;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KlaraEmployee {

    private String firstName;
    private String fullName;
    private long id;
    private String lastName;
    private String workEmail;
}
