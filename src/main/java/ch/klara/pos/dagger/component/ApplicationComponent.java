/*
 * Defines the Dagger component for the app's screens, dialogs and helpers. Each inject overload
 * takes an object that already exists and assigns its @Inject fields and methods. Those values
 * come from the seven listed modules and from the CoreComponent dependency. Building the component
 * requires a CoreComponent instance, and only the bindings CoreComponent exposes through its own
 * methods are visible here. Because the component carries @FeatureScope, each binding with that
 * scope, such as RightSideRouterWrapper and JobManager, is created once per component instance and
 * shared by every object injected from it. An overload that takes a base type, such as
 * BaseActivity, fills only the members declared there and above, so a subclass's own fields need
 * their own overload.
 */
package ch.klara.pos.dagger.component;

import ch.klara.pos.AppConfiguration;
import ch.klara.pos.common.base.ui.BaseActivity;
import ch.klara.pos.common.base.ui.basenumpad.BaseNumpadView;
import ch.klara.pos.common.dialog.PrinterNoteDelegate;
import ch.klara.pos.dagger.module.ApplicationModule;
import ch.klara.pos.dagger.module.JobsModule;
import ch.klara.pos.dagger.module.LibModule;
import ch.klara.pos.dagger.module.MapperModule;
import ch.klara.pos.dagger.module.NetworkModule;
import ch.klara.pos.dagger.module.PresenterModule;
import ch.klara.pos.dagger.module.RepositoryModule;
import ch.klara.pos.di.CoreComponent;
import ch.klara.pos.di.FeatureScope;
import ch.klara.pos.screens.authen.LoginActivity;
import ch.klara.pos.screens.authen.activation.ActivationFragment;
import ch.klara.pos.screens.authen.assign.cashregister.AssignCashRegisterFragment;
import ch.klara.pos.screens.authen.assign.store.AssignStoreFragment;
import ch.klara.pos.screens.authen.authentication.AuthenticationActivity;
import ch.klara.pos.screens.authen.login.LoginFragment;
import ch.klara.pos.screens.authen.selectuser.SelectUserFragment;
import ch.klara.pos.screens.customers.CustomerActivity;
import ch.klara.pos.screens.customers.detail.CustomerDetailFragment;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.CustomerOverviewFragment;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.SaleTransactionsFragment;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail.SaleTransactionsDetailFragment;
import ch.klara.pos.screens.customers.list.CustomerListFragment;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.company.CreateCustomerCompanyFragment;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.person.CreateCustomerPersonFragment;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.company.EditCustomerCompanyFragment;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.person.EditCustomerPersonFragment;
import ch.klara.pos.screens.customers.updatecustomer.postcode.PostcodeActivity;
import ch.klara.pos.screens.customers.updatecustomer.searchcustomerinfo.SearchCustomerInfoDialog;
import ch.klara.pos.screens.dailyreports.CashInOutActivity;
import ch.klara.pos.screens.dailyreports.moneyinput.CashInOutMoneyInputFragment;
import ch.klara.pos.screens.dailyreports.printreceipt.DailyJournalPrintReceiptFragment;
import ch.klara.pos.screens.dailyreports.search.searchbank.CashInOutSearchBankFragment;
import ch.klara.pos.screens.dailyreports.search.searchcashregister.CashInOutSearchCashRegisterFragment;
import ch.klara.pos.screens.dailyreports.searchemployee.CashInOutSearchEmployeeFragment;
import ch.klara.pos.screens.dailyreports.typeselection.CashInOutTypeSelectionFragment;
import ch.klara.pos.screens.leftmenu.dailyjournal.DailyJournalFragment;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.DailyJournalDetailFragment;
import ch.klara.pos.screens.leftmenu.dailyjournal.filter.JournalFilterDialog;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.TillCheckActivity;
import ch.klara.pos.screens.leftmenu.giftcard.GiftCardsListFragment;
import ch.klara.pos.screens.leftmenu.giftcard.details.GiftCardDetailsDialog;
import ch.klara.pos.screens.leftmenu.setting.SettingFragment;
import ch.klara.pos.screens.leftmenu.settingBarcodeScanner.SettingBarcodeScannerDiscoveryFragment;
import ch.klara.pos.screens.leftmenu.settingPrinter.SettingPrinterDiscoveryFragment;
import ch.klara.pos.screens.leftmenu.settingTerminal.SettingPaymentTerminalActivity;
import ch.klara.pos.screens.leftmenu.settingTerminal.SettingPaymentTerminalFragment;
import ch.klara.pos.screens.paymentcompleted.PaymentCompletedDialog;
import ch.klara.pos.screens.paymentcompleted.overriderestockquantity.OverrideRestockQuantityDialog;
import ch.klara.pos.screens.paymentcompleted.receipt.SendReceiptDialog;
import ch.klara.pos.screens.paymentcompletion.PaymentCompletionCreditDialog;
import ch.klara.pos.screens.paymentcompletion.PaymentCompletionNoTerminalDialog;
import ch.klara.pos.screens.saleagent.EditSaleAgentFragment;
import ch.klara.pos.screens.saleagent.verify.VerifyWithPinCodeDialog;
import ch.klara.pos.screens.splash.SplashActivity;
import ch.klara.pos.screens.transaction.ScanBarCodeFragment;
import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.screens.transaction.carts.CartsFragment;
import ch.klara.pos.screens.transaction.carts.assignsaleagent.AssignSaleAgentFragment;
import ch.klara.pos.screens.transaction.carts.discount.DiscountNumpadFragment;
import ch.klara.pos.screens.transaction.carts.numpad.overwritequantity.OverwriteQuantityFragment;
import ch.klara.pos.screens.transaction.carts.overwriteprice.OverwritePriceNumpadFragment;
import ch.klara.pos.screens.transaction.categories.categoriesleft.CategoryLeftFragment;
import ch.klara.pos.screens.transaction.categories.categorymain.CategoryMainFragment;
import ch.klara.pos.screens.transaction.dialogs.articlesetconfirm.ProductConfirmDialog;
import ch.klara.pos.screens.transaction.dialogs.customers.seachcustomer.SearchCustomerDialog;
import ch.klara.pos.screens.transaction.editcart.EditCartFragment;
import ch.klara.pos.screens.transaction.editcart.dialog.EditCartDialogFragment;
import ch.klara.pos.screens.transaction.editcart.parksale.ParkSaleFragment;
import ch.klara.pos.screens.transaction.editcart.retrieve.RetrieveSaleFragment;
import ch.klara.pos.screens.transaction.header.HeaderFragment;
import ch.klara.pos.screens.transaction.header.dialog.HeaderEditUserDialog;
import ch.klara.pos.screens.transaction.inventory.ScanSerialNumberBarCodeActivity;
import ch.klara.pos.screens.transaction.inventory.ScanSerialNumberBarCodeFragment;
import ch.klara.pos.screens.transaction.inventory.serialnumber.restock.RestockSerialNumberActivity;
import ch.klara.pos.screens.transaction.inventory.serialnumber.takingout.TakingOutSerialNumberActivity;
import ch.klara.pos.screens.transaction.payment.cash.PaymentFragment;
import ch.klara.pos.screens.transaction.payment.cash.pay.state.PayByCreditTerminal;
import ch.klara.pos.screens.transaction.payment.redeem.search.SearchGiftCardFragment;
import ch.klara.pos.screens.transaction.products.ProductsFragment;
import ch.klara.pos.screens.transaction.scanarticle.ScanArticleFragment;
import ch.klara.pos.screens.transaction.scangiftcard.ScanGiftCardFragment;
import ch.klara.pos.screens.transaction.variants.VariantsDialog;
import ch.klara.pos.timer.TimerManager;

