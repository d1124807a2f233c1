/*
 * Declares MapStruct conversions between disk entities, cloud DTOs, request objects and domain
 * models; MapStruct generates the implementation, and callers reach it through the shared
 * INSTANCE. Most methods copy properties with the same name, while the @Mapping entries rename
 * them, flatten them or leave target properties unset. List methods convert each element with the
 * matching single-object mapping. A few default methods hold hand-written logic: variant naming,
 * zeroing discounts, clearing VAT fields, building a VatRate with only a basic rate, turning
 * terminal results into credit payments, and parsing note dates through DateTimestampUtils.
 */
package ch.klara.pos.data.common.utils;

import ch.klara.pos.data.appointment.cloud.AppointmentDto;
import ch.klara.pos.data.bankaccount.cloud.BankAccountDto;
import ch.klara.pos.data.bankaccount.disk.BankAccountEntity;
import ch.klara.pos.data.cashregister.cloud.ActiveCashRegisterDto;
import ch.klara.pos.data.category.disk.CategoryArticleEntity;
import ch.klara.pos.data.city.disk.CityEntity;
import ch.klara.pos.data.configuration.ConfigurationEntity;
import ch.klara.pos.data.country.entity.CountryEntity;
import ch.klara.pos.data.customer.cloud.model.ApiCountry;
import ch.klara.pos.data.customer.cloud.model.email.EmailDto;
import ch.klara.pos.data.customer.cloud.model.phone.PhoneDto;
import ch.klara.pos.data.customer.cloud.note.CustomerNoteDto;
import ch.klara.pos.data.customer.disk.CustomerEntity;
import ch.klara.pos.data.parksale.entity.ParkSaleItemVatEntity;
import ch.klara.pos.data.request.SortArticleRequest;
import ch.klara.pos.data.saleagent.cloud.StoreSaleAgentDto;
import ch.klara.pos.data.saleagent.disk.SaleAgentData;
import ch.klara.pos.data.saleagent.disk.SaleAgentEntity;
import ch.klara.pos.data.saleagent.disk.StoreEntity;
import ch.klara.pos.data.saleagent.disk.StoreSaleAgentEntity;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryCartItemEntity;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryTransactionEntity;
import ch.klara.pos.data.store.cloud.StoreDto;
import ch.klara.pos.data.transaction.cloud.GiftCardDto;
import ch.klara.pos.data.transaction.cloud.GiftCardHistoryDto;
import ch.klara.pos.data.transaction.disk.TransactionEntity;
import ch.klara.pos.data.transaction.disk.TransactionItemEntity;
import ch.klara.pos.data.transaction.disk.TransactionVatEntity;
import ch.klara.pos.data.transaction.payment.CardTypeEntity;
import ch.klara.pos.data.transaction.payment.PaymentEntity;
import ch.klara.pos.data.transaction_request.PaymentRequest;
import ch.klara.pos.data.transaction_request.TransactionItemRequest;
import ch.klara.pos.data.transaction_request.TransactionRequest;
import ch.klara.pos.data.transaction_request.TransactionVatRequest;
import ch.klara.pos.data.transaction_request.UpdatePaymentRequest;
import ch.klara.pos.data.transaction_request.cashinout.BankAccountRequest;
import ch.klara.pos.data.transaction_request.cashinout.CashInOutRequest;
import ch.klara.pos.data.transaction_request.cashinout.CashRegisterRequest;
import ch.klara.pos.data.transaction_request.cashinout.EmployeeRequest;
import ch.klara.pos.data.vat.disk.VatRateEntity;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.VariantOptionUtils;
import ch.klara.pos.domain.interactor.terminal.TerminalCardPayment;
import ch.klara.pos.domain.model.ActiveCashRegister;
import ch.klara.pos.domain.model.CardPaymentTransaction;
import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.domain.model.City;
import ch.klara.pos.domain.model.Configuration;
import ch.klara.pos.domain.model.Country;
import ch.klara.pos.domain.model.Email;
import ch.klara.pos.domain.model.LocaleName;
import ch.klara.pos.domain.model.PaymentWithEnum;
import ch.klara.pos.domain.model.Phone;
import ch.klara.pos.domain.model.SaleTransactionItem;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.model.SortArticleParam;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.domain.model.TemporaryCartItem;
import ch.klara.pos.domain.model.TemporaryTransaction;
import ch.klara.pos.domain.model.bankaccount.BankAccount;
import ch.klara.pos.domain.model.category.appointment.Appointment;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerNote;
import ch.klara.pos.domain.model.klaraemployee.KlaraEmployee;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.param.CartVat;
import ch.klara.pos.domain.model.param.CashInOut;
import ch.klara.pos.domain.model.param.GiftCard;
import ch.klara.pos.domain.model.param.GiftCardHistory;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.domain.model.transaction.ArticleVat;
import ch.klara.pos.domain.model.transaction.CardType;
import ch.klara.pos.domain.model.vat.VatRate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.ObjectFactory;
import org.mapstruct.factory.Mappers;

