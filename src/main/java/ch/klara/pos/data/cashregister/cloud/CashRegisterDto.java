/*
 * Cash register as received from the server, tying its id and store id to a status string, its
 * cash account and its default storage place.
 */
package ch.klara.pos.data.cashregister.cloud;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
public class CashRegisterDto {
    @Getter
    @Setter
    private long id;
    @Getter
    @Setter
    private long storeId;
    @Getter
    @Setter
    private String name;
    @Getter
    @Setter
    private String status;
    @Getter
    @Setter
    private CashAccountDto cashAccount;
    @Getter
    @Setter
    private CashDefaultStoragePlaceDto defaultStoragePlace;
}
