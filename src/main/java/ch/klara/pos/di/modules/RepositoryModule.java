/*
 * Binds each repository interface from the domain layer to its concrete implementation from the
 * data layer, so Dagger can inject the interface wherever it is requested. Every method takes the
 * implementation as a parameter, which Dagger builds, and returns it unchanged under the interface
 * type. The @Singleton scope makes the component reuse that one object for every later request of
 * the interface. The included disk and network modules join the same graph, so their bindings are
 * available alongside these.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.accountconfig.AccountConfigRepositoryImpl;
import ch.klara.pos.data.activation.ActivateRepositoryImpl;
import ch.klara.pos.data.appointment.AppointmentRepositoryImpl;
import ch.klara.pos.data.article.ArticleRepositoryImpl;
import ch.klara.pos.data.authenticate.AuthenticateRepositoryImpl;
import ch.klara.pos.data.bankaccount.BankAccountRepositoryImpl;
import ch.klara.pos.data.cashregister.CashAccountRepositoryImpl;
import ch.klara.pos.data.cashregister.CashRegisterRepositoryImpl;
import ch.klara.pos.data.category.CategoryRepositoryImpl;
import ch.klara.pos.data.city.CityRepositoryImpl;
import ch.klara.pos.data.company.CompanyRepositoryImpl;
import ch.klara.pos.data.companylogo.GetBaseReceiptInfoRepositoryImpl;
import ch.klara.pos.data.configuration.ConfigurationRepositoryImpl;
import ch.klara.pos.data.country.CountryRepositoryImpl;
import ch.klara.pos.data.customer.CustomerNoteRepositoryImpl;
import ch.klara.pos.data.customer.CustomerRepositoryImpl;
import ch.klara.pos.data.dailyjournal.DailyJournalRepositoryImpl;
import ch.klara.pos.data.deactivation.DeactivationRepositoryImpl;
import ch.klara.pos.data.deletehistories.DeleteHistoriesRepositoryImpl;
import ch.klara.pos.data.externalscreen.disk.ExternalScreenSettingRepositoryImpl;
import ch.klara.pos.data.filter.FilterRepositoryImpl;
import ch.klara.pos.data.giftcard.GiftCardRepositoryImpl;
import ch.klara.pos.data.invitation.InvitationRepositoryImpl;
import ch.klara.pos.data.klaraemployee.KlaraEmployeeRepositoryImpl;
import ch.klara.pos.data.logger4j.Logger4jRepositoryImpl;
import ch.klara.pos.data.parksale.ParkSaleRepositoryImpl;
import ch.klara.pos.data.paymentterminal.PaymentTerminalRepositoryImpl;
import ch.klara.pos.data.price.PriceRepositoryImpl;
import ch.klara.pos.data.resource.ResourceRepositoryImpl;
import ch.klara.pos.data.resync.ReSyncRepositoryImpl;
import ch.klara.pos.data.saleagent.SaleAgentRepositoryImpl;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryTransactionRepositoryImpl;
import ch.klara.pos.data.saletransaction.SaleTransactionRepositoryImpl;
import ch.klara.pos.data.store.disk.StoreRepositoryImpl;
import ch.klara.pos.data.tillcheck.TillCheckRepositoryImpl;
import ch.klara.pos.data.transaction.cart.CartRepositoryImpl;
import ch.klara.pos.data.transaction.cart.LogInfoRepositoryImpl;
import ch.klara.pos.data.transaction.cart.TestCaseCollectorImpl;
import ch.klara.pos.data.transaction.cashinout.CashInOutTransactionRepositoryImpl;
import ch.klara.pos.data.transaction.cloud.BaseTransactionRepositoryImpl;
import ch.klara.pos.data.transaction.payment.CardTypeRepositoryImpl;
import ch.klara.pos.data.transaction_inventory.InventoryTransactionRepositoryImpl;
import ch.klara.pos.data.variant.VariantRepositoryImpl;
import ch.klara.pos.data.vat.VatCompanyRepositoryImpl;
import ch.klara.pos.data.vat.VatRateRepositoryImpl;
import ch.klara.pos.domain.interactor.cart.calculator.TestCaseCollector;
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

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Any component that installs this module also gets the bindings of DiskModule and NetworkModule;
 * a type bound both here and in one of them would be a duplicate-binding error when Dagger
 * processes the graph.
 */
