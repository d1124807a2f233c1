/*
 * Marker event with no data, posted when all customer notes sync successfully.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview;

import ch.klara.pos.common.utils.eventjobservice.EventJobService;

public class EventSyncAllCustomerNotesDone extends EventJobService {
}