@Mapper
public interface DataMapper {
    
    /**
     * Obtained once through Mappers.getMapper, which loads the implementation that MapStruct
     * generates for this interface.
     */
    DataMapper INSTANCE = Mappers.getMapper(DataMapper.class);
    
    /**
     * The ignored targets keep their defaults, so the tokens, avatar data, license and id on the
     * result are never filled from the source data.
     */
    @Mappings({
            @Mapping(target = "accessToken", ignore = true),
            @Mapping(target = "accessTokenFacebook", ignore = true),
            @Mapping(target = "accessTokenGoogle", ignore = true),
            @Mapping(target = "avatarContentType", ignore = true),
            @Mapping(target = "avatarUrl", ignore = true),
            @Mapping(target = "id", ignore = true),
            @Mapping(target = "license", ignore = true),
    })
    SalesAgent toSaleAgent(SaleAgentData saleAgentEntity);
    
    /**
     * Carries the same ignore list as the single-object mapping for SaleAgentData.
     */
    @Mappings({
            @Mapping(target = "accessToken", ignore = true),
            @Mapping(target = "accessTokenFacebook", ignore = true),
            @Mapping(target = "accessTokenGoogle", ignore = true),
            @Mapping(target = "avatarContentType", ignore = true),
            @Mapping(target = "avatarUrl", ignore = true),
            @Mapping(target = "id", ignore = true),
            @Mapping(target = "license", ignore = true),
    })
    List<SalesAgent> toSaleAgents(List<SaleAgentData> saleAgentDatas);
    
    /**
     * Unlike the SaleAgentData overload, id is not ignored here, so the entity's id is copied when
     * the names match; tokens, avatar data and license still stay unset.
     */
    @Mappings({
            @Mapping(target = "accessToken", ignore = true),
            @Mapping(target = "accessTokenFacebook", ignore = true),
            @Mapping(target = "accessTokenGoogle", ignore = true),
            @Mapping(target = "avatarContentType", ignore = true),
            @Mapping(target = "avatarUrl", ignore = true),
            @Mapping(target = "license", ignore = true),
    })
    SalesAgent toSaleAgent(SaleAgentEntity saleAgentEntity);
    
    /**
     * storeId is left unset on the result; the StoreDto overload below has no such rule.
     */
    @Mappings({
            @Mapping(target = "storeId", ignore = true),
    })
    Store toStore(StoreEntity storeEntity);

    Store toStore(StoreDto storeDto);

    /**
     * storeId on the new entity stays unset and is not taken from the DTO.
     */
    @Mappings({
            @Mapping(target = "storeId", ignore = true),
    })
    StoreEntity toStoreEntity(StoreDto storeDto);

    StoreSaleAgentEntity toStoreSaleAgentEntity(StoreSaleAgentDto storeSaleAgentDto);
    
