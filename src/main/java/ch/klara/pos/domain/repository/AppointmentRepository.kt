/*
 * Declares appointment data access: search by key, sync, clearing, a booking-widget subscription
 * check and price lookup. Searches, syncs and price lookups return RxJava Observables; deleting
 * and the subscription check run synchronously.
 */
package ch.klara.pos.domain.repository

import ch.klara.pos.domain.model.category.appointment.Appointment
import ch.klara.pos.domain.model.category.appointment.AppointmentItemPrice
import io.reactivex.Observable

interface AppointmentRepository {
    fun loadAppointments(searchKey: String): Observable<List<Appointment>>
    fun syncAppointments(): Observable<Boolean>
    fun deleteAllAppointments()
    fun isBookingWidgetSubscribed(): Boolean
    fun getAppointmentPrice(
        articleIds: List<Long>,
        variantIds: List<Long>,
        categoryNames: List<String>
    ): Observable<List<AppointmentItemPrice>>
}
