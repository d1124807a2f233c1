/*
 * Builds one comma-separated line naming the distinct sale agents on a list of sale transaction
 * items or cart item view models. Items with a null agent id are skipped. Each other item gives
 * first name, a space and last name, and a repeated name appears once, at its first position.
 */
package ch.klara.pos.common.utils;

import ch.klara.pos.domain.model.SaleTransactionItem;
import ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class SalesAgentUtils {

    public static String getSaleAgentsFromSaleTransactionItem(List<SaleTransactionItem> saleTransactionItems) {
        Stream<SaleTransactionItem> saleTransactionItemStream = saleTransactionItems.stream();

        // Example: items for agents A B, C D and A B again give "A B, C D"; an empty list gives
        // "". StringUtils.join turns a null name part into empty text.
        return saleTransactionItemStream
                .filter(saleTransactionItem -> saleTransactionItem.getSaleAgentId() != null)
                .map(item -> StringUtils.join(new String[]{item.getSaleAgentFirstName()," ", item.getSaleAgentLastName()}))
                .distinct()
                .collect(Collectors.joining(", "));
    }

    public static String getSaleAgentsFromCartItemViewModel(List<CartItemViewModel> items) {
        Stream<CartItemViewModel> saleTransactionItemStream = items.stream();

        return saleTransactionItemStream
                .filter(saleTransactionItem -> saleTransactionItem.getSaleAgentId() != null)
                .map(item -> StringUtils.join(new String[]{item.getSaleAgentFirstName()," ", item.getSaleAgentLastName()}))
                .distinct()
                .collect(Collectors.joining(", "));
    }
}
