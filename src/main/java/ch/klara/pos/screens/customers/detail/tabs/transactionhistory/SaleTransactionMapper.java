/*
 * Describes how TransactionHistory records and their payments become display-ready view models.
 * SaleTransactionMapperImpl implements the abstract methods, copying fields and then calling the
 * default helpers here. The helpers format the timestamp, the agent name, the discount text and
 * the payment labels, and finally shorten the uuid. Localized text comes from ResourceUtils, and
 * money strings come from FormatCurrencyUtils.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistory;

import ch.klara.pos.R;
import ch.klara.pos.common.utils.ResourceUtils;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.PaymentWithEnum;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.utils.FormatCurrencyUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.mapstruct.factory.Mappers;

public interface SaleTransactionMapper {
    /**
     * MapStruct's Mappers.getMapper finds the implementation by naming convention, here
     * SaleTransactionMapperImpl.
     */
    SaleTransactionMapper INSTANCE = Mappers.getMapper(SaleTransactionMapper.class);

    List<SaleTransactionViewModel> toSaleTransactionViewModels(List<TransactionHistory> transactionHistories);

    SaleTransactionViewModel toSaleTransactionViewModel(TransactionHistory transactionHistory);

    List<PaidViewModel> toPayments(List<PaymentWithEnum> paymentWithEnums);


    // Shortens the uuid to its first 8 characters for display
    default void setUuid(SaleTransactionViewModel saleTransactionViewModel) {
        // StringUtils.substring tolerates short and null input: "abc" stays "abc" and a null uuid
        // stays null. This must run after the uuid has been copied into the view model.
        saleTransactionViewModel.setUuid(StringUtils.substring(saleTransactionViewModel.getUuid(), 0, 8));
    }

    default String getSalesAgentName(TransactionHistory transactionHistory) {
        // StringUtils.join treats null parts as empty, so a missing last name leaves the first
        // name followed by a trailing space.
        return StringUtils.join(transactionHistory.getSalesAgentFirstName(), " ", transactionHistory.getSalesAgentLastName());
    }

    default String toTimestamp(long value) {
        // A zero value gives an empty string instead of being formatted as the epoch instant.
        if (value == 0) return "";
        return DateTimestampUtils.formatDateTimeStamp(value, "dd.MM.yyyy HH:mm:ss");
    }

    default String getDiscount(TransactionHistory transactionHistory) {
        BigDecimalWrapper discountValue = BigDecimalWrapper.from(transactionHistory.getDiscountValue());
        BigDecimalWrapper discountAmount = BigDecimalWrapper.from(transactionHistory.getDiscountAmount());
        DiscountType discountType = transactionHistory.getDiscountType();

        // A zero discount value short-circuits to its plain string without currency formatting,
        // whatever the type or amount.
        if (discountValue.eq(0.0)) return discountValue.toPlainString();

        // Only PERCENTAGE shows the percentage as well. Every other type, including a null type,
        // falls through to the amount-only format.
        if (discountType == DiscountType.PERCENTAGE) {
            return getDiscountPercent(discountAmount, discountValue);
        }
        return getDiscountAmount(discountAmount);
    }

    default String getDiscountPercent(BigDecimalWrapper discountAmount, BigDecimalWrapper discountValue) {
        // For a value of 10 and an amount of 5 this gives "(10%) " followed by
        // FormatCurrencyUtils' rendering of 5.
        return StringUtils.join("(" + discountValue.toPlainString() + "%) ", FormatCurrencyUtils.format(discountAmount));
    }

    default String getDiscountAmount(BigDecimalWrapper discountAmount) {
        return FormatCurrencyUtils.format(discountAmount);
    }


    default PaidViewModel toPayment(PaymentWithEnum paymentWithEnum) {
        PaidViewModel paidViewModel = new PaidViewModel();
        // CASH maps to the cash label and CREDIT to the card label. Every other payment type falls
        // to the gift-card label.
        paidViewModel.setPaymentType(paymentWithEnum.getPaymentTypeAsEnum() == PaymentType.CASH
                ? ResourceUtils.getString(R.string.printer_receipt_payment_type_cash)
                : paymentWithEnum.getPaymentTypeAsEnum() == PaymentType.CREDIT
                ? ResourceUtils.getString(R.string.printer_receipt_payment_type_card)
                : ResourceUtils.getString(R.string.printer_receipt_payment_type_gift_card));
        paidViewModel.setAmount(paymentWithEnum.getAmount());

        return paidViewModel;
    }
}
