/*
 * Turns a TransactionDetailDto into a TransactionDetail by copying each field, converting
 * BigDecimal amounts and rates through BigDecimalWrapperMapper and type strings into enums with
 * Enum.valueOf. Control flows from toTransactionDetail into the list methods, each of which
 * presizes an ArrayList and maps elements one by one through the matching single-element method.
 * Each mapping method here returns null for null input. The articles list goes through
 * defaultTransactionItems instead, so it comes out empty rather than null.
 */
package ch.klara.pos.data.saletransactiondetail;

import ch.klara.pos.data.common.BigDecimalWrapperMapper;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.SaleTransactionItem;
import ch.klara.pos.domain.model.TransactionDetail;
import ch.klara.pos.domain.model.param.CartVat;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.domain.model.param.VatType;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TransactionDetailMapperImpl implements TransactionDetailMapper {

    /**
     * One BigDecimalWrapperMapper is obtained per instance and reused for every
     * BigDecimal-to-wrapper conversion in this class. How a null amount is handled is decided by
     * that mapper.
     */
    private final BigDecimalWrapperMapper bigDecimalWrapperMapper = Mappers.getMapper( BigDecimalWrapperMapper.class );

    @Override
    public TransactionDetail toTransactionDetail(TransactionDetailDto list) {
        if ( list == null ) {
            return null;
        }

        TransactionDetail transactionDetail = new TransactionDetail();

        // The long ids and the timestamp are primitives, so a value absent from the source arrives
        // here as 0, never as null.
        transactionDetail.setId( list.getId() );
        transactionDetail.setUuid( list.getUuid() );
        transactionDetail.setCompanyId( list.getCompanyId() );
        transactionDetail.setStoreId( list.getStoreId() );
        transactionDetail.setCashRegisterId( list.getCashRegisterId() );
        transactionDetail.setCashAccountId( list.getCashAccountId() );
        transactionDetail.setSaleAgentId( list.getSaleAgentId() );
        transactionDetail.setCustomerId( list.getCustomerId() );
        transactionDetail.setTimestamp( list.getTimestamp() );
        transactionDetail.setTotalNet( bigDecimalWrapperMapper.toBigDecimalWrapper( list.getTotalNet() ) );
        transactionDetail.setTotalGross( bigDecimalWrapperMapper.toBigDecimalWrapper( list.getTotalGross() ) );
        transactionDetail.setTax( bigDecimalWrapperMapper.toBigDecimalWrapper( list.getTax() ) );
        transactionDetail.setDiscountValue( bigDecimalWrapperMapper.toBigDecimalWrapper( list.getDiscountValue() ) );
        transactionDetail.setDiscountAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( list.getDiscountAmount() ) );
        transactionDetail.setCashRegisterName( list.getCashRegisterName() );
        transactionDetail.setCustomerName( list.getCustomerName() );
        transactionDetail.setCustomerUuid( list.getCustomerUuid() );
        transactionDetail.setSaleAgentFirstName( list.getSaleAgentFirstName() );
        transactionDetail.setSaleAgentLastName( list.getSaleAgentLastName() );
        // Enum.valueOf needs the exact, case-sensitive constant name. A string with no matching
        // PaymentType constant throws IllegalArgumentException and aborts the whole mapping, while
        // null skips the setter and leaves the domain object's own default.
        if ( list.getPaymentType() != null ) {
            transactionDetail.setPaymentType( Enum.valueOf( PaymentType.class, list.getPaymentType() ) );
        }
        transactionDetail.setCurrency( list.getCurrency() );
        transactionDetail.setReceivedMoney( bigDecimalWrapperMapper.toBigDecimalWrapper( list.getReceivedMoney() ) );
        transactionDetail.setChangeMoney( bigDecimalWrapperMapper.toBigDecimalWrapper( list.getChangeMoney() ) );
        transactionDetail.setPromotionText( list.getPromotionText() );
        // VAT lines and payments stay null when the DTO lists are null. Articles on the following
        // line differ, becoming an empty list instead.
        transactionDetail.setTransactionVats( toCartVats( list.getTransactionVats() ) );
        transactionDetail.setPayments( toPayments( list.getPayments() ) );
        transactionDetail.setArticles( defaultTransactionItems( list.getArticles() ) );

        return transactionDetail;
    }

    @Override
    public List<CartVat> toCartVats(List<CartVatDto> cartVats) {
        if ( cartVats == null ) {
            return null;
        }

        // The list is presized to the source size and keeps input order. A null element becomes a
        // null entry, because toCartVat returns null for it.
        List<CartVat> list = new ArrayList<CartVat>( cartVats.size() );
        for ( CartVatDto cartVatDto : cartVats ) {
            list.add( toCartVat( cartVatDto ) );
        }

        return list;
    }

    @Override
    public CartVat toCartVat(CartVatDto cartVat) {
        if ( cartVat == null ) {
            return null;
        }

        CartVat cartVat1 = new CartVat();

        cartVat1.setTotalPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( cartVat.getTotalPrice() ) );
        cartVat1.setVatAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( cartVat.getVatAmount() ) );
        cartVat1.setVatRate( bigDecimalWrapperMapper.toBigDecimalWrapper( cartVat.getVatRate() ) );
        // The same rule as for the payment type applies. An unknown VatType name throws
        // IllegalArgumentException, and null leaves vatType unset.
        if ( cartVat.getVatType() != null ) {
            cartVat1.setVatType( Enum.valueOf( VatType.class, cartVat.getVatType() ) );
        }

        return cartVat1;
    }

    @Override
    public List<Payment> toPayments(List<PaymentDto> payments) {
        if ( payments == null ) {
            return null;
        }

        // The loop is the same as in toCartVats: presized, in source order, with null elements
        // kept as null entries.
        List<Payment> list = new ArrayList<Payment>( payments.size() );
        for ( PaymentDto paymentDto : payments ) {
            list.add( toPayment( paymentDto ) );
        }

        return list;
    }

    @Override
    public Payment toPayment(PaymentDto payment) {
        if ( payment == null ) {
            return null;
        }

        Payment payment1 = new Payment();

        // The payment type is handed over as it is, with no Enum.valueOf step, unlike the
        // transaction-level payment type.
        payment1.setPaymentType( payment.getPaymentType() );
        // Only the amount fields pass through the wrapper mapper. The terminal, card and reference
        // fields that follow are copied unchanged.
        payment1.setAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( payment.getAmount() ) );
        payment1.setGiftCardId( payment.getGiftCardId() );
        payment1.setReceivedAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( payment.getReceivedAmount() ) );
        payment1.setChangeAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( payment.getChangeAmount() ) );
        payment1.setTerminalId( payment.getTerminalId() );
        payment1.setMerchantUserId( payment.getMerchantUserId() );
        payment1.setPaymentTransactionId( payment.getPaymentTransactionId() );
        payment1.setPaymentTime( payment.getPaymentTime() );
        payment1.setAuthCode( payment.getAuthCode() );
        payment1.setAcquirerId( payment.getAcquirerId() );
        payment1.setActivationSequenceNumber( payment.getActivationSequenceNumber() );
        payment1.setTransactionRef( payment.getTransactionRef() );
        payment1.setSignature( payment.getSignature() );
        payment1.setCardType( payment.getCardType() );
        payment1.setApplicationId( payment.getApplicationId() );
        payment1.setCardNumber( payment.getCardNumber() );
        payment1.setAppPANEnc( payment.getAppPANEnc() );
        payment1.setAcqPubKeyInd( payment.getAcqPubKeyInd() );
        payment1.setTerminalType( payment.getTerminalType() );

        return payment1;
    }

    @Override
    public List<SaleTransactionItem> toSaleTransactionItems(List<SaleTransactionItemDto> transactionItems) {
        if ( transactionItems == null ) {
            return null;
        }

        // This loop also keeps source positions, so item i of the result comes from item i of the
        // input, and a null item stays null.
        List<SaleTransactionItem> list = new ArrayList<SaleTransactionItem>( transactionItems.size() );
        for ( SaleTransactionItemDto saleTransactionItemDto : transactionItems ) {
            list.add( toSaleTransactionItem( saleTransactionItemDto ) );
        }

        return list;
    }

    @Override
    public SaleTransactionItem toSaleTransactionItem(SaleTransactionItemDto transactionItem) {
        if ( transactionItem == null ) {
            return null;
        }

        SaleTransactionItem saleTransactionItem = new SaleTransactionItem();

        saleTransactionItem.setSaleAgentFirstName( transactionItem.getSaleAgentFirstName() );
        saleTransactionItem.setSaleAgentLastName( transactionItem.getSaleAgentLastName() );
        saleTransactionItem.setSaleAgentId( transactionItem.getSaleAgentId() );
        // Quantity is converted with the same wrapper as the price and total fields, not copied
        // directly.
        saleTransactionItem.setQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItem.getQuantity() ) );
        saleTransactionItem.setArticleNumber( transactionItem.getArticleNumber() );
        saleTransactionItem.setArticleName( transactionItem.getArticleName() );
        saleTransactionItem.setPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItem.getPrice() ) );
        saleTransactionItem.setVatRate( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItem.getVatRate() ) );
        saleTransactionItem.setDiscountValue( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItem.getDiscountValue() ) );
        saleTransactionItem.setDiscountAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItem.getDiscountAmount() ) );
        saleTransactionItem.setTotalGross( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItem.getTotalGross() ) );
        saleTransactionItem.setTotalNet( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItem.getTotalNet() ) );
        // An unrecognised DiscountType name throws IllegalArgumentException, which fails the whole
        // transaction mapping. Null leaves discountType unset.
        if ( transactionItem.getDiscountType() != null ) {
            saleTransactionItem.setDiscountType( Enum.valueOf( DiscountType.class, transactionItem.getDiscountType() ) );
        }
        // Order is copied as a value only. The list methods never sort by it, so the result keeps
        // the DTO's order.
        saleTransactionItem.setOrder( transactionItem.getOrder() );

        return saleTransactionItem;
    }

}
