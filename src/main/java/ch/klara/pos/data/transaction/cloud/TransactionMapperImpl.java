/*
 * Converts transaction DTOs fetched from the server into TransactionHistory domain objects, field
 * by field. toTransactionHistories walks the list and calls toTransactionHistory for each entry.
 * That method hands the payments list to paymentDtoListToPaymentWithEnumList, which passes each
 * payment to paymentDtoToPaymentWithEnum. Money values go through a BigDecimalWrapperMapper and
 * type names through an EnumMapper, both loaded once per mapper instance. Every converted history
 * is marked as synced.
 */
package ch.klara.pos.data.transaction.cloud;

import ch.klara.pos.data.common.BigDecimalWrapperMapper;
import ch.klara.pos.data.common.utils.EnumMapper;
import ch.klara.pos.data.saletransactiondetail.PaymentDto;
import ch.klara.pos.domain.model.PaymentWithEnum;
import ch.klara.pos.domain.model.TransactionHistory;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TransactionMapperImpl implements TransactionMapper {  // NOSONAR

    /**
     * Both helpers come from MapStruct's lookup and are held for the lifetime of this mapper;
     * every amount in a transaction and its payments goes through bigDecimalWrapperMapper.
     */
    private final BigDecimalWrapperMapper bigDecimalWrapperMapper = Mappers.getMapper(BigDecimalWrapperMapper.class);
    private final EnumMapper enumMapper = Mappers.getMapper(EnumMapper.class);

    @Override
    public List<TransactionHistory> toTransactionHistories(List<TransactionDto> transactionDto) {
        // A null list yields null, not an empty list, so callers must check for it; an empty list
        // yields an empty list.
        if ( transactionDto == null ) {
            return null;
        }

        // Presized to the input. The output keeps the input order, and a null element becomes a
        // null entry because toTransactionHistory returns null for it.
        List<TransactionHistory> list = new ArrayList<TransactionHistory>( transactionDto.size() );
        for ( TransactionDto transactionDto1 : transactionDto ) {
            list.add( toTransactionHistory( transactionDto1 ) );
        }

        return list;
    }

    @Override
    public TransactionHistory toTransactionHistory(TransactionDto transactionDto) {
        if ( transactionDto == null ) {
            return null;
        }

        TransactionHistory transactionHistory = new TransactionHistory();

        // The DTO's saleAgent names land in salesAgent setters; because the names differ, the
        // mapping is spelled out explicitly here.
        transactionHistory.setSalesAgentFirstName( transactionDto.getSaleAgentFirstName() );
        transactionHistory.setSalesAgentLastName( transactionDto.getSaleAgentLastName() );
        transactionHistory.setId( transactionDto.getId() );
        transactionHistory.setSaleAgentId( transactionDto.getSaleAgentId() );
        transactionHistory.setCustomerId( transactionDto.getCustomerId() );
        transactionHistory.setNumOfSalesAgents( transactionDto.getNumOfSalesAgents() );
        // Discount type arrives as a string, PERCENTAGE by DTO default, and EnumMapper turns it
        // into the domain enum.
        transactionHistory.setDiscountType( enumMapper.toDiscountType( transactionDto.getDiscountType() ) );
        transactionHistory.setDiscountValue( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionDto.getDiscountValue() ) );
        transactionHistory.setDiscountAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionDto.getDiscountAmount() ) );
        transactionHistory.setTotalGross( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionDto.getTotalGross() ) );
        transactionHistory.setTotalNet( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionDto.getTotalNet() ) );
        // Received and change money have no DTO default, so null can reach toBigDecimalWrapper
        // here, unlike the totals, which start at ZERO.
        transactionHistory.setReceivedMoney( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionDto.getReceivedMoney() ) );
        transactionHistory.setChangeMoney( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionDto.getChangeMoney() ) );
        transactionHistory.setTax( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionDto.getTax() ) );
        transactionHistory.setTimestamp( transactionDto.getTimestamp() );
        transactionHistory.setCustomerName( transactionDto.getCustomerName() );
        // Payment type has no DTO default, so EnumMapper may receive null here.
        transactionHistory.setPaymentType( enumMapper.toPaymentType( transactionDto.getPaymentType() ) );
        transactionHistory.setTurnover( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionDto.getTurnover() ) );
        transactionHistory.setCashBalance( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionDto.getCashBalance() ) );
        transactionHistory.setTransactionType( enumMapper.toTransactionType( transactionDto.getTransactionType() ) );
        transactionHistory.setUuid( transactionDto.getUuid() );
        // Payments go through the helper below, so a null list stays null rather than becoming
        // empty.
        transactionHistory.setPayments( paymentDtoListToPaymentWithEnumList(transactionDto.getPayments()));
        transactionHistory.setPromotionText(transactionDto.getPromotionText());

        transactionHistory.setCashTypeBankAccountShortName(transactionDto.getCashTypeBankAccountShortName());
        transactionHistory.setCashTypeCashAccountName(transactionDto.getCashTypeCashAccountName());
        transactionHistory.setCashTypeEmployeeFirstName(transactionDto.getCashTypeEmployeeFirstName());
        transactionHistory.setCashTypeEmployeeLastName(transactionDto.getCashTypeEmployeeLastName());
        // The cash-in/out type is already an enum in the DTO and is copied without conversion.
        transactionHistory.setCashInOutType(transactionDto.getCashInOutType());
        // What the server sends is synced.
        transactionHistory.setSynced(true);

        return transactionHistory;
    }

    /**
     * Builds one payment: paymentType is copied as is, while the three amounts are wrapped. A null
     * payment yields null.
     */
    protected PaymentWithEnum paymentDtoToPaymentWithEnum(PaymentDto paymentDto) {
        if ( paymentDto == null ) {
            return null;
        }

        PaymentWithEnum paymentWithEnum = new PaymentWithEnum();

        paymentWithEnum.setPaymentType( paymentDto.getPaymentType() );
        paymentWithEnum.setAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( paymentDto.getAmount() ) );
        paymentWithEnum.setGiftCardId( paymentDto.getGiftCardId() );
        paymentWithEnum.setReceivedAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( paymentDto.getReceivedAmount() ) );
        paymentWithEnum.setChangeAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( paymentDto.getChangeAmount() ) );
        paymentWithEnum.setTerminalId( paymentDto.getTerminalId() );
        paymentWithEnum.setMerchantUserId( paymentDto.getMerchantUserId() );
        paymentWithEnum.setPaymentTransactionId( paymentDto.getPaymentTransactionId() );
        paymentWithEnum.setPaymentTime( paymentDto.getPaymentTime() );
        paymentWithEnum.setAuthCode( paymentDto.getAuthCode() );
        paymentWithEnum.setAcquirerId( paymentDto.getAcquirerId() );
        paymentWithEnum.setActivationSequenceNumber( paymentDto.getActivationSequenceNumber() );
        paymentWithEnum.setTransactionRef( paymentDto.getTransactionRef() );
        paymentWithEnum.setSignature( paymentDto.getSignature() );
        paymentWithEnum.setCardType( paymentDto.getCardType() );
        paymentWithEnum.setApplicationId( paymentDto.getApplicationId() );
        paymentWithEnum.setCardNumber( paymentDto.getCardNumber() );
        paymentWithEnum.setAppPANEnc( paymentDto.getAppPANEnc() );
        paymentWithEnum.setAcqPubKeyInd( paymentDto.getAcqPubKeyInd() );
        paymentWithEnum.setTerminalType( paymentDto.getTerminalType() );

        return paymentWithEnum;
    }

    /**
     * Same contract as toTransactionHistories: null in gives null out; otherwise the result has
     * one entry per input element, in order.
     */
    protected List<PaymentWithEnum> paymentDtoListToPaymentWithEnumList(List<PaymentDto> list) {
        if ( list == null ) {
            return null;
        }

        List<PaymentWithEnum> list1 = new ArrayList<PaymentWithEnum>( list.size() );
        for ( PaymentDto paymentDto : list ) {
            list1.add( paymentDtoToPaymentWithEnum( paymentDto ) );
        }

        return list1;
    }
}