import dagger.Component;

/**
 * Application component
 */

@FeatureScope
@Component(
        dependencies = { CoreComponent.class },
        modules = {
                ApplicationModule.class,
                NetworkModule.class,
                LibModule.class,
                RepositoryModule.class,
                PresenterModule.class,
                JobsModule.class,
                MapperModule.class
        }
)
public interface ApplicationComponent {

    // region = Authentication =
    void inject(LoginActivity loginActivity);

    // Assigns the @Inject fields and methods declared in ActivationFragment and its superclasses.
    // If any of those members has no binding in the modules or CoreComponent, the build fails
    // rather than this call.
    void inject(ActivationFragment activationFragment);

    // Each call assigns the fields again. Injecting the same fragment twice gives it fresh objects
    // for unscoped bindings but the same objects for @FeatureScope bindings.
    void inject(AssignCashRegisterFragment assignCashRegisterFragment);

    // Dagger picks the overload from the argument's declared type at the call site. A variable
    // typed as a supertype would route to that supertype's overload, if one exists, and fill fewer
    // members.
    void inject(AssignStoreFragment assignStoreFragment);

    // Injection only assigns members and never creates the activity, so the instance must already
    // exist when this is called; until then its injected fields keep their default values.
    void inject(AuthenticationActivity authenticationActivity);

