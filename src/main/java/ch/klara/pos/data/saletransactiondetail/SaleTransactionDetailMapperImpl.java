/*
 * Converts sale transaction data into the domain SaleTransactionDetail, with its VAT lines and
 * items, from either a DTO or a transaction entity. Each top-level method builds a fresh target
 * and copies the scalar fields. Numeric values go through one shared BigDecimalWrapperMapper, and
 * nested lists go to list methods that call the single-element converters in order. On the DTO
 * side, string codes become enums through Enum.valueOf; the entity side copies its VAT and
 * discount types as they are. Every method here returns null for null input instead of throwing.
 */
package ch.klara.pos.data.saletransactiondetail;

import ch.klara.pos.data.common.BigDecimalWrapperMapper;
import ch.klara.pos.data.transaction.disk.TransactionEntity;
import ch.klara.pos.data.transaction.disk.TransactionItemEntity;
import ch.klara.pos.data.transaction.disk.TransactionVatEntity;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.SaleTransactionDetail;
import ch.klara.pos.domain.model.SaleTransactionItem;
import ch.klara.pos.domain.model.param.CartVat;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.domain.model.param.VatType;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class SaleTransactionDetailMapperImpl implements SaleTransactionDetailMapper {

    /**
     * Obtained once from MapStruct's Mappers factory and reused by every conversion in this class;
     * all wrapper and number-to-text conversions of numeric fields go through it.
     */
    private final BigDecimalWrapperMapper bigDecimalWrapperMapper = Mappers.getMapper( BigDecimalWrapperMapper.class );

    @Override
    public SaleTransactionDetail toSaleTransactionDetail(SaleTransactionDetailDto dto) {
        // A null DTO yields null rather than an empty detail, so callers must handle a missing
        // result.
        if ( dto == null ) {
            return null;
        }

        SaleTransactionDetail saleTransactionDetail = new SaleTransactionDetail();

        saleTransactionDetail.setTransactionId( dto.getTransactionId() );
        saleTransactionDetail.setUuid( dto.getUuid() );
        saleTransactionDetail.setSaleAgentId( dto.getSaleAgentId() );
        saleTransactionDetail.setCustomerId( dto.getCustomerId() );
        // Totals are stored as their toString text; a null total is skipped and leaves the
        // target's own default in place.
        if ( dto.getTotalNet() != null ) {
            saleTransactionDetail.setTotalNet( dto.getTotalNet().toString() );
        }
        if ( dto.getTotalGross() != null ) {
            saleTransactionDetail.setTotalGross( dto.getTotalGross().toString() );
        }
        // The payment code must match a PaymentType constant name exactly, case included;
        // otherwise Enum.valueOf throws IllegalArgumentException and the whole mapping fails
        // instead of dropping the field.
        if ( dto.getPaymentType() != null ) {
            saleTransactionDetail.setPaymentType( Enum.valueOf( PaymentType.class, dto.getPaymentType() ) );
        }
        saleTransactionDetail.setCurrency( dto.getCurrency() );
        saleTransactionDetail.setReceivedMoney( bigDecimalWrapperMapper.toBigDecimalWrapper( dto.getReceivedMoney() ) );
        saleTransactionDetail.setChangeMoney( bigDecimalWrapperMapper.toBigDecimalWrapper( dto.getChangeMoney() ) );
        // VAT lines go through toCartVats, so a null list stays null and each element is converted
        // in order.
        saleTransactionDetail.setTransactionVats( toCartVats( dto.getTransactionVats() ) );
        // The display name is built by getSalesAgentName from the separate first and last name
        // fields of the DTO.
        saleTransactionDetail.setSalesAgentName( getSalesAgentName( dto.getSaleAgentFirstName(), dto.getSaleAgentLastName() ));
        // Items pass through defaultTransactionItems, not directly through toSaleTransactionItems.
        saleTransactionDetail.setTransactionItems( defaultTransactionItems( dto.getTransactionItems() ));
        // The raw timestamp is converted by toTimestamp before it is stored as the transaction
        // time.
        saleTransactionDetail.setTransactionTime( toTimestamp( dto.getTimestamp() ));

        return saleTransactionDetail;
    }

    @Override
    public List<CartVat> toCartVats(List<CartVatDto> list) {
        if ( list == null ) {
            return null;
        }

        // Pre-sized to the input length; the output keeps input order, and a null element becomes
        // a null entry because toCartVat returns null for it. For example, three input lines give
        // a three-element list.
        List<CartVat> list1 = new ArrayList<CartVat>( list.size() );
        for ( CartVatDto cartVatDto : list ) {
            list1.add( toCartVat( cartVatDto ) );
        }

        return list1;
    }

    @Override
    public CartVat toCartVat(CartVatDto cartVatDto) {
        if ( cartVatDto == null ) {
            return null;
        }

        CartVat cartVat = new CartVat();

        cartVat.setTotalPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( cartVatDto.getTotalPrice() ) );
        cartVat.setVatAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( cartVatDto.getVatAmount() ) );
        cartVat.setVatRate( bigDecimalWrapperMapper.toBigDecimalWrapper( cartVatDto.getVatRate() ) );
        // Same rule as the payment type: null leaves vatType unset, and a name with no matching
        // VatType constant throws IllegalArgumentException.
        if ( cartVatDto.getVatType() != null ) {
            cartVat.setVatType( Enum.valueOf( VatType.class, cartVatDto.getVatType() ) );
        }

        return cartVat;
    }

    @Override
    public List<SaleTransactionItem> toSaleTransactionItems(List<SaleTransactionItemDto> list) {
        if ( list == null ) {
            return null;
        }

        // Same shape as toCartVats: one output item per input item, order kept, null elements
        // mapped to null.
        List<SaleTransactionItem> list1 = new ArrayList<SaleTransactionItem>( list.size() );
        for ( SaleTransactionItemDto saleTransactionItemEntity : list ) {
            list1.add( toSaleTransactionItem( saleTransactionItemEntity ) );
        }

        return list1;
    }

    @Override
    public SaleTransactionItem toSaleTransactionItem(SaleTransactionItemDto saleTransactionItemEntity) {
        if ( saleTransactionItemEntity == null ) {
            return null;
        }

        SaleTransactionItem saleTransactionItem = new SaleTransactionItem();

        saleTransactionItem.setSaleAgentFirstName( saleTransactionItemEntity.getSaleAgentFirstName() );
        saleTransactionItem.setSaleAgentLastName( saleTransactionItemEntity.getSaleAgentLastName() );
        saleTransactionItem.setSaleAgentId( saleTransactionItemEntity.getSaleAgentId() );
        saleTransactionItem.setQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( saleTransactionItemEntity.getQuantity() ) );
        saleTransactionItem.setArticleNumber( saleTransactionItemEntity.getArticleNumber() );
        saleTransactionItem.setArticleName( saleTransactionItemEntity.getArticleName() );
        saleTransactionItem.setPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( saleTransactionItemEntity.getPrice() ) );
        saleTransactionItem.setVatRate( bigDecimalWrapperMapper.toBigDecimalWrapper( saleTransactionItemEntity.getVatRate() ) );
        saleTransactionItem.setDiscountValue( bigDecimalWrapperMapper.toBigDecimalWrapper( saleTransactionItemEntity.getDiscountValue() ) );
        saleTransactionItem.setDiscountAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( saleTransactionItemEntity.getDiscountAmount() ) );
        saleTransactionItem.setTotalGross( bigDecimalWrapperMapper.toBigDecimalWrapper( saleTransactionItemEntity.getTotalGross() ) );
        saleTransactionItem.setTotalNet( bigDecimalWrapperMapper.toBigDecimalWrapper( saleTransactionItemEntity.getTotalNet() ) );
        // A null discount type leaves the field unset; text that matches no DiscountType constant
        // throws IllegalArgumentException.
        if ( saleTransactionItemEntity.getDiscountType() != null ) {
            saleTransactionItem.setDiscountType( Enum.valueOf( DiscountType.class, saleTransactionItemEntity.getDiscountType() ) );
        }
        // The DTO's order is a primitive long, so an item whose order was never set is copied as
        // 0.
        saleTransactionItem.setOrder( saleTransactionItemEntity.getOrder() );

        return saleTransactionItem;
    }

    @Override
    public SaleTransactionDetail toSaleTransactionDetail_transaction_entity(TransactionEntity entity) {
        if ( entity == null ) {
            return null;
        }

        SaleTransactionDetail saleTransactionDetail = new SaleTransactionDetail();

        saleTransactionDetail.setTransactionId( entity.getId() );
        saleTransactionDetail.setUuid( entity.getUuid() );
        // Ids are copied only when present, so a null id leaves whatever default the detail
        // already holds.
        if ( entity.getSaleAgentId() != null ) {
            saleTransactionDetail.setSaleAgentId( entity.getSaleAgentId() );
        }
        if ( entity.getCustomerId() != null ) {
            saleTransactionDetail.setCustomerId( entity.getCustomerId() );
        }
        // Totals are formatted by the wrapper mapper's toString, not by the entity value's own
        // toString.
        saleTransactionDetail.setTotalNet( bigDecimalWrapperMapper.toString( entity.getTotalNet() ) );
        saleTransactionDetail.setTotalGross( bigDecimalWrapperMapper.toString( entity.getTotalGross() ) );
        saleTransactionDetail.setCustomerName( entity.getCustomerName() );
        saleTransactionDetail.setCurrency( entity.getCurrency() );
        saleTransactionDetail.setPromotionText( entity.getPromotionText() );
        saleTransactionDetail.setReceivedMoney( bigDecimalWrapperMapper.toBigDecimalWrapper( entity.getReceivedMoney() ) );
        saleTransactionDetail.setChangeMoney( bigDecimalWrapperMapper.toBigDecimalWrapper( entity.getChangeMoney() ) );
        saleTransactionDetail.setTransactionVats( toCartVats_vat_entity( entity.getCartVats() ) );
        saleTransactionDetail.setSalesAgentName( getSalesAgentName( entity.getSaleAgentFirstName(), entity.getSaleAgentLastName() ));
        // The stored time is text. Long.parseLong turns it into a number for toTimestamp, so "42"
        // becomes 42L, while a null, empty or non-numeric value throws NumberFormatException and
        // aborts the whole mapping.
        saleTransactionDetail.setTransactionTime( toTimestamp( Long.parseLong( entity.getTransactionTime() ) ));

        return saleTransactionDetail;
    }

    @Override
    public List<CartVat> toCartVats_vat_entity(List<TransactionVatEntity> list) {
        if ( list == null ) {
            return null;
        }

        // Same list rules as the DTO side: sized to the input, order kept, null in gives null out.
        List<CartVat> list1 = new ArrayList<CartVat>( list.size() );
        for ( TransactionVatEntity transactionVatEntity : list ) {
            list1.add( toCartVat_vat_entity( transactionVatEntity ) );
        }

        return list1;
    }

    @Override
    public CartVat toCartVat_vat_entity(TransactionVatEntity entity) {
        if ( entity == null ) {
            return null;
        }

        CartVat cartVat = new CartVat();

        cartVat.setTotalPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( entity.getTotalPrice() ) );
        cartVat.setVatAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( entity.getVatAmount() ) );
        cartVat.setVatRate( bigDecimalWrapperMapper.toBigDecimalWrapper( entity.getVatRate() ) );
        // The VAT type is copied without conversion, unlike the DTO path, which looks up a
        // constant by name.
        cartVat.setVatType( entity.getVatType() );

        return cartVat;
    }

    @Override
    public List<SaleTransactionItem> toSaleTransactionItems_entity(List<TransactionItemEntity> list) {
        if ( list == null ) {
            return null;
        }

        // One output item per entity, in input order; a null list returns null.
        List<SaleTransactionItem> list1 = new ArrayList<SaleTransactionItem>( list.size() );
        for ( TransactionItemEntity transactionItemEntity : list ) {
            list1.add( toSaleTransactionItem_entity( transactionItemEntity ) );
        }

        return list1;
    }

    @Override
    public SaleTransactionItem toSaleTransactionItem_entity(TransactionItemEntity entity) {
        if ( entity == null ) {
            return null;
        }

        SaleTransactionItem saleTransactionItem = new SaleTransactionItem();

        saleTransactionItem.setSaleAgentFirstName( entity.getSaleAgentFirstName() );
        saleTransactionItem.setSaleAgentLastName( entity.getSaleAgentLastName() );
        saleTransactionItem.setSaleAgentId( entity.getSaleAgentId() );
        saleTransactionItem.setQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( entity.getQuantity() ) );
        saleTransactionItem.setArticleNumber( entity.getArticleNumber() );
        saleTransactionItem.setPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( entity.getPrice() ) );
        saleTransactionItem.setVatRate( bigDecimalWrapperMapper.toBigDecimalWrapper( entity.getVatRate() ) );
        saleTransactionItem.setDiscountValue( bigDecimalWrapperMapper.toBigDecimalWrapper( entity.getDiscountValue() ) );
        saleTransactionItem.setDiscountAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( entity.getDiscountAmount() ) );
        saleTransactionItem.setTotalGross( bigDecimalWrapperMapper.toBigDecimalWrapper( entity.getTotalGross() ) );
        saleTransactionItem.setTotalNet( bigDecimalWrapperMapper.toBigDecimalWrapper( entity.getTotalNet() ) );
        // The discount type is copied as it is, with no name lookup.
        saleTransactionItem.setDiscountType( entity.getDiscountType() );
        saleTransactionItem.setOrder( entity.getOrder() );
        // The article name is picked by getName from the entity's article names, whereas the DTO
        // path copies a single articleName string.
        saleTransactionItem.setArticleName( getName( entity.getArticleNames() ) );

        return saleTransactionItem;
    }
}
