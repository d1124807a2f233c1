/*
 * Marker event, carrying no data, that is posted after an edit-customer sync succeeds.
 */
package ch.klara.pos.screens.customers.updatecustomer.customeredit;

import ch.klara.pos.common.utils.eventjobservice.EventJobService;

public class EventSyncEditCustomerDone extends EventJobService {

}
