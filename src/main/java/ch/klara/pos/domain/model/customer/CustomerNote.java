/*
 * Serializable note on a customer, holding its text and time, its local and server ids, the
 * customer's local id, a partner id, its sync status and a deleted flag.
 */
package ch.klara.pos.domain.model.customer;

import java.io.Serializable;
import ch.klara.pos.customers.CustomerNoteSyncStatus;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerNote implements Serializable {

    private long localCustomerId;
    private Long localId;
    private String noteContent;
    private long noteDate;
    private long partnerId;
    private Long serverId;
    /** A note made on the screen has no status yet; the stored note never takes a null one. */
    private CustomerNoteSyncStatus syncStatus = CustomerNoteSyncStatus.NONE;
    private boolean deleted;
}
