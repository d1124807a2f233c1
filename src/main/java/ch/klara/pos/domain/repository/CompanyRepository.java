/*
 * Declares a single operation that emits a Boolean result.
 */
package ch.klara.pos.domain.repository;

import io.reactivex.Observable;

public interface CompanyRepository {
    Observable<Boolean> syncBookingWidgetStatus();
}