@dagger.Module(includes = {DiskModule.class, NetworkModule.class})
public class RepositoryModule {

    // The same rule holds for every method below. Dagger must be able to construct the parameter
    // type, through an @Inject constructor or a binding elsewhere in the graph, and the returned
    // value becomes the binding for the interface. The method name only picks the name of its
    // factory class, here RepositoryModule_AccountConfigRepoFactory.
    @Provides
    @Singleton
    AccountConfigRepository accountConfigRepo(AccountConfigRepositoryImpl repoImpl) {
        // The same object is returned, seen only through the interface. The @Singleton cache
        // applies to this interface key, so if the implementation class has no scope of its own,
        // injecting AccountConfigRepositoryImpl directly yields a different instance from the one
        // shared here.
        return repoImpl;
    }

    @Provides
    @Singleton
    ActivateRepository activateRepo(ActivateRepositoryImpl repoImpl) {
        return repoImpl;
    }

    // The method name says authentication while the interface says Authenticate; the factory class
    // follows the method name, giving RepositoryModule_AuthenticationRepositoryFactory.
    @Provides
    @Singleton
    AuthenticateRepository authenticationRepository(AuthenticateRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    BankAccountRepository bankAccountRepository(BankAccountRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    BaseTransactionRepository baseTransactionRepository(BaseTransactionRepositoryImpl repoImpl) {
        return repoImpl;
    }

    // Because the binding is scoped, every class that injects CartRepository within one component
    // holds the same CartRepositoryImpl object, so any state it keeps is shared between them.
    @Provides
    @Singleton
    CartRepository cartRepo(CartRepositoryImpl cartRepo) {
        return cartRepo;
    }

    // CashAccountRepositoryImpl sits in the cashregister data package next to
    // CashRegisterRepositoryImpl, yet each is bound to its own interface, so they are two distinct
    // singletons.
    @Provides
    @Singleton
    CashAccountRepository cashAccountRepository(CashAccountRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    CashInOutTransactionRepository cashInOutTransactionRepository(CashInOutTransactionRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    CashRegisterRepository cashRegisterRepository(CashRegisterRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    CityRepository cityRepository(CityRepositoryImpl repoImpl) {
        return repoImpl;
    }

    // TestCaseCollector is an interface from the cart calculator domain package rather than a
    // repository, but it is bound the same way, to the TestCaseCollectorImpl kept with the cart
    // data classes.
    @Provides
    @Singleton
    TestCaseCollector collector(TestCaseCollectorImpl collectorImpl) {
        return collectorImpl;
    }

    @Provides
    @Singleton
    CountryRepository countryRepository(CountryRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    CustomerRepository customerRepo(CustomerRepositoryImpl customerRepo) {
        return customerRepo;
    }

    @Provides
    @Singleton
    DailyJournalRepository dailyJournalRepository(DailyJournalRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    DeactivationRepository deactiveRepository(DeactivationRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    FilterRepository filterRepository(FilterRepositoryImpl repoImpl) {
        return repoImpl;
    }

    // Methods prefixed with get or provide bind exactly like the rest; Dagger keys each binding by
    // its return type, so the prefix has no effect on injection.
    @Provides
    @Singleton
    CompanyRepository getCompanyRepository(CompanyRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    @Provides
    @Singleton
    CustomerNoteRepository getCustomerNoteRepository(CustomerNoteRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    ExternalScreenSettingRepository getExternalScreenSettingRepository(ExternalScreenSettingRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    GiftCardRepository getGiftCardRepository(GiftCardRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    // LogInfoRepositoryImpl lives in the cart data package with CartRepositoryImpl and
    // TestCaseCollectorImpl, but its binding is independent of theirs.
    @Provides
    @Singleton
    LogInfoRepository getLogInfoRepository(LogInfoRepositoryImpl logInfoRepo) {
        return logInfoRepo;
    }

    @Provides
    @Singleton
    ParkSaleRepository getParkSaleRepository(ParkSaleRepositoryImpl parkSaleRepo) {
        return parkSaleRepo;
    }

    // The method name mentions shop info, while the interface is GetBaseReceiptInfoRepository and
    // the implementation comes from the companylogo package. Injection uses only the interface
    // type, so code must request GetBaseReceiptInfoRepository.
    @Provides
    @Singleton
    GetBaseReceiptInfoRepository getShopInfoRepository(GetBaseReceiptInfoRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    VatCompanyRepository getVatCompanyRepository(VatCompanyRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    InvitationRepository invitationRepository(InvitationRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    KlaraEmployeeRepository klaraEmployeeRepository(KlaraEmployeeRepositoryImpl repoImpl) {
        return repoImpl;
    }

    // PaymentRepository is satisfied by CardTypeRepositoryImpl, whose name does not match the
    // interface. Whoever injects PaymentRepository receives that implementation, and swapping it
    // means changing this parameter type.
    @Provides
    @Singleton
    PaymentRepository paymentRepository(CardTypeRepositoryImpl cardTypeRepo) {
        return cardTypeRepo;
    }

    @Provides
    @Singleton
    PaymentTerminalRepository paymentTerminalRepository(PaymentTerminalRepositoryImpl paymentTerminalRepo) {
        return paymentTerminalRepo;
    }

    @Provides
    @Singleton
    AppointmentRepository provideAppointmentRepository(AppointmentRepositoryImpl applRepo) {
        return applRepo;
    }

    @Provides
    @Singleton
    CategoryRepository provideCategoryRepo(CategoryRepositoryImpl remoteCategoryRepo) {
        return remoteCategoryRepo;
    }

    @Provides
    @Singleton
    ConfigurationRepository provideConfigurationRepo(ConfigurationRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    DeleteHistoriesRepository provideDeleteHistoriesRepository(DeleteHistoriesRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    @Provides
    @Singleton
    InventoryTransactionRepository provideInventoryTransactionRepository(InventoryTransactionRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    // Logger4jRepository is bound under the method name provideLog4jRepo; the mismatch only
    // affects the factory class name.
    @Provides
    @Singleton
    Logger4jRepository provideLog4jRepo(Logger4jRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    PriceRepository providePriceRepo(PriceRepositoryImpl priceRepo) {
        return priceRepo;
    }

    // ProductRepository is backed by ArticleRepositoryImpl from the article package, and no
    // ProductRepositoryImpl is bound here, so the product interface and the article class name the
    // same object at runtime.
    @Provides
    @Singleton
    ProductRepository provideProductRepo(ArticleRepositoryImpl productRepo) {
        return productRepo;
    }

    @Provides
    @Singleton
    ReSyncRepository provideReSyncRepository(ReSyncRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    SaleAgentRepository provideSaleAgentsRepo(SaleAgentRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    VariantRepository provideVariantRepository(VariantRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    ResourceRepository resourceRepository(ResourceRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    SaleTransactionRepository saleTransactionRepository(SaleTransactionRepositoryImpl repoImpl) {
        return repoImpl;
    }

    // StoreRepositoryImpl comes from the store.disk package rather than store itself, so the
    // import has to follow that path if the class moves.
    @Provides
    @Singleton
    StoreRepository storeRepository(StoreRepositoryImpl repoImpl) {
        return repoImpl;
    }

    @Provides
    @Singleton
    TemporaryTransactionRepository temporaryTransactionRepository(TemporaryTransactionRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    @Provides
    @Singleton
    TillCheckRepository tillCheckRepository(TillCheckRepositoryImpl repoImpl) {
        return repoImpl;
    }

    // A new repository is added by writing one more method of this shape. Dagger then builds a
    // matching factory named after the method, like the RepositoryModule_...Factory classes.
    @Provides
    @Singleton
    VatRateRepository vatRateRepository(VatRateRepositoryImpl vatRateRepo) {
        return vatRateRepo;
    }

}
