/*
 * Implementation of DailyJournalMapper that copies transaction and payment entity fields into
 * TransactionHistory and PaymentWithEnum models. Monetary fields pass through
 * BigDecimalWrapperMapper and the transaction type through EnumMapper. toPayments delegates each
 * element to toPayment, and toTransactionHistory finishes by calling the interface default
 * setSyncStatus.
 */
package ch.klara.pos.data.dailyjournal;

import ch.klara.pos.data.common.BigDecimalWrapperMapper;
import ch.klara.pos.data.common.utils.EnumMapper;
import ch.klara.pos.data.transaction.disk.TransactionEntity;
import ch.klara.pos.data.transaction.payment.PaymentEntity;
import ch.klara.pos.domain.model.PaymentWithEnum;
import ch.klara.pos.domain.model.TransactionHistory;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class DailyJournalMapperImpl implements DailyJournalMapper {

    /**
     * Both helper mappers are fetched once per instance from MapStruct's factory and reused for
     * every conversion.
     */
    private final BigDecimalWrapperMapper bigDecimalWrapperMapper = Mappers.getMapper(BigDecimalWrapperMapper.class);
    private final EnumMapper enumMapper = Mappers.getMapper(EnumMapper.class);

    @Override
    public TransactionHistory toTransactionHistory(TransactionEntity entity) {
        // A null entity gives a null model.
        if (entity == null) {
            return null;
        }

        TransactionHistory transactionHistory = new TransactionHistory();

        transactionHistory.setSalesAgentFirstName(entity.getSaleAgentFirstName());
        transactionHistory.setSalesAgentLastName(entity.getSaleAgentLastName());
        // The stored time is a digit string parsed to a long, so "42" becomes 42L. A non-numeric
        // string throws NumberFormatException.
        if (entity.getTransactionTime() != null) {
            transactionHistory.setTimestamp(Long.parseLong(entity.getTransactionTime()));
        }
        transactionHistory.setId(entity.getId());
        // Null sale-agent and customer ids are skipped rather than passed on, so the model keeps
        // whatever value it holds by default.
        if (entity.getSaleAgentId() != null) {
            transactionHistory.setSaleAgentId(entity.getSaleAgentId());
        }
        if (entity.getCustomerId() != null) {
            transactionHistory.setCustomerId(entity.getCustomerId());
        }
        transactionHistory.setDiscountType(entity.getDiscountType());
        // Each amount is wrapped by the shared BigDecimalWrapperMapper, and null handling is left
        // to that mapper.
        transactionHistory.setDiscountValue(bigDecimalWrapperMapper.toBigDecimalWrapper(entity.getDiscountValue()));
        transactionHistory.setDiscountAmount(bigDecimalWrapperMapper.toBigDecimalWrapper(entity.getDiscountAmount()));
        transactionHistory.setTotalGross(bigDecimalWrapperMapper.toBigDecimalWrapper(entity.getTotalGross()));
        transactionHistory.setTotalNet(bigDecimalWrapperMapper.toBigDecimalWrapper(entity.getTotalNet()));
        transactionHistory.setReceivedMoney(bigDecimalWrapperMapper.toBigDecimalWrapper(entity.getReceivedMoney()));
        transactionHistory.setChangeMoney(bigDecimalWrapperMapper.toBigDecimalWrapper(entity.getChangeMoney()));
        transactionHistory.setTax(bigDecimalWrapperMapper.toBigDecimalWrapper(entity.getTax()));
        transactionHistory.setCustomerName(entity.getCustomerName());
        // Conversion of the stored type to the domain TransactionType is delegated to EnumMapper.
        transactionHistory.setTransactionType(enumMapper.toTransactionType(entity.getTransactionType()));
        transactionHistory.setUuid(entity.getUuid());
        transactionHistory.setPromotionText(entity.getPromotionText());

        // Runs last, after all fields are copied, so each returned history is marked unsynced
        // through the interface default.
        setSyncStatus(transactionHistory);
        return transactionHistory;
    }


    @Override
    public PaymentWithEnum toPayment(PaymentEntity entity) {
        // A null payment gives null. Otherwise fields are copied one for one, and card and
        // terminal data such as the signature and encrypted PAN pass through unchanged.
        if (entity == null) {
            return null;
        }
        PaymentWithEnum paymentWithEnum = new PaymentWithEnum();

        paymentWithEnum.setPaymentType(entity.getPaymentType());
        paymentWithEnum.setAmount(bigDecimalWrapperMapper.toBigDecimalWrapper(entity.getAmount()));
        paymentWithEnum.setGiftCardId(entity.getGiftCardId());
        paymentWithEnum.setReceivedAmount(bigDecimalWrapperMapper.toBigDecimalWrapper(entity.getReceivedAmount()));
        paymentWithEnum.setChangeAmount(bigDecimalWrapperMapper.toBigDecimalWrapper(entity.getChangeAmount()));
        paymentWithEnum.setTerminalId(entity.getTerminalId());
        paymentWithEnum.setMerchantUserId(entity.getMerchantUserId());
        paymentWithEnum.setPaymentTransactionId(entity.getPaymentTransactionId());
        paymentWithEnum.setPaymentTime(entity.getPaymentTime());
        paymentWithEnum.setAuthCode(entity.getAuthCode());
        paymentWithEnum.setAcquirerId(entity.getAcquirerId());
        paymentWithEnum.setActivationSequenceNumber(entity.getActivationSequenceNumber());
        paymentWithEnum.setTransactionRef(entity.getTransactionRef());
        paymentWithEnum.setSignature(entity.getSignature());
        paymentWithEnum.setCardType(entity.getCardType());
        paymentWithEnum.setApplicationId(entity.getApplicationId());
        paymentWithEnum.setCardNumber(entity.getCardNumber());
        paymentWithEnum.setAppPANEnc(entity.getAppPANEnc());
        paymentWithEnum.setAcqPubKeyInd(entity.getAcqPubKeyInd());
        paymentWithEnum.setTerminalType(entity.getTerminalType());
        return paymentWithEnum;
    }

    @Override
    public List<PaymentWithEnum> toPayments(List<PaymentEntity> list) {
        // A null list maps to null, not to an empty list.
        if (list == null) {
            return null;
        }
        // Sized to the input, and order is preserved. A null element becomes a null entry, because
        // toPayment returns null for it.
        List<PaymentWithEnum> result = new ArrayList<>(list.size());
        for (PaymentEntity payment: list) {
            result.add(toPayment(payment));
        }
        return result;
    }
}
