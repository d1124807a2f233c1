/*
 * Keeps appointments that share at least one resource id with the given ids; an empty id list
 * keeps any appointment, and an appointment without resource ids is always dropped.
 */
package ch.klara.pos.domain.interactor.category.apointment

import ch.klara.pos.domain.model.category.appointment.Appointment
import javax.inject.Inject

class AppointmentFilterRuleByResourceIds @Inject constructor() {
    fun apply(listAppointment: List<Appointment>, ids: List<Long>): List<Appointment> {
        return listAppointment.filter {
            it.resourceIds.any { resourceId -> ids.isEmpty() || resourceId in ids }
        }
    }
}
