/*
 * Carries the detail screen's inputs from the fragment to the presenter: the customer, and the
 * chosen sale's id, agent name, uuid and payments. The fragment fills it through the builder, and
 * setters allow later changes.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail;

import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.PaidViewModel;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Setter
public class TransactionHistoryDetailPresenterViewModel {
    @Getter
    private Customer customer;
    @Getter
    private long saleTransactionId;
    @Getter
    private String saleAgentName;
    @Getter
    private String saleTransactionUuid;

    @Getter
    private ArrayList<PaidViewModel> payments;

}
