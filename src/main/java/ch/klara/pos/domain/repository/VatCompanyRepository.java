/*
 * Declares a sync-and-save and a local read, each of which emits a VatCompany.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.vat.VatCompany;
import io.reactivex.Observable;

public interface VatCompanyRepository {
    Observable<VatCompany> syncAndSaveCompanyVat();

    Observable<VatCompany> getVatCompanyFromLocal();
}
