/*
 * Declares no methods, so it serves only as a type.
 */
package ch.klara.pos.domain.interactor.category.apointment;

public interface GetAppointmentPrice {

}
