/*
 * Pairs one transaction item with a list of park-sale VAT entries that is kept apart from the
 * item's own list of the same type; nothing here syncs the two lists.
 */
package ch.klara.pos.data.transaction.disk;

import ch.klara.pos.data.parksale.entity.ParkSaleItemVatEntity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TransactionItemWithVat {

    private TransactionItemEntity transactionItemEntity;
    private List<ParkSaleItemVatEntity> parkSaleItemVatEntities;

}
