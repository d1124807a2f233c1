/*
 * Declares saving, deleting all, and reactively reading one VAT company row.
 */
package ch.klara.pos.data.vat.disk;

import io.reactivex.Single;

import java.util.List;

public interface VatCompanyDao {

    long save(VatCompanyEntity company);

    void save(List<VatCompanyEntity> companies);

    void delete();

    Single<VatCompanyEntity> getVatCompany();
}
