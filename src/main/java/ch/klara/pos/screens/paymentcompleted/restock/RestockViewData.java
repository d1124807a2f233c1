/*
 * Carries the restock transactions for RestockView and converts them to list models on request.
 */
package ch.klara.pos.screens.paymentcompleted.restock;

import ch.klara.pos.common.utils.ViewModelMapper;
import ch.klara.pos.domain.model.inventorytransaction.RestockTransaction;

import java.util.List;

public class RestockViewData {

    List<? extends RestockTransaction> restockTransactions;

    public RestockViewData(List<? extends RestockTransaction> restockTransactions) {
        this.restockTransactions = restockTransactions;
    }

    /**
     * Runs the mapper on every call; RestockView calls it once and keeps that result in its
     * adapter.
     */
    List<RestockViewModel> getRestockViewModel() {
        return ViewModelMapper.INSTANCE.toRestockViewModels(this.restockTransactions);
    }
}
