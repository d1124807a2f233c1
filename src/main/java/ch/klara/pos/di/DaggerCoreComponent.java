/*
 * Builds and holds the app's shared object graph with Dagger: the Builder collects eight modules,
 * the constructor fills the Provider fields through initialize, initialize2 and initialize3 in
 * that order, and the CoreComponent methods hand out the results. Each field is one link in a
 * provider chain. Network APIs come from Retrofit-backed clouds, DAOs and preference wrappers come
 * from the application context and shared preferences, and repository implementations combine them
 * before a RepositoryModule method exposes each one under its domain interface. Providers wrapped
 * in DoubleCheck.provider create their object on the first get() and return that same object
 * afterwards, so DAOs, APIs, executors and exposed repositories exist once per component.
 * Unwrapped factories build a fresh object on every get(). Two inject methods fill fields of a
 * timer manager and of a payment dialog, and the dialog gets a newly built presenter on every
 * call.
 */
package ch.klara.pos.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import ch.klara.pos.UIThread_Factory;
import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.base.SessionManager;
import ch.klara.pos.commonview.dialogpaymanual.PaymentCompletionNoTerminalContract;
import ch.klara.pos.commonview.dialogpaymanual.PaymentCompletionNoTerminalDialog;
import ch.klara.pos.commonview.dialogpaymanual.PaymentCompletionNoTerminalDialog_MembersInjector;
import ch.klara.pos.commonview.dialogpaymanual.PaymentCompletionNoTerminalPresenter;
import ch.klara.pos.commonview.dialogpaymanual.PaymentCompletionNoTerminalPresenter_Factory;
import ch.klara.pos.data.accountconfig.AccountConfigAPI;
import ch.klara.pos.data.accountconfig.AccountConfigCloud;
import ch.klara.pos.data.accountconfig.AccountConfigCloud_Factory;
import ch.klara.pos.data.accountconfig.AccountConfigRepositoryImpl;
import ch.klara.pos.data.accountconfig.AccountConfigRepositoryImpl_Factory;
import ch.klara.pos.data.activation.ActivateRepositoryImpl;
import ch.klara.pos.data.activation.ActivateRepositoryImpl_Factory;
import ch.klara.pos.data.activation.cloud.ActivateAPI;
import ch.klara.pos.data.activation.cloud.ActivateCloud;
import ch.klara.pos.data.activation.cloud.ActivateCloud_Factory;
import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.activation.preferences.AuthenticatePreferences_Factory;
import ch.klara.pos.data.appointment.AppointmentRepositoryImpl;
import ch.klara.pos.data.appointment.AppointmentRepositoryImpl_Factory;
import ch.klara.pos.data.appointment.cloud.AppointmentAPI;
import ch.klara.pos.data.appointment.disk.AppointmentDao;
import ch.klara.pos.data.article.ArticleRepositoryImpl;
import ch.klara.pos.data.article.ArticleRepositoryImpl_Factory;
import ch.klara.pos.data.article.cloud.ArticleAPI;
import ch.klara.pos.data.article.disk.ArticleDao;
import ch.klara.pos.data.article.disk.ArticleHelper;
import ch.klara.pos.data.article.disk.ArticleHelper_Factory;
import ch.klara.pos.data.article.disk.ArticleVatDao;
import ch.klara.pos.data.article.preferences.ArticlePreferences;
import ch.klara.pos.data.article.preferences.ArticlePreferences_Factory;
import ch.klara.pos.data.articlesettag.disk.ArticleSetPriceDao;
import ch.klara.pos.data.articlesettag.disk.ArticleSetTagHelper;
import ch.klara.pos.data.articlesettag.disk.ArticleSetTagHelper_Factory;
import ch.klara.pos.data.authenticate.AuthenticateRepositoryImpl;
import ch.klara.pos.data.authenticate.AuthenticateRepositoryImpl_Factory;
import ch.klara.pos.data.bankaccount.BankAccountRepositoryImpl;
import ch.klara.pos.data.bankaccount.BankAccountRepositoryImpl_Factory;
import ch.klara.pos.data.bankaccount.cloud.BankAccountApi;
import ch.klara.pos.data.bankaccount.disk.BankAccountDao;
import ch.klara.pos.data.cashregister.CashAccountRepositoryImpl;
import ch.klara.pos.data.cashregister.CashAccountRepositoryImpl_Factory;
import ch.klara.pos.data.cashregister.CashRegisterRepositoryImpl;
import ch.klara.pos.data.cashregister.CashRegisterRepositoryImpl_Factory;
import ch.klara.pos.data.cashregister.cloud.CashAccountAPI;
import ch.klara.pos.data.cashregister.cloud.CashRegisterAPI;
import ch.klara.pos.data.cashregister.disk.CashAccountDao;
import ch.klara.pos.data.cashregister.disk.CashRegisterDao;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences_Factory;
import ch.klara.pos.data.category.CategoryPreferences;
import ch.klara.pos.data.category.CategoryPreferences_Factory;
import ch.klara.pos.data.category.CategoryRepositoryImpl;
import ch.klara.pos.data.category.CategoryRepositoryImpl_Factory;
import ch.klara.pos.data.category.cloud.CategoryTopApi;
import ch.klara.pos.data.category.disk.CategoryDao;
import ch.klara.pos.data.city.CityRepositoryImpl;
import ch.klara.pos.data.city.CityRepositoryImpl_Factory;
import ch.klara.pos.data.city.cloud.CityApi;
import ch.klara.pos.data.city.disk.CityDao;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.common.cloud.BaseCloud_Factory;
import ch.klara.pos.data.common.database.AppDatabase;
import ch.klara.pos.data.common.encrpytion.EncryptionWrapper_Factory;
import ch.klara.pos.data.common.executor.JobExecutorPrioritize_Factory;
import ch.klara.pos.data.common.executor.JobExecutor_Factory;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.company.CompanyRepositoryImpl;
import ch.klara.pos.data.company.CompanyRepositoryImpl_Factory;
import ch.klara.pos.data.company.cloud.CompanyAPI;
import ch.klara.pos.data.company.disk.BookingWidgetStatusPreferences;
import ch.klara.pos.data.company.disk.BookingWidgetStatusPreferences_Factory;
import ch.klara.pos.data.companylogo.GetBaseReceiptInfoRepositoryImpl;
import ch.klara.pos.data.companylogo.GetBaseReceiptInfoRepositoryImpl_Factory;
import ch.klara.pos.data.companylogo.cloud.CompanyLogoAPI;
import ch.klara.pos.data.companylogo.disk.CompanyLogoStorage;
import ch.klara.pos.data.companylogo.disk.CompanyLogoStorage_Factory;
import ch.klara.pos.data.configuration.ConfigurationDao;
import ch.klara.pos.data.configuration.ConfigurationRepositoryImpl;
import ch.klara.pos.data.configuration.ConfigurationRepositoryImpl_Factory;
import ch.klara.pos.data.country.CountryRepositoryImpl;
import ch.klara.pos.data.country.CountryRepositoryImpl_Factory;
import ch.klara.pos.data.country.cloud.CountryApi;
import ch.klara.pos.data.country.disk.CountryDao;
import ch.klara.pos.data.customer.CustomerNoteMapper;
import ch.klara.pos.data.customer.CustomerNotePreferences_Factory;
import ch.klara.pos.data.customer.CustomerNoteRepositoryHelper_Factory;
import ch.klara.pos.data.customer.CustomerNoteRepositoryImpl;
import ch.klara.pos.data.customer.CustomerNoteRepositoryImpl_Factory;
import ch.klara.pos.data.customer.CustomerNoteRepositoryInjector;
import ch.klara.pos.data.customer.CustomerNoteRepositoryInjector_Factory;
import ch.klara.pos.data.customer.CustomerPreferences;
import ch.klara.pos.data.customer.CustomerPreferences_Factory;
import ch.klara.pos.data.customer.CustomerRepositoryImpl;
import ch.klara.pos.data.customer.CustomerRepositoryImpl_Factory;
import ch.klara.pos.data.customer.CustomerRepositoryInjector;
import ch.klara.pos.data.customer.CustomerRepositoryInjector_Factory;
import ch.klara.pos.data.customer.cloud.CustomerAPI;
import ch.klara.pos.data.customer.cloud.CustomerNoteApi;
import ch.klara.pos.data.customer.disk.CustomerDao;
import ch.klara.pos.data.customer.disk.CustomerNoteDao;
import ch.klara.pos.data.dailyjournal.DailyJournalMapper;
import ch.klara.pos.data.dailyjournal.DailyJournalRepositoryImpl;
import ch.klara.pos.data.dailyjournal.DailyJournalRepositoryImpl_Factory;
import ch.klara.pos.data.dailyjournal.cloud.DailyJournalApi;
import ch.klara.pos.data.dailyjournal.disk.JournalFilterPreferences;
import ch.klara.pos.data.dailyjournal.disk.JournalFilterPreferences_Factory;
import ch.klara.pos.data.deactivation.DeactivationRepositoryImpl_Factory;
import ch.klara.pos.data.deletehistories.DeleteHistoriesRepositoryImpl;
import ch.klara.pos.data.deletehistories.DeleteHistoriesRepositoryImpl_Factory;
import ch.klara.pos.data.deletehistories.cloud.DeleteHistoriesApi;
import ch.klara.pos.data.externalscreen.disk.ExternalScreenSettingRepositoryImpl;
import ch.klara.pos.data.externalscreen.disk.ExternalScreenSettingRepositoryImpl_Factory;
import ch.klara.pos.data.failedsync.disk.FailedSyncDao;
import ch.klara.pos.data.failedsync.disk.FailedSyncHelper;
import ch.klara.pos.data.failedsync.disk.FailedSyncHelper_Factory;
import ch.klara.pos.data.filter.FilterApi;
import ch.klara.pos.data.filter.FilterDao;
import ch.klara.pos.data.filter.FilterPreferences;
import ch.klara.pos.data.filter.FilterPreferences_Factory;
import ch.klara.pos.data.filter.FilterRepositoryImpl;
import ch.klara.pos.data.filter.FilterRepositoryImpl_Factory;
import ch.klara.pos.data.giftcard.GiftCardRepositoryImpl;
import ch.klara.pos.data.giftcard.GiftCardRepositoryImpl_Factory;
import ch.klara.pos.data.invitation.InvitationRepositoryImpl_Factory;
import ch.klara.pos.data.klaraemployee.KlaraEmployeeRepositoryImpl;
import ch.klara.pos.data.klaraemployee.KlaraEmployeeRepositoryImpl_Factory;
import ch.klara.pos.data.klaraemployee.cloud.KlaraEmployeeApi;
import ch.klara.pos.data.klaraemployee.disk.KlaraEmployeeDao;
import ch.klara.pos.data.logger4j.Logger4jAPI;
import ch.klara.pos.data.logger4j.Logger4jRepositoryImpl;
import ch.klara.pos.data.logger4j.Logger4jRepositoryImpl_Factory;
import ch.klara.pos.data.parksale.ParkSaleHelper;
import ch.klara.pos.data.parksale.ParkSaleHelper_Factory;
import ch.klara.pos.data.parksale.ParkSaleItemVatDao;
import ch.klara.pos.data.parksale.ParkSaleMapper;
import ch.klara.pos.data.parksale.ParkSaleRepositoryImpl;
import ch.klara.pos.data.parksale.ParkSaleRepositoryImpl_Factory;
import ch.klara.pos.data.parksale.TransactionItemAdditionalInfoHelper;
import ch.klara.pos.data.parksale.TransactionItemAdditionalInfoHelper_Factory;
import ch.klara.pos.data.paymentterminal.PaymentTerminalRepositoryImpl;
import ch.klara.pos.data.paymentterminal.PaymentTerminalRepositoryImpl_Factory;
import ch.klara.pos.data.price.PriceRepositoryImpl;
import ch.klara.pos.data.price.PriceRepositoryImpl_Factory;
import ch.klara.pos.data.price.cloud.PriceApi;
import ch.klara.pos.data.price.disk.PriceHelper;
import ch.klara.pos.data.price.disk.PriceHelper_Factory;
import ch.klara.pos.data.price.preferences.PricePreferences;
import ch.klara.pos.data.price.preferences.PricePreferences_Factory;
import ch.klara.pos.data.resource.ResourceDao;
import ch.klara.pos.data.resource.ResourceRepositoryImpl;
import ch.klara.pos.data.resource.ResourceRepositoryImpl_Factory;
import ch.klara.pos.data.resync.CheckServiceVersionApi;
import ch.klara.pos.data.resync.ReSyncPreferences;
import ch.klara.pos.data.resync.ReSyncPreferences_Factory;
import ch.klara.pos.data.resync.ReSyncRepositoryImpl;
import ch.klara.pos.data.resync.ReSyncRepositoryImpl_Factory;
import ch.klara.pos.data.resync.SyncFailLogger;
import ch.klara.pos.data.resync.SyncFailLogger_Factory;
import ch.klara.pos.data.saleagent.SaleAgentRepositoryImpl;
import ch.klara.pos.data.saleagent.SaleAgentRepositoryImpl_Factory;
import ch.klara.pos.data.saleagent.cloud.SaleAgentAPI;
import ch.klara.pos.data.saleagent.disk.SaleAgentDao;
import ch.klara.pos.data.saleagent.disk.StoreDao;
import ch.klara.pos.data.saleagent.disk.StoreSaleAgentDao;
import ch.klara.pos.data.saleagent.preferences.SaleAgentPreferences;
import ch.klara.pos.data.saleagent.preferences.SaleAgentPreferences_Factory;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryCartItemDao;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryTransactionDao;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryTransactionRepositoryImpl;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryTransactionRepositoryImpl_Factory;
import ch.klara.pos.data.saletransaction.SaleTransactionApi;
import ch.klara.pos.data.saletransaction.SaleTransactionRepositoryImpl;
import ch.klara.pos.data.saletransaction.SaleTransactionRepositoryImpl_Factory;
import ch.klara.pos.data.saletransaction.receipt.ReceiptEmailDao;
import ch.klara.pos.data.saletransaction.receipt.ReceiptEmailHelper;
import ch.klara.pos.data.saletransaction.receipt.ReceiptEmailHelper_Factory;
import ch.klara.pos.data.store.cloud.StoreAPI;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.data.store.disk.StorePreferences_Factory;
import ch.klara.pos.data.store.disk.StoreRepositoryImpl;
import ch.klara.pos.data.store.disk.StoreRepositoryImpl_Factory;
import ch.klara.pos.data.tillcheck.TillCheckApi;
import ch.klara.pos.data.tillcheck.TillCheckRepositoryImpl;
import ch.klara.pos.data.tillcheck.TillCheckRepositoryImpl_Factory;
import ch.klara.pos.data.transaction.cart.CartRepositoryImpl;
import ch.klara.pos.data.transaction.cart.CartRepositoryImpl_Factory;
import ch.klara.pos.data.transaction.cart.CartRepositoryInjector;
import ch.klara.pos.data.transaction.cart.CartRepositoryInjector_Factory;
import ch.klara.pos.data.transaction.cart.LogInfoRepositoryImpl;
import ch.klara.pos.data.transaction.cart.LogInfoRepositoryImpl_Factory;
import ch.klara.pos.data.transaction.cart.TestCaseCollectorImpl_Factory;
import ch.klara.pos.data.transaction.cart.uuid.CartUuid;
import ch.klara.pos.data.transaction.cart.uuid.CartUuid_Factory;
import ch.klara.pos.data.transaction.cashinout.CashInOutTransactionRepositoryImpl;
import ch.klara.pos.data.transaction.cashinout.CashInOutTransactionRepositoryImpl_Factory;
import ch.klara.pos.data.transaction.cloud.BaseTransactionRepositoryImpl;
import ch.klara.pos.data.transaction.cloud.BaseTransactionRepositoryImpl_Factory;
import ch.klara.pos.data.transaction.cloud.GiftCardApi;
import ch.klara.pos.data.transaction.cloud.SyncTransactionAPI;
import ch.klara.pos.data.transaction.cloud.TransactionMapper;
import ch.klara.pos.data.transaction.disk.TemporaryTransactionTimestampPreferences;
import ch.klara.pos.data.transaction.disk.TemporaryTransactionTimestampPreferences_Factory;
import ch.klara.pos.data.transaction.disk.TransactionDao;
import ch.klara.pos.data.transaction.disk.TransactionItemDao;
import ch.klara.pos.data.transaction.payment.CardTypeDao;
import ch.klara.pos.data.transaction.payment.CardTypeRepositoryImpl;
import ch.klara.pos.data.transaction.payment.CardTypeRepositoryImpl_Factory;
import ch.klara.pos.data.transaction.payment.PaymentDao;
import ch.klara.pos.data.transaction_inventory.InventoryTransactionMapper;
import ch.klara.pos.data.transaction_inventory.InventoryTransactionRepositoryImpl;
import ch.klara.pos.data.transaction_inventory.InventoryTransactionRepositoryImpl_Factory;
import ch.klara.pos.data.transaction_inventory.cloud.InventoryTransactionApi;
import ch.klara.pos.data.transaction_inventory.disk.InventoryTransactionDao;
import ch.klara.pos.data.variant.VariantRepositoryImpl;
import ch.klara.pos.data.variant.VariantRepositoryImpl_Factory;
import ch.klara.pos.data.variant.cloud.VariantApi;
import ch.klara.pos.data.variant.cloud.VariantMapper;
import ch.klara.pos.data.variant.disk.VariantHelper;
import ch.klara.pos.data.variant.disk.VariantHelper_Factory;
import ch.klara.pos.data.variant.disk.VariantOptionDao;
import ch.klara.pos.data.variant.disk.VariantOptionValueDao;
import ch.klara.pos.data.variant.disk.VariantPreferences;
import ch.klara.pos.data.variant.disk.VariantPreferences_Factory;
import ch.klara.pos.data.vat.VatCompanyRepositoryImpl;
import ch.klara.pos.data.vat.VatCompanyRepositoryImpl_Factory;
import ch.klara.pos.data.vat.VatRateRepositoryImpl;
import ch.klara.pos.data.vat.VatRateRepositoryImpl_Factory;
import ch.klara.pos.data.vat.cloud.VatCompanyAPI;
import ch.klara.pos.data.vat.cloud.VatRateAPI;
import ch.klara.pos.data.vat.disk.VatCompanyDao;
import ch.klara.pos.data.vat.disk.VatRateDao;
import ch.klara.pos.di.modules.DiskModule;
import ch.klara.pos.di.modules.DiskModule_ProvideAppDatabaseFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideAppointmentDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideArticleDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideArticleSetPriceDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideArticleVatDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideBankAccountDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideCardTypeDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideCartDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideCartItemDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideCashAccountDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideCashRegisterDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideCategoryDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideCityDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideConfigurationDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideCountryDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideCustomerDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideCustomerNoteDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideFailedSyncDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideFilterDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideInventoryTransactionDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideKlaraEmployeeDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideParkSaleItemVatDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvidePaymentDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideReceiptEmailDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideResourceDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideStoreDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideStoreSaleAgentDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideTemporaryCartItemDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideTemporaryTransactionDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideUserDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideVariantOptionDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideVariantOptionValueDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideVatCompanyDaoFactory;
import ch.klara.pos.di.modules.DiskModule_ProvideVatRateDaoFactory;
import ch.klara.pos.di.modules.LibModule;
import ch.klara.pos.di.modules.LibModule_ProvideCrashlyticsLogger$common_releaseFactory;
import ch.klara.pos.di.modules.LibModule_ProvideDateTimestampsUtil$common_releaseFactory;
import ch.klara.pos.di.modules.LibModule_ProvideFirebaseLoggerUtils$common_releaseFactory;
import ch.klara.pos.di.modules.LibModule_ProvideImageLoader$common_releaseFactory;
import ch.klara.pos.di.modules.LibModule_ProvideLoggerUtils$common_releaseFactory;
import ch.klara.pos.di.modules.MapperModule;
import ch.klara.pos.di.modules.MapperModule_CustomerNoteMapperFactory;
import ch.klara.pos.di.modules.MapperModule_DailyJournalMapperFactory;
import ch.klara.pos.di.modules.MapperModule_DataMapperFactory;
import ch.klara.pos.di.modules.MapperModule_InventoryTransactionMapperFactory;
import ch.klara.pos.di.modules.MapperModule_ParkSaleMapperFactory;
import ch.klara.pos.di.modules.MapperModule_TransactionMapperFactory;
import ch.klara.pos.di.modules.MapperModule_VariantMapperFactory;
import ch.klara.pos.di.modules.NetworkModule;
import ch.klara.pos.di.modules.NetworkModule_AccountConfigAPIFactory;
import ch.klara.pos.di.modules.NetworkModule_ActivateCloudFactory;
import ch.klara.pos.di.modules.NetworkModule_AppointmentAPIFactory;
import ch.klara.pos.di.modules.NetworkModule_ArticleCloudFactory;
import ch.klara.pos.di.modules.NetworkModule_AuthenticationConfigFactory;
import ch.klara.pos.di.modules.NetworkModule_BankAccountApiFactory;
import ch.klara.pos.di.modules.NetworkModule_CartAPIFactory;
import ch.klara.pos.di.modules.NetworkModule_CashAccountAPIFactory;
import ch.klara.pos.di.modules.NetworkModule_CashRegisterApiFactory;
import ch.klara.pos.di.modules.NetworkModule_CheckServiceVersionAPIFactory;
import ch.klara.pos.di.modules.NetworkModule_CityApiFactory;
import ch.klara.pos.di.modules.NetworkModule_CompanyAPIFactory;
import ch.klara.pos.di.modules.NetworkModule_CompanyLogoAPIFactory;
import ch.klara.pos.di.modules.NetworkModule_CountryApiFactory;
import ch.klara.pos.di.modules.NetworkModule_CustomerCloudAPIFactory;
import ch.klara.pos.di.modules.NetworkModule_CustomerNoteApiFactory;
import ch.klara.pos.di.modules.NetworkModule_DailyJournalApiFactory;
import ch.klara.pos.di.modules.NetworkModule_DeleteHistoriesApiFactory;
import ch.klara.pos.di.modules.NetworkModule_FilterApiFactory;
import ch.klara.pos.di.modules.NetworkModule_GiftCardApiFactory;
import ch.klara.pos.di.modules.NetworkModule_InventoryTransactionApiFactory;
import ch.klara.pos.di.modules.NetworkModule_KlaraEmployeeApiFactory;
import ch.klara.pos.di.modules.NetworkModule_Logger4jAPIFactory;
import ch.klara.pos.di.modules.NetworkModule_PriceAPIFactory;
import ch.klara.pos.di.modules.NetworkModule_ProvideRetrofitLuzActivationFactory;
import ch.klara.pos.di.modules.NetworkModule_ProvideRetrofitLuzPosFactory;
import ch.klara.pos.di.modules.NetworkModule_SaleAgentAPIFactory;
import ch.klara.pos.di.modules.NetworkModule_SaleTransactionApiFactory;
import ch.klara.pos.di.modules.NetworkModule_StoreApiFactory;
import ch.klara.pos.di.modules.NetworkModule_TillCheckApiFactory;
import ch.klara.pos.di.modules.NetworkModule_TopCategoryApiFactory;
import ch.klara.pos.di.modules.NetworkModule_VariantApiFactory;
import ch.klara.pos.di.modules.NetworkModule_VatCompanyAPIFactory;
import ch.klara.pos.di.modules.NetworkModule_VatRateAPIFactory;
import ch.klara.pos.di.modules.PresenterModule;
import ch.klara.pos.di.modules.PresenterModule_BindTimerPresenterFactory;
import ch.klara.pos.di.modules.PresenterModule_PaymentCompletionNoTerminalPresenterFactory;
import ch.klara.pos.di.modules.RepositoryModule;
import ch.klara.pos.di.modules.RepositoryModule_AccountConfigRepoFactory;
import ch.klara.pos.di.modules.RepositoryModule_ActivateRepoFactory;
import ch.klara.pos.di.modules.RepositoryModule_AuthenticationRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_BankAccountRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_BaseTransactionRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_CartRepoFactory;
import ch.klara.pos.di.modules.RepositoryModule_CashAccountRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_CashInOutTransactionRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_CashRegisterRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_CityRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_CollectorFactory;
import ch.klara.pos.di.modules.RepositoryModule_CountryRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_CustomerRepoFactory;
import ch.klara.pos.di.modules.RepositoryModule_DailyJournalRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_DeactiveRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_FilterRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_GetCompanyRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_GetCustomerNoteRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_GetExternalScreenSettingRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_GetGiftCardRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_GetLogInfoRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_GetParkSaleRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_GetShopInfoRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_GetVatCompanyRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_InvitationRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_KlaraEmployeeRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_PaymentRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_PaymentTerminalRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_ProvideAppointmentRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_ProvideCategoryRepoFactory;
import ch.klara.pos.di.modules.RepositoryModule_ProvideConfigurationRepoFactory;
import ch.klara.pos.di.modules.RepositoryModule_ProvideDeleteHistoriesRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_ProvideInventoryTransactionRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_ProvideLog4jRepoFactory;
import ch.klara.pos.di.modules.RepositoryModule_ProvidePriceRepoFactory;
import ch.klara.pos.di.modules.RepositoryModule_ProvideProductRepoFactory;
import ch.klara.pos.di.modules.RepositoryModule_ProvideReSyncRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_ProvideSaleAgentsRepoFactory;
import ch.klara.pos.di.modules.RepositoryModule_ProvideVariantRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_ResourceRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_SaleTransactionRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_StoreRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_TemporaryTransactionRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_TillCheckRepositoryFactory;
import ch.klara.pos.di.modules.RepositoryModule_VatRateRepositoryFactory;
import ch.klara.pos.di.modules.UtilModule;
import ch.klara.pos.di.modules.UtilModule_ProvideAppVersionFactory;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.utils.DateTimestampWrapper;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.IFirebaseLoggerUtils;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.GetAccountConfig;
import ch.klara.pos.domain.interactor.GetAccountConfig_Factory;
import ch.klara.pos.domain.interactor.cart.calculator.TestCaseCollector;
import ch.klara.pos.domain.interactor.category.apointment.AppointmentFilterRule4Hours;
import ch.klara.pos.domain.interactor.transaction.GetPaymentCardType;
import ch.klara.pos.domain.interactor.transaction.GetPaymentCardType_Factory;
import ch.klara.pos.domain.repository.AccountConfigRepository;
import ch.klara.pos.domain.repository.ActivateRepository;
import ch.klara.pos.domain.repository.AppointmentRepository;
import ch.klara.pos.domain.repository.AuthenticateRepository;
import ch.klara.pos.domain.repository.BankAccountRepository;
import ch.klara.pos.domain.repository.BaseTransactionRepository;
import ch.klara.pos.domain.repository.CartRepository;
import ch.klara.pos.domain.repository.CashAccountRepository;
import ch.klara.pos.domain.repository.CashInOutTransactionRepository;
import ch.klara.pos.domain.repository.CashRegisterRepository;
import ch.klara.pos.domain.repository.CategoryRepository;
import ch.klara.pos.domain.repository.CityRepository;
import ch.klara.pos.domain.repository.CompanyRepository;
import ch.klara.pos.domain.repository.ConfigurationRepository;
import ch.klara.pos.domain.repository.CountryRepository;
import ch.klara.pos.domain.repository.CustomerNoteRepository;
import ch.klara.pos.domain.repository.CustomerRepository;
import ch.klara.pos.domain.repository.DailyJournalRepository;
import ch.klara.pos.domain.repository.DeactivationRepository;
import ch.klara.pos.domain.repository.DeleteHistoriesRepository;
import ch.klara.pos.domain.repository.FilterRepository;
import ch.klara.pos.domain.repository.GetBaseReceiptInfoRepository;
import ch.klara.pos.domain.repository.GiftCardRepository;
import ch.klara.pos.domain.repository.InventoryTransactionRepository;
import ch.klara.pos.domain.repository.InvitationRepository;
import ch.klara.pos.domain.repository.KlaraEmployeeRepository;
import ch.klara.pos.domain.repository.LogInfoRepository;
import ch.klara.pos.domain.repository.Logger4jRepository;
import ch.klara.pos.domain.repository.ParkSaleRepository;
import ch.klara.pos.domain.repository.PaymentRepository;
import ch.klara.pos.domain.repository.PaymentTerminalRepository;
import ch.klara.pos.domain.repository.PriceRepository;
import ch.klara.pos.domain.repository.ProductRepository;
import ch.klara.pos.domain.repository.ReSyncRepository;
import ch.klara.pos.domain.repository.ResourceRepository;
import ch.klara.pos.domain.repository.SaleAgentRepository;
import ch.klara.pos.domain.repository.SaleTransactionRepository;
import ch.klara.pos.domain.repository.StoreRepository;
import ch.klara.pos.domain.repository.TemporaryTransactionRepository;
import ch.klara.pos.domain.repository.TillCheckRepository;
import ch.klara.pos.domain.repository.VariantRepository;
import ch.klara.pos.domain.repository.VatCompanyRepository;
import ch.klara.pos.domain.repository.VatRateRepository;
import ch.klara.pos.domain.repository.externalscreen.ExternalScreenSettingRepository;
import ch.klara.pos.lib.imageloader.IImageLoader;
import ch.klara.pos.nearbyapi.NearbyApi;
import ch.klara.pos.nearbyapi.NearbyApiImpl;
import ch.klara.pos.nearbyapi.NearbyApiImpl_Factory;
import ch.klara.pos.timer.TimerContract;
import ch.klara.pos.timer.TimerManager;
import ch.klara.pos.timer.TimerManager_MembersInjector;
import ch.klara.pos.timer.TimerPresenter;
import ch.klara.pos.timer.TimerPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * All state lives in Provider fields that are assigned once, during construction, and never
 * reassigned afterwards, so the graph is fixed for the component's lifetime. A second component
 * made by another build() call gets its own DoubleCheck caches and therefore its own separate
 * single instances of every scoped object.
 */
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * Scoped provider of the application Context from CoreModule. Every DiskModule DAO and database
   * factory reads it, as do the authentication config, the nearby API, logo storage, app version
   * and the Log4j repository, so it must be assigned before any of them.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Prioritized executor, backed by JobExecutorPrioritize. getPrioritizeThreadExecutor() returns
   * it, and the payment card type use case runs on it.
   */
  private Provider<ThreadExecutor> provideThread$common_releaseProvider;

  /**
   * Regular executor, backed by JobExecutor and kept apart from the prioritized one above.
   * getThreadExecutor() returns it, and the account config use case behind the timer presenter
   * runs on it.
   */
  private Provider<ThreadExecutor> provideThreadExecutor$common_releaseProvider;

  /**
   * Single post-execution thread, backed by UIThread. Both use cases built here receive this same
   * instance as their result thread.
   */
  private Provider<PostExecutionThread> providePostExecutionThread$common_releaseProvider;

  /**
   * Scoped authentication config built from the application context. It feeds both Retrofit
   * instances and is the first argument of most repository implementations, so all of them share
   * one config object.
   */
  private Provider<AuthenticationConfig> authenticationConfigProvider;

  /**
   * Unscoped: every get() builds a new BaseCloud over the shared Retrofit. Each NetworkModule API
   * provider that consumes it is scoped, so in practice one BaseCloud is built per API, on that
   * API's first use.
   */
  private Provider<BaseCloud> baseCloudProvider;

  /**
   * Retrofit instance behind BaseCloud and AccountConfigCloud. It is distinct from the activation
   * Retrofit further down, so activation calls and the other API calls can be configured
   * separately inside NetworkModule.
   */
  private Provider<Retrofit> provideRetrofitLuzPosProvider;

  /**
   * Unscoped: each repository that asks for it gets its own AuthenticatePreferences with a new
   * EncryptionWrapper. All of these read and write the same scoped SharedPreferences, so they see
   * one shared store while being separate objects.
   */
  private Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  /**
   * Implementation providers such as this one are unscoped. The matching interface provider below
   * wraps them in DoubleCheck, so the implementation is constructed once, on the first get() of
   * the interface provider, and then reused.
   */
  private Provider<AuthenticateRepositoryImpl> authenticateRepositoryImplProvider;

  private Provider<AuthenticateRepository> authenticationRepositoryProvider;

  private Provider<SaleAgentAPI> saleAgentAPIProvider;

  /**
   * Scoped SaleAgentDao supplied by DiskModule's provideUserDao. The sale agent repository and the
   * daily journal repository share this same DAO instance.
   */
  private Provider<SaleAgentDao> provideUserDaoProvider;

  private Provider<StoreDao> provideStoreDaoProvider;

  private Provider<StoreAPI> storeApiProvider;

  private Provider<CashRegisterDao> provideCashRegisterDaoProvider;

  /**
   * Unscoped wrapper over the shared SharedPreferences. It is passed to the sale agent, cart, sale
   * transaction, cash register, cash account, daily journal, cash in/out, till check, base
   * transaction, receipt info, log info and inventory repositories, and each of them gets its own
   * wrapper object.
   */
  private Provider<CashRegisterPreferences> cashRegisterPreferencesProvider;

  private Provider<CashRegisterAPI> cashRegisterApiProvider;

  private Provider<StorePreferences> storePreferencesProvider;

  private Provider<StoreSaleAgentDao> provideStoreSaleAgentDaoProvider;

  /**
   * Scoped DAO shared by the sale agent repository and the temporary transaction repository, so
   * both work on the same instance.
   */
  private Provider<TemporaryTransactionDao> provideTemporaryTransactionDaoProvider;

  private Provider<SaleAgentPreferences> saleAgentPreferencesProvider;

  private Provider<SaleAgentRepositoryImpl> saleAgentRepositoryImplProvider;

  private Provider<SaleAgentRepository> provideSaleAgentsRepoProvider;

  /**
   * Scoped AppDatabase. Helpers such as the article, variant, article set tag, receipt email, park
   * sale, price and transaction item info helpers take the database itself rather than a single
   * DAO.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<ArticleVatDao> provideArticleVatDaoProvider;

  private Provider<ArticleHelper> articleHelperProvider;

  private Provider<ArticleAPI> articleCloudProvider;

  private Provider<ArticlePreferences> articlePreferencesProvider;

  private Provider<VariantHelper> variantHelperProvider;

  private Provider<ArticleSetPriceDao> provideArticleSetPriceDaoProvider;

  private Provider<FailedSyncDao> provideFailedSyncDaoProvider;

  /**
   * Unscoped helper over the scoped FailedSyncDao. The article, category, customer, filter, price,
   * variant and resync repositories each get their own helper, and all of those helpers share one
   * DAO.
   */
  private Provider<FailedSyncHelper> failedSyncHelperProvider;

  /**
   * Unscoped logger built on the logger utils. Only the article, category, customer and filter
   * repositories receive one.
   */
  private Provider<SyncFailLogger> syncFailLoggerProvider;

  private Provider<ArticleSetTagHelper> articleSetTagHelperProvider;

  private Provider<AppointmentDao> provideAppointmentDaoProvider;

  private Provider<ICrashlyticsLogger> provideCrashlyticsLogger$common_releaseProvider;

  private Provider<ArticleRepositoryImpl> articleRepositoryImplProvider;

  private Provider<ProductRepository> provideProductRepoProvider;

  private Provider<CategoryDao> provideCategoryDaoProvider;

  private Provider<CategoryTopApi> topCategoryApiProvider;

  private Provider<CategoryPreferences> categoryPreferencesProvider;

  private Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider;

  private Provider<CategoryRepository> provideCategoryRepoProvider;

  private Provider<ConfigurationDao> provideConfigurationDaoProvider;

  private Provider<ConfigurationRepositoryImpl> configurationRepositoryImplProvider;

  private Provider<ConfigurationRepository> provideConfigurationRepoProvider;

  /**
   * Second Retrofit instance, built from the same authentication config as the other one. The only
   * consumer of this instance is ActivateCloud.
   */
  private Provider<Retrofit> provideRetrofitLuzActivationProvider;

  /**
   * Unscoped ActivateCloud over the activation Retrofit. NetworkModule turns it into the
   * ActivateAPI held by the next field.
   */
  private Provider<ActivateCloud> activateCloudProvider;

  /**
   * Scoped ActivateAPI wrapping the cloud above; the activate repository receives this one. The
   * cloud itself is built once, when this provider first resolves.
   */
  private Provider<ActivateAPI> activateCloudProvider2;

  private Provider<ActivateRepositoryImpl> activateRepositoryImplProvider;

  private Provider<ActivateRepository> activateRepoProvider;

  /**
   * AccountConfigCloud is built directly on the main Retrofit instead of going through BaseCloud
   * like most other APIs.
   */
  private Provider<AccountConfigCloud> accountConfigCloudProvider;

  private Provider<AccountConfigAPI> accountConfigAPIProvider;

  private Provider<AccountConfigRepositoryImpl> accountConfigRepositoryImplProvider;

  private Provider<AccountConfigRepository> accountConfigRepoProvider;

  /**
   * Scoped TransactionDao behind the field named for the cart. The cart, sale transaction, receipt
   * email, daily journal, cash in/out, till check and base transaction code all share this
   * instance.
   */
  private Provider<TransactionDao> provideCartDaoProvider;

  private Provider<TransactionItemDao> provideCartItemDaoProvider;

  private Provider<PaymentDao> providePaymentDaoProvider;

  private Provider<ParkSaleItemVatDao> provideParkSaleItemVatDaoProvider;

  private Provider<SyncTransactionAPI> cartAPIProvider;

  /**
   * Unscoped timestamp preferences. The cart injector, cash in/out, till check, base transaction
   * and receipt info repositories each get their own wrapper over the shared preferences.
   */
  private Provider<TemporaryTransactionTimestampPreferences>
      temporaryTransactionTimestampPreferencesProvider;

  /**
   * Unscoped: the cart injector, customer injector, cash in/out, till check and base transaction
   * repositories each receive a newly created DataMapper.
   */
  private Provider<DataMapper> dataMapperProvider;

  private Provider<GiftCardApi> giftCardApiProvider;

  /**
   * Unscoped CartUuid over the shared preferences. Its only consumer is the cart repository
   * injector.
   */
  private Provider<CartUuid> cartUuidProvider;

  /**
   * Unscoped holder of the cart repository's fourteen dependencies. CartRepositoryImpl takes only
   * this injector, so any new cart dependency is added to the injector's factory call, not to the
   * impl's.
   */
  private Provider<CartRepositoryInjector> cartRepositoryInjectorProvider;

  private Provider<CartRepositoryImpl> cartRepositoryImplProvider;

  private Provider<CartRepository> cartRepoProvider;

  /**
   * Scoped TestCaseCollector that RepositoryModule binds from TestCaseCollectorImpl, which needs
   * no dependencies.
   */
  private Provider<TestCaseCollector> collectorProvider;

  private Provider<CustomerDao> provideCustomerDaoProvider;

  private Provider<CustomerAPI> customerCloudAPIProvider;

  private Provider<CustomerPreferences> customerPreferencesProvider;

  /**
   * Unscoped: the customer repository and the delete-histories repository each receive a separate
   * injector instance. Both injectors are built over the same scoped DAO and API.
   */
  private Provider<CustomerRepositoryInjector> customerRepositoryInjectorProvider;

  private Provider<CustomerRepositoryImpl> customerRepositoryImplProvider;

  private Provider<CustomerRepository> customerRepoProvider;

  /**
   * Scoped invitation repository whose implementation factory takes no dependencies.
   */
  private Provider<InvitationRepository> invitationRepositoryProvider;

  private Provider<CountryDao> provideCountryDaoProvider;

  private Provider<CountryApi> countryApiProvider;

  private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

  private Provider<CountryRepository> countryRepositoryProvider;

  private Provider<CityDao> provideCityDaoProvider;

  private Provider<CityApi> cityApiProvider;

  private Provider<CityRepositoryImpl> cityRepositoryImplProvider;

  private Provider<CityRepository> cityRepositoryProvider;

  private Provider<VatRateDao> provideVatRateDaoProvider;

  private Provider<VatRateAPI> vatRateAPIProvider;

  private Provider<VatRateRepositoryImpl> vatRateRepositoryImplProvider;

  private Provider<VatRateRepository> vatRateRepositoryProvider;

  private Provider<StoreRepositoryImpl> storeRepositoryImplProvider;

  private Provider<StoreRepository> storeRepositoryProvider;

  private Provider<SaleTransactionApi> saleTransactionApiProvider;

  private Provider<ReceiptEmailDao> provideReceiptEmailDaoProvider;

  private Provider<CardTypeDao> provideCardTypeDaoProvider;

  private Provider<ReceiptEmailHelper> receiptEmailHelperProvider;

  private Provider<SaleTransactionRepositoryImpl> saleTransactionRepositoryImplProvider;

  private Provider<SaleTransactionRepository> saleTransactionRepositoryProvider;

  private Provider<TemporaryCartItemDao> provideTemporaryCartItemDaoProvider;

  private Provider<TemporaryTransactionRepositoryImpl> temporaryTransactionRepositoryImplProvider;

  private Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider;

  private Provider<CashRegisterRepositoryImpl> cashRegisterRepositoryImplProvider;

  private Provider<CashRegisterRepository> cashRegisterRepositoryProvider;

  private Provider<CashAccountAPI> cashAccountAPIProvider;

  private Provider<CashAccountDao> provideCashAccountDaoProvider;

  private Provider<CashAccountRepositoryImpl> cashAccountRepositoryImplProvider;

  private Provider<CashAccountRepository> cashAccountRepositoryProvider;

  private Provider<PaymentTerminalRepositoryImpl> paymentTerminalRepositoryImplProvider;

  private Provider<PaymentTerminalRepository> paymentTerminalRepositoryProvider;

  private Provider<DailyJournalApi> dailyJournalApiProvider;

  private Provider<JournalFilterPreferences> journalFilterPreferencesProvider;

  private Provider<DailyJournalMapper> dailyJournalMapperProvider;

  private Provider<TransactionMapper> transactionMapperProvider;

  private Provider<DailyJournalRepositoryImpl> dailyJournalRepositoryImplProvider;

  private Provider<DailyJournalRepository> dailyJournalRepositoryProvider;

  private Provider<KlaraEmployeeApi> klaraEmployeeApiProvider;

  private Provider<KlaraEmployeeDao> provideKlaraEmployeeDaoProvider;

  private Provider<KlaraEmployeeRepositoryImpl> klaraEmployeeRepositoryImplProvider;

  private Provider<KlaraEmployeeRepository> klaraEmployeeRepositoryProvider;

  private Provider<CashInOutTransactionRepositoryImpl> cashInOutTransactionRepositoryImplProvider;

  private Provider<CashInOutTransactionRepository> cashInOutTransactionRepositoryProvider;

  private Provider<TillCheckApi> tillCheckApiProvider;

  private Provider<TillCheckRepositoryImpl> tillCheckRepositoryImplProvider;

  private Provider<TillCheckRepository> tillCheckRepositoryProvider;

  private Provider<BaseTransactionRepositoryImpl> baseTransactionRepositoryImplProvider;

  private Provider<BaseTransactionRepository> baseTransactionRepositoryProvider;

  private Provider<CardTypeRepositoryImpl> cardTypeRepositoryImplProvider;

  /**
   * PaymentRepository is bound to CardTypeRepositoryImpl, which reads only the card type DAO. The
   * payment card type use case reads from this repository.
   */
  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<BankAccountApi> bankAccountApiProvider;

  private Provider<BankAccountDao> provideBankAccountDaoProvider;

  private Provider<BankAccountRepositoryImpl> bankAccountRepositoryImplProvider;

  private Provider<BankAccountRepository> bankAccountRepositoryProvider;

  private Provider<FilterApi> filterApiProvider;

  private Provider<FilterDao> provideFilterDaoProvider;

  private Provider<FilterPreferences> filterPreferencesProvider;

  private Provider<FilterRepositoryImpl> filterRepositoryImplProvider;

  private Provider<FilterRepository> filterRepositoryProvider;

  private Provider<ResourceDao> provideResourceDaoProvider;

  private Provider<ResourceRepositoryImpl> resourceRepositoryImplProvider;

  private Provider<ResourceRepository> resourceRepositoryProvider;

  /**
   * Scoped deactivation repository whose implementation takes no dependencies.
   */
  private Provider<DeactivationRepository> deactiveRepositoryProvider;

  private Provider<CompanyLogoAPI> companyLogoAPIProvider;

  private Provider<CompanyLogoStorage> companyLogoStorageProvider;

  private Provider<GetBaseReceiptInfoRepositoryImpl> getBaseReceiptInfoRepositoryImplProvider;

  /**
   * Exposes GetBaseReceiptInfoRepositoryImpl under the interface that getShopInfoRepository()
   * returns.
   */
  private Provider<GetBaseReceiptInfoRepository> getShopInfoRepositoryProvider;

  private Provider<ParkSaleHelper> parkSaleHelperProvider;

  private Provider<ParkSaleMapper> parkSaleMapperProvider;

  private Provider<TransactionItemAdditionalInfoHelper>
      transactionItemAdditionalInfoHelperProvider;

  private Provider<ParkSaleRepositoryImpl> parkSaleRepositoryImplProvider;

  /**
   * Scoped park-sale repository. Its implementation holds the scoped CartRepository, so it shares
   * the cart repository returned by cartRepo().
   */
  private Provider<ParkSaleRepository> getParkSaleRepositoryProvider;

  private Provider<VatCompanyAPI> vatCompanyApiProvider;

  private Provider<VatCompanyDao> provideVatCompanyDaoProvider;

  private Provider<VatCompanyRepositoryImpl> vatCompanyRepositoryImplProvider;

  private Provider<VatCompanyRepository> getVatCompanyRepositoryProvider;

  private Provider<CustomerNoteApi> customerNoteApiProvider;

  private Provider<CustomerNoteDao> provideCustomerNoteDaoProvider;

  private Provider<CustomerNoteMapper> customerNoteMapperProvider;

  /**
   * Declared as a raw Provider, with no type argument. Assigning it and passing it to the injector
   * factory therefore compiles as unchecked, and the SuppressWarnings annotation on initialize2
   * silences that warning.
   */
  private Provider customerNotePreferencesProvider;

  private Provider<CustomerNoteRepositoryInjector> customerNoteRepositoryInjectorProvider;

  /**
   * Raw Provider for the customer note helper. It sits between the injector and
   * CustomerNoteRepositoryImpl and, like the field above, is passed on unchecked.
   */
  private Provider customerNoteRepositoryHelperProvider;

  private Provider<CustomerNoteRepositoryImpl> customerNoteRepositoryImplProvider;

  private Provider<CustomerNoteRepository> getCustomerNoteRepositoryProvider;

  private Provider<GiftCardRepositoryImpl> giftCardRepositoryImplProvider;

  private Provider<GiftCardRepository> getGiftCardRepositoryProvider;

  private Provider<LogInfoRepositoryImpl> logInfoRepositoryImplProvider;

  private Provider<LogInfoRepository> getLogInfoRepositoryProvider;

  private Provider<CompanyAPI> companyAPIProvider;

  private Provider<BookingWidgetStatusPreferences> bookingWidgetStatusPreferencesProvider;

  private Provider<CompanyRepositoryImpl> companyRepositoryImplProvider;

  private Provider<CompanyRepository> getCompanyRepositoryProvider;

  private Provider<PriceApi> priceAPIProvider;

  private Provider<PriceHelper> priceHelperProvider;

  private Provider<PricePreferences> pricePreferencesProvider;

  private Provider<PriceRepositoryImpl> priceRepositoryImplProvider;

  private Provider<PriceRepository> providePriceRepoProvider;

  private Provider<VariantApi> variantApiProvider;

  private Provider<VariantOptionDao> provideVariantOptionDaoProvider;

  private Provider<VariantOptionValueDao> provideVariantOptionValueDaoProvider;

  private Provider<VariantMapper> variantMapperProvider;

  private Provider<VariantPreferences> variantPreferencesProvider;

  private Provider<VariantRepositoryImpl> variantRepositoryImplProvider;

  private Provider<VariantRepository> provideVariantRepositoryProvider;

  private Provider<DeleteHistoriesApi> deleteHistoriesApiProvider;

  private Provider<DeleteHistoriesRepositoryImpl> deleteHistoriesRepositoryImplProvider;

  private Provider<DeleteHistoriesRepository> provideDeleteHistoriesRepositoryProvider;

  private Provider<InventoryTransactionDao> provideInventoryTransactionDaoProvider;

  private Provider<InventoryTransactionApi> inventoryTransactionApiProvider;

  private Provider<InventoryTransactionMapper> inventoryTransactionMapperProvider;

  private Provider<InventoryTransactionRepositoryImpl> inventoryTransactionRepositoryImplProvider;

  private Provider<InventoryTransactionRepository>
      provideInventoryTransactionRepositoryProvider;

  private Provider<ReSyncPreferences> reSyncPreferencesProvider;

  private Provider<CheckServiceVersionApi> checkServiceVersionAPIProvider;

  private Provider<ReSyncRepositoryImpl> reSyncRepositoryImplProvider;

  private Provider<ReSyncRepository> provideReSyncRepositoryProvider;

  private Provider<AppointmentAPI> appointmentAPIProvider;

  private Provider<NearbyApiImpl> nearbyApiImplProvider;

  /**
   * Scoped NearbyApi interface binding. CoreModule receives the scoped NearbyApiImpl provider, so
   * one implementation object backs every getNearbyApi() call.
   */
  private Provider<NearbyApi> provideNearbyApi$common_releaseProvider;

  private Provider<ILoggerUtils> provideLoggerUtils$common_releaseProvider;

  private Provider<IFirebaseLoggerUtils> provideFirebaseLoggerUtils$common_releaseProvider;

  private Provider<IImageLoader> provideImageLoader$common_releaseProvider;

  private Provider<DateTimestampWrapper> provideDateTimestampsUtil$common_releaseProvider;

  private Provider<ArticleDao> provideArticleDaoProvider;

  private Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider;

  private Provider<AppointmentRepository> provideAppointmentRepositoryProvider;

  private Provider<Logger4jAPI> logger4jAPIProvider;

  /**
   * Scoped app version pair of a Long and a String, produced by UtilModule from the application
   * context. Its only consumer is the Log4j repository.
   */
  private Provider<Pair<Long, String>> provideAppVersionProvider;

  private Provider<Logger4jRepositoryImpl> logger4jRepositoryImplProvider;

  private Provider<Logger4jRepository> provideLog4jRepoProvider;

  /**
   * Scoped SharedPreferences instance. Every Preferences factory, the delete-histories repository
   * and the external screen repository read this one object.
   */
  private Provider<SharedPreferences> provideSharedPreferences$common_releaseProvider;

  private Provider<ExternalScreenSettingRepositoryImpl>
      externalScreenSettingRepositoryImplProvider;

  private Provider<ExternalScreenSettingRepository> getExternalScreenSettingRepositoryProvider;

  /**
   * Scoped session manager. getSessionManager() and the TimerManager injection hand out the same
   * instance.
   */
  private Provider<SessionManager> provideSessionManagerProvider;

  /**
   * Unscoped TimerPresenter factory. It is reached only through the scoped binding below, so it
   * runs once per component.
   */
  private Provider<TimerPresenter> timerPresenterProvider;

  /**
   * Scoped contract binding. getTimerPresenter() and injectTimerManager() both return the same
   * presenter through it.
   */
  private Provider<TimerContract.Presenter> bindTimerPresenterProvider;

  /**
   * The one module kept after construction, because getPresenter() calls into it each time a
   * payment dialog is injected.
   */
  private final PresenterModule presenterModule;

  /**
   * Unscoped GetAccountConfig factory. It is read when the timer presenter is first built, and
   * that happens once because the timer binding is scoped.
   */
  private Provider<GetAccountConfig> getAccountConfigProvider;

  /**
   * Reachable only through Builder.build(), which has already checked the required modules and
   * defaulted the optional ones, so none of these parameters is null here.
   */
  private DaggerCoreComponent(
      CoreModule coreModuleParam,
      RepositoryModule repositoryModuleParam,
      DiskModule diskModuleParam,
      NetworkModule networkModuleParam,
      MapperModule mapperModuleParam,
      PresenterModule presenterModuleParam,
      LibModule libModuleParam,
      UtilModule utilModuleParam) {
    // Stored before the initializers run. They do not read it; getPresenter() reads it later.
    this.presenterModule = presenterModuleParam;
      // Must run first. It assigns the context, executors, shared preferences, authentication,
      // Retrofit, DAO and helper providers that later stages read. A factory handed a still-null
      // field would capture null instead of a provider and fail on its first get().
      initialize(
          coreModuleParam,
          repositoryModuleParam,
          diskModuleParam,
          networkModuleParam,
          mapperModuleParam,
          presenterModuleParam,
          libModuleParam,
          utilModuleParam);
      // Reads providers assigned in initialize, such as the cart, customer, receipt email and card
      // type DAOs, the variant helper, the data mapper and the scoped cart repository.
      initialize2(
          coreModuleParam,
          repositoryModuleParam,
          diskModuleParam,
          networkModuleParam,
          mapperModuleParam,
          presenterModuleParam,
          libModuleParam,
          utilModuleParam);
      // Last stage. It relies on appointmentAPIProvider and bookingWidgetStatusPreferencesProvider
      // from initialize2, and on the account config repository, executors and helpers from
      // initialize.
      initialize3(
          coreModuleParam,
          repositoryModuleParam,
          diskModuleParam,
          networkModuleParam,
          mapperModuleParam,
          presenterModuleParam,
          libModuleParam,
          utilModuleParam);
  }

  /**
   * Returns an empty Builder. Before build() succeeds, at least the core and lib modules must be
   * set on it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case on every call, with no caching. It runs on the prioritized executor,
   * posts results to the shared UI thread and reads from the scoped card-type-backed payment
   * repository.
   */
  private GetPaymentCardType getGetPaymentCardType() {
    return GetPaymentCardType_Factory.newInstance(provideThread$common_releaseProvider.get(),
        providePostExecutionThread$common_releaseProvider.get(), paymentRepositoryProvider.get());
  }

    /**
     * Constructs the presenter around a fresh use case, then fills its BasePresenter logger field
     * before returning it, so the presenter already has its logger when a caller first sees it.
     */
    private PaymentCompletionNoTerminalPresenter getPaymentCompletionNoTerminalPresenter() {
        PaymentCompletionNoTerminalPresenter instance = PaymentCompletionNoTerminalPresenter_Factory.newInstance(getGetPaymentCardType());
        injectPaymentCompletionNoTerminalPresenter(instance);
        return instance;
    }

    /**
     * Passes the new presenter through the PresenterModule method, which returns it as the
     * contract type. Nothing is cached, so every call yields a new presenter and a new use case.
     */
    private PaymentCompletionNoTerminalContract.Presenter getPresenter() {
        return PresenterModule_PaymentCompletionNoTerminalPresenterFactory.paymentCompletionNoTerminalPresenter(presenterModule, getPaymentCompletionNoTerminalPresenter());
    }

  /**
   * First stage of wiring. Providers are assigned in dependency order: context, executors and
   * preferences come first, then authentication and Retrofit, then DAOs, APIs and helpers, and
   * finally the repositories that combine them. Moving a line above a provider it reads would hand
   * that factory a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final CoreModule coreModuleParam,
      final RepositoryModule repositoryModuleParam,
      final DiskModule diskModuleParam,
      final NetworkModule networkModuleParam,
      final MapperModule mapperModuleParam,
      final PresenterModule presenterModuleParam,
      final LibModule libModuleParam,
      final UtilModule utilModuleParam) {
    // Assigned first because nearly every later factory in all three stages takes the context
    // provider.
    this.provideApplicationContextProvider = DoubleCheck.provider(
        CoreModule_ProvideApplicationContextFactory.create(coreModuleParam));
    // The provider from JobExecutorPrioritize_Factory is handed to CoreModule, and DoubleCheck
    // keeps the executor it returns, so the prioritized executor is built once.
    this.provideThread$common_releaseProvider = DoubleCheck.provider(
        CoreModule_ProvideThread$common_releaseFactory.create(coreModuleParam,
            JobExecutorPrioritize_Factory.create()));
    // The session manager depends only on CoreModule, so it can be assigned this early.
    this.provideSessionManagerProvider = DoubleCheck.provider(
        CoreModule_ProvideSessionManagerFactory.create(coreModuleParam));
    // Same pattern as the prioritized executor, but backed by the plain JobExecutor, which yields
    // a separate executor instance.
    this.provideThreadExecutor$common_releaseProvider = DoubleCheck.provider(
        CoreModule_ProvideThreadExecutor$common_releaseFactory.create(coreModuleParam,
            JobExecutor_Factory.create()));
    // CoreModule turns the UIThread provider into the PostExecutionThread that both use cases post
    // their results to.
    this.providePostExecutionThread$common_releaseProvider = DoubleCheck.provider(
        CoreModule_ProvidePostExecutionThread$common_releaseFactory.create(coreModuleParam,
            UIThread_Factory.create()));
    // Assigned before any Preferences factory, because each of them captures this provider when it
    // is created.
    this.provideSharedPreferences$common_releaseProvider = DoubleCheck.provider(
        CoreModule_ProvideSharedPreferences$common_releaseFactory.create(coreModuleParam));
    this.provideCrashlyticsLogger$common_releaseProvider = DoubleCheck.provider(
        LibModule_ProvideCrashlyticsLogger$common_releaseFactory.create(libModuleParam));
    // Needs the context and the crashlytics logger, so both providers are set above this line.
    this.nearbyApiImplProvider = DoubleCheck.provider(
        NearbyApiImpl_Factory.create(provideApplicationContextProvider,
            provideCrashlyticsLogger$common_releaseProvider));
    // CoreModule maps the scoped implementation to the NearbyApi interface, and that binding is
    // scoped too.
    this.provideNearbyApi$common_releaseProvider = DoubleCheck.provider(
        CoreModule_ProvideNearbyApi$common_releaseFactory.create(coreModuleParam, 
            nearbyApiImplProvider));
    this.provideLoggerUtils$common_releaseProvider = DoubleCheck.provider(
        LibModule_ProvideLoggerUtils$common_releaseFactory.create(libModuleParam));
    this.provideFirebaseLoggerUtils$common_releaseProvider = DoubleCheck.provider(
        LibModule_ProvideFirebaseLoggerUtils$common_releaseFactory.create(libModuleParam));
    this.provideImageLoader$common_releaseProvider = DoubleCheck.provider(
        LibModule_ProvideImageLoader$common_releaseFactory.create(libModuleParam));
    this.provideDateTimestampsUtil$common_releaseProvider = DoubleCheck.provider(
        LibModule_ProvideDateTimestampsUtil$common_releaseFactory.create(libModuleParam));
    // Built from the context and scoped. Both Retrofit factories and most repository
    // implementations depend on it, so it has to precede them.
    this.authenticationConfigProvider = DoubleCheck.provider(
        NetworkModule_AuthenticationConfigFactory.create(networkModuleParam,
            provideApplicationContextProvider));
    // EncryptionWrapper_Factory.create() supplies a new wrapper on every get(), so each
    // AuthenticatePreferences built here gets its own wrapper.
    this.authenticatePreferencesProvider = AuthenticatePreferences_Factory.create(
        provideSharedPreferences$common_releaseProvider, EncryptionWrapper_Factory.create());
    // The authentication repository implementation combines the shared config with its own
    // preferences object.
    this.authenticateRepositoryImplProvider = AuthenticateRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider);
    this.authenticationRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_AuthenticationRepositoryFactory.create(repositoryModuleParam,
            authenticateRepositoryImplProvider));
    // The main Retrofit reads the authentication config and must be assigned before BaseCloud,
    // which captures this field.
    this.provideRetrofitLuzPosProvider = DoubleCheck.provider(
        NetworkModule_ProvideRetrofitLuzPosFactory.create(networkModuleParam,
            authenticationConfigProvider));
    // Every NetworkModule API factory below captures this BaseCloud provider, so it must be
    // assigned before the first of them.
    this.baseCloudProvider = BaseCloud_Factory.create(provideRetrofitLuzPosProvider);
    this.saleAgentAPIProvider = DoubleCheck.provider(
        NetworkModule_SaleAgentAPIFactory.create(networkModuleParam, baseCloudProvider));
    // The field name comes from DiskModule's provideUserDao method, and the DAO it returns is a
    // SaleAgentDao.
    this.provideUserDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideUserDaoFactory.create(diskModuleParam, provideApplicationContextProvider));
    this.provideStoreDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideStoreDaoFactory.create(diskModuleParam, provideApplicationContextProvider));
    this.storeApiProvider = DoubleCheck.provider(
        NetworkModule_StoreApiFactory.create(networkModuleParam, baseCloudProvider));
    this.provideCashRegisterDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideCashRegisterDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    this.cashRegisterPreferencesProvider = CashRegisterPreferences_Factory.create(
        provideSharedPreferences$common_releaseProvider);
    this.cashRegisterApiProvider = DoubleCheck.provider(
        NetworkModule_CashRegisterApiFactory.create(networkModuleParam, baseCloudProvider));
    this.storePreferencesProvider = StorePreferences_Factory.create(
        provideSharedPreferences$common_releaseProvider);
    this.provideStoreSaleAgentDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideStoreSaleAgentDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    this.provideTemporaryTransactionDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideTemporaryTransactionDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    this.saleAgentPreferencesProvider = SaleAgentPreferences_Factory.create(
        provideSharedPreferences$common_releaseProvider);
    // Thirteen providers feed the sale agent repository, mixing APIs, DAOs and preferences for
    // agents, stores and cash registers. All of them are assigned above, which is why this call
    // comes after them.
    this.saleAgentRepositoryImplProvider = SaleAgentRepositoryImpl_Factory.create(
        authenticationConfigProvider,
        authenticatePreferencesProvider,
        saleAgentAPIProvider,
        provideUserDaoProvider,
        provideStoreDaoProvider,
        storeApiProvider,
        provideCashRegisterDaoProvider,
        cashRegisterPreferencesProvider,
        cashRegisterApiProvider,
        storePreferencesProvider,
        provideStoreSaleAgentDaoProvider,
        provideTemporaryTransactionDaoProvider,
        saleAgentPreferencesProvider);
    // RepositoryModule exposes the implementation as SaleAgentRepository. Because the binding is
    // scoped, the implementation is built once.
    this.provideSaleAgentsRepoProvider = DoubleCheck.provider(
        RepositoryModule_ProvideSaleAgentsRepoFactory.create(repositoryModuleParam,
            saleAgentRepositoryImplProvider));
    // The database comes before the article helper and the other helpers that take it directly.
    this.provideAppDatabaseProvider = DoubleCheck.provider(
        DiskModule_ProvideAppDatabaseFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    this.provideArticleVatDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideArticleVatDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    this.provideArticleSetPriceDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideArticleSetPriceDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    // Unscoped helper combining the database, the ArticleVatDao, the logger utils and the
    // ArticleSetPriceDao. The article and appointment repositories each get their own helper.
    this.articleHelperProvider = ArticleHelper_Factory.create(provideAppDatabaseProvider,
        provideArticleVatDaoProvider,
        provideLoggerUtils$common_releaseProvider,
        provideArticleSetPriceDaoProvider);
    // Scoped article API over BaseCloud. The field name uses "cloud", but it holds an ArticleAPI.
    this.articleCloudProvider = DoubleCheck.provider(
        NetworkModule_ArticleCloudFactory.create(networkModuleParam, baseCloudProvider));
    this.articlePreferencesProvider = ArticlePreferences_Factory.create(
        provideSharedPreferences$common_releaseProvider);
    // Unscoped helper over the database. The article, variant, delete-histories and appointment
    // repositories each receive their own instance.
    this.variantHelperProvider = VariantHelper_Factory.create(provideAppDatabaseProvider);
    this.provideFailedSyncDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideFailedSyncDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    // Each get() wraps the same scoped FailedSyncDao in a new helper.
    this.failedSyncHelperProvider = FailedSyncHelper_Factory.create(provideFailedSyncDaoProvider);
    this.syncFailLoggerProvider = SyncFailLogger_Factory.create(provideLoggerUtils$common_releaseProvider);
    // Unscoped article set tag helper. The article and variant repositories each receive one.
    this.articleSetTagHelperProvider = ArticleSetTagHelper_Factory.create(provideAppDatabaseProvider);
    // Assigned here because the article repository below takes it. The appointment repository in
    // initialize3 reuses the same scoped DAO.
    this.provideAppointmentDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideAppointmentDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    // Twelve dependencies, including the failed-sync helper and logger, the article set tag helper
    // and the appointment DAO. ProductRepository is the interface this implementation is exposed
    // as.
    this.articleRepositoryImplProvider = ArticleRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        articleHelperProvider,
        articleCloudProvider,
        articlePreferencesProvider,
        provideLoggerUtils$common_releaseProvider,
        variantHelperProvider,
        failedSyncHelperProvider,
        syncFailLoggerProvider,
        articleSetTagHelperProvider,
        provideArticleSetPriceDaoProvider,
        provideAppointmentDaoProvider);
    // Scoped ProductRepository backed by ArticleRepositoryImpl, and returned by productRepo().
    this.provideProductRepoProvider = DoubleCheck.provider(
        RepositoryModule_ProvideProductRepoFactory.create(repositoryModuleParam,
            articleRepositoryImplProvider));
    this.provideCategoryDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideCategoryDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    this.topCategoryApiProvider = DoubleCheck.provider(
        NetworkModule_TopCategoryApiFactory.create(networkModuleParam, baseCloudProvider));
    this.categoryPreferencesProvider = CategoryPreferences_Factory.create(
        provideSharedPreferences$common_releaseProvider);
    // The category repository mixes its DAO and API with the failed-sync helper, its own
    // preferences and both loggers.
    this.categoryRepositoryImplProvider = CategoryRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        provideCategoryDaoProvider,
        topCategoryApiProvider,
        failedSyncHelperProvider,
        categoryPreferencesProvider,
        provideLoggerUtils$common_releaseProvider,
        syncFailLoggerProvider);
    this.provideCategoryRepoProvider = DoubleCheck.provider(
        RepositoryModule_ProvideCategoryRepoFactory.create(repositoryModuleParam,
            categoryRepositoryImplProvider));
    this.provideConfigurationDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideConfigurationDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    // The configuration repository depends only on its DAO.
    this.configurationRepositoryImplProvider = ConfigurationRepositoryImpl_Factory.create(provideConfigurationDaoProvider);
    this.provideConfigurationRepoProvider = DoubleCheck.provider(
        RepositoryModule_ProvideConfigurationRepoFactory.create(repositoryModuleParam,
            configurationRepositoryImplProvider));
    // Built from the same authentication config as the main Retrofit, but as a separate scoped
    // instance.
    this.provideRetrofitLuzActivationProvider = DoubleCheck.provider(
        NetworkModule_ProvideRetrofitLuzActivationFactory.create(networkModuleParam,
            authenticationConfigProvider));
    // Unscoped cloud over the activation Retrofit. The scoped API provider below resolves it once.
    this.activateCloudProvider = ActivateCloud_Factory.create(provideRetrofitLuzActivationProvider);
    this.activateCloudProvider2 = DoubleCheck.provider(
        NetworkModule_ActivateCloudFactory.create(networkModuleParam, activateCloudProvider));
    // The activate repository uses the scoped ActivateAPI, not the raw cloud provider.
    this.activateRepositoryImplProvider = ActivateRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        activateCloudProvider2,
        provideLoggerUtils$common_releaseProvider);
    this.activateRepoProvider = DoubleCheck.provider(
        RepositoryModule_ActivateRepoFactory.create(repositoryModuleParam,
            activateRepositoryImplProvider));
    // Reads the main Retrofit directly. Account config calls therefore bypass BaseCloud while
    // still sharing the same Retrofit.
    this.accountConfigCloudProvider = AccountConfigCloud_Factory.create(provideRetrofitLuzPosProvider);
    this.accountConfigAPIProvider = DoubleCheck.provider(
        NetworkModule_AccountConfigAPIFactory.create(networkModuleParam, 
            accountConfigCloudProvider));
    // The account config implementation needs only its API. The timer path reaches it through
    // accountConfigRepoProvider.
    this.accountConfigRepositoryImplProvider = AccountConfigRepositoryImpl_Factory.create(accountConfigAPIProvider);
    this.accountConfigRepoProvider = DoubleCheck.provider(
        RepositoryModule_AccountConfigRepoFactory.create(repositoryModuleParam,
            accountConfigRepositoryImplProvider));
    // The cart, cart item, payment and park-sale item VAT DAOs are scoped. The four transaction
    // repositories built later therefore share these same instances.
    this.provideCartDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideCartDaoFactory.create(diskModuleParam, provideApplicationContextProvider));
    this.provideCartItemDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideCartItemDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    this.providePaymentDaoProvider = DoubleCheck.provider(
        DiskModule_ProvidePaymentDaoFactory.create(diskModuleParam, provideApplicationContextProvider));
    this.provideParkSaleItemVatDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideParkSaleItemVatDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    // The field named for the cart provides SyncTransactionAPI. It is shared by the cart injector
    // and the cash in/out, till check and base transaction repositories.
    this.cartAPIProvider = DoubleCheck.provider(
        NetworkModule_CartAPIFactory.create(networkModuleParam, baseCloudProvider));
    this.temporaryTransactionTimestampPreferencesProvider = TemporaryTransactionTimestampPreferences_Factory.create(
        provideSharedPreferences$common_releaseProvider);
    // Unscoped, so each consumer gets its own DataMapper from MapperModule.
    this.dataMapperProvider = MapperModule_DataMapperFactory.create(mapperModuleParam);
    // Scoped gift card API. The cart injector, the three other transaction repositories and the
    // gift card repository share it.
    this.giftCardApiProvider = DoubleCheck.provider(
        NetworkModule_GiftCardApiFactory.create(networkModuleParam, baseCloudProvider));
    this.cartUuidProvider = CartUuid_Factory.create(provideSharedPreferences$common_releaseProvider);
    // The injector bundles fourteen dependencies so that CartRepositoryImpl can take a single
    // argument.
    this.cartRepositoryInjectorProvider = CartRepositoryInjector_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        provideCartDaoProvider,
        provideCartItemDaoProvider,
        providePaymentDaoProvider,
        provideParkSaleItemVatDaoProvider,
        cartAPIProvider,
        storePreferencesProvider,
        cashRegisterPreferencesProvider,
        temporaryTransactionTimestampPreferencesProvider,
        dataMapperProvider,
        giftCardApiProvider,
        cartUuidProvider,
        provideCrashlyticsLogger$common_releaseProvider);
    // The implementation holds only the injector. A new injector, and with it new unscoped
    // preferences and mapper objects, is built when this provider resolves.
    this.cartRepositoryImplProvider = CartRepositoryImpl_Factory.create(cartRepositoryInjectorProvider);
    // Scoped CartRepository. cartRepo() and the park-sale repository both receive this one
    // instance.
    this.cartRepoProvider = DoubleCheck.provider(
        RepositoryModule_CartRepoFactory.create(repositoryModuleParam, cartRepositoryImplProvider));
    // The collector implementation has no dependencies, and RepositoryModule binds it to
    // TestCaseCollector.
    this.collectorProvider = DoubleCheck.provider(
        RepositoryModule_CollectorFactory.create(repositoryModuleParam,
            TestCaseCollectorImpl_Factory.create()));
    this.provideCustomerDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideCustomerDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    this.customerCloudAPIProvider = DoubleCheck.provider(
        NetworkModule_CustomerCloudAPIFactory.create(networkModuleParam, baseCloudProvider));
    this.customerPreferencesProvider = CustomerPreferences_Factory.create(
        provideSharedPreferences$common_releaseProvider);
    // The customer injector bundles the DAO, the API, preferences and the data mapper. It is
    // reused below by both the customer and the delete-histories repositories.
    this.customerRepositoryInjectorProvider = CustomerRepositoryInjector_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        provideCustomerDaoProvider,
        customerCloudAPIProvider,
        customerPreferencesProvider,
        dataMapperProvider);
    // On top of the injector, the customer implementation adds the failed-sync helper, the
    // sync-fail logger and the logger utils.
    this.customerRepositoryImplProvider = CustomerRepositoryImpl_Factory.create(customerRepositoryInjectorProvider,
        failedSyncHelperProvider,
        syncFailLoggerProvider,
        provideLoggerUtils$common_releaseProvider);
    this.customerRepoProvider = DoubleCheck.provider(
        RepositoryModule_CustomerRepoFactory.create(repositoryModuleParam,
            customerRepositoryImplProvider));
    // RepositoryModule receives a dependency-free implementation factory and scopes the result.
    this.invitationRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_InvitationRepositoryFactory.create(repositoryModuleParam,
            InvitationRepositoryImpl_Factory.create()));
    this.countryApiProvider = DoubleCheck.provider(
        NetworkModule_CountryApiFactory.create(networkModuleParam, baseCloudProvider));
    this.provideCountryDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideCountryDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    // The country repository takes only its API and DAO. The city repository below also takes the
    // logger utils.
    this.countryRepositoryImplProvider = CountryRepositoryImpl_Factory.create(countryApiProvider,
        provideCountryDaoProvider);
    this.countryRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_CountryRepositoryFactory.create(repositoryModuleParam,
            countryRepositoryImplProvider));
    this.cityApiProvider = DoubleCheck.provider(
        NetworkModule_CityApiFactory.create(networkModuleParam, baseCloudProvider));
    this.provideCityDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideCityDaoFactory.create(diskModuleParam, provideApplicationContextProvider));
    this.cityRepositoryImplProvider = CityRepositoryImpl_Factory.create(cityApiProvider,
        provideCityDaoProvider,
        provideLoggerUtils$common_releaseProvider);
    this.cityRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_CityRepositoryFactory.create(repositoryModuleParam,
            cityRepositoryImplProvider));
    this.vatRateAPIProvider = DoubleCheck.provider(
        NetworkModule_VatRateAPIFactory.create(networkModuleParam, baseCloudProvider));
    // Scoped VatRateDao, shared with the VAT company repository built in initialize2.
    this.provideVatRateDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideVatRateDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    // The VAT rate repository combines its API and DAO with both the crashlytics logger and the
    // logger utils.
    this.vatRateRepositoryImplProvider = VatRateRepositoryImpl_Factory.create(vatRateAPIProvider,
        provideVatRateDaoProvider,
        provideCrashlyticsLogger$common_releaseProvider,
        provideLoggerUtils$common_releaseProvider);
    this.vatRateRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_VatRateRepositoryFactory.create(repositoryModuleParam,
            vatRateRepositoryImplProvider));
    // The store repository reads only store preferences and never touches a DAO or API.
    this.storeRepositoryImplProvider = StoreRepositoryImpl_Factory.create(storePreferencesProvider);
    this.storeRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_StoreRepositoryFactory.create(repositoryModuleParam,
            storeRepositoryImplProvider));
    this.saleTransactionApiProvider = DoubleCheck.provider(
        NetworkModule_SaleTransactionApiFactory.create(networkModuleParam, baseCloudProvider));
    // Assigned in this stage because the sale transaction repository in initialize2 captures it.
    this.provideReceiptEmailDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideReceiptEmailDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    // Scoped card type DAO. It is shared by the sale transaction repository and
    // CardTypeRepositoryImpl, the implementation behind PaymentRepository.
    this.provideCardTypeDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideCardTypeDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
  }

  /**
   * Second stage. The SuppressWarnings annotation also covers the unchecked use of the raw
   * customer note providers assigned here. Every provider read below was assigned in initialize or
   * earlier in this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(
      final CoreModule coreModuleParam,
      final RepositoryModule repositoryModuleParam,
      final DiskModule diskModuleParam,
      final NetworkModule networkModuleParam,
      final MapperModule mapperModuleParam,
      final PresenterModule presenterModuleParam,
      final LibModule libModuleParam,
      final UtilModule utilModuleParam) {
    // The receipt email helper reads the cart DAO, the receipt email DAO and the whole database.
    this.receiptEmailHelperProvider = ReceiptEmailHelper_Factory.create(provideCartDaoProvider,
        provideReceiptEmailDaoProvider,
        provideAppDatabaseProvider);
    // Ten dependencies. Three of them are the receipt email DAO, the card type DAO and the
    // customer DAO, which were set at the end of initialize.
    this.saleTransactionRepositoryImplProvider = SaleTransactionRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        saleTransactionApiProvider,
        storePreferencesProvider,
        cashRegisterPreferencesProvider,
        provideCartDaoProvider,
        provideReceiptEmailDaoProvider,
        provideCardTypeDaoProvider,
        provideCustomerDaoProvider,
        receiptEmailHelperProvider);
    // Scoped SaleTransactionRepository returned by saleTransactionRepository().
    this.saleTransactionRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_SaleTransactionRepositoryFactory.create(repositoryModuleParam,
            saleTransactionRepositoryImplProvider));
    this.provideTemporaryCartItemDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideTemporaryCartItemDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    // The temporary transaction repository shares its TemporaryTransactionDao with the sale agent
    // repository and its ArticleVatDao with the article helper.
    this.temporaryTransactionRepositoryImplProvider = TemporaryTransactionRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        provideTemporaryTransactionDaoProvider,
        provideTemporaryCartItemDaoProvider,
        provideArticleVatDaoProvider);
    this.temporaryTransactionRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_TemporaryTransactionRepositoryFactory.create(repositoryModuleParam,
            temporaryTransactionRepositoryImplProvider));
    // The cash register repository shares the cash register API and DAO with the sale agent
    // repository.
    this.cashRegisterRepositoryImplProvider = CashRegisterRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        cashRegisterApiProvider,
        storePreferencesProvider,
        cashRegisterPreferencesProvider,
        provideCashRegisterDaoProvider);
    this.cashRegisterRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_CashRegisterRepositoryFactory.create(repositoryModuleParam,
            cashRegisterRepositoryImplProvider));
    this.cashAccountAPIProvider = DoubleCheck.provider(
        NetworkModule_CashAccountAPIFactory.create(networkModuleParam, baseCloudProvider));
    this.provideCashAccountDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideCashAccountDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    // The cash account repository pairs its own API and DAO with cash register preferences.
    this.cashAccountRepositoryImplProvider = CashAccountRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        cashAccountAPIProvider,
        cashRegisterPreferencesProvider,
        provideCashAccountDaoProvider);
    this.cashAccountRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_CashAccountRepositoryFactory.create(repositoryModuleParam,
            cashAccountRepositoryImplProvider));
    // The payment terminal repository takes only the authentication config and preferences.
    this.paymentTerminalRepositoryImplProvider = PaymentTerminalRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider);
    this.paymentTerminalRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_PaymentTerminalRepositoryFactory.create(repositoryModuleParam,
            paymentTerminalRepositoryImplProvider));
    this.dailyJournalApiProvider = DoubleCheck.provider(
        NetworkModule_DailyJournalApiFactory.create(networkModuleParam, baseCloudProvider));
    this.journalFilterPreferencesProvider = JournalFilterPreferences_Factory.create(
        provideSharedPreferences$common_releaseProvider);
    // The daily journal and transaction mappers are unscoped MapperModule products, consumed only
    // by the daily journal repository.
    this.dailyJournalMapperProvider = MapperModule_DailyJournalMapperFactory.create(mapperModuleParam);
    this.transactionMapperProvider = MapperModule_TransactionMapperFactory.create(mapperModuleParam);
    // The journal reads transactions through the shared cart DAO and sale agents through the
    // shared SaleAgentDao, alongside its own API, filter preferences and two mappers.
    this.dailyJournalRepositoryImplProvider = DailyJournalRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        storePreferencesProvider,
        cashRegisterPreferencesProvider,
        dailyJournalApiProvider,
        provideCartDaoProvider,
        journalFilterPreferencesProvider,
        dailyJournalMapperProvider,
        transactionMapperProvider,
        provideUserDaoProvider);
    this.dailyJournalRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_DailyJournalRepositoryFactory.create(repositoryModuleParam,
            dailyJournalRepositoryImplProvider));
    this.klaraEmployeeApiProvider = DoubleCheck.provider(
        NetworkModule_KlaraEmployeeApiFactory.create(networkModuleParam, baseCloudProvider));
    this.provideKlaraEmployeeDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideKlaraEmployeeDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    // The employee repository takes the authentication pair plus its own API and DAO.
    this.klaraEmployeeRepositoryImplProvider = KlaraEmployeeRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        klaraEmployeeApiProvider,
        provideKlaraEmployeeDaoProvider);
    this.klaraEmployeeRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_KlaraEmployeeRepositoryFactory.create(repositoryModuleParam,
            klaraEmployeeRepositoryImplProvider));
    // Same thirteen dependencies as the base transaction repository below, but the DAOs are passed
    // in a different order. Each factory matches its own constructor, so the two argument lists
    // must not be copied between them.
    this.cashInOutTransactionRepositoryImplProvider = CashInOutTransactionRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        cartAPIProvider,
        provideCartDaoProvider,
        providePaymentDaoProvider,
        provideCartItemDaoProvider,
        provideParkSaleItemVatDaoProvider,
        storePreferencesProvider,
        temporaryTransactionTimestampPreferencesProvider,
        cashRegisterPreferencesProvider,
        dataMapperProvider,
        giftCardApiProvider,
        provideCrashlyticsLogger$common_releaseProvider);
    this.cashInOutTransactionRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_CashInOutTransactionRepositoryFactory.create(repositoryModuleParam,
            cashInOutTransactionRepositoryImplProvider));
    this.tillCheckApiProvider = DoubleCheck.provider(
        NetworkModule_TillCheckApiFactory.create(networkModuleParam, baseCloudProvider));
    // Like the other transaction repositories, plus the till check API, which makes fourteen
    // dependencies.
    this.tillCheckRepositoryImplProvider = TillCheckRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        storePreferencesProvider,
        cartAPIProvider,
        provideCartDaoProvider,
        provideCartItemDaoProvider,
        provideParkSaleItemVatDaoProvider,
        providePaymentDaoProvider,
        cashRegisterPreferencesProvider,
        temporaryTransactionTimestampPreferencesProvider,
        tillCheckApiProvider,
        dataMapperProvider,
        giftCardApiProvider,
        provideCrashlyticsLogger$common_releaseProvider);
    this.tillCheckRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_TillCheckRepositoryFactory.create(repositoryModuleParam,
            tillCheckRepositoryImplProvider));
    // Base transaction repository over the same shared transaction DAOs, sync API and gift card
    // API as the cart.
    this.baseTransactionRepositoryImplProvider = BaseTransactionRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        cartAPIProvider,
        provideCartDaoProvider,
        providePaymentDaoProvider,
        provideCartItemDaoProvider,
        provideParkSaleItemVatDaoProvider,
        storePreferencesProvider,
        cashRegisterPreferencesProvider,
        temporaryTransactionTimestampPreferencesProvider,
        dataMapperProvider,
        giftCardApiProvider,
        provideCrashlyticsLogger$common_releaseProvider);
    this.baseTransactionRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_BaseTransactionRepositoryFactory.create(repositoryModuleParam,
            baseTransactionRepositoryImplProvider));
    // Card type implementation over the scoped card type DAO. It is exposed below as
    // PaymentRepository.
    this.cardTypeRepositoryImplProvider = CardTypeRepositoryImpl_Factory.create(provideCardTypeDaoProvider);
    this.paymentRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_PaymentRepositoryFactory.create(repositoryModuleParam,
            cardTypeRepositoryImplProvider));
    this.bankAccountApiProvider = DoubleCheck.provider(
        NetworkModule_BankAccountApiFactory.create(networkModuleParam, baseCloudProvider));
    this.provideBankAccountDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideBankAccountDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    this.bankAccountRepositoryImplProvider = BankAccountRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        bankAccountApiProvider,
        provideBankAccountDaoProvider);
    this.bankAccountRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_BankAccountRepositoryFactory.create(repositoryModuleParam,
            bankAccountRepositoryImplProvider));
    this.filterApiProvider = DoubleCheck.provider(
        NetworkModule_FilterApiFactory.create(networkModuleParam, baseCloudProvider));
    this.provideFilterDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideFilterDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    this.filterPreferencesProvider = FilterPreferences_Factory.create(
        provideSharedPreferences$common_releaseProvider);
    // The filter repository follows the sync pattern: API, DAO, preferences, failed-sync helper
    // and both loggers.
    this.filterRepositoryImplProvider = FilterRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        filterApiProvider,
        provideFilterDaoProvider,
        filterPreferencesProvider,
        failedSyncHelperProvider,
        syncFailLoggerProvider,
        provideLoggerUtils$common_releaseProvider);
    this.filterRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_FilterRepositoryFactory.create(repositoryModuleParam,
            filterRepositoryImplProvider));
    this.provideResourceDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideResourceDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    // The resource repository uses only the authentication pair and its DAO. The appointment
    // repository later reuses the same DAO.
    this.resourceRepositoryImplProvider = ResourceRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        provideResourceDaoProvider);
    this.resourceRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_ResourceRepositoryFactory.create(repositoryModuleParam,
            resourceRepositoryImplProvider));
    // Dependency-free implementation, scoped by RepositoryModule.
    this.deactiveRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_DeactiveRepositoryFactory.create(repositoryModuleParam,
            DeactivationRepositoryImpl_Factory.create()));
    this.companyLogoAPIProvider = DoubleCheck.provider(
        NetworkModule_CompanyLogoAPIFactory.create(networkModuleParam, baseCloudProvider));
    // Unscoped logo storage built from the application context. Only the receipt info repository
    // consumes it.
    this.companyLogoStorageProvider = CompanyLogoStorage_Factory.create(
        provideApplicationContextProvider);
    // The receipt info repository combines the logo API and storage with store, cash register and
    // timestamp preferences.
    this.getBaseReceiptInfoRepositoryImplProvider = GetBaseReceiptInfoRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        storePreferencesProvider,
        cashRegisterPreferencesProvider,
        temporaryTransactionTimestampPreferencesProvider,
        companyLogoAPIProvider,
        companyLogoStorageProvider);
    this.getShopInfoRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_GetShopInfoRepositoryFactory.create(repositoryModuleParam,
            getBaseReceiptInfoRepositoryImplProvider));
    // The park sale helper and transaction item info helper are unscoped, and each reads the
    // database directly.
    this.parkSaleHelperProvider = ParkSaleHelper_Factory.create(provideAppDatabaseProvider);
    this.parkSaleMapperProvider = MapperModule_ParkSaleMapperFactory.create(mapperModuleParam);
    this.transactionItemAdditionalInfoHelperProvider = TransactionItemAdditionalInfoHelper_Factory.create(provideAppDatabaseProvider);
    // Takes the scoped CartRepository interface provider rather than the cart implementation
    // provider, so parked sales operate on the same cart repository as the rest of the app.
    this.parkSaleRepositoryImplProvider = ParkSaleRepositoryImpl_Factory.create(parkSaleHelperProvider,
        cartRepoProvider,
        parkSaleMapperProvider,
        transactionItemAdditionalInfoHelperProvider,
        provideCartItemDaoProvider);
    this.getParkSaleRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_GetParkSaleRepositoryFactory.create(repositoryModuleParam,
            parkSaleRepositoryImplProvider));
    this.provideVatCompanyDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideVatCompanyDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    this.vatCompanyApiProvider = DoubleCheck.provider(
        NetworkModule_VatCompanyAPIFactory.create(networkModuleParam, baseCloudProvider));
    // The VAT company repository reads the VAT rate DAO shared with the VAT rate repository, as
    // well as its own DAO and API.
    this.vatCompanyRepositoryImplProvider = VatCompanyRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        provideVatCompanyDaoProvider,
        provideVatRateDaoProvider,
        vatCompanyApiProvider,
        provideLoggerUtils$common_releaseProvider);
    this.getVatCompanyRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_GetVatCompanyRepositoryFactory.create(repositoryModuleParam,
            vatCompanyRepositoryImplProvider));
    this.customerNoteApiProvider = DoubleCheck.provider(
        NetworkModule_CustomerNoteApiFactory.create(networkModuleParam, baseCloudProvider));
    this.provideCustomerNoteDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideCustomerNoteDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    this.customerNoteMapperProvider = MapperModule_CustomerNoteMapperFactory.create(mapperModuleParam);
    // Raw-typed assignment. The factory's result is stored without a type argument and passed on
    // unchecked below.
    this.customerNotePreferencesProvider = CustomerNotePreferences_Factory.create(
        provideSharedPreferences$common_releaseProvider);
    // The customer note injector also receives the customer DAO that is shared with the customer
    // and sale transaction repositories.
    this.customerNoteRepositoryInjectorProvider = CustomerNoteRepositoryInjector_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        customerNoteApiProvider,
        provideCustomerNoteDaoProvider,
        provideCustomerDaoProvider,
        customerNoteMapperProvider,
        customerNotePreferencesProvider);
    // Chain: injector, then helper, then implementation. Each link is unscoped, and the scoped
    // interface binding below resolves the whole chain once.
    this.customerNoteRepositoryHelperProvider = CustomerNoteRepositoryHelper_Factory.create(customerNoteRepositoryInjectorProvider);
    this.customerNoteRepositoryImplProvider = CustomerNoteRepositoryImpl_Factory.create(customerNoteRepositoryHelperProvider);
    this.getCustomerNoteRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_GetCustomerNoteRepositoryFactory.create(repositoryModuleParam,
            customerNoteRepositoryImplProvider));
    // The gift card repository reuses the scoped gift card API that the transaction repositories
    // use.
    this.giftCardRepositoryImplProvider = GiftCardRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        giftCardApiProvider);
    this.getGiftCardRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_GetGiftCardRepositoryFactory.create(repositoryModuleParam,
            giftCardRepositoryImplProvider));
    // The log info repository reads only preferences: authentication, store and cash register.
    this.logInfoRepositoryImplProvider = LogInfoRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        storePreferencesProvider,
        cashRegisterPreferencesProvider);
    this.getLogInfoRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_GetLogInfoRepositoryFactory.create(repositoryModuleParam,
            logInfoRepositoryImplProvider));
    this.companyAPIProvider = DoubleCheck.provider(
        NetworkModule_CompanyAPIFactory.create(networkModuleParam, baseCloudProvider));
    // Unscoped booking widget preferences. The company, inventory transaction and appointment
    // repositories each receive their own wrapper.
    this.bookingWidgetStatusPreferencesProvider = BookingWidgetStatusPreferences_Factory.create(
        provideSharedPreferences$common_releaseProvider);
    this.companyRepositoryImplProvider = CompanyRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        companyAPIProvider,
        bookingWidgetStatusPreferencesProvider);
    this.getCompanyRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_GetCompanyRepositoryFactory.create(repositoryModuleParam,
            companyRepositoryImplProvider));
    this.priceAPIProvider = DoubleCheck.provider(
        NetworkModule_PriceAPIFactory.create(networkModuleParam, baseCloudProvider));
    // Unscoped price helper over the database. The price and delete-histories repositories each
    // get their own.
    this.priceHelperProvider = PriceHelper_Factory.create(provideAppDatabaseProvider);
    this.pricePreferencesProvider = PricePreferences_Factory.create(
        provideSharedPreferences$common_releaseProvider);
    this.priceRepositoryImplProvider = PriceRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        priceAPIProvider,
        priceHelperProvider,
        failedSyncHelperProvider,
        pricePreferencesProvider,
        provideLoggerUtils$common_releaseProvider);
    this.providePriceRepoProvider = DoubleCheck.provider(
        RepositoryModule_ProvidePriceRepoFactory.create(repositoryModuleParam,
            priceRepositoryImplProvider));
    this.variantApiProvider = DoubleCheck.provider(
        NetworkModule_VariantApiFactory.create(networkModuleParam, baseCloudProvider));
    this.provideVariantOptionDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideVariantOptionDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    this.provideVariantOptionValueDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideVariantOptionValueDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    this.variantMapperProvider = MapperModule_VariantMapperFactory.create(mapperModuleParam);
    this.variantPreferencesProvider = VariantPreferences_Factory.create(
        provideSharedPreferences$common_releaseProvider);
    // Eleven dependencies. These include the variant helper and article set tag helper from
    // initialize and the failed-sync helper, with no sync-fail logger.
    this.variantRepositoryImplProvider = VariantRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        variantApiProvider,
        provideVariantOptionDaoProvider,
        provideVariantOptionValueDaoProvider,
        variantMapperProvider,
        variantPreferencesProvider,
        variantHelperProvider,
        failedSyncHelperProvider,
        provideLoggerUtils$common_releaseProvider,
        articleSetTagHelperProvider);
    this.provideVariantRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_ProvideVariantRepositoryFactory.create(repositoryModuleParam,
            variantRepositoryImplProvider));
    this.deleteHistoriesApiProvider = DoubleCheck.provider(
        NetworkModule_DeleteHistoriesApiFactory.create(networkModuleParam, baseCloudProvider));
    // Reuses the unscoped customer injector, which yields a separate injector from the customer
    // repository's. It also reads the raw SharedPreferences instead of a Preferences wrapper.
    this.deleteHistoriesRepositoryImplProvider = DeleteHistoriesRepositoryImpl_Factory.create(customerRepositoryInjectorProvider,
        deleteHistoriesApiProvider,
        priceHelperProvider,
        variantHelperProvider,
        provideSharedPreferences$common_releaseProvider);
    this.provideDeleteHistoriesRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_ProvideDeleteHistoriesRepositoryFactory.create(repositoryModuleParam,
            deleteHistoriesRepositoryImplProvider));
    this.provideInventoryTransactionDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideInventoryTransactionDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    this.inventoryTransactionApiProvider = DoubleCheck.provider(
        NetworkModule_InventoryTransactionApiFactory.create(networkModuleParam, 
            baseCloudProvider));
    this.inventoryTransactionMapperProvider = MapperModule_InventoryTransactionMapperFactory.create(mapperModuleParam);
    // The inventory transaction repository is the only consumer of the Firebase logger utils among
    // these repositories. It also takes booking widget and cash register preferences.
    this.inventoryTransactionRepositoryImplProvider = InventoryTransactionRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        provideInventoryTransactionDaoProvider,
        inventoryTransactionApiProvider,
        inventoryTransactionMapperProvider,
        cashRegisterPreferencesProvider,
        provideLoggerUtils$common_releaseProvider,
        bookingWidgetStatusPreferencesProvider,
        provideFirebaseLoggerUtils$common_releaseProvider);
    this.provideInventoryTransactionRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_ProvideInventoryTransactionRepositoryFactory.create(repositoryModuleParam,
            inventoryTransactionRepositoryImplProvider));
    this.reSyncPreferencesProvider = ReSyncPreferences_Factory.create(
        provideSharedPreferences$common_releaseProvider);
    this.checkServiceVersionAPIProvider = DoubleCheck.provider(
        NetworkModule_CheckServiceVersionAPIFactory.create(networkModuleParam, baseCloudProvider));
    // The resync repository pairs the failed-sync helper with its own preferences and the service
    // version API.
    this.reSyncRepositoryImplProvider = ReSyncRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        failedSyncHelperProvider,
        reSyncPreferencesProvider,
        checkServiceVersionAPIProvider);
    this.provideReSyncRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_ProvideReSyncRepositoryFactory.create(repositoryModuleParam,
            reSyncRepositoryImplProvider));
    // Assigned at the end of this stage because the appointment repository in initialize3 captures
    // it.
    this.appointmentAPIProvider = DoubleCheck.provider(
        NetworkModule_AppointmentAPIFactory.create(networkModuleParam, baseCloudProvider));
  }

  /**
   * Third stage. It wires the appointment, Log4j and external screen repositories and then the
   * timer presenter chain, all of which read providers from the two earlier stages.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(
      final CoreModule coreModuleParam,
      final RepositoryModule repositoryModuleParam,
      final DiskModule diskModuleParam,
      final NetworkModule networkModuleParam,
      final MapperModule mapperModuleParam,
      final PresenterModule presenterModuleParam,
      final LibModule libModuleParam,
      final UtilModule utilModuleParam) {
    // The article DAO's only consumer in this component is the appointment repository.
    this.provideArticleDaoProvider = DoubleCheck.provider(
        DiskModule_ProvideArticleDaoFactory.create(diskModuleParam, 
            provideApplicationContextProvider));
    // The appointment repository draws on article, appointment and resource DAOs, both the variant
    // and article helpers, and booking widget and store preferences.
    this.appointmentRepositoryImplProvider = AppointmentRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        appointmentAPIProvider,
        provideLoggerUtils$common_releaseProvider,
        provideArticleDaoProvider,
        provideAppointmentDaoProvider,
        variantHelperProvider,
        bookingWidgetStatusPreferencesProvider,
        storePreferencesProvider,
        articleHelperProvider,
        provideResourceDaoProvider);
    this.provideAppointmentRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_ProvideAppointmentRepositoryFactory.create(repositoryModuleParam,
            appointmentRepositoryImplProvider));
    this.logger4jAPIProvider = DoubleCheck.provider(
        NetworkModule_Logger4jAPIFactory.create(networkModuleParam, baseCloudProvider));
    // Scoped, so UtilModule derives the version pair from the context once per component.
    this.provideAppVersionProvider = DoubleCheck.provider(
        UtilModule_ProvideAppVersionFactory.create(utilModuleParam, 
            provideApplicationContextProvider));
    // The Log4j repository receives the API, the version pair and the application context in
    // addition to the authentication pair.
    this.logger4jRepositoryImplProvider = Logger4jRepositoryImpl_Factory.create(authenticationConfigProvider,
        authenticatePreferencesProvider,
        logger4jAPIProvider,
        provideAppVersionProvider,
        provideApplicationContextProvider);
    this.provideLog4jRepoProvider = DoubleCheck.provider(
        RepositoryModule_ProvideLog4jRepoFactory.create(repositoryModuleParam,
            logger4jRepositoryImplProvider));
    // The external screen implementation stores its settings directly in the shared
    // SharedPreferences.
    this.externalScreenSettingRepositoryImplProvider = ExternalScreenSettingRepositoryImpl_Factory.create(provideSharedPreferences$common_releaseProvider);
    this.getExternalScreenSettingRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_GetExternalScreenSettingRepositoryFactory.create(repositoryModuleParam,
            externalScreenSettingRepositoryImplProvider));
    // Unlike the payment card type use case, which uses the prioritized executor, this use case
    // runs on the regular executor.
    this.getAccountConfigProvider = GetAccountConfig_Factory.create(provideThreadExecutor$common_releaseProvider, providePostExecutionThread$common_releaseProvider, accountConfigRepoProvider);
    // The timer presenter reads account config through the use case and logs through the logger
    // utils.
    this.timerPresenterProvider = TimerPresenter_Factory.create(getAccountConfigProvider,
        provideLoggerUtils$common_releaseProvider);
    // PresenterModule binds the presenter to its contract. Because the binding is scoped, one
    // timer presenter serves the whole component.
    this.bindTimerPresenterProvider = DoubleCheck.provider(
        PresenterModule_BindTimerPresenterFactory.create(presenterModuleParam,
            timerPresenterProvider));
  }

  /**
   * Returns the single scoped application context supplied by CoreModule.
   */
  @Override
  public Context getAppContext() {
    return provideApplicationContextProvider.get();
  }

  /**
   * Returns the JobExecutorPrioritize-backed executor, not the one from getThreadExecutor().
   */
  @Override
  public ThreadExecutor getPrioritizeThreadExecutor() {
    return provideThread$common_releaseProvider.get();
  }

  @Override
  public SessionManager getSessionManager() {
    return provideSessionManagerProvider.get();
  }

  /**
   * Returns the JobExecutor-backed executor, which is a different instance from the prioritized
   * one.
   */
  @Override
  public ThreadExecutor getThreadExecutor() {
    return provideThreadExecutor$common_releaseProvider.get();
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    return providePostExecutionThread$common_releaseProvider.get();
  }

  /**
   * Returns the same SharedPreferences object that every Preferences wrapper in this component
   * reads.
   */
  @Override
  public SharedPreferences getSharedPreferences() {
    return provideSharedPreferences$common_releaseProvider.get();
  }

  /**
   * Returns the CoreModule binding of the scoped NearbyApiImpl.
   */
  @Override
  public NearbyApi getNearbyApi() {
    return provideNearbyApi$common_releaseProvider.get();
  }

  /**
   * Returns the scoped crashlytics logger that NearbyApiImpl and the transaction repositories also
   * hold.
   */
  @Override
  public ICrashlyticsLogger getLogger() {
    return provideCrashlyticsLogger$common_releaseProvider.get();
  }

  @Override
  public ILoggerUtils getLoggerUtils() {
    return provideLoggerUtils$common_releaseProvider.get();
  }

  @Override
  public IFirebaseLoggerUtils getFirebaseLoggerUtils() {
    return provideFirebaseLoggerUtils$common_releaseProvider.get();
  }

  @Override
  public IImageLoader getImageLoader() {
    return provideImageLoader$common_releaseProvider.get();
  }

  @Override
  public DateTimestampWrapper getDateTimestampWrapper() {
    return provideDateTimestampsUtil$common_releaseProvider.get();
  }

  @Override
  public AuthenticationConfig authenticationConfig() {
    return authenticationConfigProvider.get();
  }

  /**
   * Constructs a new AuthenticatePreferences with a new EncryptionWrapper on every call. It is not
   * cached, but it works over the same shared preferences as the instances held by the
   * repositories.
   */
  @Override
  public AuthenticatePreferences authenticatePreferences() {
    return new AuthenticatePreferences(provideSharedPreferences$common_releaseProvider.get(), EncryptionWrapper_Factory.newInstance());
  }

  /**
   * This accessor and the repository accessors after it return their scoped instance, so repeated
   * calls on one component give the same object. The first call may construct the whole dependency
   * chain behind it.
   */
  @Override
  public AuthenticateRepository authenticationRepository() {
    return authenticationRepositoryProvider.get();
  }

  @Override
  public SaleAgentRepository saleAgentsRepo() {
    return provideSaleAgentsRepoProvider.get();
  }

  @Override
  public ProductRepository productRepo() {
    return provideProductRepoProvider.get();
  }

  @Override
  public CategoryRepository categoryRepo() {
    return provideCategoryRepoProvider.get();
  }

  @Override
  public ConfigurationRepository configurationRepo() {
    return provideConfigurationRepoProvider.get();
  }

  @Override
  public ActivateRepository activateRepo() {
    return activateRepoProvider.get();
  }

  @Override
  public AccountConfigRepository accountConfigRepo() {
    return accountConfigRepoProvider.get();
  }

  /**
   * Returns the cart repository instance that the park-sale repository also holds.
   */
  @Override
  public CartRepository cartRepo() {
    return cartRepoProvider.get();
  }

  /**
   * Returns the single collector built from TestCaseCollectorImpl.
   */
  @Override
  public TestCaseCollector collector() {
    return collectorProvider.get();
  }

  @Override
  public CustomerRepository customerRepo() {
    return customerRepoProvider.get();
  }

  @Override
  public InvitationRepository invitationRepository() {
    return invitationRepositoryProvider.get();
  }

  @Override
  public CountryRepository countryRepository() {
    return countryRepositoryProvider.get();
  }

  @Override
  public CityRepository cityRepository() {
    return cityRepositoryProvider.get();
  }

  @Override
  public VatRateRepository vatRateRepository() {
    return vatRateRepositoryProvider.get();
  }

  @Override
  public StoreRepository storeRepository() {
    return storeRepositoryProvider.get();
  }

  @Override
  public SaleTransactionRepository saleTransactionRepository() {
    return saleTransactionRepositoryProvider.get();
  }

  @Override
  public TemporaryTransactionRepository temporaryTransactionRepository() {
    return temporaryTransactionRepositoryProvider.get();
  }

  @Override
  public CashRegisterRepository cashRegisterRepository() {
    return cashRegisterRepositoryProvider.get();
  }

  @Override
  public CashAccountRepository cashAccountRepository() {
    return cashAccountRepositoryProvider.get();
  }

  @Override
  public PaymentTerminalRepository paymentTerminalRepository() {
    return paymentTerminalRepositoryProvider.get();
  }

  @Override
  public DailyJournalRepository dailyJournalRepository() {
    return dailyJournalRepositoryProvider.get();
  }

  @Override
  public KlaraEmployeeRepository klaraEmployeeRepository() {
    return klaraEmployeeRepositoryProvider.get();
  }

  @Override
  public CashInOutTransactionRepository cashInOutTransactionRepository() {
    return cashInOutTransactionRepositoryProvider.get();
  }

  @Override
  public TillCheckRepository tillCheckRepository() {
    return tillCheckRepositoryProvider.get();
  }

  @Override
  public BaseTransactionRepository baseTransactionRepository() {
    return baseTransactionRepositoryProvider.get();
  }

  /**
   * Returns the PaymentRepository implemented by CardTypeRepositoryImpl, the same instance the
   * payment card type use case reads.
   */
  @Override
  public PaymentRepository paymentRepository() {
    return paymentRepositoryProvider.get();
  }

  @Override
  public BankAccountRepository bankAccountRepository() {
    return bankAccountRepositoryProvider.get();
  }

  @Override
  public FilterRepository filterRepository() {
    return filterRepositoryProvider.get();
  }

  @Override
  public ResourceRepository resourceRepository() {
    return resourceRepositoryProvider.get();
  }

  /**
   * Backed by the field spelled deactiveRepositoryProvider, which RepositoryModule filled with a
   * dependency-free implementation.
   */
  @Override
  public DeactivationRepository deactivateRepository() {
    return deactiveRepositoryProvider.get();
  }

  /**
   * Returns the scoped GetBaseReceiptInfoRepository, exposed here under the shop info name.
   */
  @Override
  public GetBaseReceiptInfoRepository getShopInfoRepository() {
    return getShopInfoRepositoryProvider.get();
  }

  @Override
  public ParkSaleRepository getParkSaleRepository() {
    return getParkSaleRepositoryProvider.get();
  }

  @Override
  public VatCompanyRepository getVatCompanyRepository() {
    return getVatCompanyRepositoryProvider.get();
  }

  @Override
  public CustomerNoteRepository getCustomerNoteRepository() {
    return getCustomerNoteRepositoryProvider.get();
  }

  @Override
  public GiftCardRepository getGiftCardRepository() {
    return getGiftCardRepositoryProvider.get();
  }

  @Override
  public LogInfoRepository getLogInfoRepository() {
    return getLogInfoRepositoryProvider.get();
  }

  @Override
  public CompanyRepository getCompanyRepository() {
    return getCompanyRepositoryProvider.get();
  }

  @Override
  public PriceRepository getPriceRepository() {
    return providePriceRepoProvider.get();
  }

  @Override
  public VariantRepository getVariantRepository() {
    return provideVariantRepositoryProvider.get();
  }

  @Override
  public DeleteHistoriesRepository getDeleteHistoriesRepository() {
    return provideDeleteHistoriesRepositoryProvider.get();
  }

  @Override
  public InventoryTransactionRepository getInventoryTransactionRepository() {
    return provideInventoryTransactionRepositoryProvider.get();
  }

  @Override
  public ReSyncRepository reSyncRepository() {
    return provideReSyncRepositoryProvider.get();
  }

  @Override
  public AppointmentRepository appointmentRepository() {
    return provideAppointmentRepositoryProvider.get();
  }

  /**
   * Creates a new filter rule on every call, around the shared scoped date timestamp wrapper.
   */
  @Override
  public AppointmentFilterRule4Hours appointmentFilterRule() {
    return new AppointmentFilterRule4Hours(provideDateTimestampsUtil$common_releaseProvider.get());
  }

  @Override
  public Logger4jRepository getLogger4jRepo() {
    return provideLog4jRepoProvider.get();
  }

  @Override
  public ExternalScreenSettingRepository getExternalScreenSettingRepository() {
    return getExternalScreenSettingRepositoryProvider.get();
  }

  /**
   * Returns the one scoped timer presenter, the same instance that injectTimerManager sets on
   * TimerManager.
   */
  @Override
  public TimerContract.Presenter getTimerPresenter() {
    return bindTimerPresenterProvider.get();
  }

  /**
   * Fills the given manager's fields in place. The value returned by the helper is not used.
   */
  @Override
  public void inject(TimerManager timerManager) {
    injectTimerManager(timerManager);
  }

  /**
   * Gives the dialog a freshly built presenter. Injecting two dialogs, or one dialog twice,
   * produces distinct presenters.
   */
  @Override
  public void inject(PaymentCompletionNoTerminalDialog paymentCompletionNoTerminalDialog) {
      injectPaymentCompletionNoTerminalDialog(paymentCompletionNoTerminalDialog);
  }

  /**
   * Sets the scoped timer presenter and session manager on the instance. The two values do not
   * depend on each other, so the order of the two calls has no effect.
   */
  private TimerManager injectTimerManager(TimerManager instance) {
      TimerManager_MembersInjector.injectTimerPresenter(instance, bindTimerPresenterProvider.get());
      TimerManager_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
  }

    /**
     * The only member filled is the logger utils field declared by BasePresenter, and the value is
     * the scoped instance.
     */
    private PaymentCompletionNoTerminalPresenter injectPaymentCompletionNoTerminalPresenter(PaymentCompletionNoTerminalPresenter instance) {
        BasePresenter_MembersInjector.injectLoggerUtils(instance, provideLoggerUtils$common_releaseProvider.get());
        return instance;
    }

    /**
     * Passes getPresenter()'s new presenter to the dialog's presenter field.
     */
    private PaymentCompletionNoTerminalDialog injectPaymentCompletionNoTerminalDialog(PaymentCompletionNoTerminalDialog instance) {
        PaymentCompletionNoTerminalDialog_MembersInjector.injectPresenter(instance, getPresenter());
        return instance;
    }

  /**
   * Collects the modules for one component. The setters can be called in any order and repeated,
   * with the last value winning, and build() validates the result.
   */
  public static final class Builder {
    /**
     * Required. build() throws when this module is absent, because no default is created for it.
     */
    private CoreModule coreModule;

    /**
     * The repository, disk, network, mapper, presenter and util modules are optional. build()
     * constructs each one with its no-argument constructor when it is unset.
     */
    private RepositoryModule repositoryModule;

    private DiskModule diskModule;

    private NetworkModule networkModule;

    private MapperModule mapperModule;

    private PresenterModule presenterModule;

    /**
     * Required, like the core module. build() has no default for it.
     */
    private LibModule libModule;

    private UtilModule utilModule;

    /**
     * Private, so builder() is the only way to obtain an instance.
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException for null, so a module can never be
     * cleared once set. The other setters below follow the same rule.
     */
    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder diskModule(DiskModule diskModule) {
      this.diskModule = Preconditions.checkNotNull(diskModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder mapperModule(MapperModule mapperModule) {
      this.mapperModule = Preconditions.checkNotNull(mapperModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder libModule(LibModule libModule) {
      this.libModule = Preconditions.checkNotNull(libModule);
      return this;
    }

    public Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    /**
     * Validates the required modules, defaults the optional ones, then constructs a new component.
     * Each call creates a separate component with its own scoped instances.
     */
    public CoreComponent build() {
      // The core module supplies the context, executors, preferences and session manager, so
      // without it the component has no foundation and build() fails with an
      // IllegalStateException.
      if (coreModule == null) {
        throw new IllegalStateException(CoreModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are written back into the builder, so a later build() call reuses the same
      // default module objects rather than creating new ones.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (diskModule == null) {
        this.diskModule = new DiskModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      // The lib module supplies the loggers, image loader and date wrapper, and it has no default,
      // so an unset lib module also fails with an IllegalStateException naming the class.
      if (libModule == null) {
        throw new IllegalStateException(LibModule.class.getCanonicalName() + " must be set");
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      // The argument order must match the private constructor, which passes the modules on
      // unchanged to all three initialize stages.
      return new DaggerCoreComponent(coreModule, repositoryModule, diskModule, networkModule, mapperModule, presenterModule, libModule, utilModule);
    }
  }
}