    void inject(LoginFragment loginFragment);

    void inject(SelectUserFragment selectUserFragment);

    // endregion

    // region = AppContext =
    void inject(TransactionActivity transactionActivity);

    // AppConfiguration is created outside Dagger and only handed in here to receive its members,
    // the same as the screens.
    void inject(AppConfiguration appConfiguration);
    // endregion

    // region = Common =
    void inject(BaseActivity baseActivity);

    void inject(PrinterNoteDelegate printerNoteDelegate);

    // A subclass of BaseNumpadView passed here gets only the members that BaseNumpadView and its
    // superclasses declare; members the subclass adds stay unset.
    void inject(BaseNumpadView baseNumpadView);
    // endregion

    // region = Desktop =
    void inject(HeaderFragment headerFragment);

    void inject(HeaderEditUserDialog headerEditUserDialog);
    // endregion

    // region = Customer =
    void inject(SearchCustomerInfoDialog searchCustomerInfoDialog);

    void inject(PostcodeActivity postcodeActivity);

    // The edit and create forms for persons and companies each have their own overload, so each
    // form class gets exactly the members its own declared type and superclasses carry.
    void inject(EditCustomerPersonFragment editCustomerPersonFragment);

    void inject(EditCustomerCompanyFragment editCustomerCompanyFragment);

    void inject(CreateCustomerPersonFragment createCustomerPersonFragment);

    void inject(CreateCustomerCompanyFragment createCustomerCompanyFragment);

    void inject(CustomerListFragment customerListFragment);

    void inject(SaleTransactionsDetailFragment saleTransactionsDetailFragment);

    void inject(SaleTransactionsFragment saleTransactionsFragment);

    void inject(CustomerOverviewFragment customerOverviewFragment);

    void inject(CustomerDetailFragment customerDetailFragment);

    void inject(CustomerActivity customerActivity);
    // endregion

    // region = CashInOut =
    void inject(CashInOutTypeSelectionFragment cashInOutTypeSelectionFragment);

    void inject(CashInOutSearchEmployeeFragment cashInOutSearchEmployeeFragment);

    void inject(CashInOutSearchCashRegisterFragment cashInOutSearchCashRegisterFragment);

    void inject(CashInOutSearchBankFragment cashInOutSearchBankFragment);

    void inject(DailyJournalPrintReceiptFragment dailyJournalPrintReceiptFragment);

    void inject(CashInOutMoneyInputFragment cashInOutMoneyInputFragment);

    // The activity and the fragments of this region are injected by separate calls. Before using
    // injected fields, each instance has to be passed to its own overload.
    void inject(CashInOutActivity cashInOutActivity);
    // endregion

    // region = DailyJournal =
    void inject(TillCheckActivity tillCheckActivity);

    void inject(JournalFilterDialog journalFilterDialog);