    /**
     * Identity, login, PIN, language and server properties are ignored, so only the remaining
     * properties with matching names reach the entity.
     */
    @Mappings({
            @Mapping(target = "accessToken", ignore = true),
            @Mapping(target = "accessTokenFacebook", ignore = true),
            @Mapping(target = "accessTokenGoogle", ignore = true),
            @Mapping(target = "avatarContentType", ignore = true),
            @Mapping(target = "avatarUrl", ignore = true),
            @Mapping(target = "firstName", ignore = true),
            @Mapping(target = "id", ignore = true),
            @Mapping(target = "innerPin", ignore = true),
            @Mapping(target = "language", ignore = true),
            @Mapping(target = "lastName", ignore = true),
            @Mapping(target = "login", ignore = true),
            @Mapping(target = "pinCode", ignore = true),
            @Mapping(target = "serverUrl", ignore = true),
            @Mapping(target = "salesAgentId", ignore = true)
    })
    SaleAgentEntity toSaleAgentEntity(SalesAgent saleAgent);
    
    List<Store> toStores(List<StoreEntity> entities);
    
    List<StoreEntity> toStoreEntities(List<StoreDto> dtos);

    List<Country> toCountries(List<CountryEntity> countryEntities);

    @Mappings({
            @Mapping(target = "imageName", ignore = true),
            @Mapping(target = "code", source = "countryCode"),
    })
    @ObjectFactory
    Country toCountry(CountryEntity countryEntity);

    /**
     * countryId stays unset on entities built from API countries.
     */
    @Mappings({
            @Mapping(target = "countryId", ignore = true),
    })
    CountryEntity toCountryEntity(ApiCountry apiCountry);

    CityEntity toCityEntity(City city);

    List<City> toCities(List<CityEntity> entities);

    City toCity(CityEntity entity);

    List<CityEntity> toCityEntities(List<City> cities);

    PhoneDto toPhoneDto(Phone phone);

    Phone toPhone(PhoneDto phoneDto);

    EmailDto toEmailDto(Email email);

    Email toEmail(EmailDto emailDto);

    CustomerNote toCustomerNote(CustomerNoteDto customerNoteDto);

    List<CustomerNote> toCustomerNotes(List<CustomerNoteDto> customerNoteDtos);

    /**
     * Flattens the entity's nested customerNote into top-level note fields and turns its date
     * string into epoch millis through formatNoteDateToTimestamp, which gives -1 when the string
     * does not parse. phone is renamed to phones and email to emails.
     */
    @Mapping(source = "customerNote.noteId", target = "noteId")
    @Mapping(source = "customerNote.isActive", target = "isActive")
    @Mapping(source = "customerNote.isForKlara", target = "isForKlara")
    @Mapping(source = "customerNote.text", target = "text")
    @Mapping(target = "dateAdded", expression = "java( formatNoteDateToTimestamp(customerNote.getDateAdded()) )")
    @Mapping(source = "phone", target = "phones")
    @Mapping(source = "email", target = "emails")
    Customer toCustomer(CustomerEntity customerEntity);

    /**
     * The bookkeeping properties createdAt, updatedAt and isSynced stay unset, and noteId is taken
     * explicitly from the customer.
     */
    @Mappings({
            @Mapping(target = "createdAt", ignore = true),
            @Mapping(target = "isSynced", ignore = true),
            @Mapping(target = "updatedAt", ignore = true),
            @Mapping(source = "customer.noteId", target = "noteId")
    })
    CustomerEntity toCustomerEntity(Customer customer);

    List<Customer> customerEntitiesToCustomers(List<CustomerEntity> customerEntities);

    TransactionItemRequest toCartItemRequest(CartItem cartItem);

    List<TransactionItemRequest> toCartItemRequests(List<CartItem> cartItem);

    CartItem transactionItemEntityToCartItem(TransactionItemEntity cartItemEntities);

    TransactionItemEntity toCartItemEntity(TransactionItemRequest cartItemRequest);

    List<TransactionVatEntity> toCartVatEntities(List<CartVat> cartVats);

    TransactionVatEntity toCartVatEntity(CartVat cartVat);

    /**
     * localeName feeds articleNames, while articleId, saleRep, vatType and vatCase stay unset, so
     * a request rebuilt from a stored item does not have them.
     */
    @Mapping(source = "localeName", target = "articleNames")
    @Mappings({
            @Mapping(target = "articleId", ignore = true),
            @Mapping(target = "saleRep", ignore = true),
            @Mapping(target = "vatType", ignore = true),
            @Mapping(target = "vatCase", ignore = true)
    })
    TransactionItemRequest toTransactionItemRequest(TransactionItemEntity transactionItemEntity);

