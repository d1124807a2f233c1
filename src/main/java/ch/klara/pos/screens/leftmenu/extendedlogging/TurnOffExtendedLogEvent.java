/*
 * Marker event that the timer posts after switching extended logging off.
 */
package ch.klara.pos.screens.leftmenu.extendedlogging;

import ch.klara.pos.common.utils.eventjobservice.EventJobService;

public class TurnOffExtendedLogEvent extends EventJobService {
}