    void inject(DailyJournalDetailFragment dailyJournalDetailFragment);

    void inject(DailyJournalFragment dailyJournalFragment);
    // endregion

    // region = GiftCard =
    void inject(GiftCardDetailsDialog giftCardDetailsDialog);

    void inject(GiftCardsListFragment giftCardsListFragment);
    // endregion

    // region = Setting =
    void inject(SettingPaymentTerminalFragment settingPaymentTerminalFragment);

    // The activity and its fragment are injected separately. Objects they both receive are shared
    // only when the binding is @FeatureScope or CoreComponent hands out a shared one; otherwise
    // each gets its own.
    void inject(SettingPaymentTerminalActivity settingPaymentTerminalActivity);

    void inject(SettingPrinterDiscoveryFragment settingPrinterDiscoveryFragment);

    void inject(SettingBarcodeScannerDiscoveryFragment settingBarcodeScannerDiscoveryFragment);

    void inject(SettingFragment settingFragment);
    // endregion

    // region = PaymentCompleted =
    void inject(SendReceiptDialog sendReceiptDialog);

    void inject(OverrideRestockQuantityDialog overrideRestockQuantityDialog);

    void inject(PaymentCompletedDialog paymentCompletedDialog);
    // endregion

    // region = PaymentCompletion =
    void inject(PaymentCompletionNoTerminalDialog paymentCompletionNoTerminalDialog);

    void inject(PaymentCompletionCreditDialog paymentCompletionCreditDialog);
    // endregion

    // region = SaleAgent =
    void inject(VerifyWithPinCodeDialog verifyWithPinCodeDialog);

    void inject(EditSaleAgentFragment editSaleAgentFragment);
    // endregion

    // region = Splash =
    void inject(SplashActivity splashActivity);
    // endregion

    // region = Transaction =
    void inject(VariantsDialog variantsDialog);

    void inject(ScanBarCodeFragment scanBarCodeFragment);

    void inject(ScanArticleFragment scanArticleFragment);

    void inject(ScanGiftCardFragment scanGiftCardFragment);

    void inject(ProductsFragment productsFragment);

    void inject(PaymentFragment paymentFragment);

    // Member injection accepts any object with @Inject members, whoever created it, so this one is
    // filled the same way as the fragments around it.
    void inject(PayByCreditTerminal payByCreditTerminal);

    void inject(ScanSerialNumberBarCodeFragment scanSerialNumberBarCodeFragment);

    void inject(TakingOutSerialNumberActivity takingOutSerialNumberActivity);

    void inject(RestockSerialNumberActivity restockSerialNumberActivity);

    // Paired with ScanSerialNumberBarCodeFragment above: the activity and the fragment each need
    // their own inject call.
    void inject(ScanSerialNumberBarCodeActivity scanSerialNumberBarCodeActivity);

    void inject(EditCartDialogFragment editCartDialogFragment);

    void inject(RetrieveSaleFragment retrieveSaleFragment);

    void inject(ParkSaleFragment parkSaleFragment);

    void inject(EditCartFragment editCartFragment);

    void inject(SearchCustomerDialog searchCustomerDialog);

    void inject(SearchGiftCardFragment searchGiftCardFragment);

    void inject(ProductConfirmDialog productConfirmDialog);

    void inject(AssignSaleAgentFragment assignSaleAgentFragment);

    void inject(CartsFragment cartsFragment);

    void inject(CategoryLeftFragment categoryLeftFragment);

    void inject(CategoryMainFragment categoryMainFragment);

    void inject(DiscountNumpadFragment discountNumpadFragment);

    void inject(OverwriteQuantityFragment overwriteQuantityFragment);

    // Overloads differ only by parameter type. Supporting a new class means adding one more
    // inject(Type) here, after which Dagger checks all of that type's @Inject members when the
    // build runs.
    void inject(OverwritePriceNumpadFragment overwritePriceNumpadFragment);
    // endregion

    void inject(TimerManager timerManager);
}
