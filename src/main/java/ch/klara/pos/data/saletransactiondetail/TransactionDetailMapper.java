/*
 * Declares the conversions from the transaction detail DTOs to domain models, with one method per
 * list and one per element, and the list methods delegating to the element methods. INSTANCE is
 * the shared entry point.
 */
package ch.klara.pos.data.saletransactiondetail;

import ch.klara.pos.domain.model.SaleTransactionItem;
import ch.klara.pos.domain.model.TransactionDetail;
import ch.klara.pos.domain.model.param.CartVat;
import ch.klara.pos.domain.model.param.Payment;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.mapstruct.factory.Mappers;

public interface TransactionDetailMapper {

    /**
     * MapStruct's Mappers.getMapper loads the implementation named after this interface with an
     * Impl suffix.
     */
    TransactionDetailMapper INSTANCE = Mappers.getMapper(TransactionDetailMapper.class);

    TransactionDetail toTransactionDetail(TransactionDetailDto list);

    List<CartVat> toCartVats(List<CartVatDto> cartVats);

    CartVat toCartVat(CartVatDto cartVat);

    List<Payment> toPayments(List<PaymentDto> payments);

    Payment toPayment(PaymentDto payment);

    List<SaleTransactionItem> toSaleTransactionItems(List<SaleTransactionItemDto> transactionItems);

    SaleTransactionItem toSaleTransactionItem(SaleTransactionItemDto transactionItem);

    /**
     * StringUtils.join writes null elements as empty strings. First name A and last name B give "A
     * B", and a null last name gives A followed by a trailing space.
     */
    default String getSalesAgentName(String saleAgentFirstName, String saleAgentLastName) {
        return StringUtils.join(new String[]{saleAgentFirstName, " ", saleAgentLastName});
    }

    // Missing items map to an empty list instead of null.
    default List<SaleTransactionItem> defaultTransactionItems(List<SaleTransactionItemDto> transactionItems) {
        // The null check must come first because toSaleTransactionItems itself returns null for
        // null input.
        return transactionItems != null ? toSaleTransactionItems(transactionItems) : new ArrayList<>();
    }
}
