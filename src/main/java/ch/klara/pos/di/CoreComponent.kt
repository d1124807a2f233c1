/*
 * Declares the application-wide Dagger component that combines CoreModule with the repository,
 * mapper, presenter, library and utility modules, and Dagger generates its implementation. Callers
 * reach it through CoreInjectHelper and CoreComponentProvider. It offers two kinds of entry point:
 * inject methods, which fill the injectable members of objects Dagger did not create, and
 * provision methods, which return module bindings. Because the component is singleton-scoped, each
 * @Singleton binding is created once per component instance and shared by every later call and
 * injection.
 */
package ch.klara.pos.di

import android.content.Context
import android.content.SharedPreferences
import ch.klara.pos.base.SessionManager
import ch.klara.pos.commonview.dialogpaymanual.PaymentCompletionNoTerminalDialog
import ch.klara.pos.data.activation.preferences.AuthenticatePreferences
import ch.klara.pos.data.common.cloud.AuthenticationConfig
import ch.klara.pos.di.modules.LibModule
import ch.klara.pos.di.modules.MapperModule
import ch.klara.pos.di.modules.PresenterModule
import ch.klara.pos.di.modules.RepositoryModule
import ch.klara.pos.di.modules.UtilModule
import ch.klara.pos.domain.common.executor.PostExecutionThread
import ch.klara.pos.domain.common.executor.ThreadExecutor
import ch.klara.pos.domain.common.utils.DateTimestampWrapper
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger
import ch.klara.pos.domain.common.utils.IFirebaseLoggerUtils
import ch.klara.pos.domain.common.utils.ILoggerUtils
import ch.klara.pos.domain.interactor.cart.calculator.TestCaseCollector
import ch.klara.pos.domain.interactor.category.apointment.AppointmentFilterRule4Hours
import ch.klara.pos.domain.repository.AccountConfigRepository
import ch.klara.pos.domain.repository.ActivateRepository
import ch.klara.pos.domain.repository.AppointmentRepository
import ch.klara.pos.domain.repository.AuthenticateRepository
import ch.klara.pos.domain.repository.BankAccountRepository
import ch.klara.pos.domain.repository.BaseTransactionRepository
import ch.klara.pos.domain.repository.CartRepository
import ch.klara.pos.domain.repository.CashAccountRepository
import ch.klara.pos.domain.repository.CashInOutTransactionRepository
import ch.klara.pos.domain.repository.CashRegisterRepository
import ch.klara.pos.domain.repository.CategoryRepository
import ch.klara.pos.domain.repository.CityRepository
import ch.klara.pos.domain.repository.CompanyRepository
import ch.klara.pos.domain.repository.ConfigurationRepository
import ch.klara.pos.domain.repository.CountryRepository
import ch.klara.pos.domain.repository.CustomerNoteRepository
import ch.klara.pos.domain.repository.CustomerRepository
import ch.klara.pos.domain.repository.DailyJournalRepository
import ch.klara.pos.domain.repository.DeactivationRepository
import ch.klara.pos.domain.repository.DeleteHistoriesRepository
import ch.klara.pos.domain.repository.FilterRepository
import ch.klara.pos.domain.repository.GetBaseReceiptInfoRepository
import ch.klara.pos.domain.repository.GiftCardRepository
import ch.klara.pos.domain.repository.InventoryTransactionRepository
import ch.klara.pos.domain.repository.InvitationRepository
import ch.klara.pos.domain.repository.KlaraEmployeeRepository
import ch.klara.pos.domain.repository.LogInfoRepository
import ch.klara.pos.domain.repository.Logger4jRepository
import ch.klara.pos.domain.repository.ParkSaleRepository
import ch.klara.pos.domain.repository.PaymentRepository
import ch.klara.pos.domain.repository.PaymentTerminalRepository
import ch.klara.pos.domain.repository.PriceRepository
import ch.klara.pos.domain.repository.ProductRepository
import ch.klara.pos.domain.repository.ReSyncRepository
import ch.klara.pos.domain.repository.ResourceRepository
import ch.klara.pos.domain.repository.SaleAgentRepository
import ch.klara.pos.domain.repository.SaleTransactionRepository
import ch.klara.pos.domain.repository.StoreRepository
import ch.klara.pos.domain.repository.TemporaryTransactionRepository
import ch.klara.pos.domain.repository.TillCheckRepository
import ch.klara.pos.domain.repository.VariantRepository
import ch.klara.pos.domain.repository.VatCompanyRepository
import ch.klara.pos.domain.repository.VatRateRepository
import ch.klara.pos.domain.repository.externalscreen.ExternalScreenSettingRepository
import ch.klara.pos.lib.imageloader.IImageLoader
import ch.klara.pos.nearbyapi.NearbyApi
import ch.klara.pos.timer.TimerContract
import ch.klara.pos.timer.TimerManager
import dagger.Component
import javax.inject.Named
import javax.inject.Singleton

@Singleton
@Component(modules = [CoreModule::class, RepositoryModule::class, MapperModule::class, PresenterModule::class,
    LibModule::class, UtilModule::class])
