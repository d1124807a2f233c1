/*
 * Holds one cash register row for display, along with the label text shown for it.
 */
package ch.klara.pos.screens.authen.assign.cashregister;

import ch.klara.pos.domain.model.CashAccount;
import ch.klara.pos.domain.model.CashDefaultStoragePlace;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates getters, setters, and equals and hashCode over all four fields.
 */
@Getter
@Setter
@EqualsAndHashCode
public class CashRegisterViewModel {

    private long id;
    private String name;
    private CashAccount cashAccount;
    private CashDefaultStoragePlace defaultStoragePlace;

    public String getInfoToShow() {
        // Falls back to the id as text when there is no name, so a null name with id 7 shows as
        // "7".
        return name != null ? name : String.valueOf(id);
    }
}
