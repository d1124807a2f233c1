/*
 * Converts between the point-of-sale domain models, local database entities, cloud DTOs and
 * outgoing request objects, one target object per call. Each method first returns null for a null
 * source, then builds a fresh target with its no-argument constructor and copies fields through
 * setters. List methods map their items one by one, keeping the order, by calling the matching
 * single-item method. Money, rates and quantities go through the shared bigDecimalWrapperMapper,
 * and stored strings become enums through enumMapper. Some methods finish by calling helpers
 * inherited from DataMapper (toDiscountValue, formatNoteDateToTimestamp and two-argument
 * overloads), so those helpers can add to or overwrite the copied fields.
 */
package ch.klara.pos.data.common.utils;

import ch.klara.pos.data.appointment.cloud.AppointmentDto;
import ch.klara.pos.data.bankaccount.cloud.BankAccountDto;
import ch.klara.pos.data.bankaccount.disk.BankAccountEntity;
import ch.klara.pos.data.cashregister.cloud.ActiveCashRegisterDto;
import ch.klara.pos.data.category.disk.CategoryArticleEntity;
import ch.klara.pos.data.city.disk.CityEntity;
import ch.klara.pos.data.common.BigDecimalWrapperMapper;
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
import ch.klara.pos.data.transaction_request.cashinout.CashAccountRequest;
import ch.klara.pos.data.transaction_request.cashinout.CashInOutRequest;
import ch.klara.pos.data.transaction_request.cashinout.CashRegisterRequest;
import ch.klara.pos.data.transaction_request.cashinout.EmployeeRequest;
import ch.klara.pos.data.vat.disk.VatRateEntity;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.terminal.TerminalCardPayment;
import ch.klara.pos.domain.model.ActiveCashRegister;
import ch.klara.pos.domain.model.CardPaymentTransaction;
import ch.klara.pos.domain.model.CashAccount;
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
import ch.klara.pos.domain.model.cashinout.CashInOutSourceType;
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
import ch.klara.pos.domain.model.transaction.ArticleVat;
import ch.klara.pos.domain.model.transaction.CardType;
import ch.klara.pos.domain.model.vat.VatRate;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds no state besides the two helper mappers, and no method changes them, so one instance can
 * serve any number of calls in any order. Each method reads its source only through getters and
 * writes into an object it has just created, so a result is never shared between calls.
 */
public class DataMapperImpl implements DataMapper {

  /**
   * Mappers.getMapper loads the implementation of the given mapper interface through the class
   * loader and throws if none can be found, so a missing implementation fails when this class is
   * constructed rather than at the first conversion. Every amount, rate and quantity in this class
   * passes through this one instance, and Java overload resolution picks which toBigDecimal or
   * toBigDecimalWrapper variant runs from the argument's declared type.
   */
  private final BigDecimalWrapperMapper bigDecimalWrapperMapper = Mappers.getMapper( BigDecimalWrapperMapper.class );
  /**
   * Used only on the inbound side, to turn stored strings into enums for role, gender, language,
   * correspondence, phone type and email type. The outbound mappers copy the raw string fields
   * instead, so what the enum mapper returns for an unknown string never reaches a DTO or entity.
   */
  private final EnumMapper enumMapper = Mappers.getMapper( EnumMapper.class );

  @Override
  public SalesAgent toSaleAgent(SaleAgentData data) {
    // Null in, null out, the same as in every method of this class, so callers must handle a null
    // result rather than expecting an empty object.
    if ( data == null ) {
      return null;
    }

    SalesAgent salesAgent = new SalesAgent();

    salesAgent.setFailures( data.getFailures() );
    salesAgent.setRole( enumMapper.toRole( data.getUserRole() ) );
    salesAgent.setAvatarUrl( data.getAvatarUrl() );
    salesAgent.setLastInputPassword( data.getLastInputPassword() );
    salesAgent.setId( data.getId() );
    salesAgent.setUsername( data.getUsername() );
    salesAgent.setLastLoginFailed( data.getLastLoginFailed() );
    salesAgent.setFullName( data.getFullName() );
    salesAgent.setFirstName( data.getFirstName() );
    salesAgent.setLastName( data.getLastName() );
    salesAgent.setLastResetPin( data.getLastResetPin() );
    salesAgent.setEmail( data.getEmail() );

    return salesAgent;
  }

  @Override
  public SalesAgent toSaleAgent(SaleAgentEntity saleAgentEntity) {
    if ( saleAgentEntity == null ) {
      return null;
    }

    SalesAgent salesAgent = new SalesAgent();

    salesAgent.setFailures( saleAgentEntity.getFailures() );
    salesAgent.setAvatarUrl( saleAgentEntity.getAvatarUrl() );
    salesAgent.setFullName( saleAgentEntity.getFullName() );
    salesAgent.setLastInputPassword( saleAgentEntity.getLastInputPassword() );
    salesAgent.setId( saleAgentEntity.getId() );
    salesAgent.setUsername( saleAgentEntity.getUsername() );
    salesAgent.setLastLoginFailed( saleAgentEntity.getLastLoginFailed() );
    salesAgent.setFirstName( saleAgentEntity.getFirstName() );
    salesAgent.setLastName( saleAgentEntity.getLastName() );
    salesAgent.setLastResetPin( saleAgentEntity.getLastResetPin() );
    salesAgent.setEmail( saleAgentEntity.getEmail() );

    return salesAgent;
  }

  @Override
  public List<SalesAgent> toSaleAgents(List<SaleAgentData> allSaleAgent) {
    if ( allSaleAgent == null ) {
      return null;
    }

    // Pre-sized to the source size, so the list never has to grow while it is being filled; the
    // same pattern appears in every list method below.
    List<SalesAgent> list = new ArrayList<>( allSaleAgent.size() );
    for ( SaleAgentData saleAgentData : allSaleAgent ) {
      list.add( toSaleAgent( saleAgentData ) );
    }

    return list;
  }

  @Override
  public SaleAgentEntity toSaleAgentEntity(SalesAgent agent) {
    if ( agent == null ) {
      return null;
    }

    SaleAgentEntity saleAgentEntity = new SaleAgentEntity();

    saleAgentEntity.setFailures( agent.getFailures() );
    saleAgentEntity.setAvatarUrl( agent.getAvatarUrl() );
    saleAgentEntity.setFullName( agent.getFullName() );
    saleAgentEntity.setLastInputPassword( agent.getLastInputPassword() );
    saleAgentEntity.setId( agent.getId() );
    saleAgentEntity.setUsername( agent.getUsername() );
    saleAgentEntity.setLastLoginFailed( agent.getLastLoginFailed() );
    saleAgentEntity.setFirstName( agent.getFirstName() );
    saleAgentEntity.setLastName( agent.getLastName() );
    saleAgentEntity.setEmail( agent.getEmail() );
    saleAgentEntity.setLastResetPin( agent.getLastResetPin() );

    return saleAgentEntity;
  }

  @Override
  public Configuration toConfiguration(ConfigurationEntity configurationFromDb) {
    if ( configurationFromDb == null ) {
      return null;
    }

    Configuration configuration = new Configuration();

    configuration.setName( configurationFromDb.getName() );
    // Narrowing cast to int, so a configuration id outside the int range does not survive
    // unchanged.
    configuration.setId( (int) configurationFromDb.getConfigurationId() );

    return configuration;
  }

