/*
 * Declares one sync that emits a list of VatRate objects.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.vat.VatRate;
import io.reactivex.Observable;
import java.util.List;

public interface VatRateRepository {
    Observable<List<VatRate>> syncVatRates();
}