    List<TransactionItemRequest> toTransactionItemRequests(List<TransactionItemEntity> transactionItemEntity);

    /**
     * items and services stay unset and tip is always zero; orderNrPrefix becomes the description
     * and cashRegisterRemoteId becomes the cashRegisterId.
     */
    @Mapping(target = "items", ignore = true)
    @Mapping(target = "tip", expression = "java( BigDecimalWrapper.from(0.00))")
    @Mapping(target = "description", source = "transactionEntity.orderNrPrefix")
    @Mapping(target = "cashRegisterId", source = "transactionEntity.cashRegisterRemoteId")
    @Mapping(target = "services", ignore = true)
    Cart toCart(TransactionEntity transactionEntity);

    TransactionEntity toCartEntity(TransactionRequest transactionRequest);

    /**
     * For variants, uses the variant id as article id and appends the formatted option values to each article name.
     */
    default void toCartItemRequest(CartItem input, @MappingTarget TransactionItemRequest output) {
        // A variantId of 0 means there is no variant, and the request keeps the article id and
        // names it already has. For a variant, output must already hold its article names, because
        // the loop reads them.
        if (input.getVariantId() != 0) {
            output.setArticleId(input.getVariantId());

            List<LocaleName> localeNames = new ArrayList<>();

            // Every locale's name gets the same option suffix: a name Shirt with formatted options
            // X becomes "Shirt - X", and empty option text leaves the name as it is.
            for (LocaleName name : output.getArticleNames()) {
                String articleName = name.getName();
                String optionValues = VariantOptionUtils.formatVariantOptionValues(input.getOptionValues());

                if (!optionValues.isEmpty()) {
                    articleName = articleName + " - " + optionValues;
                }

                localeNames.add(new LocaleName(articleName, name.getLanguage()));
            }

            // A new list replaces the old one, so the original LocaleName objects are never
            // modified.
            output.setArticleNames(localeNames);
        }
    }

    /**
     * Only items with a quantity above zero keep their discount; a quantity of 0, or a negative
     * one such as -1, yields ZERO.
     */
    default BigDecimal toDiscountValue(CartItem input) {
        if (input.getQuantity().gt(0.0)) {
            return input.getDiscountValue();
        } else {
            return BigDecimalWrapper.ZERO;
        }
    }

    /**
     * Clears all VAT fields when the item does not use VAT.
     */
    default void toTransactionItemRequest(Object input, @MappingTarget TransactionItemRequest output) {
        // When useVat is false, the rate, amount, case, code and type are all set to null. The
        // Object source is never read.
        if (!output.isUseVat()) {
            output.setVatRate(null);
            output.setVatAmount(null);
            output.setVatCase(null);
            output.setVatCode(null);
            output.setVatType(null);
        }
    }

    List<CartItem> toCartItems(List<TransactionItemEntity> transactionItemEntities);

    /**
     * Renames stored transaction fields to their request names, for example transactionId to
     * cartId, hash to cartHash, note to remark and parkedTransaction to parked.
     */
    @Mapping(source = "transactionId", target = "cartId")
    @Mapping(source = "transactionNumber", target = "number")
    @Mapping(source = "hash", target = "cartHash")
    @Mapping(source = "electronicSignature", target = "signature")
    @Mapping(source = "parkedTransaction", target = "parked")
    @Mapping(source = "note", target = "remark")
    @Mapping(source = "totalValueChecksum", target = "totalValueChecksum")
    @Mapping(source = "isChecksumValid", target = "isChecksumValid")
    TransactionRequest toCartRequest(TransactionEntity transactionEntity);

    List<TransactionRequest> toCartRequest(List<TransactionEntity> transactionEntities);

