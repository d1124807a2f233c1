/*
 * Builds `CartsPresenter` instances for Dagger from twenty-five providers. The constructor and
 * `create` only store the providers, and nothing is resolved until `get()`. `get()` asks every
 * provider for a value and passes twenty-four of them, in a fixed order, through `newInstance` to
 * the `CartsPresenter` constructor. It then sets the `ILoggerUtils` value on the finished object
 * through `BasePresenter_MembersInjector`. Every `get()` call builds a new presenter, while
 * `newInstance` on its own returns one whose `ILoggerUtils` member has not been set.
 */
package ch.klara.pos.screens.transaction.carts;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.DeleteTempTransaction;
import ch.klara.pos.domain.interactor.PrioritizedLoadTemporaryCartItem;
import ch.klara.pos.domain.interactor.SaveTemporaryTransaction;
import ch.klara.pos.domain.interactor.article.CheckArticleHasVariant;
import ch.klara.pos.domain.interactor.cart.CalculateTotalDiscount;
import ch.klara.pos.domain.interactor.cart.CalculateWithoutTotalDiscount;
import ch.klara.pos.domain.interactor.cart.DetectCustomer;
import ch.klara.pos.domain.interactor.cart.GenerateGiftCardId;
import ch.klara.pos.domain.interactor.cart.GetGiftCardById;
import ch.klara.pos.domain.interactor.cart.GetInfoForLog;
import ch.klara.pos.domain.interactor.cart.PrioritizedGenerateCartUuid;
import ch.klara.pos.domain.interactor.cart.PrioritizedGetProductAppointmentItems;
import ch.klara.pos.domain.interactor.cart.PrioritizedGetProductSetItems;
import ch.klara.pos.domain.interactor.cart.SaveCart;
import ch.klara.pos.domain.interactor.cart.ValidCart;
import ch.klara.pos.domain.interactor.category.product.PrioritizedGetProducts;
import ch.klara.pos.domain.interactor.saleagent.GetLocalSaleAgents;
import ch.klara.pos.domain.interactor.terminal.ProcessReprintLastTicket;
import ch.klara.pos.domain.interactor.transaction.SaveTemporaryCartInfo;
import ch.klara.pos.domain.interactor.variant.GetVariantProductsForCart;
import ch.klara.pos.nearbyapi.NearbyApi;
import ch.klara.pos.screens.transaction.router.RightSideRouterWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartsPresenter_Factory implements Factory<CartsPresenter> {
  /**
   * Providers are held rather than values, so each dependency is obtained only when `get()` runs.
   * The fields follow the parameter order of `newInstance`, except for `loggerUtilsProvider`,
   * which is not a constructor argument.
   */
  private final Provider<RightSideRouterWrapper> routerProvider;

  private final Provider<SaveCart> saveCartProvider;

  private final Provider<GetInfoForLog> getInfoForLogProvider;

  private final Provider<PrioritizedGenerateCartUuid> generateCartUuidProvider;

  private final Provider<ValidCart> validCartProvider;

  private final Provider<CalculateWithoutTotalDiscount>
      calculateWithoutTotalDiscountProvider;

  private final Provider<CalculateTotalDiscount> calculateTotalDiscountProvider;

  private final Provider<DetectCustomer> detectCustomerProvider;

  private final Provider<SaveTemporaryTransaction> saveTemporaryTransactionProvider;

  private final Provider<PrioritizedLoadTemporaryCartItem> loadTemporaryTransactionProvider;

  private final Provider<DeleteTempTransaction> deleteTempTransactionProvider;

  private final Provider<SaveTemporaryCartInfo> saveTemporaryCartInfoProvider;

  private final Provider<GenerateGiftCardId> generateGiftCardIdProvider;

  private final Provider<GetGiftCardById> getGiftCardByIdProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<GetLocalSaleAgents> getSaleAgentsProvider;

  private final Provider<NearbyApi> nearbyApiProvider;

  private final Provider<PrioritizedGetProducts> getProductsProvider;

  private final Provider<GetVariantProductsForCart> getVariantProductsProvider;

  private final Provider<CheckArticleHasVariant> getArticleHasVariantProvider;

  private final Provider<PrioritizedGetProductSetItems> getProductSetItemsProvider;

  private final Provider<PrioritizedGetProductAppointmentItems>
      getProductAppointmentItemsProvider;

  private final Provider<ProcessReprintLastTicket> reprintLastTicketProvider;

  /**
   * Supplies the `ICrashlyticsLogger` that `get()` passes last to the constructor. It is a
   * separate dependency from the `ILoggerUtils` supplied by `loggerUtilsProvider`.
   */
  private final Provider<ICrashlyticsLogger> loggerProvider;

  /**
   * This is the only provider not passed to `newInstance`. Its value is set on the presenter after
   * construction, both in `get()` and in `CartsPresenter_MembersInjector`.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  /**
   * Stores the providers without checking them, so a null provider shows up only as a
   * `NullPointerException` when `get()` calls it.
   */
  public CartsPresenter_Factory(
      Provider<RightSideRouterWrapper> routerProvider,
      Provider<SaveCart> saveCartProvider,
      Provider<GetInfoForLog> getInfoForLogProvider,
      Provider<PrioritizedGenerateCartUuid> generateCartUuidProvider,
      Provider<ValidCart> validCartProvider,
      Provider<CalculateWithoutTotalDiscount> calculateWithoutTotalDiscountProvider,
      Provider<CalculateTotalDiscount> calculateTotalDiscountProvider,
      Provider<DetectCustomer> detectCustomerProvider,
      Provider<SaveTemporaryTransaction> saveTemporaryTransactionProvider,
      Provider<PrioritizedLoadTemporaryCartItem> loadTemporaryTransactionProvider,
      Provider<DeleteTempTransaction> deleteTempTransactionProvider,
      Provider<SaveTemporaryCartInfo> saveTemporaryCartInfoProvider,
      Provider<GenerateGiftCardId> generateGiftCardIdProvider,
      Provider<GetGiftCardById> getGiftCardByIdProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GetLocalSaleAgents> getSaleAgentsProvider,
      Provider<NearbyApi> nearbyApiProvider,
      Provider<PrioritizedGetProducts> getProductsProvider,
      Provider<GetVariantProductsForCart> getVariantProductsProvider,
      Provider<CheckArticleHasVariant> getArticleHasVariantProvider,
      Provider<PrioritizedGetProductSetItems> getProductSetItemsProvider,
      Provider<PrioritizedGetProductAppointmentItems> getProductAppointmentItemsProvider,
      Provider<ProcessReprintLastTicket> reprintLastTicketProvider,
      Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    // Plain assignments; the factory keeps no other state, so a single factory can be asked for
    // any number of presenters.
    this.routerProvider = routerProvider;
    this.saveCartProvider = saveCartProvider;
    this.getInfoForLogProvider = getInfoForLogProvider;
    this.generateCartUuidProvider = generateCartUuidProvider;
    this.validCartProvider = validCartProvider;
    this.calculateWithoutTotalDiscountProvider = calculateWithoutTotalDiscountProvider;
    this.calculateTotalDiscountProvider = calculateTotalDiscountProvider;
    this.detectCustomerProvider = detectCustomerProvider;
    this.saveTemporaryTransactionProvider = saveTemporaryTransactionProvider;
    this.loadTemporaryTransactionProvider = loadTemporaryTransactionProvider;
    this.deleteTempTransactionProvider = deleteTempTransactionProvider;
    this.saveTemporaryCartInfoProvider = saveTemporaryCartInfoProvider;
    this.generateGiftCardIdProvider = generateGiftCardIdProvider;
    this.getGiftCardByIdProvider = getGiftCardByIdProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.getSaleAgentsProvider = getSaleAgentsProvider;
    this.nearbyApiProvider = nearbyApiProvider;
    this.getProductsProvider = getProductsProvider;
    this.getVariantProductsProvider = getVariantProductsProvider;
    this.getArticleHasVariantProvider = getArticleHasVariantProvider;
    this.getProductSetItemsProvider = getProductSetItemsProvider;
    this.getProductAppointmentItemsProvider = getProductAppointmentItemsProvider;
    this.reprintLastTicketProvider = reprintLastTicketProvider;
    this.loggerProvider = loggerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  /**
   * Each call returns a new `CartsPresenter`; whether the dependencies inside it are new or shared
   * depends on what each provider returns.
   */
  @Override
  public CartsPresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order. If
    // one of them throws, no presenter is created and the providers after it are never asked.
    CartsPresenter instance =
        newInstance(
            routerProvider.get(),
            saveCartProvider.get(),
            getInfoForLogProvider.get(),
            generateCartUuidProvider.get(),
            validCartProvider.get(),
            calculateWithoutTotalDiscountProvider.get(),
            calculateTotalDiscountProvider.get(),
            detectCustomerProvider.get(),
            saveTemporaryTransactionProvider.get(),
            loadTemporaryTransactionProvider.get(),
            deleteTempTransactionProvider.get(),
            saveTemporaryCartInfoProvider.get(),
            generateGiftCardIdProvider.get(),
            getGiftCardByIdProvider.get(),
            accountManagerProvider.get(),
            getSaleAgentsProvider.get(),
            nearbyApiProvider.get(),
            getProductsProvider.get(),
            getVariantProductsProvider.get(),
            getArticleHasVariantProvider.get(),
            getProductSetItemsProvider.get(),
            getProductAppointmentItemsProvider.get(),
            reprintLastTicketProvider.get(),
            loggerProvider.get());
    // Runs only after the constructor has returned, so code in the `CartsPresenter` constructor
    // cannot see the `ILoggerUtils` set here. Without this call the presenter is returned with
    // that member unset.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It builds a factory that holds the providers
   * and resolves none of them until `get()`.
   */
  public static CartsPresenter_Factory create(
      Provider<RightSideRouterWrapper> routerProvider,
      Provider<SaveCart> saveCartProvider,
      Provider<GetInfoForLog> getInfoForLogProvider,
      Provider<PrioritizedGenerateCartUuid> generateCartUuidProvider,
      Provider<ValidCart> validCartProvider,
      Provider<CalculateWithoutTotalDiscount> calculateWithoutTotalDiscountProvider,
      Provider<CalculateTotalDiscount> calculateTotalDiscountProvider,
      Provider<DetectCustomer> detectCustomerProvider,
      Provider<SaveTemporaryTransaction> saveTemporaryTransactionProvider,
      Provider<PrioritizedLoadTemporaryCartItem> loadTemporaryTransactionProvider,
      Provider<DeleteTempTransaction> deleteTempTransactionProvider,
      Provider<SaveTemporaryCartInfo> saveTemporaryCartInfoProvider,
      Provider<GenerateGiftCardId> generateGiftCardIdProvider,
      Provider<GetGiftCardById> getGiftCardByIdProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GetLocalSaleAgents> getSaleAgentsProvider,
      Provider<NearbyApi> nearbyApiProvider,
      Provider<PrioritizedGetProducts> getProductsProvider,
      Provider<GetVariantProductsForCart> getVariantProductsProvider,
      Provider<CheckArticleHasVariant> getArticleHasVariantProvider,
      Provider<PrioritizedGetProductSetItems> getProductSetItemsProvider,
      Provider<PrioritizedGetProductAppointmentItems> getProductAppointmentItemsProvider,
      Provider<ProcessReprintLastTicket> reprintLastTicketProvider,
      Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    // The providers are handed over in exactly the constructor's parameter order, which both must
    // keep if a dependency is added or removed.
    return new CartsPresenter_Factory(
        routerProvider,
        saveCartProvider,
        getInfoForLogProvider,
        generateCartUuidProvider,
        validCartProvider,
        calculateWithoutTotalDiscountProvider,
        calculateTotalDiscountProvider,
        detectCustomerProvider,
        saveTemporaryTransactionProvider,
        loadTemporaryTransactionProvider,
        deleteTempTransactionProvider,
        saveTemporaryCartInfoProvider,
        generateGiftCardIdProvider,
        getGiftCardByIdProvider,
        accountManagerProvider,
        getSaleAgentsProvider,
        nearbyApiProvider,
        getProductsProvider,
        getVariantProductsProvider,
        getArticleHasVariantProvider,
        getProductSetItemsProvider,
        getProductAppointmentItemsProvider,
        reprintLastTicketProvider,
        loggerProvider,
        loggerUtilsProvider);
  }

  /**
   * Creates the presenter from already resolved values and performs no member injection. A caller
   * using it directly must still supply `ILoggerUtils` afterwards, for example with
   * `CartsPresenter_MembersInjector`. The argument order here must match both the `CartsPresenter`
   * constructor and the call in `get()`.
   */
  public static CartsPresenter newInstance(
      RightSideRouterWrapper routerWrapper,
      SaveCart saveCart,
      GetInfoForLog getInfoForLog,
      PrioritizedGenerateCartUuid generateCartUuid,
      ValidCart validCart,
      CalculateWithoutTotalDiscount calculateWithoutTotalDiscount,
      CalculateTotalDiscount calculateTotalDiscount,
      DetectCustomer detectCustomer,
      SaveTemporaryTransaction saveTemporaryTransaction,
      PrioritizedLoadTemporaryCartItem loadTemporaryTransaction,
      DeleteTempTransaction deleteTempTransaction,
      SaveTemporaryCartInfo saveTemporaryCartInfo,
      GenerateGiftCardId generateGiftCardId,
      GetGiftCardById getGiftCardById,
      AccountManager accountManager,
      GetLocalSaleAgents getSaleAgents,
      NearbyApi nearbyApi,
      PrioritizedGetProducts getProducts,
      GetVariantProductsForCart getVariantProducts,
      CheckArticleHasVariant getArticleHasVariant,
      PrioritizedGetProductSetItems getProductSetItems,
      PrioritizedGetProductAppointmentItems getProductAppointmentItems,
      ProcessReprintLastTicket reprintLastTicket,
      ICrashlyticsLogger logger) {
    return new CartsPresenter(
        routerWrapper,
        saveCart,
        getInfoForLog,
        generateCartUuid,
        validCart,
        calculateWithoutTotalDiscount,
        calculateTotalDiscount,
        detectCustomer,
        saveTemporaryTransaction,
        loadTemporaryTransaction,
        deleteTempTransaction,
        saveTemporaryCartInfo,
        generateGiftCardId,
        getGiftCardById,
        accountManager,
        getSaleAgents,
        nearbyApi,
        getProducts,
        getVariantProducts,
        getArticleHasVariant,
        getProductSetItems,
        getProductAppointmentItems,
        reprintLastTicket,
        logger);
  }
}
