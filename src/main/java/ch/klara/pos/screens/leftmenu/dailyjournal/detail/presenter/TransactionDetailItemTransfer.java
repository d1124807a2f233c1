/*
 * Wraps a loaded sale transaction detail for the detail screen and its receipts. The constructor
 * sorts the detail's items once, after which getViewModels turns each item into a display row with
 * currency-formatted price, VAT, discount and total. The other getters read VATs, money amounts,
 * uuid and agent names straight from the wrapped detail. The total gross string is set separately
 * by the presenter after construction.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.detail.presenter;

import ch.klara.pos.common.utils.ComparatorProvider;
import ch.klara.pos.common.utils.SalesAgentUtils;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.SaleTransactionDetail;
import ch.klara.pos.domain.model.SaleTransactionItem;
import ch.klara.pos.domain.model.param.CartVat;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.adapter.TransactionDetailItemViewModel;
import ch.klara.pos.utils.FormatCurrencyUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters and setters for both fields, including the setTotalGross the presenter
 * calls.
 */
@Data
public class TransactionDetailItemTransfer {

    SaleTransactionDetail data;
    private String totalGross;

    public TransactionDetailItemTransfer(SaleTransactionDetail data) {
        this.data = data;
        // The sort changes the detail's own item list in place, so anyone reading
        // data.getTransactionItems() afterwards, such as the presenter's sale receipt, sees the
        // sorted order.
        data.getTransactionItems().sort(ComparatorProvider.sortASCArticle);
    }

    public List<TransactionDetailItemViewModel> getViewModels() {
        List<TransactionDetailItemViewModel> viewModels = new ArrayList<>();

        for (SaleTransactionItem saleTransactionItem : data.getTransactionItems()) {
            viewModels.add(toViewModel(saleTransactionItem));
        }

        return viewModels;
    }

    private TransactionDetailItemViewModel toViewModel(SaleTransactionItem saleTransactionItem) {

        String id = saleTransactionItem.getArticleNumber();
        String name = saleTransactionItem.getArticleName();
        // Quantity stays numeric, rounded to two decimals half up: 1.005 becomes 1.01 and 2.344
        // becomes 2.34.
        BigDecimalWrapper quantity = saleTransactionItem.getQuantity().round2DecimalHalfUp();
        String unitPrice = FormatCurrencyUtils.format(saleTransactionItem.getPrice());
        String vat = FormatCurrencyUtils.format(saleTransactionItem.getVatRate());
        String totalQuantityDiscount = FormatCurrencyUtils.format(saleTransactionItem.getDiscountAmount());
        String total = FormatCurrencyUtils.format(saleTransactionItem.getTotalGross());

        return TransactionDetailItemViewModel.builder()
                .articleNumber(id)
                .articleName(name)
                .quantity(quantity)
                .price(unitPrice)
                .vat(vat)
                .discount(totalQuantityDiscount)
                .total(total)
                .build();
    }

    public List<CartVat> getVats() {
        return data.getTransactionVats();
    }

    /**
     * These package-private money and uuid getters serve the presenter in this package when it
     * builds the sale receipt.
     */
    BigDecimalWrapper getChangeMoney(){
        return data.getChangeMoney();
    }

    BigDecimalWrapper getReceivedMoney(){
        return data.getReceivedMoney();
    }

    String getUuid(){
        return data.getUuid();
    }

    public String getSalesAgentNames(){
        return SalesAgentUtils.getSaleAgentsFromSaleTransactionItem(data.getTransactionItems());
    }

}
