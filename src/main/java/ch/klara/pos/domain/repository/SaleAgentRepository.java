/*
 * Declares store and sales agent operations. Stores are read by workplace id, as a full list or as
 * the selected store, and fetch and sync calls emit Booleans. Agent calls cover listing by store,
 * local listing, login with a PIN code, update, PIN reset, a profile update with an avatar UUID,
 * and an avatar upload from raw image bytes that emits a String.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.model.Store;
import io.reactivex.Observable;
import java.util.List;

public interface SaleAgentRepository {
    Observable<Store> getStoreByWorkplaceId(long workplaceId);

    Observable<List<Store>> getAllStores();

    Observable<Boolean> fetchAllStores();

    Observable<List<SalesAgent>> getSaleAgentsByStoreId();

    Observable<List<SalesAgent>> getLocalSaleAgentsByStoreId();

    Observable<Boolean> fetchSaleAgentsByStoreId();

    Observable<SalesAgent> loginSaleAgent(SalesAgent salesAgent, String pinCode);

    /**
     * RxJava 2 rejects null items, so an Observable<Void> can emit no value and only completes or
     * fails.
     */
    Observable<Void> updateSaleAgent(SalesAgent salesAgent);

    Observable<SalesAgent> resetPinCode(Long saleAgentId);

    Observable<Boolean> updateSaleAgentProfile(SalesAgent saleAgent, String avatarUUID);

    Observable<String> uploadSaleAgentAvatar(Long saleAgentId, byte[] imageBytes);

    Observable<SalesAgent> getSaleAgent(Long saleAgentId);

    Observable<Store> getStoreSelected();

    Observable<Boolean> syncCurrentStore();

    Observable<String> getActivatedCompanyEmail();
}
