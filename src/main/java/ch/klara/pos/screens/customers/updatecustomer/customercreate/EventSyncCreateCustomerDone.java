/*
 * An empty event type that SyncCreateCustomerResult posts after a successful sync.
 */
package ch.klara.pos.screens.customers.updatecustomer.customercreate;

import ch.klara.pos.common.utils.eventjobservice.EventJobService;

public class EventSyncCreateCustomerDone extends EventJobService {
}