  @Override
  public TransactionEntity toCartEntity(TransactionRequest transactionRequest) {
    if ( transactionRequest == null ) {
      return null;
    }

    TransactionEntity transactionEntity = new TransactionEntity();

    // The local key travels as localId on the request and as id on the entity;
    // toCartRequest(TransactionEntity) maps it back, so the pair round-trips the key.
    transactionEntity.setId( transactionRequest.getLocalId() );
    transactionEntity.setSaleAgentId( transactionRequest.getSaleAgentId() );
    transactionEntity.setSaleAgentFirstName( transactionRequest.getSaleAgentFirstName() );
    transactionEntity.setSaleAgentLastName( transactionRequest.getSaleAgentLastName() );
    transactionEntity.setCustomerId( transactionRequest.getCustomerId() );
    transactionEntity.setCustomerName( transactionRequest.getCustomerName() );
    transactionEntity.setCompanyId( transactionRequest.getCompanyId() );
    transactionEntity.setCashRegisterId( transactionRequest.getCashRegisterId() );
    transactionEntity.setCashRegisterName( transactionRequest.getCashRegisterName() );
    // The store id is unboxed with intValue() only when it is present. A null leaves the entity's
    // storeId at its default, and a value outside the int range is narrowed.
    // toCartRequest(TransactionEntity) widens it back with longValue().
    if ( transactionRequest.getStoreId() != null ) {
      transactionEntity.setStoreId( transactionRequest.getStoreId().intValue() );
    }
    transactionEntity.setCurrency( transactionRequest.getCurrency() );
    transactionEntity.setDiscountType( transactionRequest.getDiscountType() );
    // Each amount field is converted separately, and a null amount is passed straight to the
    // wrapper mapper, which decides what comes back.
    transactionEntity.setDiscountValue( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionRequest.getDiscountValue() ) );
    transactionEntity.setDiscountAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionRequest.getDiscountAmount() ) );
    transactionEntity.setTotalGross( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionRequest.getTotalGross() ) );
    transactionEntity.setTotalNet( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionRequest.getTotalNet() ) );
    transactionEntity.setReceivedMoney( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionRequest.getReceivedMoney() ) );
    transactionEntity.setChangeMoney( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionRequest.getChangeMoney() ) );
    transactionEntity.setTransactionState( transactionRequest.getTransactionState() );
    transactionEntity.setTransactionTime( transactionRequest.getTransactionTime() );
    transactionEntity.setTransactionType( transactionRequest.getTransactionType() );
    transactionEntity.setTax( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionRequest.getTax() ) );
    // VAT lines are mapped through the protected helper, which builds one TransactionVatEntity per
    // request line and keeps the order and any null entries.
    transactionEntity.setCartVats( transactionVatRequestListToTransactionVatEntityList( transactionRequest.getCartVats() ) );
    transactionEntity.setUuid( transactionRequest.getUuid() );
    transactionEntity.setCustomerUuid( transactionRequest.getCustomerUuid() );
    transactionEntity.setTestData( transactionRequest.isTestData() );
    transactionEntity.setParkSale( transactionRequest.isParkSale() );
    transactionEntity.setPromotionText( transactionRequest.getPromotionText() );
    transactionEntity.setCashInOut( transactionRequest.getCashInOut() );
    transactionEntity.setTransactionSyncStatus( transactionRequest.getTransactionSyncStatus() );

    return transactionEntity;
  }

  @Override
  public Cart toCart(TransactionEntity cartEntity) {
    if ( cartEntity == null ) {
      return null;
    }

    Cart cart = new Cart();

    cart.setSaleAgentId( cartEntity.getSaleAgentId() );
    cart.setSaleAgentFirstName( cartEntity.getSaleAgentFirstName() );
    cart.setSaleAgentLastName( cartEntity.getSaleAgentLastName() );
    cart.setCustomerId( cartEntity.getCustomerId() );
    cart.setCustomerName( cartEntity.getCustomerName() );
    cart.setDiscountType( cartEntity.getDiscountType() );
    cart.setParkSale( cartEntity.isParkSale() );
    cart.setDiscountValue( bigDecimalWrapperMapper.toBigDecimalWrapper( cartEntity.getDiscountValue() ) );
    cart.setDiscountAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( cartEntity.getDiscountAmount() ) );
    cart.setTotalGross( bigDecimalWrapperMapper.toBigDecimalWrapper( cartEntity.getTotalGross() ) );
    cart.setTotalNet( bigDecimalWrapperMapper.toBigDecimalWrapper( cartEntity.getTotalNet() ) );
    cart.setCurrency( cartEntity.getCurrency() );
    cart.setReceivedMoney( bigDecimalWrapperMapper.toBigDecimalWrapper( cartEntity.getReceivedMoney() ) );
    cart.setChangeMoney( bigDecimalWrapperMapper.toBigDecimalWrapper( cartEntity.getChangeMoney() ) );
    cart.setTax( bigDecimalWrapperMapper.toBigDecimalWrapper( cartEntity.getTax() ) );
    // VAT lines pass through transactionVatEntityToCartVat, one CartVat per entity line, keeping
    // the order.
    cart.setCartVats( transactionVatEntityListToCartVatList( cartEntity.getCartVats() ) );
    cart.setUuid( cartEntity.getUuid() );
    cart.setCustomerUuid( cartEntity.getCustomerUuid() );
    cart.setTestData( cartEntity.isTestData() );
    cart.setPromotionText( cartEntity.getPromotionText() );
    // The stored time goes through formatNoteDateToTimestamp, the same inherited converter used
    // for customer note dates and the cash register id, so the Cart's time has whatever form that
    // converter returns rather than the stored value.
    cart.setTransactionTime( formatNoteDateToTimestamp( cartEntity.getTransactionTime() ) );

    return cart;
  }

  @Override
  public List<TransactionVatEntity> toCartVatEntities(List<CartVat> cartVat) {
    if ( cartVat == null ) {
      return null;
    }

    List<TransactionVatEntity> list = new ArrayList<>( cartVat.size() );
    for ( CartVat cartVat1 : cartVat ) {
      list.add( toCartVatEntity( cartVat1 ) );
    }

    return list;
  }

  @Override
  public TransactionVatEntity toCartVatEntity(CartVat cartVat) {
    if ( cartVat == null ) {
      return null;
    }

    TransactionVatEntity transactionVatEntity = new TransactionVatEntity();

    transactionVatEntity.setTotalPrice( bigDecimalWrapperMapper.toBigDecimal( cartVat.getTotalPrice() ) );
    transactionVatEntity.setVatAmount( bigDecimalWrapperMapper.toBigDecimal( cartVat.getVatAmount() ) );
    transactionVatEntity.setVatRate( bigDecimalWrapperMapper.toBigDecimal( cartVat.getVatRate() ) );
    transactionVatEntity.setVatType( cartVat.getVatType() );

    return transactionVatEntity;
  }

  @Override
  public TransactionRequest toCartRequest(TransactionEntity cartEntity) {
    if ( cartEntity == null ) {
      return null;
    }

    TransactionRequest transactionRequest = new TransactionRequest();

    transactionRequest.setLocalId( cartEntity.getId() );
    transactionRequest.setSaleAgentId( cartEntity.getSaleAgentId() );
    transactionRequest.setSaleAgentFirstName( cartEntity.getSaleAgentFirstName() );
    transactionRequest.setSaleAgentLastName( cartEntity.getSaleAgentLastName() );
    transactionRequest.setCustomerId( cartEntity.getCustomerId() );
    transactionRequest.setCustomerName( cartEntity.getCustomerName() );
    transactionRequest.setCompanyId( cartEntity.getCompanyId() );
    transactionRequest.setCashRegisterId( cartEntity.getCashRegisterId() );
    transactionRequest.setCashRegisterName( cartEntity.getCashRegisterName() );
    // Null store ids are skipped, so the request's storeId stays unset; otherwise the value is
    // widened with longValue().
    if ( cartEntity.getStoreId() != null ) {
      transactionRequest.setStoreId( cartEntity.getStoreId().longValue() );
    }
    transactionRequest.setDiscountType( cartEntity.getDiscountType() );
    transactionRequest.setDiscountValue( bigDecimalWrapperMapper.toBigDecimal( cartEntity.getDiscountValue() ) );
    transactionRequest.setDiscountAmount( bigDecimalWrapperMapper.toBigDecimal( cartEntity.getDiscountAmount() ) );
    transactionRequest.setTotalGross( bigDecimalWrapperMapper.toBigDecimal( cartEntity.getTotalGross() ) );
    transactionRequest.setTotalNet( bigDecimalWrapperMapper.toBigDecimal( cartEntity.getTotalNet() ) );
    transactionRequest.setCurrency( cartEntity.getCurrency() );
    // Received and change money use toBigDecimalWrapper here while the other amounts use
    // toBigDecimal; the variant that runs is chosen by the getter's declared type.
    transactionRequest.setReceivedMoney( bigDecimalWrapperMapper.toBigDecimalWrapper( cartEntity.getReceivedMoney() ) );
    transactionRequest.setChangeMoney( bigDecimalWrapperMapper.toBigDecimalWrapper( cartEntity.getChangeMoney() ) );
    transactionRequest.setTransactionTime( cartEntity.getTransactionTime() );
    transactionRequest.setTransactionState( cartEntity.getTransactionState() );
    transactionRequest.setTransactionType( cartEntity.getTransactionType() );
    transactionRequest.setTax( bigDecimalWrapperMapper.toBigDecimal( cartEntity.getTax() ) );
    // VAT lines go through transactionVatEntityListToTransactionVatRequestList, one request line
    // per entity line, keeping the order.
    transactionRequest.setCartVats( transactionVatEntityListToTransactionVatRequestList( cartEntity.getCartVats() ) );
    transactionRequest.setTransactionSyncStatus( cartEntity.getTransactionSyncStatus() );
    transactionRequest.setUuid( cartEntity.getUuid() );
    transactionRequest.setCustomerUuid( cartEntity.getCustomerUuid() );
    transactionRequest.setTestData( cartEntity.isTestData() );
    transactionRequest.setParkSale( cartEntity.isParkSale() );
    transactionRequest.setPromotionText( cartEntity.getPromotionText() );
    transactionRequest.setCashInOut( cartEntity.getCashInOut() );

    return transactionRequest;
  }

  @Override
  public List<TransactionVatRequest> toCartVatRequest(List<CartVat> cartVat) {
    if ( cartVat == null ) {
      return null;
    }

    List<TransactionVatRequest> list = new ArrayList<>( cartVat.size() );
    for ( CartVat cartVat1 : cartVat ) {
      list.add( toCartVatRequest( cartVat1 ) );
    }

    return list;
  }

  @Override
  public TransactionVatRequest toCartVatRequest(CartVat cartVat) {
    if ( cartVat == null ) {
      return null;
    }

    TransactionVatRequest transactionVatRequest = new TransactionVatRequest();

    transactionVatRequest.setTotalPrice( bigDecimalWrapperMapper.toBigDecimal( cartVat.getTotalPrice() ) );
    transactionVatRequest.setVatAmount( bigDecimalWrapperMapper.toBigDecimal( cartVat.getVatAmount() ) );
    transactionVatRequest.setVatRate( bigDecimalWrapperMapper.toBigDecimal( cartVat.getVatRate() ) );
    transactionVatRequest.setVatType( cartVat.getVatType() );

    return transactionVatRequest;
  }

  @Override
  public TransactionItemRequest toCartItemRequest(CartItem cartItem) {
    if ( cartItem == null ) {
      return null;
    }

    TransactionItemRequest transactionItemRequest = new TransactionItemRequest();

    transactionItemRequest.setArticleId( cartItem.getArticleId() );
    transactionItemRequest.setArticleNumber( cartItem.getArticleNumber() );
    // A null names list stays null on the request rather than becoming an empty list; the article
    // VAT list below follows the same rule.
    List<LocaleName> list = cartItem.getArticleNames();
    if ( list != null ) {
      transactionItemRequest.setArticleNames( new ArrayList<>( list ) );
    }
    else {
      transactionItemRequest.setArticleNames( null );
    }
    transactionItemRequest.setPrice( bigDecimalWrapperMapper.toBigDecimal( cartItem.getPrice() ) );
    transactionItemRequest.setCurrency( cartItem.getCurrency() );
    transactionItemRequest.setGiftCardId( cartItem.getGiftCardId() );
    transactionItemRequest.setQuantity( bigDecimalWrapperMapper.toBigDecimal( cartItem.getQuantity() ) );
    transactionItemRequest.setVatRate( bigDecimalWrapperMapper.toBigDecimal( cartItem.getVatRate() ) );
    transactionItemRequest.setVatType( cartItem.getVatType() );
    transactionItemRequest.setVatAmount( bigDecimalWrapperMapper.toBigDecimal( cartItem.getVatAmount() ) );
    transactionItemRequest.setDiscountType( cartItem.getDiscountType() );
    transactionItemRequest.setDiscountAmount( bigDecimalWrapperMapper.toBigDecimal( cartItem.getDiscountAmount() ) );
    transactionItemRequest.setDiscountPercentage( bigDecimalWrapperMapper.toBigDecimal( cartItem.getDiscountPercentage() ) );
    transactionItemRequest.setSubTotal( bigDecimalWrapperMapper.toBigDecimal( cartItem.getSubTotal() ) );
    transactionItemRequest.setTotalPrice( bigDecimalWrapperMapper.toBigDecimal( cartItem.getTotalPrice() ) );
    transactionItemRequest.setTotalNet( bigDecimalWrapperMapper.toBigDecimal( cartItem.getTotalNet() ) );
    transactionItemRequest.setTotalGross( bigDecimalWrapperMapper.toBigDecimal( cartItem.getTotalGross() ) );
    transactionItemRequest.setUseVat( cartItem.isUseVat() );
    transactionItemRequest.setReportingNetTaxRate( cartItem.isReportingNetTaxRate() );
    transactionItemRequest.setTags( cartItem.getTags() );
    transactionItemRequest.setSss1( cartItem.isSss1() );
    transactionItemRequest.setSss2( cartItem.isSss2() );
    transactionItemRequest.setVatCode( cartItem.getVatCode() );
    transactionItemRequest.setVatCase( cartItem.getVatCase() );
    transactionItemRequest.setArticleType( cartItem.getArticleType() );
    transactionItemRequest.setUnit( cartItem.getUnit() );
    List list2 = cartItem.getArticleVats();
    if ( list2 != null ) {
      transactionItemRequest.setArticleVats( new ArrayList<>( list2 ) );
    }
    else {
      transactionItemRequest.setArticleVats( null );
    }
    transactionItemRequest.setSaleAgentId( cartItem.getSaleAgentId() );
    transactionItemRequest.setSaleAgentFirstName( cartItem.getSaleAgentFirstName() );
    transactionItemRequest.setSaleAgentLastName( cartItem.getSaleAgentLastName() );
    // The discount value is computed from the whole item by the inherited toDiscountValue rather
    // than read from a single getter, so a change to how item discounts are stored must be
    // reflected there.
    transactionItemRequest.setDiscountValue( toDiscountValue( cartItem ) );

    // Runs after every setter, so any field these hooks assign overrides the copy made above. The
    // two-argument toCartItemRequest is a separate overload chosen by arity, so this is not
    // recursion. Moving these calls earlier would let the plain copies overwrite what the hooks
    // set.
    toCartItemRequest( cartItem, transactionItemRequest );
    toTransactionItemRequest( cartItem, transactionItemRequest );

    return transactionItemRequest;
  }

  @Override
  public List<TransactionItemRequest> toCartItemRequests(List<CartItem> articles) {
    if ( articles == null ) {
      return null;
    }

    List<TransactionItemRequest> list = new ArrayList<>( articles.size() );
    for ( CartItem cartItem : articles ) {
      list.add( toCartItemRequest( cartItem ) );
    }

    return list;
  }

  @Override
  public TransactionRequest toCartRequest(Cart cartParam) {
    if ( cartParam == null ) {
      return null;
    }

    TransactionRequest cartRequest = new TransactionRequest();

    cartRequest.setSaleAgentId( cartParam.getSaleAgentId() );
    cartRequest.setSaleAgentFirstName( cartParam.getSaleAgentFirstName() );
    cartRequest.setSaleAgentLastName( cartParam.getSaleAgentLastName() );
    cartRequest.setCustomerId( cartParam.getCustomerId() );
    cartRequest.setCustomerName( cartParam.getCustomerName() );
    cartRequest.setDiscountType( cartParam.getDiscountType() );
    cartRequest.setDiscountValue( bigDecimalWrapperMapper.toBigDecimal( cartParam.getDiscountValue() ) );
    cartRequest.setDiscountAmount( bigDecimalWrapperMapper.toBigDecimal( cartParam.getDiscountAmount() ) );
    cartRequest.setTotalGross( bigDecimalWrapperMapper.toBigDecimal( cartParam.getTotalGross() ) );
    cartRequest.setTotalNet( bigDecimalWrapperMapper.toBigDecimal( cartParam.getTotalNet() ) );
    cartRequest.setReceivedMoney( bigDecimalWrapperMapper.toBigDecimal( cartParam.getReceivedMoney() ) );
    cartRequest.setChangeMoney( bigDecimalWrapperMapper.toBigDecimal( cartParam.getChangeMoney() ) );
    cartRequest.setPayments( paymentListToPaymentRequestList( cartParam.getPayments() ) );
    // String.valueOf turns a null object into the text "null", so the null check keeps the
    // request's time unset instead of sending that text.
    if ( cartParam.getTransactionTime() != null ) {
      cartRequest.setTransactionTime( String.valueOf( cartParam.getTransactionTime() ) );
    }
    cartRequest.setTax( bigDecimalWrapperMapper.toBigDecimal( cartParam.getTax() ) );
    cartRequest.setCartVats( toCartVatRequest( cartParam.getCartVats() ) );
    cartRequest.setArticles( toCartItemRequests( cartParam.getArticles() ) );
    cartRequest.setUuid( cartParam.getUuid() );
    cartRequest.setCustomerUuid( cartParam.getCustomerUuid() );
    cartRequest.setTestData( cartParam.isTestData() );
    cartRequest.setParkSale( cartParam.isParkSale() );
    cartRequest.setPromotionText( cartParam.getPromotionText() );
    // The currency is fixed to "CHF" after everything else, so cart.getCurrency() never reaches
    // the request from this method.
    cartRequest.setCurrency( "CHF" );

    return cartRequest;
  }

  @Override
  public TemporaryTransactionEntity toTemporaryTransactionEntity(TemporaryTransaction temporaryTransaction) {
    if ( temporaryTransaction == null ) {
      return null;
    }

    TemporaryTransactionEntity temporaryTransactionEntity = new TemporaryTransactionEntity();

    temporaryTransactionEntity.setSalesAgentId( temporaryTransaction.getSalesAgentId() );
    temporaryTransactionEntity.setCustomerId( temporaryTransaction.getCustomerId() );
    temporaryTransactionEntity.setDiscountDollar( bigDecimalWrapperMapper.toBigDecimalWrapper( temporaryTransaction.getDiscountDollar() ) );
    temporaryTransactionEntity.setDiscountPercent( bigDecimalWrapperMapper.toBigDecimalWrapper( temporaryTransaction.getDiscountPercent() ) );
    temporaryTransactionEntity.setTotalDiscountActivated( temporaryTransaction.isTotalDiscountActivated() );
    temporaryTransactionEntity.setDiscountInPercent( temporaryTransaction.isDiscountInPercent() );
    temporaryTransactionEntity.setTimestamp( temporaryTransaction.getTimestamp() );

    return temporaryTransactionEntity;
  }

  @Override
  public TemporaryTransaction toTemporaryTransaction(TemporaryTransactionEntity tmpTransactionEntity) {
    if ( tmpTransactionEntity == null ) {
      return null;
    }

    TemporaryTransaction temporaryTransaction = new TemporaryTransaction();

    temporaryTransaction.setSalesAgentId( tmpTransactionEntity.getSalesAgentId() );
    temporaryTransaction.setCustomerId( tmpTransactionEntity.getCustomerId() );
    temporaryTransaction.setDiscountDollar( bigDecimalWrapperMapper.toBigDecimalWrapper( tmpTransactionEntity.getDiscountDollar() ) );
    temporaryTransaction.setDiscountPercent( bigDecimalWrapperMapper.toBigDecimalWrapper( tmpTransactionEntity.getDiscountPercent() ) );
    temporaryTransaction.setTotalDiscountActivated( tmpTransactionEntity.isTotalDiscountActivated() );
    temporaryTransaction.setDiscountInPercent( tmpTransactionEntity.isDiscountInPercent() );
    temporaryTransaction.setTimestamp( tmpTransactionEntity.getTimestamp() );

    return temporaryTransaction;
  }

  @Override
  public List<TransactionRequest> toCartRequest(List<TransactionEntity> cartEntities) {
    if ( cartEntities == null ) {
      return null;
    }

    List<TransactionRequest> list = new ArrayList<>( cartEntities.size() );
    for ( TransactionEntity transactionEntity : cartEntities ) {
      list.add( toCartRequest( transactionEntity ) );
    }

    return list;
  }

  @Override
  public TransactionItemEntity toCartItemEntity(TransactionItemRequest transactionItemRequest) {
    if ( transactionItemRequest == null ) {
      return null;
    }

    TransactionItemEntity transactionItemEntity = new TransactionItemEntity();

    transactionItemEntity.setArticleId( transactionItemRequest.getArticleId() );
    transactionItemEntity.setGiftCardId( transactionItemRequest.getGiftCardId() );
    // Names are copied into a new list, or left null when the request has none.
    List<LocaleName> list = transactionItemRequest.getArticleNames();
    if ( list != null ) {
      transactionItemEntity.setArticleNames( new ArrayList<>( list ) );
    }
    else {
      transactionItemEntity.setArticleNames( null );
    }
    transactionItemEntity.setArticleNumber( transactionItemRequest.getArticleNumber() );
    transactionItemEntity.setQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItemRequest.getQuantity() ) );
    transactionItemEntity.setPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItemRequest.getPrice() ) );
    transactionItemEntity.setSubTotal( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItemRequest.getSubTotal() ) );
    transactionItemEntity.setTotalPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItemRequest.getTotalPrice() ) );
    transactionItemEntity.setTotalNet( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItemRequest.getTotalNet() ) );
    transactionItemEntity.setTotalGross( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItemRequest.getTotalGross() ) );
    transactionItemEntity.setDiscountValue( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItemRequest.getDiscountValue() ) );
    transactionItemEntity.setDiscountType( transactionItemRequest.getDiscountType() );
    transactionItemEntity.setDiscountAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItemRequest.getDiscountAmount() ) );
    transactionItemEntity.setDiscountPercentage( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItemRequest.getDiscountPercentage() ) );
    transactionItemEntity.setVatRate( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItemRequest.getVatRate() ) );
    transactionItemEntity.setVatAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionItemRequest.getVatAmount() ) );
    transactionItemEntity.setVatType( transactionItemRequest.getVatType() );
    transactionItemEntity.setUseVat( transactionItemRequest.isUseVat() );
    transactionItemEntity.setReportingNetTaxRate( transactionItemRequest.isReportingNetTaxRate() );
    transactionItemEntity.setTags( transactionItemRequest.getTags() );
    transactionItemEntity.setSss1( transactionItemRequest.isSss1() );
    transactionItemEntity.setSss2( transactionItemRequest.isSss2() );
    transactionItemEntity.setVatCode( transactionItemRequest.getVatCode() );
    transactionItemEntity.setVatCase( transactionItemRequest.getVatCase() );
    transactionItemEntity.setArticleType( transactionItemRequest.getArticleType() );
    transactionItemEntity.setUnit( transactionItemRequest.getUnit() );
    transactionItemEntity.setOrder( transactionItemRequest.getOrder() );
    transactionItemEntity.setSaleAgentId( transactionItemRequest.getSaleAgentId() );
    transactionItemEntity.setSaleAgentFirstName( transactionItemRequest.getSaleAgentFirstName() );
    transactionItemEntity.setSaleAgentLastName( transactionItemRequest.getSaleAgentLastName() );
    // Every stored item gets "CHF" regardless of transactionItemRequest.getCurrency().
    transactionItemEntity.setCurrency( "CHF" );

    return transactionItemEntity;
  }

  @Override
  public TemporaryCartItemEntity toTemporaryCartItemEntity(TemporaryCartItem temporaryCartItem) {
    if ( temporaryCartItem == null ) {
      return null;
    }

    TemporaryCartItemEntity temporaryCartItemEntity = new TemporaryCartItemEntity();

    temporaryCartItemEntity.setId( temporaryCartItem.getId() );
    temporaryCartItemEntity.setArticleId( temporaryCartItem.getArticleId() );
    temporaryCartItemEntity.setSalesAgentId( temporaryCartItem.getSalesAgentId() );
    temporaryCartItemEntity.setQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( temporaryCartItem.getQuantity() ) );
    temporaryCartItemEntity.setDiscountValue( bigDecimalWrapperMapper.toBigDecimalWrapper( temporaryCartItem.getDiscountValue() ) );
    temporaryCartItemEntity.setDiscountType( temporaryCartItem.getDiscountType() );

    return temporaryCartItemEntity;
  }

  @Override
  public List<TemporaryCartItemEntity> toTemporaryCartItemEntities(List<TemporaryCartItem> tmpItem) {
    if ( tmpItem == null ) {
      return null;
    }

    List<TemporaryCartItemEntity> list = new ArrayList<>( tmpItem.size() );
    for ( TemporaryCartItem temporaryCartItem : tmpItem ) {
      list.add( toTemporaryCartItemEntity( temporaryCartItem ) );
    }

    return list;
  }

  @Override
  public TemporaryCartItem toTemporaryCartItem(TemporaryCartItemEntity entity) {
    if ( entity == null ) {
      return null;
    }

    TemporaryCartItem temporaryCartItem = new TemporaryCartItem();

    temporaryCartItem.setId( entity.getId() );
    temporaryCartItem.setArticleId( entity.getArticleId() );
    temporaryCartItem.setSalesAgentId( entity.getSalesAgentId() );
    temporaryCartItem.setQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( entity.getQuantity() ) );
    temporaryCartItem.setDiscountValue( bigDecimalWrapperMapper.toBigDecimalWrapper( entity.getDiscountValue() ) );
    temporaryCartItem.setDiscountType( entity.getDiscountType() );

    return temporaryCartItem;
  }

  @Override
  public TransactionItemRequest toTransactionItemRequest(TransactionItemEntity articleTransactionPayload) {
    if ( articleTransactionPayload == null ) {
      return null;
    }

    TransactionItemRequest transactionItemRequest = new TransactionItemRequest();

    transactionItemRequest.setArticleId( articleTransactionPayload.getArticleId() );
    transactionItemRequest.setArticleNumber( articleTransactionPayload.getArticleNumber() );
    List<LocaleName> list = articleTransactionPayload.getArticleNames();
    if ( list != null ) {
      transactionItemRequest.setArticleNames( new ArrayList<>( list ) );
    }
    else {
      transactionItemRequest.setArticleNames( null );
    }
    transactionItemRequest.setPrice( bigDecimalWrapperMapper.toBigDecimal( articleTransactionPayload.getPrice() ) );
    transactionItemRequest.setCurrency( articleTransactionPayload.getCurrency() );
    transactionItemRequest.setGiftCardId( articleTransactionPayload.getGiftCardId() );
    // Quantity, subtotal and totals use toBigDecimalWrapper while price, VAT and discount fields
    // use toBigDecimal; each variant is chosen by the getter's declared type.
    transactionItemRequest.setQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( articleTransactionPayload.getQuantity() ) );
    transactionItemRequest.setVatRate( bigDecimalWrapperMapper.toBigDecimal( articleTransactionPayload.getVatRate() ) );
    transactionItemRequest.setVatType( articleTransactionPayload.getVatType() );
    transactionItemRequest.setVatAmount( bigDecimalWrapperMapper.toBigDecimal( articleTransactionPayload.getVatAmount() ) );
    transactionItemRequest.setDiscountType( articleTransactionPayload.getDiscountType() );
    transactionItemRequest.setDiscountValue( bigDecimalWrapperMapper.toBigDecimal( articleTransactionPayload.getDiscountValue() ) );
    transactionItemRequest.setDiscountAmount( bigDecimalWrapperMapper.toBigDecimal( articleTransactionPayload.getDiscountAmount() ) );
    transactionItemRequest.setDiscountPercentage( bigDecimalWrapperMapper.toBigDecimal( articleTransactionPayload.getDiscountPercentage() ) );
    transactionItemRequest.setSubTotal( bigDecimalWrapperMapper.toBigDecimalWrapper( articleTransactionPayload.getSubTotal() ) );
    transactionItemRequest.setTotalPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( articleTransactionPayload.getTotalPrice() ) );
    transactionItemRequest.setTotalNet( bigDecimalWrapperMapper.toBigDecimalWrapper( articleTransactionPayload.getTotalNet() ) );
    transactionItemRequest.setTotalGross( bigDecimalWrapperMapper.toBigDecimalWrapper( articleTransactionPayload.getTotalGross() ) );
    transactionItemRequest.setUseVat( articleTransactionPayload.isUseVat() );
    transactionItemRequest.setReportingNetTaxRate( articleTransactionPayload.isReportingNetTaxRate() );
    transactionItemRequest.setTags( articleTransactionPayload.getTags() );
    transactionItemRequest.setSss1( articleTransactionPayload.isSss1() );
    transactionItemRequest.setSss2( articleTransactionPayload.isSss2() );
    transactionItemRequest.setVatCode( articleTransactionPayload.getVatCode() );
    transactionItemRequest.setVatCase( articleTransactionPayload.getVatCase() );
    transactionItemRequest.setArticleType( articleTransactionPayload.getArticleType() );
    transactionItemRequest.setUnit( articleTransactionPayload.getUnit() );
    transactionItemRequest.setOrder( articleTransactionPayload.getOrder() );
    transactionItemRequest.setSaleAgentId( articleTransactionPayload.getSaleAgentId() );
    transactionItemRequest.setSaleAgentFirstName( articleTransactionPayload.getSaleAgentFirstName() );
    transactionItemRequest.setSaleAgentLastName( articleTransactionPayload.getSaleAgentLastName() );

    // Called after all setters so its changes win; it is the two-argument overload, not this
    // method again.
    toTransactionItemRequest( articleTransactionPayload, transactionItemRequest );

    return transactionItemRequest;
  }

  @Override
  public List<TransactionItemRequest> toTransactionItemRequests(List<TransactionItemEntity> articleTransactionPayloads) {
    if ( articleTransactionPayloads == null ) {
      return null;
    }

    List<TransactionItemRequest> list = new ArrayList<>( articleTransactionPayloads.size() );
    for ( TransactionItemEntity transactionItemEntity : articleTransactionPayloads ) {
      list.add( toTransactionItemRequest( transactionItemEntity ) );
    }

    return list;
  }

  @Override
  public List<CartItem> toCartItems(List<TransactionItemEntity> payloads) {
    if ( payloads == null ) {
      return null;
    }

    List<CartItem> list = new ArrayList<>( payloads.size() );
    for ( TransactionItemEntity transactionItemEntity : payloads ) {
      list.add( transactionItemEntityToCartItem( transactionItemEntity ) );
    }

    return list;
  }

  @Override
  public List<CartItem> toCartItemsFromSaleTransactionItems(List<SaleTransactionItem> transactionItems) {
    if ( transactionItems == null ) {
      return null;
    }

    List<CartItem> list = new ArrayList<>( transactionItems.size() );
    for ( SaleTransactionItem saleTransactionItem : transactionItems ) {
      list.add( saleTransactionItemToCartItem( saleTransactionItem ) );
    }

    return list;
  }

  @Override
  public CartItem saleTransactionItemToCartItem(SaleTransactionItem item) {
    if ( item == null ) {
      return null;
    }

    CartItem cartItem = new CartItem();

    cartItem.setName( item.getArticleName() );
    // The article number fills both number and articleNumber, so code reading either field sees
    // the same value.
    cartItem.setNumber( item.getArticleNumber() );
    cartItem.setPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( item.getPrice() ) );
    cartItem.setArticleNumber( item.getArticleNumber() );
    cartItem.setSaleAgentId( item.getSaleAgentId() );
    cartItem.setSaleAgentFirstName( item.getSaleAgentFirstName() );
    cartItem.setSaleAgentLastName( item.getSaleAgentLastName() );
    cartItem.setQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( item.getQuantity() ) );
    cartItem.setTotalNet( bigDecimalWrapperMapper.toBigDecimalWrapper( item.getTotalNet() ) );
    cartItem.setTotalGross( bigDecimalWrapperMapper.toBigDecimalWrapper( item.getTotalGross() ) );
    cartItem.setDiscountValue( bigDecimalWrapperMapper.toBigDecimalWrapper( item.getDiscountValue() ) );
    cartItem.setDiscountType( item.getDiscountType() );
    cartItem.setDiscountAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( item.getDiscountAmount() ) );

    return cartItem;
  }

  @Override
  public CartItem transactionItemEntityToCartItem(TransactionItemEntity payload) {
    if ( payload == null ) {
      return null;
    }

    CartItem cartItem = new CartItem();

    cartItem.setArticleId( payload.getArticleId() );
    cartItem.setPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( payload.getPrice() ) );
    cartItem.setTags( payload.getTags() );
    cartItem.setArticleType( payload.getArticleType() );
    cartItem.setUnit( payload.getUnit() );
    cartItem.setArticleNumber( payload.getArticleNumber() );
    // A null names list stays null; otherwise the names are copied into a new list that shares its
    // elements with the entity's.
    List<LocaleName> list = payload.getArticleNames();
    if ( list != null ) {
      cartItem.setArticleNames( new ArrayList<>( list ) );
    }
    else {
      cartItem.setArticleNames( null );
    }
    cartItem.setId( payload.getId() );
    cartItem.setCartId( payload.getCartId() );
    cartItem.setSaleAgentId( payload.getSaleAgentId() );
    cartItem.setSaleAgentFirstName( payload.getSaleAgentFirstName() );
    cartItem.setSaleAgentLastName( payload.getSaleAgentLastName() );
    cartItem.setGiftCardId( payload.getGiftCardId() );
    cartItem.setQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( payload.getQuantity() ) );
    cartItem.setTotalPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( payload.getTotalPrice() ) );
    cartItem.setSubTotal( bigDecimalWrapperMapper.toBigDecimalWrapper( payload.getSubTotal() ) );
    cartItem.setTotalNet( bigDecimalWrapperMapper.toBigDecimalWrapper( payload.getTotalNet() ) );
    cartItem.setTotalGross( bigDecimalWrapperMapper.toBigDecimalWrapper( payload.getTotalGross() ) );
    cartItem.setCurrency( payload.getCurrency() );
    cartItem.setDiscountValue( bigDecimalWrapperMapper.toBigDecimalWrapper( payload.getDiscountValue() ) );
    cartItem.setDiscountType( payload.getDiscountType() );
    cartItem.setDiscountAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( payload.getDiscountAmount() ) );
    cartItem.setDiscountPercentage( bigDecimalWrapperMapper.toBigDecimalWrapper( payload.getDiscountPercentage() ) );
    cartItem.setVatAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( payload.getVatAmount() ) );

    return cartItem;
  }

  @Override
  public List<Customer> customerEntitiesToCustomers(List<CustomerEntity> customerEntities) {
    if ( customerEntities == null ) {
      return null;
    }

    List<Customer> list = new ArrayList<>( customerEntities.size() );
    for ( CustomerEntity customerEntity : customerEntities ) {
      list.add( toCustomer( customerEntity ) );
    }

    return list;
  }

  @Override
  public CustomerEntity toCustomerEntity(Customer customer) {
    if ( customer == null ) {
      return null;
    }

    CustomerEntity customerEntity = new CustomerEntity();

    customerEntity.setLanguage( customer.getLanguageString() );
    customerEntity.setId( customer.getLocalCustomerId() );
    customerEntity.setCorrespondence( customer.getCorrespondenceString() );
    customerEntity.setSex( customer.getGenderString() );
    customerEntity.setUuid( customer.getUuid() );
    customerEntity.setCompanyName( customer.getCompanyName() );
    customerEntity.setFirstName( customer.getFirstName() );
    customerEntity.setLastName( customer.getLastName() );
    customerEntity.setPriceCategory( customer.getPriceCategory() );
    customerEntity.setPersonId( customer.getPersonId() );
    customerEntity.setCompanyId( customer.getCompanyId() );
    customerEntity.setAvatar( customer.getAvatar() );
    customerEntity.setPhones( phoneListToPhoneDtoList( customer.getPhones() ) );
    customerEntity.setEmails( emailListToEmailDtoList( customer.getEmails() ) );
    customerEntity.setAddress( customer.getAddress() );
    customerEntity.setAdditionalAddress( customer.getAdditionalAddress() );
    customerEntity.setCustomerType( customer.getCustomerType() );
    customerEntity.setCustomerSyncStatus( customer.getCustomerSyncStatus() );
    customerEntity.setDeleted( customer.isDeleted() );
    // The server customer id is stored only when positive, otherwise null. For example 42 is kept
    // as 42, while 0 or -1 becomes null; toCustomer then skips the null and leaves the Customer's
    // id at its default.
    customerEntity.setCustomerId( customer.getCustomerId() > 0 ? customer.getCustomerId() : null );

    return customerEntity;
  }

  @Override
  public Customer toCustomer(CustomerEntity entity) {
    if ( entity == null ) {
      return null;
    }

    Customer customer = new Customer();

    customer.setLocalCustomerId( entity.getId() );
    // The entity's sex column feeds both the gender enum here and genderString below.
    customer.setGender( enumMapper.toGender( entity.getSex() ) );
    customer.setCorrespondenceString( entity.getCorrespondence() );
    customer.setGenderString( entity.getSex() );
    customer.setLanguageString( entity.getLanguage() );
    customer.setCustomerType( entity.getCustomerType() );
    // A null server id leaves the customer's id at its default, the counterpart of the
    // positive-only rule in toCustomerEntity.
    if ( entity.getCustomerId() != null ) {
      customer.setCustomerId( entity.getCustomerId() );
    }
    customer.setPersonId( entity.getPersonId() );
    customer.setCompanyId( entity.getCompanyId() );
    customer.setAvatar( entity.getAvatar() );
    customer.setFirstName( entity.getFirstName() );
    customer.setLastName( entity.getLastName() );
    customer.setCompanyName( entity.getCompanyName() );
    customer.setAddress( entity.getAddress() );
    customer.setAdditionalAddress( entity.getAdditionalAddress() );
    // Phones and emails are converted item by item, so each one also gets its enum variation.
    customer.setPhones( phoneDtoListToPhoneList( entity.getPhones() ) );
    customer.setEmails( emailDtoListToEmailList( entity.getEmails() ) );
    customer.setUuid( entity.getUuid() );
    customer.setPriceCategory( entity.getPriceCategory() );
    customer.setLanguage( enumMapper.toLanguage( entity.getLanguage() ) );
    customer.setCorrespondence( enumMapper.toCorrespondence( entity.getCorrespondence() ) );
    customer.setCustomerSyncStatus( entity.getCustomerSyncStatus() );
    customer.setDeleted( entity.isDeleted() );

    return customer;
  }

  @Override
  public Phone toPhone(PhoneDto phoneDto) {
    if ( phoneDto == null ) {
      return null;
    }

    Phone phone = new Phone();

    phone.setVariationString( phoneDto.getPhoneType() );
    phone.setVariation( enumMapper.toPhoneVariations( phoneDto.getPhoneType() ) );
    phone.setPhoneNumber( phoneDto.getPhoneNumber() );

    return phone;
  }

  @Override
  public PhoneDto toPhoneDto(Phone phone) {
    if ( phone == null ) {
      return null;
    }

    PhoneDto phoneDto = new PhoneDto();

    phoneDto.setPhoneType( phone.getVariationString() );
    phoneDto.setPhoneNumber( phone.getPhoneNumber() );

    return phoneDto;
  }

  @Override
  public Email toEmail(EmailDto emailDto) {
    if ( emailDto == null ) {
      return null;
    }

    Email email = new Email();

    email.setVariationString( emailDto.getEmailType() );
    email.setVariation( enumMapper.toEmailVariation( emailDto.getEmailType() ) );
    email.setEmailAddress( emailDto.getEmailAddress() );

    return email;
  }

  @Override
  public EmailDto toEmailDto(Email email) {
    if ( email == null ) {
      return null;
    }

    EmailDto emailDto = new EmailDto();

    emailDto.setEmailType( email.getVariationString() );
    emailDto.setEmailAddress( email.getEmailAddress() );

    return emailDto;
  }

  @Override
  public Country toCountry(CountryEntity countryEntity) {
    if ( countryEntity == null ) {
      return null;
    }

    Country country = new Country();

    country.setCountryCode( countryEntity.getIso2Code() );
    country.setId( countryEntity.getId() );
    country.setCountryName( countryEntity.getCountryName() );
    country.setPhoneCode( countryEntity.getPhoneCode() );

    return country;
  }

  @Override
  public CountryEntity toCountryEntity(ApiCountry countries) {
    if ( countries == null ) {
      return null;
    }

    CountryEntity countryEntity = new CountryEntity();

    countryEntity.setId( countries.getId() );
    countryEntity.setCountryName( countries.getCountryName() );
    countryEntity.setNumericCode( countries.getNumericCode() );
    countryEntity.setIso2Code( countries.getIso2Code() );
    countryEntity.setIso3Code( countries.getIso3Code() );
    countryEntity.setPhoneCode( countries.getPhoneCode() );

    return countryEntity;
  }

  @Override
  public List<Country> toCountries(List<CountryEntity> countryEntityList) {
    if ( countryEntityList == null ) {
      return null;
    }

    List<Country> list = new ArrayList<>( countryEntityList.size() );
    for ( CountryEntity countryEntity : countryEntityList ) {
      list.add( toCountry( countryEntity ) );
    }

    return list;
  }

  @Override
  public VatRate toVatRate(VatRateEntity vatRateEntity) {
    if ( vatRateEntity == null ) {
      return null;
    }

    VatRate vatRate = new VatRate();

    vatRate.setId( vatRateEntity.getId() );
    vatRate.setVatCode( vatRateEntity.getVatCode() );
    vatRate.setRate( bigDecimalWrapperMapper.toBigDecimalWrapper( vatRateEntity.getRate() ) );
    vatRate.setValidFrom( vatRateEntity.getValidFrom() );
    vatRate.setValidTo( vatRateEntity.getValidTo() );

    return vatRate;
  }

  @Override
  public List<VatRate> toVatRates(List<VatRateEntity> vatRateEntities) {
    if ( vatRateEntities == null ) {
      return null;
    }

    List<VatRate> list = new ArrayList<>( vatRateEntities.size() );
    for ( VatRateEntity vatRateEntity : vatRateEntities ) {
      list.add( toVatRate( vatRateEntity ) );
    }

    return list;
  }

  @Override
  public City toCity(CityEntity cityEntity) {
    if ( cityEntity == null ) {
      return null;
    }

    City city = new City();

    city.setId( cityEntity.getId() );
    city.setAddressPostcode( cityEntity.getAddressPostcode() );
    city.setCityName( cityEntity.getCityName() );
    city.setCountryName( cityEntity.getCountryName() );
    city.setCountryCode( cityEntity.getCountryCode() );

    return city;
  }

  @Override
  public List<City> toCities(List<CityEntity> cityEntities) {
    if ( cityEntities == null ) {
      return null;
    }

    List<City> list = new ArrayList<>( cityEntities.size() );
    for ( CityEntity cityEntity : cityEntities ) {
      list.add( toCity( cityEntity ) );
    }

    return list;
  }

  @Override
  public CityEntity toCityEntity(City city) {
    if ( city == null ) {
      return null;
    }

    CityEntity cityEntity = new CityEntity();

    cityEntity.setId( city.getId() );
    cityEntity.setAddressPostcode( city.getAddressPostcode() );
    cityEntity.setCityName( city.getCityName() );
    cityEntity.setCountryName( city.getCountryName() );
    cityEntity.setCountryCode( city.getCountryCode() );

    return cityEntity;
  }

  @Override
  public List<CityEntity> toCityEntities(List<City> cities) {
    if ( cities == null ) {
      return null;
    }

    List<CityEntity> list = new ArrayList<>( cities.size() );
    for ( City city : cities ) {
      list.add( toCityEntity( city ) );
    }

    return list;
  }

  @Override
  public StoreSaleAgentEntity toStoreSaleAgentEntity(StoreSaleAgentDto saleAgentDetailDto) {
    if ( saleAgentDetailDto == null ) {
      return null;
    }

    StoreSaleAgentEntity storeSaleAgentEntity = new StoreSaleAgentEntity();

    storeSaleAgentEntity.setId( saleAgentDetailDto.getId() );
    storeSaleAgentEntity.setActive( saleAgentDetailDto.getActive() );
    storeSaleAgentEntity.setUserRole( saleAgentDetailDto.getUserRole() );
    storeSaleAgentEntity.setEmail( saleAgentDetailDto.getEmail() );

    return storeSaleAgentEntity;
  }

  @Override
  public StoreEntity toStoreEntity(StoreDto store) {
    if ( store == null ) {
      return null;
    }

    StoreEntity storeEntity = new StoreEntity();

    storeEntity.setId( store.getId() );
    storeEntity.setCompanyId( store.getCompanyId() );
    storeEntity.setWorkplaceId( store.getWorkplaceId() );
    storeEntity.setName( store.getName() );
    storeEntity.setCityName( store.getCityName() );
    storeEntity.setUri( store.getUri() );
    storeEntity.setAddressLine( store.getAddressLine() );
    storeEntity.setAdditionalName( store.getAdditionalName() );
    storeEntity.setPhoneNumber( store.getPhoneNumber() );
    storeEntity.setAdditionalAddress( store.getAdditionalAddress() );
    storeEntity.setCompanyName( store.getCompanyName() );
    storeEntity.setInternetAddress( store.getInternetAddress() );
    storeEntity.setCompanyVatNumber( store.getCompanyVatNumber() );
    storeEntity.setCompanyEmail( store.getCompanyEmail() );
    storeEntity.setPostCode( store.getPostCode() );

    return storeEntity;
  }

  @Override
  public List<StoreEntity> toStoreEntities(List<StoreDto> stores) {
    if ( stores == null ) {
      return null;
    }

    List<StoreEntity> list = new ArrayList<>( stores.size() );
    for ( StoreDto storeDto : stores ) {
      list.add( toStoreEntity( storeDto ) );
    }

    return list;
  }

  @Override
  public Store toStore(StoreEntity entity) {
    if ( entity == null ) {
      return null;
    }

    Store store = new Store();

    store.setId( entity.getId() );
    store.setCompanyId( entity.getCompanyId() );
    store.setWorkplaceId( entity.getWorkplaceId() );
    store.setName( entity.getName() );
    store.setCityName( entity.getCityName() );
    store.setUri( entity.getUri() );
    store.setAddressLine( entity.getAddressLine() );
    store.setAdditionalName( entity.getAdditionalName() );
    store.setPhoneNumber( entity.getPhoneNumber() );
    store.setAdditionalAddress( entity.getAdditionalAddress() );
    store.setCompanyName( entity.getCompanyName() );
    store.setInternetAddress( entity.getInternetAddress() );
    store.setCompanyVatNumber( entity.getCompanyVatNumber() );
    store.setCompanyEmail( entity.getCompanyEmail() );
    store.setPostCode( entity.getPostCode() );

    return store;
  }

  @Override
  public List<Store> toStores(List<StoreEntity> storeEntities) {
    if ( storeEntities == null ) {
      return null;
    }

    List<Store> list = new ArrayList<>( storeEntities.size() );
    for ( StoreEntity storeEntity : storeEntities ) {
      list.add( toStore( storeEntity ) );
    }

    return list;
  }

  @Override
  public Store toStore(StoreDto storeDto) {
    if ( storeDto == null ) {
      return null;
    }

    Store store = new Store();

    store.setId( storeDto.getId() );
    store.setCompanyId( storeDto.getCompanyId() );
    store.setWorkplaceId( storeDto.getWorkplaceId() );
    store.setName( storeDto.getName() );
    store.setCityName( storeDto.getCityName() );
    store.setUri( storeDto.getUri() );
    store.setAddressLine( storeDto.getAddressLine() );
    store.setAdditionalName( storeDto.getAdditionalName() );
    store.setPhoneNumber( storeDto.getPhoneNumber() );
    store.setAdditionalAddress( storeDto.getAdditionalAddress() );
    store.setCompanyName( storeDto.getCompanyName() );
    store.setInternetAddress( storeDto.getInternetAddress() );
    store.setCompanyVatNumber( storeDto.getCompanyVatNumber() );
    store.setCompanyEmail( storeDto.getCompanyEmail() );
    store.setPostCode( storeDto.getPostCode() );

    return store;
  }

  @Override
  public List<BankAccountEntity> toBankAccountEntities(List<BankAccountDto> bankAccountDtos) {
    if ( bankAccountDtos == null ) {
      return null;
    }

    List<BankAccountEntity> list = new ArrayList<>( bankAccountDtos.size() );
    for ( BankAccountDto bankAccountDto : bankAccountDtos ) {
      list.add( toBankAccountEntity( bankAccountDto ) );
    }

    return list;
  }

  @Override
  public BankAccountEntity toBankAccountEntity(BankAccountDto bankAccountDto) {
    if ( bankAccountDto == null ) {
      return null;
    }

    BankAccountEntity bankAccountEntity = new BankAccountEntity();

    bankAccountEntity.setUri( bankAccountDto.getUri() );
    bankAccountEntity.setShortName( bankAccountDto.getShortName() );

    return bankAccountEntity;
  }

  @Override
  public List<BankAccount> toBankAccounts(List<BankAccountEntity> accountEntities) {
    if ( accountEntities == null ) {
      return null;
    }

    List<BankAccount> list = new ArrayList<>( accountEntities.size() );
    for ( BankAccountEntity bankAccountEntity : accountEntities ) {
      list.add( toBankAccount( bankAccountEntity ) );
    }

    return list;
  }

  @Override
  public BankAccount toBankAccount(BankAccountEntity account) {
    if ( account == null ) {
      return null;
    }

    BankAccount bankAccount = new BankAccount();

    bankAccount.setUri( account.getUri() );
    bankAccount.setShortName( account.getShortName() );

    return bankAccount;
  }

  @Override
  public CardTypeEntity toCardTypeEntity(CardType cardType) {
    if ( cardType == null ) {
      return null;
    }

    CardTypeEntity cardTypeEntity = new CardTypeEntity();

    cardTypeEntity.setName( cardType.getName() );
    cardTypeEntity.setImage( cardType.getImage() );

    return cardTypeEntity;
  }

  @Override
  public List<CardTypeEntity> toCardTypeEntities(List<CardType> cardTypes) {
    if ( cardTypes == null ) {
      return null;
    }

    List<CardTypeEntity> list = new ArrayList<>( cardTypes.size() );
    for ( CardType cardType : cardTypes ) {
      list.add( toCardTypeEntity( cardType ) );
    }

    return list;
  }

  @Override
  public CardType toCardType(CardTypeEntity cardTypeEntity) {
    if ( cardTypeEntity == null ) {
      return null;
    }

    CardType cardType = new CardType();

    cardType.setName( cardTypeEntity.getName() );
    cardType.setImage( cardTypeEntity.getImage() );

    return cardType;
  }

  @Override
  public List<CardType> toCardTypes(List<CardTypeEntity> cardTypeEntities) {
    if ( cardTypeEntities == null ) {
      return null;
    }

    List<CardType> list = new ArrayList<>( cardTypeEntities.size() );
    for ( CardTypeEntity cardTypeEntity : cardTypeEntities ) {
      list.add( toCardType( cardTypeEntity ) );
    }

    return list;
  }

  @Override
  public CashInOutRequest toCashInOutRequest(CashInOut param) {
    if ( param == null ) {
      return null;
    }

    CashInOutRequest cashInOutRequest = new CashInOutRequest();

    // cashInOutSourceTypeValue walks param, source type and value and returns null at the first
    // missing link.
    String cashInOutType = cashInOutSourceTypeValue( param );
    // The type is set only when present, so a missing source type leaves the request's default in
    // place instead of writing null.
    if ( cashInOutType != null ) {
      cashInOutRequest.setCashInOutType( cashInOutType );
    }
    cashInOutRequest.setEmployee( toEmployeeRequest( param.getEmployee() ) );
    cashInOutRequest.setBankAccount( toBankAccountRequest( param.getBankAccount() ) );
    cashInOutRequest.setCashAccount( cashAccountToCashAccountRequest( param.getCashAccount() ) );

    return cashInOutRequest;
  }

  @Override
  public EmployeeRequest toEmployeeRequest(KlaraEmployee klaraEmployee) {
    if ( klaraEmployee == null ) {
      return null;
    }

    EmployeeRequest employeeRequest = new EmployeeRequest();

    employeeRequest.setId( klaraEmployee.getId() );
    employeeRequest.setFirstName( klaraEmployee.getFirstName() );
    employeeRequest.setLastName( klaraEmployee.getLastName() );

    return employeeRequest;
  }

  @Override
  public BankAccountRequest toBankAccountRequest(BankAccount bankAccount) {
    if ( bankAccount == null ) {
      return null;
    }

    BankAccountRequest bankAccountRequest = new BankAccountRequest();

    bankAccountRequest.setUri( bankAccount.getUri() );
    bankAccountRequest.setShortName( bankAccount.getShortName() );

    return bankAccountRequest;
  }

  @Override
  public CashRegisterRequest toCashRegisterRequest(CashRegister cashRegister) {
    if ( cashRegister == null ) {
      return null;
    }

    CashRegisterRequest cashRegisterRequest = new CashRegisterRequest();

    cashRegisterRequest.setId( formatNoteDateToTimestamp( cashRegister.getId() ) );

    return cashRegisterRequest;
  }

  @Override
  public ActiveCashRegister toActivateCashRegister(ActiveCashRegisterDto dto) {
    if ( dto == null ) {
      return null;
    }

    ActiveCashRegister activeCashRegister = new ActiveCashRegister();

    activeCashRegister.setCompanyId( dto.getCompanyId() );
    activeCashRegister.setStoreId( dto.getStoreId() );
    activeCashRegister.setCashRegisterId( dto.getCashRegisterId() );
    activeCashRegister.setDeviceURL( dto.getDeviceURL() );

    return activeCashRegister;
  }

  @Override
  public SortArticleRequest toSortArticleRequest(SortArticleParam first) {
    if ( first == null ) {
      return null;
    }

    SortArticleRequest sortArticleRequest = new SortArticleRequest();

    sortArticleRequest.setVersion( first.getVersion() );
    sortArticleRequest.setArticleId( first.getArticleId() );
    sortArticleRequest.setCategoryId( first.getCategoryId() );
    sortArticleRequest.setOrder( first.getOrder() );

    return sortArticleRequest;
  }

  @Override
  public List<SortArticleRequest> toSortArticleRequests(List<SortArticleParam> sortArticleParams) {
    if ( sortArticleParams == null ) {
      return null;
    }

    List<SortArticleRequest> list = new ArrayList<>( sortArticleParams.size() );
    for ( SortArticleParam sortArticleParam : sortArticleParams ) {
      list.add( toSortArticleRequest( sortArticleParam ) );
    }

    return list;
  }

  @Override
  public CategoryArticleEntity toCategoryArticleEntity(SortArticleParam param) {
    if ( param == null ) {
      return null;
    }

    CategoryArticleEntity categoryArticleEntity = new CategoryArticleEntity();

    categoryArticleEntity.setArticleOrder( param.getOrder() );
    categoryArticleEntity.setCategoryId( param.getCategoryId() );
    categoryArticleEntity.setArticleId( param.getArticleId() );

    return categoryArticleEntity;
  }

  @Override
  public List<CategoryArticleEntity> toCategoryArticleEntities(List<SortArticleParam> params) {
    if ( params == null ) {
      return null;
    }

    List<CategoryArticleEntity> list = new ArrayList<>( params.size() );
    for ( SortArticleParam sortArticleParam : params ) {
      list.add( toCategoryArticleEntity( sortArticleParam ) );
    }

    return list;
  }

  @Override
  public PaymentEntity toPaymentEntity(PaymentRequest paymentRequest) {
    if ( paymentRequest == null ) {
      return null;
    }

    PaymentEntity paymentEntity = new PaymentEntity();

    paymentEntity.setPaymentType( paymentRequest.getPaymentType() );
    paymentEntity.setAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( paymentRequest.getAmount() ) );
    paymentEntity.setGiftCardId( paymentRequest.getGiftCardId() );
    paymentEntity.setReceivedAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( paymentRequest.getReceivedAmount() ) );
    paymentEntity.setChangeAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( paymentRequest.getChangeAmount() ) );
    paymentEntity.setTerminalId( paymentRequest.getTerminalId() );
    paymentEntity.setMerchantUserId( paymentRequest.getMerchantUserId() );
    paymentEntity.setPaymentTransactionId( paymentRequest.getPaymentTransactionId() );
    paymentEntity.setPaymentTime( paymentRequest.getPaymentTime() );
    paymentEntity.setAuthCode( paymentRequest.getAuthCode() );
    paymentEntity.setAcquirerId( paymentRequest.getAcquirerId() );
    paymentEntity.setActivationSequenceNumber( paymentRequest.getActivationSequenceNumber() );
    paymentEntity.setTransactionRef( paymentRequest.getTransactionRef() );
    paymentEntity.setSignature( paymentRequest.getSignature() );
    paymentEntity.setCardType( paymentRequest.getCardType() );
    paymentEntity.setApplicationId( paymentRequest.getApplicationId() );
    paymentEntity.setCardNumber( paymentRequest.getCardNumber() );
    paymentEntity.setAppPANEnc( paymentRequest.getAppPANEnc() );
    paymentEntity.setAcqPubKeyInd( paymentRequest.getAcqPubKeyInd() );
    paymentEntity.setTerminalType( paymentRequest.getTerminalType() );

    return paymentEntity;
  }

  @Override
  public PaymentRequest toPaymentRequest(PaymentEntity payment) {
    if ( payment == null ) {
      return null;
    }

    PaymentRequest paymentRequest = new PaymentRequest();

    paymentRequest.setPaymentType( payment.getPaymentType() );
    paymentRequest.setAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( payment.getAmount() ) );
    paymentRequest.setGiftCardId( payment.getGiftCardId() );
    paymentRequest.setReceivedAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( payment.getReceivedAmount() ) );
    paymentRequest.setChangeAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( payment.getChangeAmount() ) );
    paymentRequest.setTerminalId( payment.getTerminalId() );
    paymentRequest.setMerchantUserId( payment.getMerchantUserId() );
    paymentRequest.setPaymentTransactionId( payment.getPaymentTransactionId() );
    paymentRequest.setPaymentTime( payment.getPaymentTime() );
    paymentRequest.setAuthCode( payment.getAuthCode() );
    paymentRequest.setAcquirerId( payment.getAcquirerId() );
    paymentRequest.setActivationSequenceNumber( payment.getActivationSequenceNumber() );
    paymentRequest.setTransactionRef( payment.getTransactionRef() );
    paymentRequest.setSignature( payment.getSignature() );
    paymentRequest.setCardType( payment.getCardType() );
    paymentRequest.setApplicationId( payment.getApplicationId() );
    paymentRequest.setCardNumber( payment.getCardNumber() );
    paymentRequest.setAppPANEnc( payment.getAppPANEnc() );
    paymentRequest.setAcqPubKeyInd( payment.getAcqPubKeyInd() );
    paymentRequest.setTerminalType( payment.getTerminalType() );

    return paymentRequest;
  }

  @Override
  public PaymentRequest toPaymentRequest(Payment payment) {
    if ( payment == null ) {
      return null;
    }

    PaymentRequest paymentRequest = new PaymentRequest();

    paymentRequest.setPaymentType( payment.getPaymentType() );
    paymentRequest.setAmount( bigDecimalWrapperMapper.toBigDecimal( payment.getAmount() ) );
    paymentRequest.setGiftCardId( payment.getGiftCardId() );
    paymentRequest.setReceivedAmount( bigDecimalWrapperMapper.toBigDecimal( payment.getReceivedAmount() ) );
    paymentRequest.setChangeAmount( bigDecimalWrapperMapper.toBigDecimal( payment.getChangeAmount() ) );
    paymentRequest.setTerminalId( payment.getTerminalId() );
    paymentRequest.setMerchantUserId( payment.getMerchantUserId() );
    paymentRequest.setPaymentTransactionId( payment.getPaymentTransactionId() );
    paymentRequest.setPaymentTime( payment.getPaymentTime() );
    paymentRequest.setAuthCode( payment.getAuthCode() );
    paymentRequest.setAcquirerId( payment.getAcquirerId() );
    paymentRequest.setActivationSequenceNumber( payment.getActivationSequenceNumber() );
    paymentRequest.setTransactionRef( payment.getTransactionRef() );
    paymentRequest.setSignature( payment.getSignature() );
    paymentRequest.setCardType( payment.getCardType() );
    paymentRequest.setApplicationId( payment.getApplicationId() );
    paymentRequest.setCardNumber( payment.getCardNumber() );
    paymentRequest.setAppPANEnc( payment.getAppPANEnc() );
    paymentRequest.setAcqPubKeyInd( payment.getAcqPubKeyInd() );
    paymentRequest.setTerminalType( payment.getTerminalType() );

    return paymentRequest;
  }

  @Override
  public List<PaymentRequest> toPaymentRequests(List<PaymentEntity> payment) {
    if ( payment == null ) {
      return null;
    }

    List<PaymentRequest> list = new ArrayList<>( payment.size() );
    for ( PaymentEntity paymentEntity : payment ) {
      list.add( toPaymentRequest( paymentEntity ) );
    }

    return list;
  }

  @Override
  public ParkSaleItemVatEntity toParkSaleItemVatEntity(ArticleVat vat) {
    if ( vat == null ) {
      return null;
    }

    ParkSaleItemVatEntity parkSaleItemVatEntity = new ParkSaleItemVatEntity();

    // A null article VAT rate, or a null rate inside it, skips the setter and leaves the entity's
    // vatRate at its default instead of failing.
    BigDecimalWrapper rate = articleVatVatRateRate( vat );
    if ( rate != null ) {
      parkSaleItemVatEntity.setVatRate( bigDecimalWrapperMapper.toBigDecimal( rate ) );
    }
    parkSaleItemVatEntity.setType( vat.getType() );
    parkSaleItemVatEntity.setVatCode( vat.getVatCode() );
    parkSaleItemVatEntity.setVatCase( vat.getVatCase() );
    parkSaleItemVatEntity.setExcludeVat( vat.isExcludeVat() );
    parkSaleItemVatEntity.setReportingNetTaxRate( vat.isReportingNetTaxRate() );
    parkSaleItemVatEntity.setSss1( vat.isSss1() );
    parkSaleItemVatEntity.setSss2( vat.isSss2() );

    return parkSaleItemVatEntity;
  }

  @Override
  public List<ParkSaleItemVatEntity> toParkSaleItemVatEntities(List<ArticleVat> articleVatList) {
    if ( articleVatList == null ) {
      return null;
    }

    List<ParkSaleItemVatEntity> list = new ArrayList<>( articleVatList.size() );
    for ( ArticleVat articleVat : articleVatList ) {
      list.add( toParkSaleItemVatEntity( articleVat ) );
    }

    return list;
  }

  @Override
  public ArticleVat toParkSaleArticleVat(ParkSaleItemVatEntity it) {
    if ( it == null ) {
      return null;
    }

    ArticleVat articleVat = new ArticleVat();

    articleVat.setType( it.getType() );
    articleVat.setVatCode( it.getVatCode() );
    articleVat.setVatCase( it.getVatCase() );
    articleVat.setExcludeVat( it.isExcludeVat() );
    articleVat.setReportingNetTaxRate( it.isReportingNetTaxRate() );
    articleVat.setSss1( it.isSss1() );
    articleVat.setSss2( it.isSss2() );
    articleVat.setVatRate( toVatRate( it.getVatRate() ) );

    return articleVat;
  }

  @Override
  public List<ArticleVat> toParkSaleArticleVats(List<ParkSaleItemVatEntity> parkSaleItemVats) {
    if ( parkSaleItemVats == null ) {
      return null;
    }

    List<ArticleVat> list = new ArrayList<>( parkSaleItemVats.size() );
    for ( ParkSaleItemVatEntity parkSaleItemVatEntity : parkSaleItemVats ) {
      list.add( toParkSaleArticleVat( parkSaleItemVatEntity ) );
    }

    return list;
  }

  @Override
  public CardPaymentTransaction toCardPaymentTransaction(TerminalCardPayment terminalPayment) {
    if ( terminalPayment == null ) {
      return null;
    }

    CardPaymentTransaction cardPaymentTransaction = new CardPaymentTransaction();

    cardPaymentTransaction.setTransRef( terminalPayment.getTransactionRef() );
    cardPaymentTransaction.setAuthCode( terminalPayment.getAuthCode() );
    cardPaymentTransaction.setCardType( terminalPayment.getCardType() );
    cardPaymentTransaction.setCardNumber( terminalPayment.getCardNumber() );
    cardPaymentTransaction.setAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( terminalPayment.getAmount() ) );

    return cardPaymentTransaction;
  }

  @Override
  public Payment toPaymentParam(PaymentWithEnum payment) {
    if ( payment == null ) {
      return null;
    }

    Payment payment1 = new Payment();

    payment1.setPaymentType( payment.getPaymentType() );
    payment1.setAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( payment.getAmount() ) );
    payment1.setCurrency( payment.getCurrency() );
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
  public Payment toPaymentParam(TerminalCardPayment terminalPayment) {
    if ( terminalPayment == null ) {
      return null;
    }

    Payment payment = new Payment();

    payment.setAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( terminalPayment.getAmount() ) );
    payment.setTerminalId( terminalPayment.getTerminalId() );
    payment.setMerchantUserId( terminalPayment.getMerchantUserId() );
    payment.setPaymentTransactionId( terminalPayment.getPaymentTransactionId() );
    payment.setPaymentTime( terminalPayment.getPaymentTime() );
    payment.setAuthCode( terminalPayment.getAuthCode() );
    payment.setAcquirerId( terminalPayment.getAcquirerId() );
    payment.setActivationSequenceNumber( terminalPayment.getActivationSequenceNumber() );
    payment.setTransactionRef( terminalPayment.getTransactionRef() );
    payment.setSignature( terminalPayment.getSignature() );
    payment.setCardType( terminalPayment.getCardType() );
    payment.setApplicationId( terminalPayment.getApplicationId() );
    payment.setCardNumber( terminalPayment.getCardNumber() );
    payment.setAppPANEnc( terminalPayment.getAppPANEnc() );
    payment.setAcqPubKeyInd( terminalPayment.getAcqPubKeyInd() );
    payment.setTerminalType( terminalPayment.getTerminalType() );

    // Runs after every setter, so anything it assigns takes precedence over the terminal copies
    // above.
    toPaymentParam( terminalPayment, payment );

    return payment;
  }

  @Override
  public List<Payment> toPaymentParams(List<PaymentWithEnum> payments) {
    if ( payments == null ) {
      return null;
    }

    List<Payment> list = new ArrayList<>( payments.size() );
    for ( PaymentWithEnum paymentWithEnum : payments ) {
      list.add( toPaymentParam( paymentWithEnum ) );
    }

    return list;
  }

  @Override
  public List<CustomerNote> toCustomerNotes(List<CustomerNoteDto> dtos) {
    if ( dtos == null ) {
      return null;
    }

    List<CustomerNote> list = new ArrayList<>( dtos.size() );
    for ( CustomerNoteDto customerNoteDto : dtos ) {
      list.add( toCustomerNote( customerNoteDto ) );
    }

    return list;
  }

  @Override
  public CustomerNote toCustomerNote(CustomerNoteDto dto) {
    if ( dto == null ) {
      return null;
    }

    CustomerNote customerNote = new CustomerNote();

    customerNote.setServerId( dto.getServerId() );
    customerNote.setPartnerId( dto.getPartnerId() );
    customerNote.setNoteContent( dto.getNoteContent() );
    customerNote.setNoteDate( formatNoteDateToTimestamp( dto.getNoteDate() ) );

    return customerNote;
  }

  @Override
  public List<GiftCard> toGiftCards(List<GiftCardDto> dtos) {
    if ( dtos == null ) {
      return null;
    }

    List<GiftCard> list = new ArrayList<>( dtos.size() );
    for ( GiftCardDto giftCardDto : dtos ) {
      list.add( toGiftCard( giftCardDto ) );
    }

    return list;
  }

  @Override
  public GiftCard toGiftCard(GiftCardDto dto) {
    if ( dto == null ) {
      return null;
    }

    GiftCard giftCard = new GiftCard();

    giftCard.setGiftCardId( dto.getGiftCardId() );
    giftCard.setCustomerName( dto.getCustomerName() );
    giftCard.setCreatedTimestamp( dto.getCreatedTimestamp() );
    giftCard.setRemainingAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( dto.getRemainingAmount() ) );

    return giftCard;
  }

  @Override
  public List<GiftCardHistory> toGiftCardHistories(List<GiftCardHistoryDto> historyDtos) {
    if ( historyDtos == null ) {
      return null;
    }

    List<GiftCardHistory> list = new ArrayList<>( historyDtos.size() );
    for ( GiftCardHistoryDto giftCardHistoryDto : historyDtos ) {
      list.add( toGiftCardHistory( giftCardHistoryDto ) );
    }

    return list;
  }

  @Override
  public GiftCardHistory toGiftCardHistory(GiftCardHistoryDto historyDto) {
    if ( historyDto == null ) {
      return null;
    }

    GiftCardHistory giftCardHistory = new GiftCardHistory();

    giftCardHistory.setTransactionDate( historyDto.getTransactionDate() );
    giftCardHistory.setUsedAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( historyDto.getUsedAmount() ) );
    giftCardHistory.setRemainingAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( historyDto.getRemainingAmount() ) );

    return giftCardHistory;
  }

  @Override
  public List<Appointment> toAppointments(List<AppointmentDto> appointmentDto) {
    if ( appointmentDto == null ) {
      return null;
    }

    List<Appointment> list = new ArrayList<>( appointmentDto.size() );
    for ( AppointmentDto appointmendDto : appointmentDto ) {
      list.add( toAppointment( appointmendDto ) );
    }

    return list;
  }

  @Override
  public Appointment toAppointment(AppointmentDto appointmentDto) {
    if ( appointmentDto == null ) {
      return null;
    }

    Appointment appointment = new Appointment();

    appointment.setId( appointmentDto.getId() );
    appointment.setCustomerId( appointmentDto.getCustomerId() );
    appointment.setCustomerName( appointmentDto.getCustomerName() );
    appointment.setDate( appointmentDto.getDate() );
    appointment.setStartHour( appointmentDto.getStartHour() );
    appointment.setEndHour( appointmentDto.getEndHour() );

    return appointment;
  }

  @Override
  public UpdatePaymentRequest toUpdatePaymentRequest(PaymentRequest paymentRequest) {
    if ( paymentRequest == null ) {
      return null;
    }

    UpdatePaymentRequest updatePaymentRequest = new UpdatePaymentRequest();

    updatePaymentRequest.setPaymentType( paymentRequest.getPaymentType() );
    updatePaymentRequest.setAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( paymentRequest.getAmount() ) );
    updatePaymentRequest.setGiftCardId( paymentRequest.getGiftCardId() );
    updatePaymentRequest.setReceivedAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( paymentRequest.getReceivedAmount() ) );
    updatePaymentRequest.setChangeAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( paymentRequest.getChangeAmount() ) );
    updatePaymentRequest.setTerminalId( paymentRequest.getTerminalId() );
    updatePaymentRequest.setMerchantUserId( paymentRequest.getMerchantUserId() );
    updatePaymentRequest.setPaymentTransactionId( paymentRequest.getPaymentTransactionId() );
    updatePaymentRequest.setPaymentTime( paymentRequest.getPaymentTime() );
    updatePaymentRequest.setAuthCode( paymentRequest.getAuthCode() );
    updatePaymentRequest.setAcquirerId( paymentRequest.getAcquirerId() );
    updatePaymentRequest.setActivationSequenceNumber( paymentRequest.getActivationSequenceNumber() );
    updatePaymentRequest.setTransactionRef( paymentRequest.getTransactionRef() );
    updatePaymentRequest.setSignature( paymentRequest.getSignature() );
    updatePaymentRequest.setCardType( paymentRequest.getCardType() );
    updatePaymentRequest.setApplicationId( paymentRequest.getApplicationId() );
    updatePaymentRequest.setCardNumber( paymentRequest.getCardNumber() );
    updatePaymentRequest.setAppPANEnc( paymentRequest.getAppPANEnc() );
    updatePaymentRequest.setAcqPubKeyInd( paymentRequest.getAcqPubKeyInd() );
    updatePaymentRequest.setTerminalType( paymentRequest.getTerminalType() );

    return updatePaymentRequest;
  }

  /**
   * Used by toCartEntity for VAT lines from a request. It converts with toBigDecimalWrapper, while
   * the public toCartVatEntity starts from a CartVat and uses toBigDecimal.
   */
  protected TransactionVatEntity transactionVatRequestToTransactionVatEntity(TransactionVatRequest transactionVatRequest) {
    if ( transactionVatRequest == null ) {
      return null;
    }

    TransactionVatEntity transactionVatEntity = new TransactionVatEntity();

    transactionVatEntity.setTotalPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionVatRequest.getTotalPrice() ) );
    transactionVatEntity.setVatAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionVatRequest.getVatAmount() ) );
    transactionVatEntity.setVatRate( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionVatRequest.getVatRate() ) );
    transactionVatEntity.setVatType( transactionVatRequest.getVatType() );

    return transactionVatEntity;
  }

  /**
   * Keeps the order and turns a null line into a null entry, because the single-line mapper
   * returns null for it.
   */
  protected List<TransactionVatEntity> transactionVatRequestListToTransactionVatEntityList(List<TransactionVatRequest> list) {
    if ( list == null ) {
      return null;
    }

    List<TransactionVatEntity> list1 = new ArrayList<>( list.size() );
    for ( TransactionVatRequest transactionVatRequest : list ) {
      list1.add( transactionVatRequestToTransactionVatEntity( transactionVatRequest ) );
    }

    return list1;
  }

  /**
   * Used by toCart: it builds a CartVat from one stored VAT line with the same four fields.
   */
  protected CartVat transactionVatEntityToCartVat(TransactionVatEntity transactionVatEntity) {
    if ( transactionVatEntity == null ) {
      return null;
    }

    CartVat cartVat = new CartVat();

    cartVat.setTotalPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionVatEntity.getTotalPrice() ) );
    cartVat.setVatAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionVatEntity.getVatAmount() ) );
    cartVat.setVatRate( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionVatEntity.getVatRate() ) );
    cartVat.setVatType( transactionVatEntity.getVatType() );

    return cartVat;
  }

  /**
   * Maps each stored line in order; a null list gives null rather than an empty list.
   */
  protected List<CartVat> transactionVatEntityListToCartVatList(List<TransactionVatEntity> list) {
    if ( list == null ) {
      return null;
    }

    List<CartVat> list1 = new ArrayList<>( list.size() );
    for ( TransactionVatEntity transactionVatEntity : list ) {
      list1.add( transactionVatEntityToCartVat( transactionVatEntity ) );
    }

    return list1;
  }

  /**
   * Used by toCartRequest(TransactionEntity) to send stored VAT lines out again.
   */
  protected TransactionVatRequest transactionVatEntityToTransactionVatRequest(TransactionVatEntity transactionVatEntity) {
    if ( transactionVatEntity == null ) {
      return null;
    }

    TransactionVatRequest transactionVatRequest = new TransactionVatRequest();

    transactionVatRequest.setTotalPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionVatEntity.getTotalPrice() ) );
    transactionVatRequest.setVatAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionVatEntity.getVatAmount() ) );
    transactionVatRequest.setVatRate( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionVatEntity.getVatRate() ) );
    transactionVatRequest.setVatType( transactionVatEntity.getVatType() );

    return transactionVatRequest;
  }

  /**
   * Keeps the order and passes null lines through as null entries.
   */
  protected List<TransactionVatRequest> transactionVatEntityListToTransactionVatRequestList(List<TransactionVatEntity> list) {
    if ( list == null ) {
      return null;
    }

    List<TransactionVatRequest> list1 = new ArrayList<>( list.size() );
    for ( TransactionVatEntity transactionVatEntity : list ) {
      list1.add( transactionVatEntityToTransactionVatRequest( transactionVatEntity ) );
    }

    return list1;
  }

  /**
   * Used by toCartRequest(Cart); each Payment goes through toPaymentRequest(Payment), so item
   * currencies are not carried over.
   */
  protected List<PaymentRequest> paymentListToPaymentRequestList(List<Payment> list) {
    if ( list == null ) {
      return null;
    }

    List<PaymentRequest> list1 = new ArrayList<>( list.size() );
    for ( Payment payment : list ) {
      list1.add( toPaymentRequest( payment ) );
    }

    return list1;
  }

  /**
   * Used by toCustomerEntity; each Phone becomes a PhoneDto that holds only the type string and
   * the number.
   */
  protected List<PhoneDto> phoneListToPhoneDtoList(List<Phone> list) {
    if ( list == null ) {
      return null;
    }

    List<PhoneDto> list1 = new ArrayList<>( list.size() );
    for ( Phone phone : list ) {
      list1.add( toPhoneDto( phone ) );
    }

    return list1;
  }

  /**
   * Used by toCustomerEntity; each Email becomes an EmailDto that holds only the type string and
   * the address.
   */
  protected List<EmailDto> emailListToEmailDtoList(List<Email> list) {
    if ( list == null ) {
      return null;
    }

    List<EmailDto> list1 = new ArrayList<>( list.size() );
    for ( Email email : list ) {
      list1.add( toEmailDto( email ) );
    }

    return list1;
  }

  /**
   * Used by toCustomer; each PhoneDto also gets its enum variation through toPhone.
   */
  protected List<Phone> phoneDtoListToPhoneList(List<PhoneDto> list) {
    if ( list == null ) {
      return null;
    }

    List<Phone> list1 = new ArrayList<>( list.size() );
    for ( PhoneDto phoneDto : list ) {
      list1.add( toPhone( phoneDto ) );
    }

    return list1;
  }

  /**
   * Used by toCustomer; each EmailDto also gets its enum variation through toEmail.
   */
  protected List<Email> emailDtoListToEmailList(List<EmailDto> list) {
    if ( list == null ) {
      return null;
    }

    List<Email> list1 = new ArrayList<>( list.size() );
    for ( EmailDto emailDto : list ) {
      list1.add( toEmail( emailDto ) );
    }

    return list1;
  }

  /**
   * Null-safe walk from the CashInOut to its source type's value string; a null at any step gives
   * null, which makes toCashInOutRequest skip the setter.
   */
  private String cashInOutSourceTypeValue(CashInOut cashInOut) {
    if ( cashInOut == null ) {
      return null;
    }
    CashInOutSourceType cashInOutSourceType = cashInOut.getSourceType();
    if ( cashInOutSourceType == null ) {
      return null;
    }
    String value = cashInOutSourceType.getValue();
    if ( value == null ) {
      return null;
    }
    return value;
  }

  /**
   * Keeps only the uri and the name of the cash account.
   */
  protected CashAccountRequest cashAccountToCashAccountRequest(CashAccount cashAccount) {
    if ( cashAccount == null ) {
      return null;
    }

    CashAccountRequest cashAccountRequest = new CashAccountRequest();

    cashAccountRequest.setUri( cashAccount.getUri() );
    cashAccountRequest.setName( cashAccount.getName() );

    return cashAccountRequest;
  }

  /**
   * Null-safe walk from an ArticleVat through its VatRate to the numeric rate; a null at any step
   * gives null, so toParkSaleItemVatEntity leaves vatRate unset.
   */
  private BigDecimalWrapper articleVatVatRateRate(ArticleVat articleVat) {
    if ( articleVat == null ) {
      return null;
    }
    VatRate vatRate = articleVat.getVatRate();
    if ( vatRate == null ) {
      return null;
    }
    BigDecimalWrapper rate = vatRate.getRate();
    if ( rate == null ) {
      return null;
    }
    return rate;
  }
}
