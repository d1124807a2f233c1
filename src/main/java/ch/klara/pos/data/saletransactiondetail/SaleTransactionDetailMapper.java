/*
 * Converts sale transaction data from two sources, transfer objects and stored transaction
 * entities, into the domain SaleTransactionDetail with its items and VAT lines. MapStruct
 * generates the implementation from the annotated methods, and each list method maps element by
 * element through its matching single-element method. Default methods supply the computed values:
 * the agent's full name, a product name chosen by the default locale's language, and an empty item
 * list in place of null.
 */
package ch.klara.pos.data.saletransactiondetail;

import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.data.transaction.disk.TransactionEntity;
import ch.klara.pos.data.transaction.disk.TransactionItemEntity;
import ch.klara.pos.data.transaction.disk.TransactionVatEntity;
import ch.klara.pos.domain.model.LocaleName;
import ch.klara.pos.domain.model.SaleTransactionDetail;
import ch.klara.pos.domain.model.SaleTransactionItem;
import ch.klara.pos.domain.model.param.CartVat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Named;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SaleTransactionDetailMapper {
    /**
     * Loads the MapStruct-generated implementation once, when the interface is initialised.
     */
    SaleTransactionDetailMapper INSTANCE = Mappers.getMapper(SaleTransactionDetailMapper.class);

    /**
     * The agent name is built from the two name fields, and the items go through
     * defaultTransactionItems, so a null list arrives as an empty one.
     */
    @Mapping(source = "transactionId", target = "transactionId")
    @Mapping(source = "uuid", target = "uuid")
    @Mapping(source = "saleAgentId", target = "saleAgentId")
    @Mapping(source = "customerId", target = "customerId")
    @Mapping(source = "timestamp", target = "timestamp")
    @Mapping(source = "totalNet", target = "totalNet")
    @Mapping(source = "totalGross", target = "totalGross")
    @Mapping(target = "salesAgentName", expression = "java(getSalesAgentName(input.getSaleAgentFirstName(), input.getSaleAgentLastName()))")
    @Mapping(source = "paymentType", target = "paymentType")
    @Mapping(source = "currency", target = "currency")
    @Mapping(source = "receivedMoney", target = "receivedMoney")
    @Mapping(source = "changeMoney", target = "changeMoney")
    @Mapping(source = "transactionItems", target = "transactionItems", qualifiedByName = "defaultTransactionItems")
    SaleTransactionDetail toSaleTransactionDetail(SaleTransactionDetailDto input);

    /**
     * Renames id, salesAgentId, timeStamp and currencyId, and reads the payment type from the
     * nested paymentType's paymentTypeId. Items are mapped without the defaultTransactionItems
     * qualifier, so the null-to-empty rule of the transfer path does not apply here.
     */
    @Mapping(source = "id", target = "transactionId")
    @Mapping(source = "uuid", target = "uuid")
    @Mapping(source = "salesAgentId", target = "saleAgentId")
    @Mapping(source = "customerId", target = "customerId")
    @Mapping(source = "timeStamp", target = "timestamp")
    @Mapping(source = "totalNet", target = "totalNet")
    @Mapping(source = "totalGross", target = "totalGross")
    @Mapping(target = "salesAgentName", expression = "java(getSalesAgentName(input.getFirstName(), input.getLastName()))")
    @Mapping(source = "paymentType.paymentTypeId", target = "paymentType")
    @Mapping(source = "currencyId", target = "currency")
    @Mapping(source = "receivedMoney", target = "receivedMoney")
    @Mapping(source = "changeMoney", target = "changeMoney")
    @Mapping(source = "saleTransactionItemEntities", target = "transactionItems")
    SaleTransactionDetail toSaleTransactionDetail_transaction_entity(TransactionEntity input);

    /**
     * Copies the four VAT fields one to one, and toCartVats applies this to each element.
     */
    @Mapping(source = "vatAmount", target = "vatAmount")
    @Mapping(source = "vatRate", target = "vatRate")
    @Mapping(source = "vatType", target = "vatType")
    @Mapping(source = "totalPrice", target = "totalPrice")
    CartVat toCartVat(CartVatDto input);

    List<CartVat> toCartVats(List<CartVatDto> input);

    @Mapping(source = "vatAmount", target = "vatAmount")
    @Mapping(source = "vatRate", target = "vatRate")
    @Mapping(source = "vatType", target = "vatType")
    @Mapping(source = "totalPrice", target = "totalPrice")
    CartVat toCartVat_vat_entity(TransactionVatEntity input);

    List<CartVat> toCartVats_vat_entity(List<TransactionVatEntity> input);

    /**
     * The item's grossTotal becomes totalGross, and getName reduces the localized name list to one
     * string.
     */
    @Mapping(source = "transactionItemId", target = "transactionItemId")
    @Mapping(source = "productId", target = "productId")
    @Mapping(source = "productName", target = "productName", qualifiedByName = "getName")
    @Mapping(source = "productBarCode", target = "productBarCode")
    @Mapping(source = "qty", target = "qty")
    @Mapping(source = "grossTotal", target = "totalGross")
    SaleTransactionItem toSaleTransactionItem(SaleTransactionItemDto input);

    @Mapping(source = "id", target = "transactionItemId")
    @Mapping(source = "productId", target = "productId")
    @Mapping(source = "productName", target = "productName", qualifiedByName = "getName")
    @Mapping(source = "productBarCode", target = "productBarCode")
    @Mapping(source = "qty", target = "qty")
    @Mapping(source = "grossTotal", target = "totalGross")
    SaleTransactionItem toSaleTransactionItem_entity(TransactionItemEntity input);

    List<SaleTransactionItem> toSaleTransactionItems(List<SaleTransactionItemDto> input);

    List<SaleTransactionItem> toSaleTransactionItems_entity(List<TransactionItemEntity> input);

    @Named("defaultTransactionItems")
    default List<SaleTransactionItem> defaultTransactionItems(List<SaleTransactionItemDto> input) {
        // A null input gives a new mutable empty list instead of null.
        return input != null ? toSaleTransactionItems(input) : new ArrayList<>();
    }

    default String toTimestamp(long timestamp) {
        // The quoted 'at' is literal text in the pattern, so the output has the form
        // day.month.year at hours:minutes:seconds, provided the helper applies it as a date-time
        // pattern.
        return DateTimestampUtils.formatDateTimeStamp(timestamp, "dd.MM.yyyy 'at' HH:mm:ss");
    }

    @Named("getSalesAgentName")
    default String getSalesAgentName(String firstName, String lastName) {
        // StringUtils.join with no separator concatenates the three parts and turns a null part
        // into an empty string. For example, "Ann" with a null last name gives "Ann " with a
        // trailing space.
        return StringUtils.join(firstName, " ", lastName);
    }

    @Named("getName")
    default String getName(List<LocaleName> product_names) {

        // The default locale's language code, such as "de", is upper-cased below to "DE" so it can
        // be compared with the enum constant name of each entry's language.
        final String locale = Locale.getDefault().getLanguage();

        // Returns the first entry whose language matches, so list order decides between
        // duplicates.
        for(LocaleName productName: product_names) {
            if(Objects.equals(productName.getLanguage().name(), locale.toUpperCase())) {
                return productName.getName();
            }
        }

        // With no match the first entry is used, and an empty list yields an empty string.
        return product_names.isEmpty() ? "" : product_names.get(0).getName();
    }
}
