/*
 * Adds no members to EventJobService, so it differs only by type.
 */
package ch.klara.pos.screens.transaction.products;

import ch.klara.pos.common.utils.eventjobservice.EventJobService;

public class EventSyncFilterAndCategoryDone extends EventJobService {

}