    /**
     * path, isSynced and attachmentLength stay unset when a request is built from a cart.
     */
    @Mapping(target = "path", ignore = true)
    @Mapping(target = "isSynced", ignore = true)
    @Mapping(target = "attachmentLength", ignore = true)
    @Mapping(source = "totalValueChecksum", target = "totalValueChecksum")
    @Mapping(source = "status", target = "status")
    TransactionRequest toCartRequest(Cart cart);

    /**
     * Takes the amount from the nested vatAmount.total, not from the vatAmount object itself.
     */
    @Mapping(source = "vatRate", target = "vatRate")
    @Mapping(source = "vatAmount.total", target = "vatAmount")
    TransactionVatRequest toCartVatRequest(CartVat cartVat);

    List<TransactionVatRequest> toCartVatRequest(List<CartVat> cartVat);

    List<CardTypeEntity> toCardTypeEntities(List<CardType> cardTypes);

    CardTypeEntity toCardTypeEntity(CardType cardType);

    List<CardType> toCardTypes(List<CardTypeEntity> cardTypeEntities);

    /**
     * id stays unset on the domain card type.
     */
    @Mapping(target = "id", ignore = true)
    CardType toCardType(CardTypeEntity cardTypeEntity);

    PaymentRequest toPaymentRequest(Payment payment);

    List<PaymentRequest> toPaymentRequests(List<PaymentEntity> paymentEntities);

    PaymentEntity toPaymentEntity(PaymentRequest paymentRequest);

    /**
     * paymentType, code and currency are mapped explicitly from the stored payment.
     */
    @Mapping(source = "paymentType", target = "paymentType")
    @Mapping(source = "code", target = "code")
    @Mapping(source = "currency", target = "currency")
    PaymentRequest toPaymentRequest(PaymentEntity paymentEntity);

    ParkSaleItemVatEntity toParkSaleItemVatEntity(ArticleVat articleVat);

    /**
     * The entity's totalAmount becomes the VAT amount.
     */
    @Mapping(target = "amount", source = "parkSaleItemVatEntity.totalAmount")
    ArticleVat toParkSaleArticleVat(ParkSaleItemVatEntity parkSaleItemVatEntity);

    List<ParkSaleItemVatEntity> toParkSaleItemVatEntities(List<ArticleVat> articleVats);

    List<ArticleVat> toParkSaleArticleVats(List<ParkSaleItemVatEntity> parkSaleItemVatEntities);

    List<Payment> toPaymentParams(List<PaymentWithEnum> paymentsWithEnum);
    
    Payment toPaymentParam(PaymentWithEnum paymentWithEnum);

    List<TemporaryCartItemEntity> toTemporaryCartItemEntities(List<TemporaryCartItem> temporaryCartItems);

    TemporaryCartItemEntity toTemporaryCartItemEntity(TemporaryCartItem temporaryCartItem);

    /**
     * variantOptionValues stays unset when an item is read back from disk.
     */
    @Mapping(target = "variantOptionValues", ignore = true)
    TemporaryCartItem toTemporaryCartItem(TemporaryCartItemEntity temporaryCartItemEntity);

    TemporaryTransactionEntity toTemporaryTransactionEntity(TemporaryTransaction temporaryTransaction);

    /**
     * transactionId stays unset on the rebuilt temporary transaction.
     */
    @Mapping(target = "transactionId", ignore = true)
    TemporaryTransaction toTemporaryTransaction(TemporaryTransactionEntity temporaryTransactionEntity);

    /**
     * The entity's status becomes statusVAT.
     */
    @Mapping(target = "vatType", source = "vatType")
    @Mapping(target = "statusVAT", source = "status")
    Configuration toConfiguration(ConfigurationEntity configurationEntity);

    List<CategoryArticleEntity> toCategoryArticleEntities(List<SortArticleParam> sortArticleParams);

    CategoryArticleEntity toCategoryArticleEntity(SortArticleParam sortArticleParam);

    SortArticleRequest toSortArticleRequest(SortArticleParam sortArticleParam);

    List<SortArticleRequest> toSortArticleRequests(List<SortArticleParam> sortArticleParams);