interface CoreComponent {
    fun inject(timerManager: TimerManager)
    /**
     * Members injection works the same way for the dialog. The parameter type is exact, so if a
     * subclass is passed here, only the members declared up to this type are injected.
     */
    fun inject(paymentCompletionNoTerminalDialog: PaymentCompletionNoTerminalDialog)
    /**
     * Returns the TestCaseCollector binding. Whether each call gives a fresh or a shared instance
     * depends on that binding's scope.
     */
    fun collector(): TestCaseCollector
    /**
     * The qualifier selects the JobExecutorPrioritize binding from CoreModule. Without it, this
     * method would resolve to the plain JobExecutor binding below.
     */
    @Named("prioritize")
    fun getPrioritizeThreadExecutor() : ThreadExecutor
    /**
     * Without a qualifier, this returns the JobExecutor bound in CoreModule, which is one instance
     * per component.
     */
    fun getThreadExecutor(): ThreadExecutor
    /**
     * Returns the UIThread bound in CoreModule.
     */
    fun getPostExecutionThread(): PostExecutionThread
    /**
     * Returns the private "Luzpos" preferences file opened by CoreModule.
     */
    fun getSharedPreferences(): SharedPreferences
    fun getImageLoader(): IImageLoader
    /**
     * Returns the application context cast to SessionManager by CoreModule. Provision therefore
     * fails if the application does not implement SessionManager.
     */
    fun getSessionManager(): SessionManager
    /**
     * Returns the NearbyApi that CoreModule keeps in a static holder, so even a second component
     * hands out the first instance.
     */
    fun getNearbyApi(): NearbyApi

    fun authenticatePreferences(): AuthenticatePreferences

    fun authenticationConfig(): AuthenticationConfig
    /**
     * These accessors expose bindings from the listed modules. Only types declared on this
     * interface are visible to components that declare this one as a dependency.
     */
    fun cashInOutTransactionRepository(): CashInOutTransactionRepository
    fun tillCheckRepository(): TillCheckRepository
    fun dailyJournalRepository(): DailyJournalRepository
    fun vatRateRepository(): VatRateRepository
    fun cashAccountRepository(): CashAccountRepository
    fun bankAccountRepository(): BankAccountRepository
    fun reSyncRepository(): ReSyncRepository
    fun deactivateRepository(): DeactivationRepository
    fun cashRegisterRepository(): CashRegisterRepository
    fun paymentRepository(): PaymentRepository
    fun paymentTerminalRepository(): PaymentTerminalRepository
    fun invitationRepository(): InvitationRepository
    fun getCustomerNoteRepository():CustomerNoteRepository

    fun saleAgentsRepo(): SaleAgentRepository
    fun storeRepository(): StoreRepository
    fun customerRepo(): CustomerRepository
    fun activateRepo(): ActivateRepository
    fun categoryRepo(): CategoryRepository
    fun productRepo(): ProductRepository
    fun klaraEmployeeRepository() : KlaraEmployeeRepository
    fun getShopInfoRepository(): GetBaseReceiptInfoRepository
    fun getCompanyRepository(): CompanyRepository

    @Named("appContext")
    fun getAppContext(): Context
    fun appointmentFilterRule() : AppointmentFilterRule4Hours
    fun appointmentRepository() : AppointmentRepository

    fun saleTransactionRepository() : SaleTransactionRepository
    fun temporaryTransactionRepository() : TemporaryTransactionRepository
    fun baseTransactionRepository() : BaseTransactionRepository
    fun getExternalScreenSettingRepository() : ExternalScreenSettingRepository
    
    fun cartRepo(): CartRepository

    fun accountConfigRepo(): AccountConfigRepository
    fun countryRepository(): CountryRepository
    fun cityRepository(): CityRepository
    fun resourceRepository(): ResourceRepository
    fun filterRepository(): FilterRepository
    fun configurationRepo(): ConfigurationRepository
    fun authenticationRepository(): AuthenticateRepository
    fun getLogInfoRepository(): LogInfoRepository
    fun getLogger(): ICrashlyticsLogger
    fun getLogger4jRepo() : Logger4jRepository
    fun getVatCompanyRepository(): VatCompanyRepository
    fun getInventoryTransactionRepository(): InventoryTransactionRepository

    fun getParkSaleRepository() : ParkSaleRepository
    fun getPriceRepository(): PriceRepository
    fun getVariantRepository(): VariantRepository
    fun getDateTimestampWrapper(): DateTimestampWrapper
    fun getDeleteHistoriesRepository(): DeleteHistoriesRepository
    fun getGiftCardRepository(): GiftCardRepository

    /**
     * Returns a presenter rather than a repository. Its lifetime follows whatever scope the listed
     * modules give its binding.
     */
    fun getTimerPresenter() : TimerContract.Presenter
    fun getLoggerUtils(): ILoggerUtils
    fun getFirebaseLoggerUtils(): IFirebaseLoggerUtils
}
