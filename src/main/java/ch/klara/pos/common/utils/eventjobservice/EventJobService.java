/*
 * Empty base type that bounds what PushEventJobService.post accepts.
 */
package ch.klara.pos.common.utils.eventjobservice;

public class EventJobService  {
}
