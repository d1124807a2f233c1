/*
 * Models a cash register with id, store, name, status, cash account and default storage place. Its
 * hand-written equals and hashCode use the same five fields and leave status out, so a register
 * whose status changes stays equal to its earlier copy.
 */
package ch.klara.pos.domain.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
public class CashRegister {
    private long id;
    private long storeId;
    private String name;
    private CashRegisterStatus status;
    private CashAccount cashAccount;
    private CashDefaultStoragePlace defaultStoragePlace;

    /**
     * Exposes the long id as a decimal string, so 42 becomes "42"; getLongId returns the raw
     * value.
     */
    public String getId() {
        return String.valueOf(id);
    }

    public long getLongId() {
        return this.id;
    }

    /**
     * A subclass can override this to refuse equality with a plain CashRegister; equals calls it
     * on the other object.
     */
    protected boolean canEqual(Object o) {
        return o instanceof CashRegister;
    }

    // status is not part of equality
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CashRegister)) {
            return false;
        }
        CashRegister other = (CashRegister) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String id = getId();
        String otherId = other.getId();
        // Comparing ids as strings matches comparing the longs, since each long has exactly one
        // decimal form.
        if (id == null ? otherId != null : !id.equals(otherId)) {
            return false;
        }
        if (getStoreId() != other.getStoreId()) {
            return false;
        }
        String name = getName();
        String otherName = other.getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        CashAccount cashAccount = getCashAccount();
        CashAccount otherCashAccount = other.getCashAccount();
        // Delegates to CashAccount's Lombok equals, so two registers holding distinct but equal
        // accounts still match.
        if (cashAccount == null ? otherCashAccount != null : !cashAccount.equals(otherCashAccount)) {
            return false;
        }
        CashDefaultStoragePlace defaultStoragePlace = getDefaultStoragePlace();
        CashDefaultStoragePlace otherDefaultStoragePlace = other.getDefaultStoragePlace();
        if (defaultStoragePlace == null ? otherDefaultStoragePlace != null
                : !defaultStoragePlace.equals(otherDefaultStoragePlace)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. Because equals
        // compares the same fields, equal registers get equal hashes.
        int result = 1;
        String id = getId();
        result = result * 59 + (id == null ? 43 : id.hashCode());
        long storeId = getStoreId();
        // Folds the long's high 32 bits into its low ones, the same way Long.hashCode does.
        result = result * 59 + (int) (storeId ^ (storeId >>> 32));
        String name = getName();
        result = result * 59 + (name == null ? 43 : name.hashCode());
        CashAccount cashAccount = getCashAccount();
        result = result * 59 + (cashAccount == null ? 43 : cashAccount.hashCode());
        CashDefaultStoragePlace defaultStoragePlace = getDefaultStoragePlace();
        result = result * 59 + (defaultStoragePlace == null ? 43 : defaultStoragePlace.hashCode());
        return result;
    }
}
