/*
 * Maps each screen's presenter interface to the concrete presenter class that implements it, so
 * views and other classes ask Dagger for the interface and receive the implementation. Every
 * method is an abstract @Binds declaration: Dagger reads only its signature at compile time and
 * generates wiring that hands out whatever its own binding for the parameter type produces. No
 * module instance is created and no method body ever runs. The module holds no state and needs no
 * call order; it takes effect only in a component that lists it. Adding a screen means adding one
 * more method that pairs its contract interface with its implementation class.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.common.base.ui.basenumpad.BaseNumpadContract;
import ch.klara.pos.common.base.ui.basenumpad.BaseNumpadPresenter;
import ch.klara.pos.screens.authen.activation.ActivationContract;
import ch.klara.pos.screens.authen.activation.ActivationPresenter;
import ch.klara.pos.screens.authen.assign.BaseAssignContract;
import ch.klara.pos.screens.authen.assign.BaseAssignPresenter;
import ch.klara.pos.screens.authen.assign.cashregister.AssignCashRegisterContract;
import ch.klara.pos.screens.authen.assign.cashregister.AssignCashRegisterPresenter;
import ch.klara.pos.screens.authen.assign.store.AssignStoreContract;
import ch.klara.pos.screens.authen.assign.store.AssignStorePresenter;
import ch.klara.pos.screens.authen.authentication.AuthenticationContract;
import ch.klara.pos.screens.authen.authentication.AuthenticationPresenter;
import ch.klara.pos.screens.authen.login.LoginContract;
import ch.klara.pos.screens.authen.login.LoginPresenter;
import ch.klara.pos.screens.authen.selectuser.SelectUserContract;
import ch.klara.pos.screens.authen.selectuser.SelectUserPresenter;
import ch.klara.pos.screens.customers.CustomerContract;
import ch.klara.pos.screens.customers.CustomerPresenter;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.CustomerOverViewContract;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.CustomerOverViewPresenter;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.SaleTransactionsContract;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.SaleTransactionsPresenter;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail.SaleTransactionDetailContract;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail.SaleTransactionDetailPresenter;
import ch.klara.pos.screens.customers.list.CustomerListContract;
import ch.klara.pos.screens.customers.list.CustomerListPresenterImpl;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.BaseCustomerContract;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.BaseCustomerPresenter;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.CreateCustomerContract;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.CreateCustomerPresenter;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.EditCustomerContract;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.EditCustomerPresenter;
import ch.klara.pos.screens.customers.updatecustomer.postcode.PostcodeContract;
import ch.klara.pos.screens.customers.updatecustomer.postcode.PostcodePresenter;
import ch.klara.pos.screens.customers.updatecustomer.searchcustomerinfo.SearchCustomerInfoDialogContract;
import ch.klara.pos.screens.customers.updatecustomer.searchcustomerinfo.SearchCustomerInfoDialogPresenter;
import ch.klara.pos.screens.dailyreports.CashInOutActivityContract;
import ch.klara.pos.screens.dailyreports.CashInOutActivityPresenter;
import ch.klara.pos.screens.dailyreports.moneyinput.CashInOutMoneyInputContract;
import ch.klara.pos.screens.dailyreports.moneyinput.CashInOutMoneyInputPresenter;
import ch.klara.pos.screens.dailyreports.printreceipt.DailyJournalPrintReceiptContract;
import ch.klara.pos.screens.dailyreports.printreceipt.DailyJournalPrintReceiptPresenter;
import ch.klara.pos.screens.dailyreports.search.searchbank.CashInOutSearchBankContract;
import ch.klara.pos.screens.dailyreports.search.searchbank.CashInOutSearchBankPresenter;
import ch.klara.pos.screens.dailyreports.search.searchcashregister.CashInOutSearchCashRegisterContract;
import ch.klara.pos.screens.dailyreports.search.searchcashregister.CashInOutSearchCashRegisterPresenter;
import ch.klara.pos.screens.dailyreports.searchemployee.CashInOutSearchEmployeeContract;
import ch.klara.pos.screens.dailyreports.searchemployee.CashInOutSearchEmployeePresenter;
import ch.klara.pos.screens.dailyreports.typeselection.CashInOutTypeSelectionContract;
import ch.klara.pos.screens.dailyreports.typeselection.CashInOutTypeSelectionPresenter;
import ch.klara.pos.screens.leftmenu.dailyjournal.DailyJournalContract;
import ch.klara.pos.screens.leftmenu.dailyjournal.DailyJournalPresenter;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.presenter.DailyJournalDetailContract;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.presenter.DailyJournalDetailPresenter;
import ch.klara.pos.screens.leftmenu.dailyjournal.filter.JournalFilterContract;
import ch.klara.pos.screens.leftmenu.dailyjournal.filter.JournalFilterDialogPresenter;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.TillCheckContract;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.TillCheckPresenter;
import ch.klara.pos.screens.leftmenu.extendedlogging.AutoTurnoffExtendedLoggingContract;
import ch.klara.pos.screens.leftmenu.extendedlogging.AutoTurnoffExtendedLoggingPresenter;
import ch.klara.pos.screens.leftmenu.giftcard.GiftCardsListContract;
import ch.klara.pos.screens.leftmenu.giftcard.GiftCardsListPresenter;
import ch.klara.pos.screens.leftmenu.giftcard.details.GiftCardsDetailsContract;
import ch.klara.pos.screens.leftmenu.giftcard.details.GiftCardsDetailsPresenter;
import ch.klara.pos.screens.leftmenu.setting.SettingContract;
import ch.klara.pos.screens.leftmenu.setting.SettingPresenter;
import ch.klara.pos.screens.leftmenu.settingBarcodeScanner.SettingBarcodeScannerContract;
import ch.klara.pos.screens.leftmenu.settingBarcodeScanner.SettingBarcodeScannerPresenter;
import ch.klara.pos.screens.leftmenu.settingPrinter.SettingPrinterContract;
import ch.klara.pos.screens.leftmenu.settingPrinter.SettingPrinterPresenterImpl;
import ch.klara.pos.screens.leftmenu.settingTerminal.SettingPaymentTerminalContract;
import ch.klara.pos.screens.leftmenu.settingTerminal.SettingPaymentTerminalPresenter;
import ch.klara.pos.screens.paymentcompleted.PaymentCompletedContract;
import ch.klara.pos.screens.paymentcompleted.PaymentCompletedPresenter;
import ch.klara.pos.screens.paymentcompleted.receipt.SendReceiptContract;
import ch.klara.pos.screens.paymentcompleted.receipt.SendReceiptPresenter;
import ch.klara.pos.screens.paymentcompletion.PaymentCompletionNoTerminalContract;
import ch.klara.pos.screens.paymentcompletion.PaymentCompletionNoTerminalPresenter;
import ch.klara.pos.screens.saleagent.EditSaleAgentContract;
import ch.klara.pos.screens.saleagent.EditSaleAgentPresenterImpl;
import ch.klara.pos.screens.saleagent.verify.VerifyWithPinCodeContract;
import ch.klara.pos.screens.saleagent.verify.VerifyWithPinCodePresenter;
import ch.klara.pos.screens.splash.SplashContact;
import ch.klara.pos.screens.splash.SplashPresenter;
import ch.klara.pos.screens.transaction.ScanBarCodeContract;
import ch.klara.pos.screens.transaction.ScanBarCodePresenter;
import ch.klara.pos.screens.transaction.TransactionContract;
import ch.klara.pos.screens.transaction.TransactionPresenter;
import ch.klara.pos.screens.transaction.carts.CartsContract;
import ch.klara.pos.screens.transaction.carts.CartsPresenter;
import ch.klara.pos.screens.transaction.carts.assignsaleagent.AssignSaleAgentContact;
import ch.klara.pos.screens.transaction.carts.assignsaleagent.AssignSaleAgentPresenter;
import ch.klara.pos.screens.transaction.carts.discount.DiscountNumpadContract;
import ch.klara.pos.screens.transaction.carts.discount.DiscountNumpadPresenter;
import ch.klara.pos.screens.transaction.carts.overwriteprice.OverwritePriceNumpadContract;
import ch.klara.pos.screens.transaction.carts.overwriteprice.OverwritePriceNumpadPresenter;
import ch.klara.pos.screens.transaction.categories.BaseCategoryContract;
import ch.klara.pos.screens.transaction.categories.BaseCategoryPresenter;
import ch.klara.pos.screens.transaction.categories.categoriesleft.CategoryLeftContract;
import ch.klara.pos.screens.transaction.categories.categoriesleft.LeftCategoryPresenter;
import ch.klara.pos.screens.transaction.categories.categorymain.CategoryMainContract;
import ch.klara.pos.screens.transaction.categories.categorymain.CategoryMainPresenter;
import ch.klara.pos.screens.transaction.dialogs.articlesetconfirm.ProductConfirmDialogContract;
import ch.klara.pos.screens.transaction.dialogs.articlesetconfirm.ProductConfirmDialogPresenter;
import ch.klara.pos.screens.transaction.dialogs.customers.seachcustomer.SearchCustomerContract;
import ch.klara.pos.screens.transaction.dialogs.customers.seachcustomer.SearchCustomerPresenterImpl;
import ch.klara.pos.screens.transaction.editcart.EditCartContract;
import ch.klara.pos.screens.transaction.editcart.EditCartPresenter;
import ch.klara.pos.screens.transaction.editcart.dialog.EditCartDialogContract;
import ch.klara.pos.screens.transaction.editcart.dialog.EditCartDialogPresenter;
import ch.klara.pos.screens.transaction.editcart.parksale.ParkSaleContract;
import ch.klara.pos.screens.transaction.editcart.parksale.ParkSalePresenter;
import ch.klara.pos.screens.transaction.editcart.retrieve.RetrieveSaleContract;
import ch.klara.pos.screens.transaction.editcart.retrieve.RetrieveSalePresenterImpl;
import ch.klara.pos.screens.transaction.header.HeaderContract;
import ch.klara.pos.screens.transaction.header.HeaderPresenterImpl;
import ch.klara.pos.screens.transaction.header.dialog.HeaderEditUserContract;
import ch.klara.pos.screens.transaction.header.dialog.HeaderEditUserPresenterImpl;
import ch.klara.pos.screens.transaction.inventory.ScanSerialNumberBarCodeContract;
import ch.klara.pos.screens.transaction.inventory.ScanSerialNumberBarCodePresenter;
import ch.klara.pos.screens.transaction.inventory.serialnumber.restock.RestockSerialNumberContract;
import ch.klara.pos.screens.transaction.inventory.serialnumber.restock.RestockSerialNumberPresenter;
import ch.klara.pos.screens.transaction.inventory.serialnumber.takingout.TakingOutSerialNumberContract;
import ch.klara.pos.screens.transaction.inventory.serialnumber.takingout.TakingOutSerialNumberPresenter;
import ch.klara.pos.screens.transaction.payment.cash.PaymentContract;
import ch.klara.pos.screens.transaction.payment.cash.PaymentPresenter;
import ch.klara.pos.screens.transaction.payment.cash.pay.state.PayByCreditTerminalContract;
import ch.klara.pos.screens.transaction.payment.cash.pay.state.PayByCreditTerminalPresenter;
import ch.klara.pos.screens.transaction.payment.redeem.search.ISearchGiftCardContract;
import ch.klara.pos.screens.transaction.payment.redeem.search.SearchGiftCardPresenter;
import ch.klara.pos.screens.transaction.products.ProductPresenterImpl;
import ch.klara.pos.screens.transaction.products.ProductsContract;
import ch.klara.pos.screens.transaction.scanarticle.ScanArticleContract;
import ch.klara.pos.screens.transaction.scanarticle.ScanArticlePresenter;
import ch.klara.pos.screens.transaction.scangiftcard.ScanGiftCardContract;
import ch.klara.pos.screens.transaction.scangiftcard.ScanGiftCardPresenter;
import ch.klara.pos.screens.transaction.variants.VariantsDialogContract;
import ch.klara.pos.screens.transaction.variants.VariantsDialogPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PresenterModule {

    @Binds
    public abstract BaseAssignContract.Presenter bindBaseAssignPresenter(BaseAssignPresenter assignPresenter);

    /**
     * The store and cash-register assignment presenters get their own interface bindings next to
     * the base one. Dagger matches on the exact requested type, so a request for
     * AssignStoreContract.Presenter gets AssignStorePresenter and never falls back to the base
     * binding.
     */
    @Binds
    public abstract AssignStoreContract.Presenter bindAssignPresenter(AssignStorePresenter assignPresenter);

    @Binds
    public abstract AssignCashRegisterContract.Presenter bindAssignCashRegisterPresenter(AssignCashRegisterPresenter registerPresenter);

    /**
     * The interface is written with its outer PaymentContract qualifier because the implementation
     * class imported above has the same simple name, PaymentPresenter; the qualified nested type
     * keeps the two apart in this signature.
     */
    @Binds
    public abstract PaymentContract.PaymentPresenter bindCashPresenter(PaymentPresenter cashPresenter);

    @Binds
    public abstract ProductsContract.ProductsPresenter bindProductPresenter(ProductPresenterImpl productPresenter);

    /**
     * None of these methods carries a scope annotation, so each request receives whatever the
     * implementation class's own binding yields: a new object per injection unless that class is
     * scoped.
     */
    @Binds
    public abstract BaseNumpadContract.Presenter bindBaseNumpadPresenter(BaseNumpadPresenter numpadPresenter);

    /**
     * The discount and overwrite-price numpads have interfaces distinct from
     * BaseNumpadContract.Presenter, so a class asking for the base numpad interface receives
     * BaseNumpadPresenter and never either specialised presenter.
     */
    @Binds
    public abstract DiscountNumpadContract.Presenter bindDiscountNumpadPresenter(DiscountNumpadPresenter numpadPresenter);

    @Binds
    public abstract OverwritePriceNumpadContract.Presenter bindOverwritePriceNumpadPresenter(OverwritePriceNumpadPresenter numpadPresenter);

    /**
     * Injection sites must request exactly SplashContact.Presenter, the contract type imported
     * above, for this binding to apply; any other type gives a missing-binding error at compile
     * time.
     */
    @Binds
    public abstract SplashContact.Presenter bindSplashPresenter(SplashPresenter splashPresenter);

    @Binds
    public abstract LoginContract.Presenter bindLoginPresenter(LoginPresenter loginPresenter);

    @Binds
    public abstract AuthenticationContract.Presenter bindAuthenticationPresenter(AuthenticationPresenter authenticationPresenter);

    /**
     * Login, authentication and activation each resolve independently; the order of methods in
     * this module has no effect on the generated graph or on when presenters are created.
     */
    @Binds
    public abstract ActivationContract.Presenter bindActivationPresenter(ActivationPresenter activationPresenter);

    /**
     * Dagger ignores method names, so the create prefix here and on later methods behaves exactly
     * like bind; the method has no body and constructs nothing itself.
     */
    @Binds
    public abstract PaymentCompletedContract.Presenter createPaymentCompletedPresenter(PaymentCompletedPresenter cashPresenter);

    @Binds
    public abstract CartsContract.Presenter bindCartPresenter(CartsPresenter cartsPresenter);

    @Binds
    public abstract SendReceiptContract.Presenter bindSendReceiptPresenter(SendReceiptPresenter sendReceiptPresenter);

    @Binds
    public abstract PaymentCompletionNoTerminalContract.Presenter createPaymentCompletionNoTerminalPresenter(PaymentCompletionNoTerminalPresenter presenter);

    @Binds
    public abstract VariantsDialogContract.Presenter bindVariantsDialogPresenter(VariantsDialogPresenter variantsDialogPresenter);

    @Binds
    public abstract ParkSaleContract.Presenter bindParkSalePresenter(ParkSalePresenter parkSalePresenter);

    @Binds
    public abstract ProductConfirmDialogContract.Presenter bindArticleSetConfirmDialogPresenter(ProductConfirmDialogPresenter articleSetConfirmDialogPresenter);

    /**
     * This contract names its interface IPresenter, so only requests for
     * RetrieveSaleContract.IPresenter resolve to RetrieveSalePresenterImpl; the return type, not a
     * naming pattern, decides which interface a binding serves.
     */
    @Binds
    public abstract RetrieveSaleContract.IPresenter bindRetrieveSalePresenter(RetrieveSalePresenterImpl retrieveSalePresenter);

    @Binds
    public abstract TransactionContract.Presenter createTransactionPresenter(TransactionPresenter transactionPresenter);

    @Binds
    public abstract GiftCardsListContract.Presenter bindGiftCardsListPresenter(GiftCardsListPresenter giftCardsListPresenter);

    @Binds
    public abstract GiftCardsDetailsContract.Presenter bindGiftCardsDetailsPresenter(GiftCardsDetailsPresenter giftCardsDetailsPresenter);

    @Binds
    public abstract SelectUserContract.Presenter bindSelectUserPresenter(SelectUserPresenter selectUserPresenter);

    /**
     * The header contract names its interface HeaderPresenter, as the products contract does with
     * ProductsPresenter, so injection sites must use these nested names rather than a Presenter
     * type.
     */
    @Binds
    public abstract HeaderContract.HeaderPresenter bindHeaderPresenter(HeaderPresenterImpl headerPresenterImpl);

    @Binds
    public abstract CategoryMainContract.Presenter bindCategoryMainPresenter(CategoryMainPresenter categoryMainPresenter);

    @Binds
    public abstract CategoryLeftContract.Presenter bindCategoryLeftPresenter(LeftCategoryPresenter leftCategoryPresenter);

    /**
     * Gift-card search follows the IPresenter naming inside ISearchGiftCardContract; requests must
     * name that nested type exactly.
     */
    @Binds
    public abstract ISearchGiftCardContract.IPresenter bindSearchGiftCardPresenter(SearchGiftCardPresenter searchGiftCardPresenter);

    /**
     * Bound separately from the main and left category presenters above; each interface resolves
     * only to its own class, because Dagger never substitutes a different implementation for a
     * requested type.
     */
    @Binds
    public abstract BaseCategoryContract.Presenter bindBaseCategoryPresenter(BaseCategoryPresenter categoryPresenter);

    @Binds
    public abstract ScanArticleContract.Presenter bindScanArticlePresenter(ScanArticlePresenter scanArticlePresenter);

    @Binds
    public abstract PayByCreditTerminalContract.Presenter bindPayByCreditTerminalPresenter(PayByCreditTerminalPresenter numpadCreditPresenter);

    @Binds
    public abstract HeaderEditUserContract.Presenter bindHeaderEditUserContract(HeaderEditUserPresenterImpl editUserPresenter);

    @Binds
    public abstract VerifyWithPinCodeContract.Presenter bindVerifyWithPinCodePresenter(VerifyWithPinCodePresenter verifyWithPinCodePresenter);

    /**
     * Parameter names play no part in a binding, so reusing the name verifyWithPinCodePresenter
     * here and on the next method changes nothing; only the declared types
     * EditSaleAgentPresenterImpl and AssignSaleAgentPresenter are used.
     */
    @Binds
    public abstract EditSaleAgentContract.Presenter bindEditSaleAgentPresenter(EditSaleAgentPresenterImpl verifyWithPinCodePresenter);

    @Binds
    public abstract AssignSaleAgentContact.Presenter bindAssignSaleAgentPresenter(AssignSaleAgentPresenter verifyWithPinCodePresenter);

    @Binds
    public abstract CustomerListContract.CustomerListPresenter bindCustomerListPresenter(CustomerListPresenterImpl customerListPresenter);
    /**
     * Gift-card scanning has its own contract, separate from the gift-card search binding above;
     * one class can inject both because their interface types differ.
     */
    @Binds
    public abstract ScanGiftCardContract.Presenter bindScanGiftCardPresenter(ScanGiftCardPresenter scanGiftCardPresenter);


    @Binds
    public abstract ScanBarCodeContract.Presenter bindScanBarCodePresenter(ScanBarCodePresenter scanBarCodePresenter);

    /**
     * Serial-number barcode scanning is bound apart from ScanBarCodeContract.Presenter; the
     * restock and taking-out serial-number presenters get their own bindings further down, and
     * their position in the file does not matter.
     */
    @Binds
    public abstract ScanSerialNumberBarCodeContract.Presenter bindScanSerialNumberBarCodePresenter(ScanSerialNumberBarCodePresenter scanSerialNumberBarCodePresenter);

    @Binds
    public abstract SettingContract.Presenter bindSettingPresenter(SettingPresenter settingPresenter);

    /**
     * The printer setting contract names its interface SettingPrinterPresenter, while the other
     * three setting screens use Presenter; each resolves only through its own nested type.
     */
    @Binds
    public abstract SettingPrinterContract.SettingPrinterPresenter bindSettingPrinterPresenter(SettingPrinterPresenterImpl settingPrinterPresenterImpl);

    @Binds
    public abstract SettingBarcodeScannerContract.Presenter bindSettingBarcodeScannerPresenter(SettingBarcodeScannerPresenter scannerPresenter);

    @Binds
    public abstract SettingPaymentTerminalContract.Presenter bindSettingPaymentTerminalPresenter(SettingPaymentTerminalPresenter terminalPresenter);

    /**
     * The parameter name postcodePresenter has no effect here; this method maps the search dialog
     * interface to SearchCustomerInfoDialogPresenter, and the postcode interface gets its own
     * binding on the next method.
     */
    @Binds
    public abstract SearchCustomerInfoDialogContract.Presenter bindSearchCustomerInfoDialogPresenter(SearchCustomerInfoDialogPresenter postcodePresenter);

    @Binds
    public abstract PostcodeContract.Presenter bindPostcodePresenter(PostcodePresenter postcodePresenter);

    @Binds
    public abstract AutoTurnoffExtendedLoggingContract.Presenter bindAutoTurnoffExtendedLoggingPresenter(AutoTurnoffExtendedLoggingPresenter loggingPresenter);

    @Binds
    public abstract EditCartContract.Presenter bindEditCartPresenter(EditCartPresenter editCartPresenter);

    @Binds
    public abstract TakingOutSerialNumberContract.Presenter bindTakingOutSerialNumberPresenter(TakingOutSerialNumberPresenter presenter);

    @Binds
    public abstract CustomerContract.Presenter bindCustomerPresenter(CustomerPresenter customerPresenter);

    /**
     * Methods without a bind or create prefix work the same way; Dagger reads only the annotation,
     * the return type and the parameter type.
     */
    @Binds
    public abstract CustomerOverViewContract.Presenter customerOverViewPresenter(CustomerOverViewPresenter customerOverViewPresenter);

    @Binds
    public abstract SaleTransactionsContract.Presenter saleTransactionPresenter(SaleTransactionsPresenter saleTransactionsPresenter);

    @Binds
    public abstract JournalFilterContract.Presenter bindJournalFilterPresenter(JournalFilterDialogPresenter journalFilterDialogPresenter);

    /**
     * Creating and editing a customer use separate interfaces, each bound to its own class,
     * alongside BaseCustomerContract.Presenter further down; a request for the base interface
     * never yields the create or edit presenter.
     */
    @Binds
    public abstract CreateCustomerContract.Presenter createCustomerPersonPresenter(CreateCustomerPresenter createCustomerPresenter);

    @Binds
    public abstract RestockSerialNumberContract.Presenter bindRestockSerialNumberPresenter(RestockSerialNumberPresenter presenter);

    /**
     * Like the header and products contracts, this one names its interface
     * SearchCustomerPresenter, so the nested type must be requested exactly.
     */
    @Binds
    public abstract SearchCustomerContract.SearchCustomerPresenter bindKlaraDialogSearchCustomerPresenter(SearchCustomerPresenterImpl searchCustomerPresenter);

    @Binds
    public abstract EditCartDialogContract.Presenter bindEditCartDialogPresenter(EditCartDialogPresenter dialogPresenter);

    @Binds
    public abstract BaseCustomerContract.Presenter customerBaseCustomerPresenter(BaseCustomerPresenter baseCustomerPresenter);

    /**
     * The transaction detail interface is bound apart from the transaction list interface above,
     * so the list and detail tabs receive presenters of different classes.
     */
    @Binds
    public abstract SaleTransactionDetailContract.Presenter customerTransactionDetailPresenter(SaleTransactionDetailPresenter saleTransactionDetailPresenter);

    @Binds
    public abstract EditCustomerContract.Presenter createEditPersonPresenter(EditCustomerPresenter editCustomerPresenter);

    /**
     * The cash-in and cash-out presenters, from money input and type selection through the
     * activity and the employee, cash-register and bank searches, are each bound to one interface.
     * This module creates no link between them: any dependency between them is resolved by their
     * own constructors.
     */
    @Binds
    public abstract CashInOutMoneyInputContract.Presenter cashInOutMoneyInputPresenter(CashInOutMoneyInputPresenter cashInOutMoneyInputPresenter);

    @Binds
    public abstract CashInOutTypeSelectionContract.Presenter cashInOutTypeSelectionPresenter(CashInOutTypeSelectionPresenter cashInOutTypeSelectionPresenter);

    @Binds
    public abstract CashInOutActivityContract.Presenter createCashInOutActivityPresenter(CashInOutActivityPresenter cashInOutActivityPresenter);

    @Binds
    public abstract CashInOutSearchEmployeeContract.Presenter cashInOutSearchEmployeePresenter(CashInOutSearchEmployeePresenter cashInOutSearchEmployeePresenter);

    @Binds
    public abstract CashInOutSearchCashRegisterContract.Presenter createCashInOutSearchCashRegisterPresenter(CashInOutSearchCashRegisterPresenter cashInOutSearchCashRegisterPresenter);

    @Binds
    public abstract CashInOutSearchBankContract.Presenter createCashInOutSearchBankPresenter(CashInOutSearchBankPresenter cashInOutSearchBankPresenter);

    @Binds
    public abstract DailyJournalPrintReceiptContract.Presenter createDailyJournalPrintReceiptPresenter(DailyJournalPrintReceiptPresenter dailyJournalPrintReceiptPresenter);

    @Binds
    public abstract DailyJournalContract.Presenter createDailyJournalPresenter(DailyJournalPresenter dailyJournalPresenter);

    /**
     * The detail contract is imported from a presenter subpackage of the daily journal screens;
     * moving that interface changes only the import, since the binding follows the type.
     */
    @Binds
    public abstract DailyJournalDetailContract.Presenter bindDailyJournalDetailPresenter(DailyJournalDetailPresenter dailyJournalDetailPresenter);

    /**
     * Last binding in the module; a presenter class with no matching entry here or in another
     * module of the component can only be injected by its concrete type, not through its contract
     * interface.
     */
    @Binds
    public abstract TillCheckContract.Presenter createTillCheckPresenter(TillCheckPresenter tillCheckPresenter);

}
