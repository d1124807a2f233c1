/*
 * Declares a read of BaseReceiptInfo, a logo sync that emits a Boolean, and a plain reset call.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.BaseReceiptInfo;
import io.reactivex.Observable;

public interface GetBaseReceiptInfoRepository {
    Observable<BaseReceiptInfo> getBaseReceiptInfo();

    Observable<Boolean> syncCompanyLogo();

    void removeCompanyLogoAndResetSyncTime();
}
