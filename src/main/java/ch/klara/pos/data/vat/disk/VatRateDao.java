/*
 * Declares lookup, reactive listing, bulk saving and clearing of VAT rates and company VAT rates,
 * plus a replacement that clears and then saves.
 */
package ch.klara.pos.data.vat.disk;

import io.reactivex.Maybe;

import java.util.List;

public interface VatRateDao {

    VatRateEntity findVat(String vatCode);

    Maybe<List<VatRateEntity>> getAllVatRates();

    Maybe<List<CompanyVatRateEntity>> getAllCompanyVatRates();

    void saveVatRates(List<VatRateEntity> rates);

    void saveCompanyVatRates(List<CompanyVatRateEntity> rates);

    void deleteVatRates();

    void deleteCompanyVatRates();

    /**
     * Calls deleteVatRates before saveVatRates; in the reverse order the new list would be removed
     * right after being saved.
     */
    default void deleteAndSaveVatRates(List<VatRateEntity> vatRates) {
        deleteVatRates();
        saveVatRates(vatRates);
    }
}
