/*
 * Keeps appointments whose end time is later today, or lies within four hours of now, either in
 * the past or in the future, using the injected clock for the current time and the same-day check.
 */
package ch.klara.pos.domain.interactor.category.apointment

import ch.klara.pos.domain.common.utils.DateTimestampWrapper
import ch.klara.pos.domain.model.category.appointment.Appointment
import javax.inject.Inject
import kotlin.math.abs

class AppointmentFilterRule4Hours @Inject constructor(private val dateTimestamp: DateTimestampWrapper) {

    fun apply(listAppointment: List<Appointment>): List<Appointment> {
        val currentTime = dateTimestamp.getCurrentMillis()
        return listAppointment.filter {
            // Since && binds tighter than ||, an appointment ending three hours ago is kept by the
            // second test, while one ending tomorrow is kept only if it is within four hours.
            currentTime <= it.endTime && dateTimestamp.isToday(it.endTime) ||
                    abs(currentTime - it.endTime) <= FOUR_HOURS_IN_MILLISECOND
        }
    }

    companion object {
        /**
         * 4 × 60 × 60 × 1000 milliseconds.
         */
        private const val FOUR_HOURS_IN_MILLISECOND: Long = 14400000

    }
}