    /**
     * cardName becomes name, and errorCode becomes statusCode.
     */
    @Mappings({
            @Mapping(source = "cardName", target = "name"),
            @Mapping(source = "errorCode", target = "statusCode")
    })
    CardPaymentTransaction toCardPaymentTransaction(TerminalCardPayment terminalCardPayment);

    EmployeeRequest toEmployeeRequest(KlaraEmployee employee);

    BankAccountRequest toBankAccountRequest(BankAccount bankAccount);

    CashRegisterRequest toCashRegisterRequest(CashRegister cashRegister);

    CashInOutRequest toCashInOutRequest(CashInOut cashInOut);

    ActiveCashRegister toActivateCashRegister(ActiveCashRegisterDto activeCashRegisterDto);

    /**
     * isUseVat falls back to true when the DTO gives no value.
     */
    @Mapping(target = "isUseVat", defaultValue = "true")
    GiftCard toGiftCard(GiftCardDto giftCardDto);

    List<GiftCard> toGiftCards(List<GiftCardDto> giftCardListData);

    List<GiftCardHistory> toGiftCardHistories(List<GiftCardHistoryDto> data);

    /**
     * cartId becomes historyId, and isSuccess falls back to true when the DTO gives no value.
     */
    @Mapping(target = "historyId", source = "cartId")
    @Mapping(target = "isSuccess", defaultValue = "true")
    GiftCardHistory toGiftCardHistory(GiftCardHistoryDto giftCardHistory);

    /**
     * The request's value becomes the paymentType, and its amount becomes the receivedAmount.
     */
    @Mapping(target = "paymentType", source = "value")
    @Mapping(target = "receivedAmount", source = "amount")
    UpdatePaymentRequest toUpdatePaymentRequest(PaymentRequest paymentRequest);

    VatRate toVatRate(VatRateEntity vatRateEntity);

    List<VatRate> toVatRates(List<VatRateEntity> vatRateEntityList);

    BankAccount toBankAccount(BankAccountEntity bankAccountEntity);

    List<BankAccount> toBankAccounts(List<BankAccountEntity> bankAccountEntities);

    BankAccountEntity toBankAccountEntity(BankAccountDto bankAccountDto);

    List<BankAccountEntity> toBankAccountEntities(List<BankAccountDto> bankAccountDtos);

    List<Appointment> toAppointments(List<AppointmentDto> appointmentDtos);

    Appointment toAppointment(AppointmentDto appointmentDto);

    /**
     * Builds a VAT rate that only carries the basic rate.
     */
    default VatRate toVatRate(BigDecimal basicRate) {
        // Only the basic rate is set, wrapped through BigDecimalWrapper.from; the other object
        // fields are null and both flags are false.
        return new VatRate(null, null, BigDecimalWrapper.from(basicRate), null, null, false, false);
    }

    CartItem saleTransactionItemToCartItem(SaleTransactionItem saleTransactionItem);

    List<CartItem> toCartItemsFromSaleTransactionItems(List<SaleTransactionItem> saleTransactionItems);

    /**
     * Marks a terminal card payment as a credit payment of the terminal amount.
     */
    default void toPaymentParam(TerminalCardPayment source, @MappingTarget Payment output) {
        // Overwrites the type with CREDIT and the received amount with the terminal amount,
        // whatever the target held before.
        output.setPaymentType(PaymentType.CREDIT.getValue());
        output.setReceivedAmount(source.getAmount());
    }

    /**
     * amount becomes receivedAmount, while status and roundingAmount stay unset.
     */
    @Mappings({
            @Mapping(target = "receivedAmount", source = "amount"),
            @Mapping(target = "status", ignore = true),
            @Mapping(target = "roundingAmount", ignore = true)
    })
    Payment toPaymentParam(TerminalCardPayment cardPayment);

    /**
     * Parses with FORMAT_TIMESTAMP in the device's default zone; a null or unparseable string
     * gives -1 through DateTimestampUtils.toTimestamp.
     */
    default long formatNoteDateToTimestamp(String dateStr) {
        return DateTimestampUtils.toTimestamp(dateStr, DateTimestampUtils.FORMAT_TIMESTAMP);
    }
}
