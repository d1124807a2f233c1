package ch.klara.pos.dagger.component;

import android.content.Context;
import android.content.SharedPreferences;
import ch.klara.pos.AppConfiguration;
import ch.klara.pos.AppConfiguration_MembersInjector;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.common.base.ui.BaseActivity;
import ch.klara.pos.common.base.ui.BaseActivity_MembersInjector;
import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.common.base.ui.basenumpad.BaseNumpadPresenter;
import ch.klara.pos.common.base.ui.basenumpad.BaseNumpadPresenter_Factory;
import ch.klara.pos.common.base.ui.basenumpad.BaseNumpadView;
import ch.klara.pos.common.base.ui.basenumpad.BaseNumpadView_MembersInjector;
import ch.klara.pos.common.dialog.PrinterNoteDelegate;
import ch.klara.pos.common.jobservices.SyncArticlesDataJob;
import ch.klara.pos.common.jobservices.SyncArticlesDataJob_Factory;
import ch.klara.pos.common.jobservices.SyncCommonScheduleJob;
import ch.klara.pos.common.jobservices.SyncCommonScheduleJob_Factory;
import ch.klara.pos.common.jobservices.SyncDataMax3TimesPerDayJob;
import ch.klara.pos.common.jobservices.SyncDataMax3TimesPerDayJob_Factory;
import ch.klara.pos.common.jobservices.SyncDataWhenInputPINIsShownJob;
import ch.klara.pos.common.jobservices.SyncDataWhenInputPINIsShownJob_Factory;
import ch.klara.pos.common.jobservices.SyncFailedInventoryTransactionJob;
import ch.klara.pos.common.jobservices.SyncFailedInventoryTransactionJob_Factory;
import ch.klara.pos.common.jobservices.SyncNewInventoryTransactionJob;
import ch.klara.pos.common.jobservices.SyncNewInventoryTransactionJob_Factory;
import ch.klara.pos.common.jobservices.SyncTransactionJob;
import ch.klara.pos.common.jobservices.SyncTransactionJob_Factory;
import ch.klara.pos.common.manager.AccountManagerImpl;
import ch.klara.pos.common.manager.AccountManagerImpl_Factory;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.common.manager.PrinterInformationManager;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.printer.device.PrinterDiscoveryWrapper;
import ch.klara.pos.common.utils.ValidationUtils;
import ch.klara.pos.common.utils.ValidationUtils_Factory;
import ch.klara.pos.common.utils.certificate.CertificateManager;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.dagger.module.ApplicationModule;
import ch.klara.pos.dagger.module.ApplicationModule_ProvideContextFactory;
import ch.klara.pos.dagger.module.ApplicationModule_ProvideRightSideRouterFactory;
import ch.klara.pos.dagger.module.JobsCreator;
import ch.klara.pos.dagger.module.JobsCreator_Factory;
import ch.klara.pos.dagger.module.JobsModule;
import ch.klara.pos.dagger.module.JobsModule_ProvideJobManagerFactory;
import ch.klara.pos.dagger.module.JobsModule_ProvideSyncArticleImageJobFactory;
import ch.klara.pos.dagger.module.JobsModule_ProvideSyncCategoryIconJobFactory;
import ch.klara.pos.dagger.module.JobsModule_ProvideSyncCommonScheduleJobFactory;
import ch.klara.pos.dagger.module.JobsModule_ProvideSyncData3TimesPerDayJobFactory;
import ch.klara.pos.dagger.module.JobsModule_ProvideSyncDataAfterLoginSuccessJobFactory;
import ch.klara.pos.dagger.module.JobsModule_ProvideSyncDataJobFactory;
import ch.klara.pos.dagger.module.JobsModule_ProvideSyncFailedInventoryTransactionJobFactory;
import ch.klara.pos.dagger.module.JobsModule_ProvideSyncNewInventoryTransactionJobFactory;
import ch.klara.pos.dagger.module.JobsModule_ProvideSyncTransactionJobFactory;
import ch.klara.pos.dagger.module.LibModule;
import ch.klara.pos.dagger.module.LibModule_BindValidationFactory;
import ch.klara.pos.dagger.module.LibModule_CcvTerminalFactory;
import ch.klara.pos.dagger.module.LibModule_CustomerModeManagerFactory;
import ch.klara.pos.dagger.module.LibModule_ProvideAccountManagerFactory;
import ch.klara.pos.dagger.module.LibModule_ProvideAccountManagerWrapperFactory;
import ch.klara.pos.dagger.module.LibModule_ProvideAutoTurnOffExtendedLoggingFactory;
import ch.klara.pos.dagger.module.LibModule_ProvideAutoTurnoffExtendedLoggingTimerFactory;
import ch.klara.pos.dagger.module.LibModule_ProvideCartManagerFactory;
import ch.klara.pos.dagger.module.LibModule_ProvideDiscoveryWrapperFactory;
import ch.klara.pos.dagger.module.LibModule_ProvidePaymentTerminalManagerFactory;
import ch.klara.pos.dagger.module.LibModule_ProvidePreferencesUtilFactory;
import ch.klara.pos.dagger.module.LibModule_ProvidePrinterInformationManagerFactory;
import ch.klara.pos.dagger.module.LibModule_ProvideTimerManagerFactory;
import ch.klara.pos.dagger.module.MapperModule;
import ch.klara.pos.dagger.module.MapperModule_AccountConfigAPIFactory;
import ch.klara.pos.dagger.module.NetworkModule;
import ch.klara.pos.dagger.module.NetworkModule_CertificateManagerFactory;
import ch.klara.pos.dagger.module.NetworkModule_NetworkManagerFactory;
import ch.klara.pos.dagger.module.RepositoryModule;
import ch.klara.pos.dagger.module.RepositoryModule_BluetoothConnectionFactory;
import ch.klara.pos.dagger.module.RepositoryModule_GeocodeLibraryFactory;
import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.cloud.SwitchServerManager;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.device.GeocodeLibraryImpl;
import ch.klara.pos.device.GeocodeLibraryImpl_Factory;
import ch.klara.pos.device.bluetooth.BarcodeScannerInformationManager;
import ch.klara.pos.device.bluetooth.BarcodeScannerInformationManager_Factory;
import ch.klara.pos.device.bluetooth.BluetoothConnectionImpl;
import ch.klara.pos.device.bluetooth.BluetoothConnectionImpl_Factory;
import ch.klara.pos.device.terminal.TerminalHelperWrapper;
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminal;
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalAdapter;
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalWrapperImpl;
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalWrapperImpl_Factory;
import ch.klara.pos.di.CoreComponent;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.CheckAccountingChange;
import ch.klara.pos.domain.interactor.CheckAccountingChange_Factory;
import ch.klara.pos.domain.interactor.CheckExistTransaction;
import ch.klara.pos.domain.interactor.CheckExistTransaction_Factory;
import ch.klara.pos.domain.interactor.DeactivationDevice;
import ch.klara.pos.domain.interactor.DeactivationDevice_Factory;
import ch.klara.pos.domain.interactor.DeleteTempTransaction;
import ch.klara.pos.domain.interactor.GetActivatedCompanyEmail;
import ch.klara.pos.domain.interactor.GetActivatedCompanyEmail_Factory;
import ch.klara.pos.domain.interactor.GetArticleImageUrl;
import ch.klara.pos.domain.interactor.GetArticleImageUrl_Factory;
import ch.klara.pos.domain.interactor.GetBankAccountsFromLocal;
import ch.klara.pos.domain.interactor.GetBankAccountsFromLocal_Factory;
import ch.klara.pos.domain.interactor.GetCashAccountsFromLocal;
import ch.klara.pos.domain.interactor.GetCashAccountsFromLocal_Factory;
import ch.klara.pos.domain.interactor.GetCashBalanceSystem;
import ch.klara.pos.domain.interactor.GetCashBalanceSystem_Factory;
import ch.klara.pos.domain.interactor.GetCashRegistersFromLocal;
import ch.klara.pos.domain.interactor.GetCashRegistersFromLocal_Factory;
import ch.klara.pos.domain.interactor.GetCashRegistersWithSelectedExcluded;
import ch.klara.pos.domain.interactor.GetCashRegistersWithSelectedExcluded_Factory;
import ch.klara.pos.domain.interactor.GetKlaraEmployeesFromLocal;
import ch.klara.pos.domain.interactor.GetKlaraEmployeesFromLocal_Factory;
import ch.klara.pos.domain.interactor.GetStoreByWorkplaceId;
import ch.klara.pos.domain.interactor.GetStoreByWorkplaceId_Factory;
import ch.klara.pos.domain.interactor.GetStoreList;
import ch.klara.pos.domain.interactor.GetStoreList_Factory;
import ch.klara.pos.domain.interactor.GetStoreSelected;
import ch.klara.pos.domain.interactor.GetStoreSelected_Factory;
import ch.klara.pos.domain.interactor.GetTerminalList;
import ch.klara.pos.domain.interactor.GetTerminalList_Factory;
import ch.klara.pos.domain.interactor.LoadAuthenticateConfig;
import ch.klara.pos.domain.interactor.LoadAuthenticateConfig_Factory;
import ch.klara.pos.domain.interactor.LoadCartDetail;
import ch.klara.pos.domain.interactor.LoadCartDetail_Factory;
import ch.klara.pos.domain.interactor.LoadSelectedCashRegisterInfo;
import ch.klara.pos.domain.interactor.LoadSelectedCashRegisterInfo_Factory;
import ch.klara.pos.domain.interactor.LoadTemporaryTransaction;
import ch.klara.pos.domain.interactor.LoadTemporaryTransaction_Factory;
import ch.klara.pos.domain.interactor.PrioritizedGetFilter;
import ch.klara.pos.domain.interactor.PrioritizedLoadTemporaryCartItem;
import ch.klara.pos.domain.interactor.PrioritizedLoadTemporaryCartItem_Factory;
import ch.klara.pos.domain.interactor.RemoveTestTransaction;
import ch.klara.pos.domain.interactor.ResetPinCode;
import ch.klara.pos.domain.interactor.ResetPinCode_Factory;
import ch.klara.pos.domain.interactor.SaveCashRegister;
import ch.klara.pos.domain.interactor.SaveCashRegister_Factory;
import ch.klara.pos.domain.interactor.SaveStore;
import ch.klara.pos.domain.interactor.SaveStore_Factory;
import ch.klara.pos.domain.interactor.SaveTemporaryTransaction;
import ch.klara.pos.domain.interactor.SaveTemporaryTransaction_Factory;
import ch.klara.pos.domain.interactor.SaveTillCheckTransaction;
import ch.klara.pos.domain.interactor.SaveTillCheckTransaction_Factory;
import ch.klara.pos.domain.interactor.SetStore;
import ch.klara.pos.domain.interactor.SetStore_Factory;
import ch.klara.pos.domain.interactor.SyncArticleAndVatRate;
import ch.klara.pos.domain.interactor.SyncArticleAndVatRate_Factory;
import ch.klara.pos.domain.interactor.SyncArticleList;
import ch.klara.pos.domain.interactor.SyncArticleList_Factory;
import ch.klara.pos.domain.interactor.SyncBankAccounts;
import ch.klara.pos.domain.interactor.SyncBankAccounts_Factory;
import ch.klara.pos.domain.interactor.SyncCashAccounts;
import ch.klara.pos.domain.interactor.SyncCashAccounts_Factory;
import ch.klara.pos.domain.interactor.SyncCashRegisters;
import ch.klara.pos.domain.interactor.SyncCashRegisters_Factory;
import ch.klara.pos.domain.interactor.SyncCompanyLogo;
import ch.klara.pos.domain.interactor.SyncCompanyLogo_Factory;
import ch.klara.pos.domain.interactor.SyncCurrentStore;
import ch.klara.pos.domain.interactor.SyncCurrentStore_Factory;
import ch.klara.pos.domain.interactor.SyncKlaraEmployees;
import ch.klara.pos.domain.interactor.SyncKlaraEmployees_Factory;
import ch.klara.pos.domain.interactor.SyncSaleAgent;
import ch.klara.pos.domain.interactor.SyncSaleAgent_Factory;
import ch.klara.pos.domain.interactor.SyncTransactions;
import ch.klara.pos.domain.interactor.SyncTransactions_Factory;
import ch.klara.pos.domain.interactor.activation.ActivateDevice;
import ch.klara.pos.domain.interactor.activation.ActivateDevice_Factory;
import ch.klara.pos.domain.interactor.activation.CheckActivateCount;
import ch.klara.pos.domain.interactor.activation.CheckActivateCount_Factory;
import ch.klara.pos.domain.interactor.article.CheckArticleHasVariant;
import ch.klara.pos.domain.interactor.article.CheckArticleHasVariant_Factory;
import ch.klara.pos.domain.interactor.article.SortProduct;
import ch.klara.pos.domain.interactor.business.SearchInputRule;
import ch.klara.pos.domain.interactor.business.SearchPostCodeRule;
import ch.klara.pos.domain.interactor.cart.CalculateTotalDiscount;
import ch.klara.pos.domain.interactor.cart.CalculateTotalDiscount_Factory;
import ch.klara.pos.domain.interactor.cart.CalculateWithoutTotalDiscount;
import ch.klara.pos.domain.interactor.cart.CalculateWithoutTotalDiscount_Factory;
import ch.klara.pos.domain.interactor.cart.CheckEmptyCart;
import ch.klara.pos.domain.interactor.cart.CheckEmptyCart_Factory;
import ch.klara.pos.domain.interactor.cart.DetectCustomer;
import ch.klara.pos.domain.interactor.cart.DetectCustomer_Factory;
import ch.klara.pos.domain.interactor.cart.GenerateGiftCardId;
import ch.klara.pos.domain.interactor.cart.GenerateGiftCardId_Factory;
import ch.klara.pos.domain.interactor.cart.GetBaseReceiptInfo;
import ch.klara.pos.domain.interactor.cart.GetBaseReceiptInfo_Factory;
import ch.klara.pos.domain.interactor.cart.GetGiftCardById;
import ch.klara.pos.domain.interactor.cart.GetGiftCardById_Factory;
import ch.klara.pos.domain.interactor.cart.GetInfoForLog;
import ch.klara.pos.domain.interactor.cart.GetInfoForLog_Factory;
import ch.klara.pos.domain.interactor.cart.PrioritizedGenerateCartUuid;
import ch.klara.pos.domain.interactor.cart.PrioritizedGenerateCartUuid_Factory;
import ch.klara.pos.domain.interactor.cart.PrioritizedGetProductAppointmentItems;
import ch.klara.pos.domain.interactor.cart.PrioritizedGetProductSetItems;
import ch.klara.pos.domain.interactor.cart.SaveCart;
import ch.klara.pos.domain.interactor.cart.SaveCart_Factory;
import ch.klara.pos.domain.interactor.cart.SaveCashInOutTransaction;
import ch.klara.pos.domain.interactor.cart.SaveCashInOutTransaction_Factory;
import ch.klara.pos.domain.interactor.cart.ValidCart;
import ch.klara.pos.domain.interactor.cart.ValidCart_Factory;
import ch.klara.pos.domain.interactor.cart.calculator.CartCalculation;
import ch.klara.pos.domain.interactor.cart.calculator.CartCalculationWithoutTotalDiscount;
import ch.klara.pos.domain.interactor.cart.calculator.CartCalculationWithoutTotalDiscount_Factory;
import ch.klara.pos.domain.interactor.cart.calculator.CartCalculation_Factory;
import ch.klara.pos.domain.interactor.cashinout.SearchBankAccounts;
import ch.klara.pos.domain.interactor.cashinout.SearchBankAccounts_Factory;
import ch.klara.pos.domain.interactor.cashinout.SearchCashAccounts;
import ch.klara.pos.domain.interactor.cashinout.SearchCashAccounts_Factory;
import ch.klara.pos.domain.interactor.cashinout.SearchKlaraEmployees;
import ch.klara.pos.domain.interactor.cashinout.SearchKlaraEmployees_Factory;
import ch.klara.pos.domain.interactor.category.GetCategoryIcon;
import ch.klara.pos.domain.interactor.category.GetCategoryIcon_Factory;
import ch.klara.pos.domain.interactor.category.GetFilterIcon;
import ch.klara.pos.domain.interactor.category.GetFilterIcon_Factory;
import ch.klara.pos.domain.interactor.category.PrioritizedFilterSearchCategory;
import ch.klara.pos.domain.interactor.category.PrioritizedFilterSearchCategory_Factory;
import ch.klara.pos.domain.interactor.category.SyncFilterAndCategory;
import ch.klara.pos.domain.interactor.category.SyncFilterAndCategory_Factory;
import ch.klara.pos.domain.interactor.category.apointment.AppointmentFilterRuleByResourceIds;
import ch.klara.pos.domain.interactor.category.apointment.AppointmentPriceCalculator;
import ch.klara.pos.domain.interactor.category.apointment.AppointmentPriceRule;
import ch.klara.pos.domain.interactor.category.apointment.GetResource;
import ch.klara.pos.domain.interactor.category.apointment.LoadAppointment;
import ch.klara.pos.domain.interactor.category.apointment.SyncAppointments;
import ch.klara.pos.domain.interactor.category.apointment.SyncAppointments_Factory;
import ch.klara.pos.domain.interactor.category.product.PrioritizedGetProducts;
import ch.klara.pos.domain.interactor.category.product.PrioritizedGetProducts_Factory;
import ch.klara.pos.domain.interactor.company.SyncBookingWidgetStatus;
import ch.klara.pos.domain.interactor.company.SyncBookingWidgetStatus_Factory;
import ch.klara.pos.domain.interactor.customer.CreateCustomer;
import ch.klara.pos.domain.interactor.customer.CreateCustomerNote;
import ch.klara.pos.domain.interactor.customer.CreateCustomerNote_Factory;
import ch.klara.pos.domain.interactor.customer.CreateCustomer_Factory;
import ch.klara.pos.domain.interactor.customer.DeleteCustomerNote;
import ch.klara.pos.domain.interactor.customer.DeleteCustomerNote_Factory;
import ch.klara.pos.domain.interactor.customer.DeleteHistories;
import ch.klara.pos.domain.interactor.customer.DeleteHistories_Factory;
import ch.klara.pos.domain.interactor.customer.DeleteLocalCustomerById;
import ch.klara.pos.domain.interactor.customer.DeleteLocalCustomerById_Factory;
import ch.klara.pos.domain.interactor.customer.DeleteLocalNotesByCustomerId;
import ch.klara.pos.domain.interactor.customer.FetchCustomerNotes;
import ch.klara.pos.domain.interactor.customer.FetchCustomerNotes_Factory;
import ch.klara.pos.domain.interactor.customer.FilterCustomer;
import ch.klara.pos.domain.interactor.customer.FreshCustomer;
import ch.klara.pos.domain.interactor.customer.FreshCustomer_Factory;
import ch.klara.pos.domain.interactor.customer.GetCustomerById;
import ch.klara.pos.domain.interactor.customer.GetCustomerIdsWithUnsyncedNotes;
import ch.klara.pos.domain.interactor.customer.GetCustomerIdsWithUnsyncedNotes_Factory;
import ch.klara.pos.domain.interactor.customer.GetCustomerNotes;
import ch.klara.pos.domain.interactor.customer.GetCustomerNotes_Factory;
import ch.klara.pos.domain.interactor.customer.GetCustomerTotalTurnover;
import ch.klara.pos.domain.interactor.customer.GetCustomerTotalTurnover_Factory;
import ch.klara.pos.domain.interactor.customer.GetDeletedCustomerIds;
import ch.klara.pos.domain.interactor.customer.GetDeletedCustomerIds_Factory;
import ch.klara.pos.domain.interactor.customer.GetListCountry;
import ch.klara.pos.domain.interactor.customer.GetListCountry_Factory;
import ch.klara.pos.domain.interactor.customer.GetListCustomer;
import ch.klara.pos.domain.interactor.customer.GetListCustomer_Factory;
import ch.klara.pos.domain.interactor.customer.GetLocationAddress;
import ch.klara.pos.domain.interactor.customer.GetLocationAddress_Factory;
import ch.klara.pos.domain.interactor.customer.LoadCustomerByServerId;
import ch.klara.pos.domain.interactor.customer.LoadCustomerByUuid;
import ch.klara.pos.domain.interactor.customer.SaleTransactionDetailUseCase;
import ch.klara.pos.domain.interactor.customer.SaleTransactionDetailUseCase_Factory;
import ch.klara.pos.domain.interactor.customer.SaleTransactionUseCase;
import ch.klara.pos.domain.interactor.customer.SaleTransactionUseCase_Factory;
import ch.klara.pos.domain.interactor.customer.SearchCity;
import ch.klara.pos.domain.interactor.customer.SearchCity_Factory;
import ch.klara.pos.domain.interactor.customer.SearchCustomer;
import ch.klara.pos.domain.interactor.customer.SearchCustomerByNameOrPhone;
import ch.klara.pos.domain.interactor.customer.SearchCustomerByNameOrPhone_Factory;
import ch.klara.pos.domain.interactor.customer.SearchCustomerInfo;
import ch.klara.pos.domain.interactor.customer.SearchCustomerInfo_Factory;
import ch.klara.pos.domain.interactor.customer.SearchCustomer_Factory;
import ch.klara.pos.domain.interactor.customer.SyncAllCustomer;
import ch.klara.pos.domain.interactor.customer.SyncAllCustomerNotes;
import ch.klara.pos.domain.interactor.customer.SyncAllCustomerNotes_Factory;
import ch.klara.pos.domain.interactor.customer.SyncAllCustomer_Factory;
import ch.klara.pos.domain.interactor.customer.SyncCities;
import ch.klara.pos.domain.interactor.customer.SyncCities_Factory;
import ch.klara.pos.domain.interactor.customer.SyncCountries;
import ch.klara.pos.domain.interactor.customer.SyncCountries_Factory;
import ch.klara.pos.domain.interactor.customer.SyncCreateCustomer;
import ch.klara.pos.domain.interactor.customer.SyncCreateCustomer_Factory;
import ch.klara.pos.domain.interactor.customer.SyncCustomerIds;
import ch.klara.pos.domain.interactor.customer.SyncCustomerIds_Factory;
import ch.klara.pos.domain.interactor.customer.SyncCustomerNotes;
import ch.klara.pos.domain.interactor.customer.SyncCustomerNotes_Factory;
import ch.klara.pos.domain.interactor.customer.SyncCustomers;
import ch.klara.pos.domain.interactor.customer.SyncCustomers_Factory;
import ch.klara.pos.domain.interactor.customer.SyncEditCustomer;
import ch.klara.pos.domain.interactor.customer.SyncEditCustomer_Factory;
import ch.klara.pos.domain.interactor.customer.UpdateCustomer;
import ch.klara.pos.domain.interactor.customer.UpdateCustomerNote;
import ch.klara.pos.domain.interactor.customer.UpdateCustomerNote_Factory;
import ch.klara.pos.domain.interactor.customer.UpdateCustomer_Factory;
import ch.klara.pos.domain.interactor.customer.UpdateLocalCustomer;
import ch.klara.pos.domain.interactor.customer.UpdateLocalCustomer_Factory;
import ch.klara.pos.domain.interactor.dailyJournal.GetDailyJournal;
import ch.klara.pos.domain.interactor.dailyJournal.GetDailyJournal_Factory;
import ch.klara.pos.domain.interactor.dailyJournal.GetJournalFromServer;
import ch.klara.pos.domain.interactor.dailyJournal.GetJournalFromServer_Factory;
import ch.klara.pos.domain.interactor.dailyJournal.GetSelectedJournalFilter;
import ch.klara.pos.domain.interactor.dailyJournal.GetSelectedJournalFilter_Factory;
import ch.klara.pos.domain.interactor.dailyJournal.SaveJournalFilter;
import ch.klara.pos.domain.interactor.dailyJournal.SaveJournalFilter_Factory;
import ch.klara.pos.domain.interactor.dailyJournal.UpdateCustomerToTransaction;
import ch.klara.pos.domain.interactor.dailyJournal.UpdateCustomerToTransaction_Factory;
import ch.klara.pos.domain.interactor.dailyJournal.entity.JournalCalculation;
import ch.klara.pos.domain.interactor.extendedlogging.AutoTurnOffExtendedLogging;
import ch.klara.pos.domain.interactor.extendedlogging.Logger4jUpload;
import ch.klara.pos.domain.interactor.extendedlogging.Logger4jUpload_Factory;
import ch.klara.pos.domain.interactor.giftcard.GetGiftCardHistories;
import ch.klara.pos.domain.interactor.giftcard.GetGiftCardHistories_Factory;
import ch.klara.pos.domain.interactor.giftcard.GetGiftCardsFromServer;
import ch.klara.pos.domain.interactor.giftcard.GetGiftCardsFromServer_Factory;
import ch.klara.pos.domain.interactor.giftcard.GetGiftCardsTotalRemaining;
import ch.klara.pos.domain.interactor.giftcard.GetGiftCardsTotalRemaining_Factory;
import ch.klara.pos.domain.interactor.info.GetStoreInfo;
import ch.klara.pos.domain.interactor.info.GetStoreInfo_Factory;
import ch.klara.pos.domain.interactor.inventory.InventoryTransactionFilterRule;
import ch.klara.pos.domain.interactor.inventory.SyncAllInventoryTransaction;
import ch.klara.pos.domain.interactor.inventory.SyncAllInventoryTransaction_Factory;
import ch.klara.pos.domain.interactor.inventory.SyncSerialNumbersByArticleIds;
import ch.klara.pos.domain.interactor.inventory.TransactionItemToInventoryConverter;
import ch.klara.pos.domain.interactor.inventory.restock.GetCartItemHasRestockRule;
import ch.klara.pos.domain.interactor.inventory.restock.GetTakenOutSerialNumbersById;
import ch.klara.pos.domain.interactor.inventory.restock.PrioritizedGetRestockItemsFromCart;
import ch.klara.pos.domain.interactor.inventory.restock.PrioritizedSaveRestockTransaction;
import ch.klara.pos.domain.interactor.inventory.takeout.PrioritizedSaveTakeOutTransaction;
import ch.klara.pos.domain.interactor.inventory.takeout.SyncFailedInventoryTransaction;
import ch.klara.pos.domain.interactor.inventory.takeout.SyncFailedInventoryTransaction_Factory;
import ch.klara.pos.domain.interactor.inventory.takeout.SyncNewInventoryTransaction;
import ch.klara.pos.domain.interactor.inventory.takeout.SyncNewInventoryTransaction_Factory;
import ch.klara.pos.domain.interactor.parkandretrieve.LoadParkSales;
import ch.klara.pos.domain.interactor.parkandretrieve.LoadParkSales_Factory;
import ch.klara.pos.domain.interactor.parkandretrieve.RetrieveParkSale;
import ch.klara.pos.domain.interactor.parkandretrieve.RetrieveParkSale_Factory;
import ch.klara.pos.domain.interactor.resync.ReSyncFailedItem;
import ch.klara.pos.domain.interactor.resync.ReSyncFailedItem_Factory;
import ch.klara.pos.domain.interactor.saleagent.AccountManagerWrapper;
import ch.klara.pos.domain.interactor.saleagent.GetLocalSaleAgents;
import ch.klara.pos.domain.interactor.saleagent.GetLocalSaleAgents_Factory;
import ch.klara.pos.domain.interactor.saleagent.PrioritizedGetSaleAgents;
import ch.klara.pos.domain.interactor.saleagent.PrioritizedGetSaleAgents_Factory;
import ch.klara.pos.domain.interactor.saleagent.SaleAgentAvatarUpload;
import ch.klara.pos.domain.interactor.saleagent.SaleAgentLogin;
import ch.klara.pos.domain.interactor.saleagent.SaleAgentUpdate;
import ch.klara.pos.domain.interactor.saleagent.SaleAgentUpdateProfile;
import ch.klara.pos.domain.interactor.scanarticle.SearchArticle;
import ch.klara.pos.domain.interactor.scanarticle.SearchArticle_Factory;
import ch.klara.pos.domain.interactor.setting.scanner.CheckBluetoothEnable;
import ch.klara.pos.domain.interactor.setting.scanner.CheckBluetoothEnable_Factory;
import ch.klara.pos.domain.interactor.setting.scanner.ConnectBluetoothDevice;
import ch.klara.pos.domain.interactor.setting.scanner.ConnectBluetoothDevice_Factory;
import ch.klara.pos.domain.interactor.setting.scanner.GetPairedBluetoothDevice;
import ch.klara.pos.domain.interactor.setting.scanner.GetPairedBluetoothDevice_Factory;
import ch.klara.pos.domain.interactor.setting.scanner.InitBlueToothEventListener;
import ch.klara.pos.domain.interactor.setting.scanner.InitBlueToothEventListener_Factory;
import ch.klara.pos.domain.interactor.setting.scanner.SavePairedBluetoothDevice;
import ch.klara.pos.domain.interactor.setting.scanner.SavePairedBluetoothDevice_Factory;
import ch.klara.pos.domain.interactor.setting.scanner.ScanBluetoothDevice;
import ch.klara.pos.domain.interactor.setting.scanner.ScanBluetoothDevice_Factory;
import ch.klara.pos.domain.interactor.setting.scanner.UnpairBluetoothDevice;
import ch.klara.pos.domain.interactor.setting.scanner.UnpairBluetoothDevice_Factory;
import ch.klara.pos.domain.interactor.temptransaction.PrioritizedDeleteTempTransactionExpired;
import ch.klara.pos.domain.interactor.temptransaction.PrioritizedDeleteTempTransactionExpired_Factory;
import ch.klara.pos.domain.interactor.temptransaction.PrioritizedTimerCheckTempTransaction;
import ch.klara.pos.domain.interactor.temptransaction.PrioritizedTimerCheckTempTransaction_Factory;
import ch.klara.pos.domain.interactor.terminal.ProcessPayCreditCard;
import ch.klara.pos.domain.interactor.terminal.ProcessReprintLastTicket;
import ch.klara.pos.domain.interactor.terminal.SubmitTerminalTransactions;
import ch.klara.pos.domain.interactor.terminal.SubmitTerminalTransactions_Factory;
import ch.klara.pos.domain.interactor.terminal.UpdatePaymentTicketReprint;
import ch.klara.pos.domain.interactor.terminal.UpdatePaymentTicketReprint_Factory;
import ch.klara.pos.domain.interactor.transaction.CheckFirstTimeSyncArticles;
import ch.klara.pos.domain.interactor.transaction.CheckFirstTimeSyncArticles_Factory;
import ch.klara.pos.domain.interactor.transaction.GenerateParkSaleNote;
import ch.klara.pos.domain.interactor.transaction.GenerateParkSaleNote_Factory;
import ch.klara.pos.domain.interactor.transaction.GetPaymentCardType;
import ch.klara.pos.domain.interactor.transaction.GetPaymentCardType_Factory;
import ch.klara.pos.domain.interactor.transaction.GetTemporaryParkSaleInfo;
import ch.klara.pos.domain.interactor.transaction.GetTemporaryParkSaleInfo_Factory;
import ch.klara.pos.domain.interactor.transaction.ParkSale;
import ch.klara.pos.domain.interactor.transaction.ParkSale_Factory;
import ch.klara.pos.domain.interactor.transaction.PrioritizedGetPaymentCardType;
import ch.klara.pos.domain.interactor.transaction.PrioritizedGetPaymentCardType_Factory;
import ch.klara.pos.domain.interactor.transaction.SaveTemporaryCartInfo;
import ch.klara.pos.domain.interactor.transaction.SaveTemporaryCartInfo_Factory;
import ch.klara.pos.domain.interactor.transaction.SendReceiptEmail;
import ch.klara.pos.domain.interactor.transaction.SendReceiptEmail_Factory;
import ch.klara.pos.domain.interactor.transaction.TemporaryCartManager;
import ch.klara.pos.domain.interactor.transaction.UpdateCustomerEmail;
import ch.klara.pos.domain.interactor.transaction.UpdateCustomerEmail_Factory;
import ch.klara.pos.domain.interactor.variant.GetVariantProductsForCart;
import ch.klara.pos.domain.interactor.variant.GetVariantProductsForCart_Factory;
import ch.klara.pos.domain.interactor.variant.PrioritizedGetVariantOptionNameInOrder;
import ch.klara.pos.domain.interactor.variant.PrioritizedGetVariantOptionNameInOrder_Factory;
import ch.klara.pos.domain.interactor.variant.PrioritizedGetVariantProducts;
import ch.klara.pos.domain.interactor.variant.PrioritizedGetVariantProducts_Factory;
import ch.klara.pos.domain.lib.BluetoothConnection;
import ch.klara.pos.domain.lib.Validation;
import ch.klara.pos.domain.repository.AppointmentRepository;
import ch.klara.pos.domain.repository.BankAccountRepository;
import ch.klara.pos.domain.repository.BaseTransactionRepository;
import ch.klara.pos.domain.repository.CashAccountRepository;
import ch.klara.pos.domain.repository.CashRegisterRepository;
import ch.klara.pos.domain.repository.CategoryRepository;
import ch.klara.pos.domain.repository.CompanyRepository;
import ch.klara.pos.domain.repository.CustomerNoteRepository;
import ch.klara.pos.domain.repository.CustomerRepository;
import ch.klara.pos.domain.repository.DeleteHistoriesRepository;
import ch.klara.pos.domain.repository.FilterRepository;
import ch.klara.pos.domain.repository.GeocodeLibrary;
import ch.klara.pos.domain.repository.GetBaseReceiptInfoRepository;
import ch.klara.pos.domain.repository.InventoryTransactionRepository;
import ch.klara.pos.domain.repository.KlaraEmployeeRepository;
import ch.klara.pos.domain.repository.Logger4jRepository;
import ch.klara.pos.domain.repository.PriceRepository;
import ch.klara.pos.domain.repository.ProductRepository;
import ch.klara.pos.domain.repository.SaleAgentRepository;
import ch.klara.pos.domain.repository.SaleTransactionRepository;
import ch.klara.pos.domain.repository.VariantRepository;
import ch.klara.pos.domain.repository.VatCompanyRepository;
import ch.klara.pos.domain.repository.VatRateRepository;
import ch.klara.pos.screens.authen.LoginActivity;
import ch.klara.pos.screens.authen.LoginActivity_MembersInjector;
import ch.klara.pos.screens.authen.activation.ActivationFragment;
import ch.klara.pos.screens.authen.activation.ActivationFragment_MembersInjector;
import ch.klara.pos.screens.authen.activation.ActivationPresenter;
import ch.klara.pos.screens.authen.activation.ActivationPresenter_Factory;
import ch.klara.pos.screens.authen.assign.BaseAssignFragment_MembersInjector;
import ch.klara.pos.screens.authen.assign.BaseAssignPresenter;
import ch.klara.pos.screens.authen.assign.BaseAssignPresenter_Factory;
import ch.klara.pos.screens.authen.assign.cashregister.AssignCashRegisterFragment;
import ch.klara.pos.screens.authen.assign.cashregister.AssignCashRegisterFragment_MembersInjector;
import ch.klara.pos.screens.authen.assign.cashregister.AssignCashRegisterPresenter;
import ch.klara.pos.screens.authen.assign.cashregister.AssignCashRegisterPresenter_Factory;
import ch.klara.pos.screens.authen.assign.store.AssignStoreFragment;
import ch.klara.pos.screens.authen.assign.store.AssignStoreFragment_MembersInjector;
import ch.klara.pos.screens.authen.assign.store.AssignStorePresenter;
import ch.klara.pos.screens.authen.assign.store.AssignStorePresenter_Factory;
import ch.klara.pos.screens.authen.authentication.AuthenticationActivity;
import ch.klara.pos.screens.authen.authentication.AuthenticationActivity_MembersInjector;
import ch.klara.pos.screens.authen.authentication.AuthenticationPresenter;
import ch.klara.pos.screens.authen.authentication.AuthenticationPresenter_Factory;
import ch.klara.pos.screens.authen.login.LoginFragment;
import ch.klara.pos.screens.authen.login.LoginFragment_MembersInjector;
import ch.klara.pos.screens.authen.login.LoginPresenter;
import ch.klara.pos.screens.authen.login.LoginPresenter_Factory;
import ch.klara.pos.screens.authen.selectuser.SelectUserFragment;
import ch.klara.pos.screens.authen.selectuser.SelectUserFragment_MembersInjector;
import ch.klara.pos.screens.authen.selectuser.SelectUserPresenter;
import ch.klara.pos.screens.authen.selectuser.SelectUserPresenter_Factory;
import ch.klara.pos.screens.customers.CustomerActivity;
import ch.klara.pos.screens.customers.CustomerActivity_MembersInjector;
import ch.klara.pos.screens.customers.CustomerPresenter;
import ch.klara.pos.screens.customers.CustomerPresenter_Factory;
import ch.klara.pos.screens.customers.detail.CustomerDetailFragment;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.CustomerOverViewPresenter;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.CustomerOverViewPresenter_Factory;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.CustomerOverviewFragment;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.CustomerOverviewFragment_MembersInjector;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.SaleTransactionsFragment;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.SaleTransactionsFragment_MembersInjector;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.SaleTransactionsPresenter;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.SaleTransactionsPresenter_Factory;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail.SaleTransactionDetailPresenter;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail.SaleTransactionDetailPresenter_Factory;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail.SaleTransactionDetailViewModelMapper;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail.SaleTransactionsDetailFragment;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail.SaleTransactionsDetailFragment_MembersInjector;
import ch.klara.pos.screens.customers.list.CustomerListFragment;
import ch.klara.pos.screens.customers.list.CustomerListFragment_MembersInjector;
import ch.klara.pos.screens.customers.list.CustomerListPresenterImpl;
import ch.klara.pos.screens.customers.list.CustomerListPresenterImpl_Factory;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.BaseCustomerFragment_MembersInjector;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.BaseCustomerPresenter;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.BaseCustomerPresenter_Factory;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.CreateCustomerPresenter;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.CreateCustomerPresenter_Factory;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.company.CreateCustomerCompanyFragment;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.company.CreateCustomerCompanyFragment_MembersInjector;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.person.CreateCustomerPersonFragment;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.person.CreateCustomerPersonFragment_MembersInjector;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.EditCustomerPresenter;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.EditCustomerPresenter_Factory;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.company.EditCustomerCompanyFragment;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.company.EditCustomerCompanyFragment_MembersInjector;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.person.EditCustomerPersonFragment;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.person.EditCustomerPersonFragment_MembersInjector;
import ch.klara.pos.screens.customers.updatecustomer.postcode.PostcodeActivity;
import ch.klara.pos.screens.customers.updatecustomer.postcode.PostcodeActivity_MembersInjector;
import ch.klara.pos.screens.customers.updatecustomer.postcode.PostcodePresenter;
import ch.klara.pos.screens.customers.updatecustomer.postcode.PostcodePresenter_Factory;
import ch.klara.pos.screens.customers.updatecustomer.searchcustomerinfo.SearchCustomerInfoDialog;
import ch.klara.pos.screens.customers.updatecustomer.searchcustomerinfo.SearchCustomerInfoDialogPresenter;
import ch.klara.pos.screens.customers.updatecustomer.searchcustomerinfo.SearchCustomerInfoDialogPresenter_Factory;
import ch.klara.pos.screens.customers.updatecustomer.searchcustomerinfo.SearchCustomerInfoDialog_MembersInjector;
import ch.klara.pos.screens.dailyreports.CashInOutActivity;
import ch.klara.pos.screens.dailyreports.CashInOutActivityPresenter;
import ch.klara.pos.screens.dailyreports.CashInOutActivityPresenter_Factory;
import ch.klara.pos.screens.dailyreports.CashInOutActivity_MembersInjector;
import ch.klara.pos.screens.dailyreports.moneyinput.CashInOutMoneyInputFragment;
import ch.klara.pos.screens.dailyreports.moneyinput.CashInOutMoneyInputFragment_MembersInjector;
import ch.klara.pos.screens.dailyreports.moneyinput.CashInOutMoneyInputPresenter;
import ch.klara.pos.screens.dailyreports.moneyinput.CashInOutMoneyInputPresenter_Factory;
import ch.klara.pos.screens.dailyreports.printreceipt.DailyJournalPrintReceiptFragment;
import ch.klara.pos.screens.dailyreports.printreceipt.DailyJournalPrintReceiptFragment_MembersInjector;
import ch.klara.pos.screens.dailyreports.printreceipt.DailyJournalPrintReceiptPresenter;
import ch.klara.pos.screens.dailyreports.printreceipt.DailyJournalPrintReceiptPresenter_Factory;
import ch.klara.pos.screens.dailyreports.search.searchbank.CashInOutSearchBankFragment;
import ch.klara.pos.screens.dailyreports.search.searchbank.CashInOutSearchBankFragment_MembersInjector;
import ch.klara.pos.screens.dailyreports.search.searchbank.CashInOutSearchBankPresenter;
import ch.klara.pos.screens.dailyreports.search.searchbank.CashInOutSearchBankPresenter_Factory;
import ch.klara.pos.screens.dailyreports.search.searchcashregister.CashInOutSearchCashRegisterFragment;
import ch.klara.pos.screens.dailyreports.search.searchcashregister.CashInOutSearchCashRegisterFragment_MembersInjector;
import ch.klara.pos.screens.dailyreports.search.searchcashregister.CashInOutSearchCashRegisterPresenter;
import ch.klara.pos.screens.dailyreports.search.searchcashregister.CashInOutSearchCashRegisterPresenter_Factory;
import ch.klara.pos.screens.dailyreports.searchemployee.CashInOutSearchEmployeeFragment;
import ch.klara.pos.screens.dailyreports.searchemployee.CashInOutSearchEmployeeFragment_MembersInjector;
import ch.klara.pos.screens.dailyreports.searchemployee.CashInOutSearchEmployeePresenter;
import ch.klara.pos.screens.dailyreports.searchemployee.CashInOutSearchEmployeePresenter_Factory;
import ch.klara.pos.screens.dailyreports.typeselection.CashInOutTypeSelectionFragment;
import ch.klara.pos.screens.dailyreports.typeselection.CashInOutTypeSelectionFragment_MembersInjector;
import ch.klara.pos.screens.dailyreports.typeselection.CashInOutTypeSelectionPresenter;
import ch.klara.pos.screens.dailyreports.typeselection.CashInOutTypeSelectionPresenter_Factory;
import ch.klara.pos.screens.leftmenu.dailyjournal.DailyJournalFragment;
import ch.klara.pos.screens.leftmenu.dailyjournal.DailyJournalFragment_MembersInjector;
import ch.klara.pos.screens.leftmenu.dailyjournal.DailyJournalPresenter;
import ch.klara.pos.screens.leftmenu.dailyjournal.DailyJournalPresenter_Factory;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.DailyJournalDetailFragment;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.DailyJournalDetailFragment_MembersInjector;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.presenter.DailyJournalDetailPresenter;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.presenter.DailyJournalDetailPresenter_Factory;
import ch.klara.pos.screens.leftmenu.dailyjournal.filter.JournalFilterDialog;
import ch.klara.pos.screens.leftmenu.dailyjournal.filter.JournalFilterDialogPresenter;
import ch.klara.pos.screens.leftmenu.dailyjournal.filter.JournalFilterDialogPresenter_Factory;
import ch.klara.pos.screens.leftmenu.dailyjournal.filter.JournalFilterDialog_MembersInjector;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.TillCheckActivity;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.TillCheckActivity_MembersInjector;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.TillCheckPresenter;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.TillCheckPresenter_Factory;
import ch.klara.pos.screens.leftmenu.extendedlogging.AutoTurnoffExtendedLoggingPresenter;
import ch.klara.pos.screens.leftmenu.extendedlogging.AutoTurnoffExtendedLoggingPresenter_Factory;
import ch.klara.pos.screens.leftmenu.extendedlogging.AutoTurnoffExtendedLoggingTimer;
import ch.klara.pos.screens.leftmenu.giftcard.GiftCardsListFragment;
import ch.klara.pos.screens.leftmenu.giftcard.GiftCardsListFragment_MembersInjector;
import ch.klara.pos.screens.leftmenu.giftcard.GiftCardsListPresenter;
import ch.klara.pos.screens.leftmenu.giftcard.GiftCardsListPresenter_Factory;
import ch.klara.pos.screens.leftmenu.giftcard.details.GiftCardDetailsDialog;
import ch.klara.pos.screens.leftmenu.giftcard.details.GiftCardDetailsDialog_MembersInjector;
import ch.klara.pos.screens.leftmenu.giftcard.details.GiftCardsDetailsPresenter;
import ch.klara.pos.screens.leftmenu.giftcard.details.GiftCardsDetailsPresenter_Factory;
import ch.klara.pos.screens.leftmenu.setting.SettingFragment;
import ch.klara.pos.screens.leftmenu.setting.SettingFragment_MembersInjector;
import ch.klara.pos.screens.leftmenu.setting.SettingPresenter;
import ch.klara.pos.screens.leftmenu.setting.SettingPresenter_Factory;
import ch.klara.pos.screens.leftmenu.settingBarcodeScanner.SettingBarcodeScannerDiscoveryFragment;
import ch.klara.pos.screens.leftmenu.settingBarcodeScanner.SettingBarcodeScannerDiscoveryFragment_MembersInjector;
import ch.klara.pos.screens.leftmenu.settingBarcodeScanner.SettingBarcodeScannerPresenter;
import ch.klara.pos.screens.leftmenu.settingBarcodeScanner.SettingBarcodeScannerPresenter_Factory;
import ch.klara.pos.screens.leftmenu.settingPrinter.SettingPrinterDiscoveryFragment;
import ch.klara.pos.screens.leftmenu.settingPrinter.SettingPrinterDiscoveryFragment_MembersInjector;
import ch.klara.pos.screens.leftmenu.settingPrinter.SettingPrinterPresenterImpl;
import ch.klara.pos.screens.leftmenu.settingPrinter.SettingPrinterPresenterImpl_Factory;
import ch.klara.pos.screens.leftmenu.settingPrinter.SettingPrinterPresenterImpl_MembersInjector;
import ch.klara.pos.screens.leftmenu.settingTerminal.PaymentTerminalManager;
import ch.klara.pos.screens.leftmenu.settingTerminal.SettingPaymentTerminalActivity;
import ch.klara.pos.screens.leftmenu.settingTerminal.SettingPaymentTerminalFragment;
import ch.klara.pos.screens.leftmenu.settingTerminal.SettingPaymentTerminalFragment_MembersInjector;
import ch.klara.pos.screens.leftmenu.settingTerminal.SettingPaymentTerminalPresenter;
import ch.klara.pos.screens.leftmenu.settingTerminal.SettingPaymentTerminalPresenter_Factory;
import ch.klara.pos.screens.paymentcompleted.PaymentCompletedDialog;
import ch.klara.pos.screens.paymentcompleted.PaymentCompletedDialog_MembersInjector;
import ch.klara.pos.screens.paymentcompleted.PaymentCompletedPresenter;
import ch.klara.pos.screens.paymentcompleted.PaymentCompletedPresenter_Factory;
import ch.klara.pos.screens.paymentcompleted.overriderestockquantity.OverrideRestockQuantityDialog;
import ch.klara.pos.screens.paymentcompleted.receipt.SendReceiptDialog;
import ch.klara.pos.screens.paymentcompleted.receipt.SendReceiptDialog_MembersInjector;
import ch.klara.pos.screens.paymentcompleted.receipt.SendReceiptPresenter;
import ch.klara.pos.screens.paymentcompleted.receipt.SendReceiptPresenter_Factory;
import ch.klara.pos.screens.paymentcompletion.PaymentCompletionCreditDialog;
import ch.klara.pos.screens.paymentcompletion.PaymentCompletionNoTerminalDialog;
import ch.klara.pos.screens.paymentcompletion.PaymentCompletionNoTerminalDialog_MembersInjector;
import ch.klara.pos.screens.paymentcompletion.PaymentCompletionNoTerminalPresenter;
import ch.klara.pos.screens.paymentcompletion.PaymentCompletionNoTerminalPresenter_Factory;
import ch.klara.pos.screens.saleagent.EditSaleAgentFragment;
import ch.klara.pos.screens.saleagent.EditSaleAgentFragment_MembersInjector;
import ch.klara.pos.screens.saleagent.EditSaleAgentPresenterImpl;
import ch.klara.pos.screens.saleagent.EditSaleAgentPresenterImpl_Factory;
import ch.klara.pos.screens.saleagent.verify.VerifyWithPinCodeDialog;
import ch.klara.pos.screens.saleagent.verify.VerifyWithPinCodeDialog_MembersInjector;
import ch.klara.pos.screens.saleagent.verify.VerifyWithPinCodePresenter;
import ch.klara.pos.screens.saleagent.verify.VerifyWithPinCodePresenter_Factory;
import ch.klara.pos.screens.splash.SplashActivity;
import ch.klara.pos.screens.splash.SplashActivity_MembersInjector;
import ch.klara.pos.screens.splash.SplashPresenter;
import ch.klara.pos.screens.splash.SplashPresenter_Factory;
import ch.klara.pos.screens.transaction.ScanBarCodeFragment;
import ch.klara.pos.screens.transaction.ScanBarCodeFragment_MembersInjector;
import ch.klara.pos.screens.transaction.ScanBarCodePresenter;
import ch.klara.pos.screens.transaction.ScanBarCodePresenter_Factory;
import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.screens.transaction.TransactionActivity_MembersInjector;
import ch.klara.pos.screens.transaction.TransactionPresenter;
import ch.klara.pos.screens.transaction.TransactionPresenter_Factory;
import ch.klara.pos.screens.transaction.TransactionPresenter_MembersInjector;
import ch.klara.pos.screens.transaction.carts.CartsFragment;
import ch.klara.pos.screens.transaction.carts.CartsFragment_MembersInjector;
import ch.klara.pos.screens.transaction.carts.CartsPresenter;
import ch.klara.pos.screens.transaction.carts.CartsPresenter_Factory;
import ch.klara.pos.screens.transaction.carts.assignsaleagent.AssignSaleAgentFragment;
import ch.klara.pos.screens.transaction.carts.assignsaleagent.AssignSaleAgentFragment_MembersInjector;
import ch.klara.pos.screens.transaction.carts.assignsaleagent.AssignSaleAgentPresenter;
import ch.klara.pos.screens.transaction.carts.assignsaleagent.AssignSaleAgentPresenter_Factory;
import ch.klara.pos.screens.transaction.carts.discount.DiscountNumpadFragment;
import ch.klara.pos.screens.transaction.carts.discount.DiscountNumpadFragment_MembersInjector;
import ch.klara.pos.screens.transaction.carts.discount.DiscountNumpadPresenter;
import ch.klara.pos.screens.transaction.carts.discount.DiscountNumpadPresenter_Factory;
import ch.klara.pos.screens.transaction.carts.numpad.overwritequantity.OverwriteQuantityFragment;
import ch.klara.pos.screens.transaction.carts.numpad.overwritequantity.OverwriteQuantityFragment_MembersInjector;
import ch.klara.pos.screens.transaction.carts.overwriteprice.OverwritePriceNumpadFragment;
import ch.klara.pos.screens.transaction.carts.overwriteprice.OverwritePriceNumpadFragment_MembersInjector;
import ch.klara.pos.screens.transaction.carts.overwriteprice.OverwritePriceNumpadPresenter;
import ch.klara.pos.screens.transaction.carts.overwriteprice.OverwritePriceNumpadPresenter_Factory;
import ch.klara.pos.screens.transaction.categories.BaseCategoryFragment_MembersInjector;
import ch.klara.pos.screens.transaction.categories.BaseCategoryPresenter;
import ch.klara.pos.screens.transaction.categories.BaseCategoryPresenter_Factory;
import ch.klara.pos.screens.transaction.categories.SyncIconFilterAndCategoryJob;
import ch.klara.pos.screens.transaction.categories.SyncIconFilterAndCategoryJob_Factory;
import ch.klara.pos.screens.transaction.categories.categoriesleft.CategoryLeftFragment;
import ch.klara.pos.screens.transaction.categories.categoriesleft.CategoryLeftFragment_MembersInjector;
import ch.klara.pos.screens.transaction.categories.categoriesleft.LeftCategoryPresenter;
import ch.klara.pos.screens.transaction.categories.categoriesleft.LeftCategoryPresenter_Factory;
import ch.klara.pos.screens.transaction.categories.categorymain.CategoryMainFragment;
import ch.klara.pos.screens.transaction.categories.categorymain.CategoryMainFragment_MembersInjector;
import ch.klara.pos.screens.transaction.categories.categorymain.CategoryMainPresenter;
import ch.klara.pos.screens.transaction.categories.categorymain.CategoryMainPresenter_Factory;
import ch.klara.pos.screens.transaction.dialogs.articlesetconfirm.ProductConfirmDialog;
import ch.klara.pos.screens.transaction.dialogs.articlesetconfirm.ProductConfirmDialogPresenter;
import ch.klara.pos.screens.transaction.dialogs.articlesetconfirm.ProductConfirmDialogPresenter_Factory;
import ch.klara.pos.screens.transaction.dialogs.articlesetconfirm.ProductConfirmDialog_MembersInjector;
import ch.klara.pos.screens.transaction.dialogs.customers.seachcustomer.SearchCustomerDialog;
import ch.klara.pos.screens.transaction.dialogs.customers.seachcustomer.SearchCustomerDialog_MembersInjector;
import ch.klara.pos.screens.transaction.dialogs.customers.seachcustomer.SearchCustomerPresenterImpl;
import ch.klara.pos.screens.transaction.dialogs.customers.seachcustomer.SearchCustomerPresenterImpl_Factory;
import ch.klara.pos.screens.transaction.editcart.EditCartFragment;
import ch.klara.pos.screens.transaction.editcart.EditCartFragment_MembersInjector;
import ch.klara.pos.screens.transaction.editcart.EditCartPresenter;
import ch.klara.pos.screens.transaction.editcart.EditCartPresenter_Factory;
import ch.klara.pos.screens.transaction.editcart.dialog.EditCartDialogFragment;
import ch.klara.pos.screens.transaction.editcart.dialog.EditCartDialogFragment_MembersInjector;
import ch.klara.pos.screens.transaction.editcart.dialog.EditCartDialogPresenter;
import ch.klara.pos.screens.transaction.editcart.dialog.EditCartDialogPresenter_Factory;
import ch.klara.pos.screens.transaction.editcart.parksale.ParkSaleFragment;
import ch.klara.pos.screens.transaction.editcart.parksale.ParkSaleFragment_MembersInjector;
import ch.klara.pos.screens.transaction.editcart.parksale.ParkSalePresenter;
import ch.klara.pos.screens.transaction.editcart.parksale.ParkSalePresenter_Factory;
import ch.klara.pos.screens.transaction.editcart.retrieve.RetrieveSaleFragment;
import ch.klara.pos.screens.transaction.editcart.retrieve.RetrieveSaleFragment_MembersInjector;
import ch.klara.pos.screens.transaction.editcart.retrieve.RetrieveSalePresenterImpl;
import ch.klara.pos.screens.transaction.editcart.retrieve.RetrieveSalePresenterImpl_Factory;
import ch.klara.pos.screens.transaction.header.HeaderFragment;
import ch.klara.pos.screens.transaction.header.HeaderFragment_MembersInjector;
import ch.klara.pos.screens.transaction.header.HeaderPresenterImpl;
import ch.klara.pos.screens.transaction.header.HeaderPresenterImpl_Factory;
import ch.klara.pos.screens.transaction.header.dialog.HeaderEditUserDialog;
import ch.klara.pos.screens.transaction.header.dialog.HeaderEditUserDialog_MembersInjector;
import ch.klara.pos.screens.transaction.header.dialog.HeaderEditUserPresenterImpl;
import ch.klara.pos.screens.transaction.header.dialog.HeaderEditUserPresenterImpl_Factory;
import ch.klara.pos.screens.transaction.inventory.ScanSerialNumberBarCodeActivity;
import ch.klara.pos.screens.transaction.inventory.ScanSerialNumberBarCodeFragment;
import ch.klara.pos.screens.transaction.inventory.ScanSerialNumberBarCodeFragment_MembersInjector;
import ch.klara.pos.screens.transaction.inventory.ScanSerialNumberBarCodePresenter;
import ch.klara.pos.screens.transaction.inventory.ScanSerialNumberBarCodePresenter_Factory;
import ch.klara.pos.screens.transaction.inventory.serialnumber.restock.RestockSerialNumberActivity;
import ch.klara.pos.screens.transaction.inventory.serialnumber.restock.RestockSerialNumberActivity_MembersInjector;
import ch.klara.pos.screens.transaction.inventory.serialnumber.restock.RestockSerialNumberPresenter;
import ch.klara.pos.screens.transaction.inventory.serialnumber.restock.RestockSerialNumberPresenter_Factory;
import ch.klara.pos.screens.transaction.inventory.serialnumber.takingout.TakingOutSerialNumberActivity;
import ch.klara.pos.screens.transaction.inventory.serialnumber.takingout.TakingOutSerialNumberActivity_MembersInjector;
import ch.klara.pos.screens.transaction.inventory.serialnumber.takingout.TakingOutSerialNumberPresenter;
import ch.klara.pos.screens.transaction.inventory.serialnumber.takingout.TakingOutSerialNumberPresenter_Factory;
import ch.klara.pos.screens.transaction.payment.cash.PaymentFragment;
import ch.klara.pos.screens.transaction.payment.cash.PaymentFragment_MembersInjector;
import ch.klara.pos.screens.transaction.payment.cash.PaymentPresenter;
import ch.klara.pos.screens.transaction.payment.cash.PaymentPresenter_Factory;
import ch.klara.pos.screens.transaction.payment.cash.pay.state.PayByCreditTerminal;
import ch.klara.pos.screens.transaction.payment.cash.pay.state.PayByCreditTerminalPresenter;
import ch.klara.pos.screens.transaction.payment.cash.pay.state.PayByCreditTerminalPresenter_Factory;
import ch.klara.pos.screens.transaction.payment.cash.pay.state.PayByCreditTerminal_MembersInjector;
import ch.klara.pos.screens.transaction.payment.redeem.search.SearchGiftCardFragment;
import ch.klara.pos.screens.transaction.payment.redeem.search.SearchGiftCardFragment_MembersInjector;
import ch.klara.pos.screens.transaction.payment.redeem.search.SearchGiftCardPresenter;
import ch.klara.pos.screens.transaction.payment.redeem.search.SearchGiftCardPresenter_Factory;
import ch.klara.pos.screens.transaction.products.ProductPresenterImpl;
import ch.klara.pos.screens.transaction.products.ProductPresenterImpl_Factory;
import ch.klara.pos.screens.transaction.products.ProductsFragment;
import ch.klara.pos.screens.transaction.products.ProductsFragment_MembersInjector;
import ch.klara.pos.screens.transaction.products.SyncArticleImageJob;
import ch.klara.pos.screens.transaction.products.SyncArticleImageJob_Factory;
import ch.klara.pos.screens.transaction.router.RightSideRouterWrapper;
import ch.klara.pos.screens.transaction.scanarticle.ScanArticleFragment;
import ch.klara.pos.screens.transaction.scanarticle.ScanArticleFragment_MembersInjector;
import ch.klara.pos.screens.transaction.scanarticle.ScanArticlePresenter;
import ch.klara.pos.screens.transaction.scanarticle.ScanArticlePresenter_Factory;
import ch.klara.pos.screens.transaction.scangiftcard.ScanGiftCardFragment;
import ch.klara.pos.screens.transaction.scangiftcard.ScanGiftCardFragment_MembersInjector;
import ch.klara.pos.screens.transaction.scangiftcard.ScanGiftCardPresenter;
import ch.klara.pos.screens.transaction.scangiftcard.ScanGiftCardPresenter_Factory;
import ch.klara.pos.screens.transaction.variants.VariantsDialog;
import ch.klara.pos.screens.transaction.variants.VariantsDialogPresenter;
import ch.klara.pos.screens.transaction.variants.VariantsDialogPresenter_Factory;
import ch.klara.pos.screens.transaction.variants.VariantsDialog_MembersInjector;
import ch.klara.pos.timer.TimerManager;
import ch.klara.pos.timer.TimerManager_MembersInjector;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private LibModule libModule;

    private RepositoryModule repositoryModule;

    private JobsModule jobsModule;

    private MapperModule mapperModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder libModule(LibModule libModule) {
      this.libModule = Preconditions.checkNotNull(libModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder jobsModule(JobsModule jobsModule) {
      this.jobsModule = Preconditions.checkNotNull(jobsModule);
      return this;
    }

    public Builder mapperModule(MapperModule mapperModule) {
      this.mapperModule = Preconditions.checkNotNull(mapperModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public ApplicationComponent build() {
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (libModule == null) {
        this.libModule = new LibModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (jobsModule == null) {
        this.jobsModule = new JobsModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new ApplicationComponentImpl(applicationModule, networkModule, libModule, repositoryModule, jobsModule, mapperModule, coreComponent);
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final CoreComponent coreComponent;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<Context> getAppContextProvider;

    private Provider<Context> provideContextProvider;

    private Provider<TimerManager> provideTimerManagerProvider;

    private Provider<AuthenticationConfig> authenticationConfigProvider;

    private Provider<AuthenticatePreferences> authenticatePreferencesProvider;

    private Provider<ThreadExecutor> getThreadExecutorProvider;

    private Provider<PostExecutionThread> getPostExecutionThreadProvider;

    private Provider<CustomerRepository> customerRepoProvider;

    private Provider<CustomerNoteRepository> getCustomerNoteRepositoryProvider;

    private Provider<SyncAllCustomer> syncAllCustomerProvider;

    private Provider<SyncAllCustomerNotes> syncAllCustomerNotesProvider;

    private Provider<SyncCustomerNotes> syncCustomerNotesProvider;

    private Provider<SyncCustomers> syncCustomersProvider;

    private Provider<SyncCommonScheduleJob> syncCommonScheduleJobProvider;

    private Provider<Job> provideSyncCommonScheduleJobProvider;

    private Provider<ProductRepository> productRepoProvider;

    private Provider<VatRateRepository> vatRateRepositoryProvider;

    private Provider<GetArticleImageUrl> getArticleImageUrlProvider;

    private Provider<SyncArticleImageJob> syncArticleImageJobProvider;

    private Provider<Job> provideSyncArticleImageJobProvider;

    private Provider<BaseTransactionRepository> baseTransactionRepositoryProvider;

    private Provider<InventoryTransactionRepository> getInventoryTransactionRepositoryProvider;

    private Provider<SaleTransactionRepository> saleTransactionRepositoryProvider;

    private Provider<SyncTransactions> syncTransactionsProvider;

    private Provider<SyncNewInventoryTransaction> syncNewInventoryTransactionProvider;

    private Provider<JobManager> provideJobManagerProvider;

    private Provider<SyncTransactionJob> syncTransactionJobProvider;

    private Provider<Job> provideSyncTransactionJobProvider;

    private Provider<SyncFailedInventoryTransaction> syncFailedInventoryTransactionProvider;

    private Provider<SyncFailedInventoryTransactionJob> syncFailedInventoryTransactionJobProvider;

    private Provider<Job> provideSyncFailedInventoryTransactionJobProvider;

    private Provider<SyncNewInventoryTransactionJob> syncNewInventoryTransactionJobProvider;

    private Provider<Job> provideSyncNewInventoryTransactionJobProvider;

    private Provider<FilterRepository> filterRepositoryProvider;

    private Provider<GetFilterIcon> getFilterIconProvider;

    private Provider<CategoryRepository> categoryRepoProvider;

    private Provider<GetCategoryIcon> getCategoryIconProvider;

    private Provider<SyncIconFilterAndCategoryJob> syncIconFilterAndCategoryJobProvider;

    private Provider<Job> provideSyncCategoryIconJobProvider;

    private Provider<BankAccountRepository> bankAccountRepositoryProvider;

    private Provider<SyncBankAccounts> syncBankAccountsProvider;

    private Provider<CashAccountRepository> cashAccountRepositoryProvider;

    private Provider<SyncCashAccounts> syncCashAccountsProvider;

    private Provider<KlaraEmployeeRepository> klaraEmployeeRepositoryProvider;

    private Provider<SyncKlaraEmployees> syncKlaraEmployeesProvider;

    private Provider<SaleAgentRepository> saleAgentsRepoProvider;

    private Provider<SyncSaleAgent> syncSaleAgentProvider;

    private Provider<CashRegisterRepository> cashRegisterRepositoryProvider;

    private Provider<SyncCashRegisters> syncCashRegistersProvider;

    private Provider<SyncCurrentStore> syncCurrentStoreProvider;

    private Provider<CompanyRepository> getCompanyRepositoryProvider;

    private Provider<SyncBookingWidgetStatus> syncBookingWidgetStatusProvider;

    private Provider<SyncAllInventoryTransaction> syncAllInventoryTransactionProvider;

    private Provider<GetBaseReceiptInfoRepository> getShopInfoRepositoryProvider;

    private Provider<SyncCompanyLogo> syncCompanyLogoProvider;

    private Provider<SyncCustomerIds> syncCustomerIdsProvider;

    private Provider<SyncDataMax3TimesPerDayJob> syncDataMax3TimesPerDayJobProvider;

    private Provider<Job> provideSyncData3TimesPerDayJobProvider;

    private Provider<SyncDataWhenInputPINIsShownJob> syncDataWhenInputPINIsShownJobProvider;

    private Provider<Job> provideSyncDataJobProvider;

    private Provider<VariantRepository> getVariantRepositoryProvider;

    private Provider<PriceRepository> getPriceRepositoryProvider;

    private Provider<SyncArticleAndVatRate> syncArticleAndVatRateProvider;

    private Provider<DeleteHistoriesRepository> getDeleteHistoriesRepositoryProvider;

    private Provider<DeleteHistories> deleteHistoriesProvider;

    private Provider<SyncFilterAndCategory> syncFilterAndCategoryProvider;

    private Provider<AppointmentRepository> appointmentRepositoryProvider;

    private Provider<SyncAppointments> syncAppointmentsProvider;

    private Provider<VatCompanyRepository> getVatCompanyRepositoryProvider;

    private Provider<CheckAccountingChange> checkAccountingChangeProvider;

    private Provider<SyncArticlesDataJob> syncArticlesDataJobProvider;

    private Provider<Job> provideSyncDataAfterLoginSuccessJobProvider;

    private Provider<Map<String, Provider<Job>>> mapOfStringAndProviderOfJobProvider;

    private Provider<JobsCreator> jobsCreatorProvider;

    private Provider<AccountManager> provideAccountManagerProvider;

    private Provider<NetworkManager> networkManagerProvider;

    private Provider<CertificateManager> certificateManagerProvider;

    private Provider<RightSideRouterWrapper> provideRightSideRouterProvider;

    private Provider<PreferencesUtil> providePreferencesUtilProvider;

    private Provider<ILoggerUtils> getLoggerUtilsProvider;

    private Provider<CcvTerminalWrapperImpl> ccvTerminalWrapperImplProvider;

    private Provider<CcvTerminal> ccvTerminalProvider;

    private Provider<CustomerModeManager> customerModeManagerProvider;

    private Provider<SaleTransactionDetailViewModelMapper> accountConfigAPIProvider;

    private Provider<GeocodeLibraryImpl> geocodeLibraryImplProvider;

    private Provider<GeocodeLibrary> geocodeLibraryProvider;

    private Provider<PrinterDiscoveryWrapper> provideDiscoveryWrapperProvider;

    private Provider<SharedPreferences> getSharedPreferencesProvider;

    private Provider<BarcodeScannerInformationManager> barcodeScannerInformationManagerProvider;

    private Provider<BluetoothConnectionImpl> bluetoothConnectionImplProvider;

    private Provider<BluetoothConnection> bluetoothConnectionProvider;

    private Provider<PrinterInformationManager> providePrinterInformationManagerProvider;

    private Provider<Logger4jRepository> getLogger4jRepoProvider;

    private Provider<Logger4jUpload> logger4jUploadProvider;

    private Provider<AutoTurnoffExtendedLoggingPresenter> autoTurnoffExtendedLoggingPresenterProvider;

    private Provider<AutoTurnoffExtendedLoggingTimer> provideAutoTurnoffExtendedLoggingTimerProvider;

    private Provider<PaymentTerminalManager> providePaymentTerminalManagerProvider;

    private Provider<Validation> bindValidationProvider;

    private Provider<AutoTurnOffExtendedLogging> provideAutoTurnOffExtendedLoggingProvider;

    private Provider<TemporaryCartManager> provideCartManagerProvider;

    private Provider<AccountManagerImpl> accountManagerImplProvider;

    private Provider<AccountManagerWrapper> provideAccountManagerWrapperProvider;

    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        NetworkModule networkModuleParam, LibModule libModuleParam,
        RepositoryModule repositoryModuleParam, JobsModule jobsModuleParam,
        MapperModule mapperModuleParam, CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(applicationModuleParam, networkModuleParam, libModuleParam, repositoryModuleParam, jobsModuleParam, mapperModuleParam, coreComponentParam);
      initialize2(applicationModuleParam, networkModuleParam, libModuleParam, repositoryModuleParam, jobsModuleParam, mapperModuleParam, coreComponentParam);

    }

    private ActivateDevice activateDevice() {
      return ActivateDevice_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.activateRepo()));
    }

    private CheckActivateCount checkActivateCount() {
      return CheckActivateCount_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.activateRepo()));
    }

    private ActivationPresenter activationPresenter() {
      return injectActivationPresenter(ActivationPresenter_Factory.newInstance(activateDevice(), checkActivateCount()));
    }

    private BaseAssignPresenter baseAssignPresenter() {
      return injectBaseAssignPresenter(BaseAssignPresenter_Factory.newInstance());
    }

    private SaveCashRegister saveCashRegister() {
      return SaveCashRegister_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.cashRegisterRepository()));
    }

    private SyncCashRegisters syncCashRegisters() {
      return SyncCashRegisters_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.cashRegisterRepository()));
    }

    private GetCashRegistersFromLocal getCashRegistersFromLocal() {
      return GetCashRegistersFromLocal_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.cashRegisterRepository()));
    }

    private AssignCashRegisterPresenter assignCashRegisterPresenter() {
      return injectAssignCashRegisterPresenter(AssignCashRegisterPresenter_Factory.newInstance(saveCashRegister(), syncCashRegisters(), getCashRegistersFromLocal()));
    }

    private GetStoreList getStoreList() {
      return GetStoreList_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.saleAgentsRepo()));
    }

    private SaveStore saveStore() {
      return SaveStore_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.storeRepository()));
    }

    private SetStore setStore() {
      return SetStore_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.saleAgentsRepo()), Preconditions.checkNotNullFromComponent(coreComponent.storeRepository()));
    }

    private GetStoreByWorkplaceId getStoreByWorkplaceId() {
      return GetStoreByWorkplaceId_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.saleAgentsRepo()));
    }

    private GetStoreSelected getStoreSelected() {
      return GetStoreSelected_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.saleAgentsRepo()));
    }

    private AssignStorePresenter assignStorePresenter() {
      return injectAssignStorePresenter(AssignStorePresenter_Factory.newInstance(getStoreList(), saveStore(), setStore(), getStoreByWorkplaceId(), getStoreSelected()));
    }

    private SyncCountries syncCountries() {
      return SyncCountries_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.countryRepository()));
    }

    private SyncCities syncCities() {
      return SyncCities_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.cityRepository()));
    }

    private AuthenticationPresenter authenticationPresenter() {
      return injectAuthenticationPresenter(AuthenticationPresenter_Factory.newInstance(syncCountries(), syncCities()));
    }

    private SaleAgentLogin saleAgentLogin() {
      return new SaleAgentLogin(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.saleAgentsRepo()));
    }

    private SaleAgentUpdate saleAgentUpdate() {
      return new SaleAgentUpdate(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.saleAgentsRepo()));
    }

    private ResetPinCode resetPinCode() {
      return ResetPinCode_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.saleAgentsRepo()));
    }

    private SubmitTerminalTransactions submitTerminalTransactions() {
      return SubmitTerminalTransactions_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()));
    }

    private ReSyncFailedItem reSyncFailedItem() {
      return ReSyncFailedItem_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.reSyncRepository()), Preconditions.checkNotNullFromComponent(coreComponent.getVariantRepository()), Preconditions.checkNotNullFromComponent(coreComponent.productRepo()), Preconditions.checkNotNullFromComponent(coreComponent.getPriceRepository()), Preconditions.checkNotNullFromComponent(coreComponent.categoryRepo()), Preconditions.checkNotNullFromComponent(coreComponent.filterRepository()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()));
    }

    private LoginPresenter loginPresenter() {
      return injectLoginPresenter(LoginPresenter_Factory.newInstance(saleAgentLogin(), saleAgentUpdate(), resetPinCode(), submitTerminalTransactions(), reSyncFailedItem(), provideAccountManagerProvider.get()));
    }

    private PrioritizedGetSaleAgents prioritizedGetSaleAgents() {
      return PrioritizedGetSaleAgents_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.saleAgentsRepo()));
    }

    private PrioritizedTimerCheckTempTransaction prioritizedTimerCheckTempTransaction() {
      return PrioritizedTimerCheckTempTransaction_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()));
    }

    private PrioritizedDeleteTempTransactionExpired prioritizedDeleteTempTransactionExpired() {
      return PrioritizedDeleteTempTransactionExpired_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.temporaryTransactionRepository()));
    }

    private SelectUserPresenter selectUserPresenter() {
      return injectSelectUserPresenter(SelectUserPresenter_Factory.newInstance(prioritizedGetSaleAgents(), prioritizedTimerCheckTempTransaction(), prioritizedDeleteTempTransactionExpired()));
    }

    private CheckFirstTimeSyncArticles checkFirstTimeSyncArticles() {
      return CheckFirstTimeSyncArticles_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.productRepo()));
    }

    private TransactionPresenter transactionPresenter() {
      return injectTransactionPresenter(TransactionPresenter_Factory.newInstance(provideAccountManagerProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getNearbyApi()), checkFirstTimeSyncArticles()));
    }

    private CcvTerminalAdapter ccvTerminalAdapter() {
      return new CcvTerminalAdapter(ccvTerminalProvider.get());
    }

    private TerminalHelperWrapper terminalHelperWrapper() {
      return new TerminalHelperWrapper(ccvTerminalAdapter(), Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()), Preconditions.checkNotNullFromComponent(coreComponent.getLogger()));
    }

    private BaseNumpadPresenter baseNumpadPresenter() {
      return injectBaseNumpadPresenter(BaseNumpadPresenter_Factory.newInstance());
    }

    private PrioritizedGetFilter prioritizedGetFilter() {
      return new PrioritizedGetFilter(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.filterRepository()));
    }

    private GetResource getResource() {
      return new GetResource(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.appointmentFilterRule()), Preconditions.checkNotNullFromComponent(coreComponent.appointmentRepository()));
    }

    private LoadTemporaryTransaction loadTemporaryTransaction() {
      return LoadTemporaryTransaction_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.temporaryTransactionRepository()));
    }

    private LoadCustomerByServerId loadCustomerByServerId() {
      return new LoadCustomerByServerId(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()));
    }

    private SyncCreateCustomer syncCreateCustomer() {
      return SyncCreateCustomer_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()));
    }

    private SyncEditCustomer syncEditCustomer() {
      return SyncEditCustomer_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()));
    }

    private HeaderPresenterImpl headerPresenterImpl() {
      return injectHeaderPresenterImpl(HeaderPresenterImpl_Factory.newInstance(prioritizedGetFilter(), getResource(), loadTemporaryTransaction(), loadCustomerByServerId(), syncCreateCustomer(), syncEditCustomer(), provideAccountManagerProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getNearbyApi())));
    }

    private HeaderEditUserPresenterImpl headerEditUserPresenterImpl() {
      return injectHeaderEditUserPresenterImpl(HeaderEditUserPresenterImpl_Factory.newInstance(provideAccountManagerProvider.get(), provideTimerManagerProvider.get()));
    }

    private SearchCustomerInfo searchCustomerInfo() {
      return SearchCustomerInfo_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()), new SearchInputRule(), new FilterCustomer());
    }

    private SearchCustomerInfoDialogPresenter searchCustomerInfoDialogPresenter() {
      return injectSearchCustomerInfoDialogPresenter(SearchCustomerInfoDialogPresenter_Factory.newInstance(searchCustomerInfo()));
    }

    private SearchCity searchCity() {
      return SearchCity_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.cityRepository()), new SearchPostCodeRule());
    }

    private PostcodePresenter postcodePresenter() {
      return injectPostcodePresenter(PostcodePresenter_Factory.newInstance(searchCity()));
    }

    private GetListCountry getListCountry() {
      return GetListCountry_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.countryRepository()));
    }

    private BaseCustomerPresenter baseCustomerPresenter() {
      return injectBaseCustomerPresenter(BaseCustomerPresenter_Factory.newInstance(getListCountry()));
    }

    private UpdateCustomer updateCustomer() {
      return UpdateCustomer_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()));
    }

    private UpdateLocalCustomer updateLocalCustomer() {
      return UpdateLocalCustomer_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()));
    }

    private EditCustomerPresenter editCustomerPresenter() {
      return injectEditCustomerPresenter(EditCustomerPresenter_Factory.newInstance(updateCustomer(), updateLocalCustomer(), syncEditCustomer()));
    }

    private CreateCustomer createCustomer() {
      return CreateCustomer_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()));
    }

    private CreateCustomerPresenter createCustomerPresenter() {
      return injectCreateCustomerPresenter(CreateCustomerPresenter_Factory.newInstance(createCustomer(), syncCreateCustomer()));
    }

    private GetListCustomer getListCustomer() {
      return GetListCustomer_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()), new FilterCustomer());
    }

    private SearchCustomer searchCustomer() {
      return SearchCustomer_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()), new SearchInputRule(), new FilterCustomer());
    }

    private GetCustomerIdsWithUnsyncedNotes getCustomerIdsWithUnsyncedNotes() {
      return GetCustomerIdsWithUnsyncedNotes_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getCustomerNoteRepository()));
    }

    private DeleteLocalCustomerById deleteLocalCustomerById() {
      return DeleteLocalCustomerById_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()));
    }

    private DeleteLocalNotesByCustomerId deleteLocalNotesByCustomerId() {
      return new DeleteLocalNotesByCustomerId(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getCustomerNoteRepository()));
    }

    private GetDeletedCustomerIds getDeletedCustomerIds() {
      return GetDeletedCustomerIds_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()));
    }

    private CustomerListPresenterImpl customerListPresenterImpl() {
      return injectCustomerListPresenterImpl(CustomerListPresenterImpl_Factory.newInstance(getListCustomer(), searchCustomer(), getCustomerIdsWithUnsyncedNotes(), customerModeManagerProvider.get(), deleteLocalCustomerById(), deleteLocalNotesByCustomerId(), getDeletedCustomerIds()));
    }

    private SaleTransactionDetailUseCase saleTransactionDetailUseCase() {
      return SaleTransactionDetailUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.saleTransactionRepository()));
    }

    private SaleTransactionDetailPresenter saleTransactionDetailPresenter() {
      return injectSaleTransactionDetailPresenter(SaleTransactionDetailPresenter_Factory.newInstance(saleTransactionDetailUseCase(), accountConfigAPIProvider.get()));
    }

    private SaleTransactionUseCase saleTransactionUseCase() {
      return SaleTransactionUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.saleTransactionRepository()));
    }

    private GetCustomerTotalTurnover getCustomerTotalTurnover() {
      return GetCustomerTotalTurnover_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()));
    }

    private SaleTransactionsPresenter saleTransactionsPresenter() {
      return injectSaleTransactionsPresenter(SaleTransactionsPresenter_Factory.newInstance(saleTransactionUseCase(), getCustomerTotalTurnover()));
    }

    private GetLocationAddress getLocationAddress() {
      return GetLocationAddress_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), geocodeLibraryProvider.get());
    }

    private GetCustomerNotes getCustomerNotes() {
      return GetCustomerNotes_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getCustomerNoteRepository()));
    }

    private FetchCustomerNotes fetchCustomerNotes() {
      return FetchCustomerNotes_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getCustomerNoteRepository()));
    }

    private CreateCustomerNote createCustomerNote() {
      return CreateCustomerNote_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getCustomerNoteRepository()));
    }

    private UpdateCustomerNote updateCustomerNote() {
      return UpdateCustomerNote_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getCustomerNoteRepository()));
    }

    private DeleteCustomerNote deleteCustomerNote() {
      return DeleteCustomerNote_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getCustomerNoteRepository()));
    }

    private SyncAllCustomerNotes syncAllCustomerNotes() {
      return SyncAllCustomerNotes_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getCustomerNoteRepository()));
    }

    private FreshCustomer freshCustomer() {
      return FreshCustomer_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()));
    }

    private CustomerOverViewPresenter customerOverViewPresenter() {
      return injectCustomerOverViewPresenter(CustomerOverViewPresenter_Factory.newInstance(getLocationAddress(), getCustomerNotes(), fetchCustomerNotes(), createCustomerNote(), updateCustomerNote(), deleteCustomerNote(), syncAllCustomerNotes(), freshCustomer(), customerModeManagerProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getNearbyApi())));
    }

    private SyncAllCustomer syncAllCustomer() {
      return SyncAllCustomer_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()), Preconditions.checkNotNullFromComponent(coreComponent.getCustomerNoteRepository()));
    }

    private CustomerPresenter customerPresenter() {
      return injectCustomerPresenter(CustomerPresenter_Factory.newInstance(syncAllCustomer(), syncAllCustomerNotes(), customerModeManagerProvider.get()));
    }

    private GetBankAccountsFromLocal getBankAccountsFromLocal() {
      return GetBankAccountsFromLocal_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.bankAccountRepository()));
    }

    private GetCashAccountsFromLocal getCashAccountsFromLocal() {
      return GetCashAccountsFromLocal_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.cashAccountRepository()));
    }

    private GetKlaraEmployeesFromLocal getKlaraEmployeesFromLocal() {
      return GetKlaraEmployeesFromLocal_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.klaraEmployeeRepository()));
    }

    private CashInOutTypeSelectionPresenter cashInOutTypeSelectionPresenter() {
      return injectCashInOutTypeSelectionPresenter(CashInOutTypeSelectionPresenter_Factory.newInstance(getBankAccountsFromLocal(), getCashAccountsFromLocal(), getKlaraEmployeesFromLocal()));
    }

    private SearchKlaraEmployees searchKlaraEmployees() {
      return SearchKlaraEmployees_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.klaraEmployeeRepository()), new SearchInputRule());
    }

    private CashInOutSearchEmployeePresenter cashInOutSearchEmployeePresenter() {
      return injectCashInOutSearchEmployeePresenter(CashInOutSearchEmployeePresenter_Factory.newInstance(searchKlaraEmployees()));
    }

    private SearchCashAccounts searchCashAccounts() {
      return SearchCashAccounts_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.cashAccountRepository()));
    }

    private CashInOutSearchCashRegisterPresenter cashInOutSearchCashRegisterPresenter() {
      return injectCashInOutSearchCashRegisterPresenter(CashInOutSearchCashRegisterPresenter_Factory.newInstance(searchCashAccounts()));
    }

    private SearchBankAccounts searchBankAccounts() {
      return SearchBankAccounts_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.bankAccountRepository()), new SearchInputRule());
    }

    private CashInOutSearchBankPresenter cashInOutSearchBankPresenter() {
      return injectCashInOutSearchBankPresenter(CashInOutSearchBankPresenter_Factory.newInstance(searchBankAccounts()));
    }

    private DailyJournalPrintReceiptPresenter dailyJournalPrintReceiptPresenter() {
      return injectDailyJournalPrintReceiptPresenter(DailyJournalPrintReceiptPresenter_Factory.newInstance());
    }

    private CashInOutMoneyInputPresenter cashInOutMoneyInputPresenter() {
      return injectCashInOutMoneyInputPresenter(CashInOutMoneyInputPresenter_Factory.newInstance());
    }

    private SaveCashInOutTransaction saveCashInOutTransaction() {
      return SaveCashInOutTransaction_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.cashInOutTransactionRepository()));
    }

    private GetBaseReceiptInfo getBaseReceiptInfo() {
      return GetBaseReceiptInfo_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getShopInfoRepository()));
    }

    private CashInOutActivityPresenter cashInOutActivityPresenter() {
      return injectCashInOutActivityPresenter(CashInOutActivityPresenter_Factory.newInstance(saveCashInOutTransaction(), getBaseReceiptInfo(), provideAccountManagerProvider.get()));
    }

    private CheckExistTransaction checkExistTransaction() {
      return CheckExistTransaction_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.cartRepo()));
    }

    private GetCashBalanceSystem getCashBalanceSystem() {
      return GetCashBalanceSystem_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.tillCheckRepository()));
    }

    private SaveTillCheckTransaction saveTillCheckTransaction() {
      return SaveTillCheckTransaction_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.tillCheckRepository()));
    }

    private TillCheckPresenter tillCheckPresenter() {
      return injectTillCheckPresenter(TillCheckPresenter_Factory.newInstance(checkExistTransaction(), getCashBalanceSystem(), saveTillCheckTransaction(), getBaseReceiptInfo()));
    }

    private StorePreferences storePreferences() {
      return new StorePreferences(Preconditions.checkNotNullFromComponent(coreComponent.getSharedPreferences()));
    }

    private GetSelectedJournalFilter getSelectedJournalFilter() {
      return GetSelectedJournalFilter_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.dailyJournalRepository()));
    }

    private JournalFilterDialogPresenter journalFilterDialogPresenter() {
      return injectJournalFilterDialogPresenter(JournalFilterDialogPresenter_Factory.newInstance(getSelectedJournalFilter()));
    }

    private GetCustomerById getCustomerById() {
      return new GetCustomerById(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()));
    }

    private UpdateCustomerToTransaction updateCustomerToTransaction() {
      return UpdateCustomerToTransaction_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.saleTransactionRepository()));
    }

    private DailyJournalDetailPresenter dailyJournalDetailPresenter() {
      return injectDailyJournalDetailPresenter(DailyJournalDetailPresenter_Factory.newInstance(saleTransactionDetailUseCase(), getBaseReceiptInfo(), getCustomerById(), updateCustomerToTransaction(), customerModeManagerProvider.get()));
    }

    private GetJournalFromServer getJournalFromServer() {
      return GetJournalFromServer_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.dailyJournalRepository()), new JournalCalculation());
    }

    private GetDailyJournal getDailyJournal() {
      return GetDailyJournal_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.dailyJournalRepository()), getJournalFromServer(), new JournalCalculation());
    }

    private SaveJournalFilter saveJournalFilter() {
      return SaveJournalFilter_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.dailyJournalRepository()));
    }

    private DailyJournalPresenter dailyJournalPresenter() {
      return injectDailyJournalPresenter(DailyJournalPresenter_Factory.newInstance(getDailyJournal(), getSelectedJournalFilter(), saveJournalFilter()));
    }

    private GetGiftCardHistories getGiftCardHistories() {
      return GetGiftCardHistories_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getGiftCardRepository()));
    }

    private GiftCardsDetailsPresenter giftCardsDetailsPresenter() {
      return injectGiftCardsDetailsPresenter(GiftCardsDetailsPresenter_Factory.newInstance(getGiftCardHistories()));
    }

    private GetGiftCardsFromServer getGiftCardsFromServer() {
      return GetGiftCardsFromServer_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getGiftCardRepository()));
    }

    private GetGiftCardsTotalRemaining getGiftCardsTotalRemaining() {
      return GetGiftCardsTotalRemaining_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getGiftCardRepository()));
    }

    private GiftCardsListPresenter giftCardsListPresenter() {
      return injectGiftCardsListPresenter(GiftCardsListPresenter_Factory.newInstance(getGiftCardsFromServer(), getGiftCardsTotalRemaining()));
    }

    private GetTerminalList getTerminalList() {
      return GetTerminalList_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.paymentTerminalRepository()));
    }

    private SettingPaymentTerminalPresenter settingPaymentTerminalPresenter() {
      return injectSettingPaymentTerminalPresenter(SettingPaymentTerminalPresenter_Factory.newInstance(getTerminalList(), terminalHelperWrapper()));
    }

    private SettingPrinterPresenterImpl settingPrinterPresenterImpl() {
      return injectSettingPrinterPresenterImpl(SettingPrinterPresenterImpl_Factory.newInstance(provideDiscoveryWrapperProvider.get()));
    }

    private ScanBluetoothDevice scanBluetoothDevice() {
      return ScanBluetoothDevice_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), bluetoothConnectionProvider.get());
    }

    private ConnectBluetoothDevice connectBluetoothDevice() {
      return ConnectBluetoothDevice_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), bluetoothConnectionProvider.get());
    }

    private InitBlueToothEventListener initBlueToothEventListener() {
      return InitBlueToothEventListener_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), bluetoothConnectionProvider.get());
    }

    private CheckBluetoothEnable checkBluetoothEnable() {
      return CheckBluetoothEnable_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), bluetoothConnectionProvider.get());
    }

    private GetPairedBluetoothDevice getPairedBluetoothDevice() {
      return GetPairedBluetoothDevice_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), bluetoothConnectionProvider.get());
    }

    private SavePairedBluetoothDevice savePairedBluetoothDevice() {
      return SavePairedBluetoothDevice_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), bluetoothConnectionProvider.get());
    }

    private SettingBarcodeScannerPresenter settingBarcodeScannerPresenter() {
      return injectSettingBarcodeScannerPresenter(SettingBarcodeScannerPresenter_Factory.newInstance(bluetoothConnectionProvider.get(), scanBluetoothDevice(), connectBluetoothDevice(), initBlueToothEventListener(), checkBluetoothEnable(), getPairedBluetoothDevice(), savePairedBluetoothDevice()));
    }

    private DeactivationDevice deactivationDevice() {
      return DeactivationDevice_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.deactivateRepository()), Preconditions.checkNotNullFromComponent(coreComponent.getShopInfoRepository()));
    }

    private GetCashRegistersWithSelectedExcluded getCashRegistersWithSelectedExcluded() {
      return GetCashRegistersWithSelectedExcluded_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.cashRegisterRepository()));
    }

    private RemoveTestTransaction removeTestTransaction() {
      return new RemoveTestTransaction(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.baseTransactionRepository()));
    }

    private LoadSelectedCashRegisterInfo loadSelectedCashRegisterInfo() {
      return LoadSelectedCashRegisterInfo_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.cashRegisterRepository()));
    }

    private BarcodeScannerInformationManager barcodeScannerInformationManager() {
      return BarcodeScannerInformationManager_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getSharedPreferences()));
    }

    private UnpairBluetoothDevice unpairBluetoothDevice() {
      return UnpairBluetoothDevice_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), bluetoothConnectionProvider.get());
    }

    private Logger4jUpload logger4jUpload() {
      return Logger4jUpload_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getLogger4jRepo()));
    }

    private SettingPresenter settingPresenter() {
      return injectSettingPresenter(SettingPresenter_Factory.newInstance(deactivationDevice(), getCashRegistersWithSelectedExcluded(), saveCashRegister(), removeTestTransaction(), loadSelectedCashRegisterInfo(), storePreferences(), providePreferencesUtilProvider.get(), barcodeScannerInformationManager(), unpairBluetoothDevice(), logger4jUpload()));
    }

    private SendReceiptEmail sendReceiptEmail() {
      return SendReceiptEmail_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.saleTransactionRepository()));
    }

    private UpdateCustomerEmail updateCustomerEmail() {
      return UpdateCustomerEmail_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()));
    }

    private GetActivatedCompanyEmail getActivatedCompanyEmail() {
      return GetActivatedCompanyEmail_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.saleAgentsRepo()));
    }

    private SendReceiptPresenter sendReceiptPresenter() {
      return injectSendReceiptPresenter(SendReceiptPresenter_Factory.newInstance(sendReceiptEmail(), updateCustomerEmail(), syncEditCustomer(), bindValidationProvider.get(), getActivatedCompanyEmail()));
    }

    private GetStoreInfo getStoreInfo() {
      return GetStoreInfo_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.cashRegisterRepository()), Preconditions.checkNotNullFromComponent(coreComponent.storeRepository()));
    }

    private TransactionItemToInventoryConverter transactionItemToInventoryConverter() {
      return new TransactionItemToInventoryConverter(new InventoryTransactionFilterRule());
    }

    private PrioritizedSaveTakeOutTransaction prioritizedSaveTakeOutTransaction() {
      return new PrioritizedSaveTakeOutTransaction(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), getStoreInfo(), transactionItemToInventoryConverter(), Preconditions.checkNotNullFromComponent(coreComponent.getInventoryTransactionRepository()));
    }

    private GetCartItemHasRestockRule getCartItemHasRestockRule() {
      return new GetCartItemHasRestockRule(new InventoryTransactionFilterRule());
    }

    private PrioritizedGetRestockItemsFromCart prioritizedGetRestockItemsFromCart() {
      return new PrioritizedGetRestockItemsFromCart(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getInventoryTransactionRepository()), getCartItemHasRestockRule(), getStoreInfo());
    }

    private PrioritizedSaveRestockTransaction prioritizedSaveRestockTransaction() {
      return new PrioritizedSaveRestockTransaction(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getInventoryTransactionRepository()));
    }

    private PaymentCompletedPresenter paymentCompletedPresenter() {
      return injectPaymentCompletedPresenter(PaymentCompletedPresenter_Factory.newInstance(getBaseReceiptInfo(), networkManagerProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getNearbyApi()), prioritizedSaveTakeOutTransaction(), prioritizedGetRestockItemsFromCart(), prioritizedSaveRestockTransaction(), provideJobManagerProvider.get()));
    }

    private GetPaymentCardType getPaymentCardType() {
      return GetPaymentCardType_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.paymentRepository()));
    }

    private PaymentCompletionNoTerminalPresenter paymentCompletionNoTerminalPresenter() {
      return injectPaymentCompletionNoTerminalPresenter(PaymentCompletionNoTerminalPresenter_Factory.newInstance(getPaymentCardType()));
    }

    private VerifyWithPinCodePresenter verifyWithPinCodePresenter() {
      return injectVerifyWithPinCodePresenter(VerifyWithPinCodePresenter_Factory.newInstance(saleAgentLogin(), provideAccountManagerProvider.get()));
    }

    private SaleAgentUpdateProfile saleAgentUpdateProfile() {
      return new SaleAgentUpdateProfile(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.saleAgentsRepo()));
    }

    private SaleAgentAvatarUpload saleAgentAvatarUpload() {
      return new SaleAgentAvatarUpload(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.saleAgentsRepo()));
    }

    private EditSaleAgentPresenterImpl editSaleAgentPresenterImpl() {
      return injectEditSaleAgentPresenterImpl(EditSaleAgentPresenterImpl_Factory.newInstance(saleAgentUpdateProfile(), saleAgentAvatarUpload(), provideAccountManagerProvider.get(), new ValidationUtils()));
    }

    private LoadAuthenticateConfig loadAuthenticateConfig() {
      return LoadAuthenticateConfig_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.authenticationRepository()));
    }

    private SplashPresenter splashPresenter() {
      return injectSplashPresenter(SplashPresenter_Factory.newInstance(loadAuthenticateConfig(), Preconditions.checkNotNullFromComponent(coreComponent.getNearbyApi())));
    }

    private PrioritizedGetVariantProducts prioritizedGetVariantProducts() {
      return PrioritizedGetVariantProducts_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getVariantRepository()));
    }

    private PrioritizedGetVariantOptionNameInOrder prioritizedGetVariantOptionNameInOrder() {
      return PrioritizedGetVariantOptionNameInOrder_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getVariantRepository()));
    }

    private VariantsDialogPresenter variantsDialogPresenter() {
      return injectVariantsDialogPresenter(VariantsDialogPresenter_Factory.newInstance(prioritizedGetVariantProducts(), prioritizedGetVariantOptionNameInOrder(), provideAccountManagerProvider.get()));
    }

    private ScanBarCodePresenter scanBarCodePresenter() {
      return injectScanBarCodePresenter(ScanBarCodePresenter_Factory.newInstance());
    }

    private SearchArticle searchArticle() {
      return SearchArticle_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.productRepo()));
    }

    private ScanArticlePresenter scanArticlePresenter() {
      return injectScanArticlePresenter(ScanArticlePresenter_Factory.newInstance(searchArticle(), provideAccountManagerProvider.get()));
    }

    private ScanGiftCardPresenter scanGiftCardPresenter() {
      return injectScanGiftCardPresenter(ScanGiftCardPresenter_Factory.newInstance());
    }

    private PrioritizedGetProducts prioritizedGetProducts() {
      return PrioritizedGetProducts_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.productRepo()));
    }

    private SortProduct sortProduct() {
      return new SortProduct(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.productRepo()));
    }

    private SyncArticleList syncArticleList() {
      return SyncArticleList_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.productRepo()));
    }

    private AppointmentPriceCalculator appointmentPriceCalculator() {
      return new AppointmentPriceCalculator(Preconditions.checkNotNullFromComponent(coreComponent.appointmentRepository()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()), Preconditions.checkNotNullFromComponent(coreComponent.productRepo()), Preconditions.checkNotNullFromComponent(coreComponent.getVariantRepository()), new AppointmentPriceRule());
    }

    private LoadAppointment loadAppointment() {
      return new LoadAppointment(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.appointmentRepository()), Preconditions.checkNotNullFromComponent(coreComponent.appointmentFilterRule()), new AppointmentFilterRuleByResourceIds(), appointmentPriceCalculator());
    }

    private ProductPresenterImpl productPresenterImpl() {
      return injectProductPresenterImpl(ProductPresenterImpl_Factory.newInstance(prioritizedGetProducts(), sortProduct(), syncArticleList(), customerModeManagerProvider.get(), loadCustomerByServerId(), loadAppointment()));
    }

    private PrioritizedGetPaymentCardType prioritizedGetPaymentCardType() {
      return PrioritizedGetPaymentCardType_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.paymentRepository()));
    }

    private PaymentPresenter paymentPresenter() {
      return injectPaymentPresenter(PaymentPresenter_Factory.newInstance(prioritizedGetPaymentCardType(), Preconditions.checkNotNullFromComponent(coreComponent.getNearbyApi())));
    }

    private ProcessPayCreditCard processPayCreditCard() {
      return new ProcessPayCreditCard(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()));
    }

    private UpdatePaymentTicketReprint updatePaymentTicketReprint() {
      return UpdatePaymentTicketReprint_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.saleTransactionRepository()));
    }

    private PayByCreditTerminalPresenter payByCreditTerminalPresenter() {
      return injectPayByCreditTerminalPresenter(PayByCreditTerminalPresenter_Factory.newInstance(processPayCreditCard(), updatePaymentTicketReprint()));
    }

    private ScanSerialNumberBarCodePresenter scanSerialNumberBarCodePresenter() {
      return injectScanSerialNumberBarCodePresenter(ScanSerialNumberBarCodePresenter_Factory.newInstance());
    }

    private SyncSerialNumbersByArticleIds syncSerialNumbersByArticleIds() {
      return new SyncSerialNumbersByArticleIds(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), getStoreInfo(), Preconditions.checkNotNullFromComponent(coreComponent.getInventoryTransactionRepository()));
    }

    private TakingOutSerialNumberPresenter takingOutSerialNumberPresenter() {
      return injectTakingOutSerialNumberPresenter(TakingOutSerialNumberPresenter_Factory.newInstance(syncSerialNumbersByArticleIds()));
    }

    private GetTakenOutSerialNumbersById getTakenOutSerialNumbersById() {
      return new GetTakenOutSerialNumbersById(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), getStoreInfo(), Preconditions.checkNotNullFromComponent(coreComponent.getInventoryTransactionRepository()));
    }

    private RestockSerialNumberPresenter restockSerialNumberPresenter() {
      return injectRestockSerialNumberPresenter(RestockSerialNumberPresenter_Factory.newInstance(getTakenOutSerialNumbersById()));
    }

    private EditCartDialogPresenter editCartDialogPresenter() {
      return injectEditCartDialogPresenter(EditCartDialogPresenter_Factory.newInstance());
    }

    private LoadParkSales loadParkSales() {
      return LoadParkSales_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getParkSaleRepository()));
    }

    private RetrieveParkSale retrieveParkSale() {
      return RetrieveParkSale_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getParkSaleRepository()));
    }

    private LoadCartDetail loadCartDetail() {
      return LoadCartDetail_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.cartRepo()));
    }

    private LoadCustomerByUuid loadCustomerByUuid() {
      return new LoadCustomerByUuid(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()));
    }

    private RetrieveSalePresenterImpl retrieveSalePresenterImpl() {
      return injectRetrieveSalePresenterImpl(RetrieveSalePresenterImpl_Factory.newInstance(loadParkSales(), retrieveParkSale(), loadCartDetail(), loadCustomerByServerId(), loadCustomerByUuid(), provideAccountManagerProvider.get()));
    }

    private GetTemporaryParkSaleInfo getTemporaryParkSaleInfo() {
      return GetTemporaryParkSaleInfo_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), provideCartManagerProvider.get());
    }

    private GenerateParkSaleNote generateParkSaleNote() {
      return GenerateParkSaleNote_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), provideCartManagerProvider.get(), provideAccountManagerWrapperProvider.get());
    }

    private ParkSale parkSale() {
      return ParkSale_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getParkSaleRepository()));
    }

    private SaveCart saveCart() {
      return SaveCart_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.cartRepo()), Preconditions.checkNotNullFromComponent(coreComponent.collector()));
    }

    private ParkSalePresenter parkSalePresenter() {
      return injectParkSalePresenter(ParkSalePresenter_Factory.newInstance(getTemporaryParkSaleInfo(), generateParkSaleNote(), parkSale(), saveCart()));
    }

    private CheckEmptyCart checkEmptyCart() {
      return CheckEmptyCart_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), provideCartManagerProvider.get());
    }

    private EditCartPresenter editCartPresenter() {
      return injectEditCartPresenter(EditCartPresenter_Factory.newInstance(checkEmptyCart()));
    }

    private SearchCustomerByNameOrPhone searchCustomerByNameOrPhone() {
      return SearchCustomerByNameOrPhone_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()), new SearchInputRule());
    }

    private SearchCustomerPresenterImpl searchCustomerPresenterImpl() {
      return injectSearchCustomerPresenterImpl(SearchCustomerPresenterImpl_Factory.newInstance(searchCustomerByNameOrPhone()));
    }

    private GetGiftCardById getGiftCardById() {
      return GetGiftCardById_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getGiftCardRepository()));
    }

    private SearchGiftCardPresenter searchGiftCardPresenter() {
      return injectSearchGiftCardPresenter(SearchGiftCardPresenter_Factory.newInstance(getGiftCardById()));
    }

    private ProductConfirmDialogPresenter productConfirmDialogPresenter() {
      return injectProductConfirmDialogPresenter(ProductConfirmDialogPresenter_Factory.newInstance());
    }

    private GetLocalSaleAgents getLocalSaleAgents() {
      return GetLocalSaleAgents_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.saleAgentsRepo()));
    }

    private AssignSaleAgentPresenter assignSaleAgentPresenter() {
      return injectAssignSaleAgentPresenter(AssignSaleAgentPresenter_Factory.newInstance(getLocalSaleAgents()));
    }

    private GetInfoForLog getInfoForLog() {
      return GetInfoForLog_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getLogInfoRepository()));
    }

    private PrioritizedGenerateCartUuid prioritizedGenerateCartUuid() {
      return PrioritizedGenerateCartUuid_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.cartRepo()));
    }

    private ValidCart validCart() {
      return ValidCart_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()));
    }

    private CartCalculationWithoutTotalDiscount cartCalculationWithoutTotalDiscount() {
      return CartCalculationWithoutTotalDiscount_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.collector()));
    }

    private CalculateWithoutTotalDiscount calculateWithoutTotalDiscount() {
      return CalculateWithoutTotalDiscount_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), cartCalculationWithoutTotalDiscount());
    }

    private CartCalculation cartCalculation() {
      return CartCalculation_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.collector()));
    }

    private CalculateTotalDiscount calculateTotalDiscount() {
      return CalculateTotalDiscount_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), cartCalculation());
    }

    private DetectCustomer detectCustomer() {
      return DetectCustomer_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.customerRepo()));
    }

    private SaveTemporaryTransaction saveTemporaryTransaction() {
      return SaveTemporaryTransaction_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.temporaryTransactionRepository()));
    }

    private PrioritizedLoadTemporaryCartItem prioritizedLoadTemporaryCartItem() {
      return PrioritizedLoadTemporaryCartItem_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.temporaryTransactionRepository()));
    }

    private DeleteTempTransaction deleteTempTransaction() {
      return new DeleteTempTransaction(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.temporaryTransactionRepository()));
    }

    private SaveTemporaryCartInfo saveTemporaryCartInfo() {
      return SaveTemporaryCartInfo_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), provideCartManagerProvider.get());
    }

    private GenerateGiftCardId generateGiftCardId() {
      return GenerateGiftCardId_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getGiftCardRepository()));
    }

    private GetVariantProductsForCart getVariantProductsForCart() {
      return GetVariantProductsForCart_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.getVariantRepository()));
    }

    private CheckArticleHasVariant checkArticleHasVariant() {
      return CheckArticleHasVariant_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.productRepo()));
    }

    private PrioritizedGetProductSetItems prioritizedGetProductSetItems() {
      return new PrioritizedGetProductSetItems(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.productRepo()));
    }

    private PrioritizedGetProductAppointmentItems prioritizedGetProductAppointmentItems() {
      return new PrioritizedGetProductAppointmentItems(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.productRepo()), Preconditions.checkNotNullFromComponent(coreComponent.appointmentRepository()));
    }

    private ProcessReprintLastTicket processReprintLastTicket() {
      return new ProcessReprintLastTicket(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()));
    }

    private CartsPresenter cartsPresenter() {
      return injectCartsPresenter(CartsPresenter_Factory.newInstance(provideRightSideRouterProvider.get(), saveCart(), getInfoForLog(), prioritizedGenerateCartUuid(), validCart(), calculateWithoutTotalDiscount(), calculateTotalDiscount(), detectCustomer(), saveTemporaryTransaction(), prioritizedLoadTemporaryCartItem(), deleteTempTransaction(), saveTemporaryCartInfo(), generateGiftCardId(), getGiftCardById(), provideAccountManagerProvider.get(), getLocalSaleAgents(), Preconditions.checkNotNullFromComponent(coreComponent.getNearbyApi()), prioritizedGetProducts(), getVariantProductsForCart(), checkArticleHasVariant(), prioritizedGetProductSetItems(), prioritizedGetProductAppointmentItems(), processReprintLastTicket(), Preconditions.checkNotNullFromComponent(coreComponent.getLogger())));
    }

    private PrioritizedFilterSearchCategory prioritizedFilterSearchCategory() {
      return PrioritizedFilterSearchCategory_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getPrioritizeThreadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread()), Preconditions.checkNotNullFromComponent(coreComponent.categoryRepo()), Preconditions.checkNotNullFromComponent(coreComponent.productRepo()));
    }

    private BaseCategoryPresenter baseCategoryPresenter() {
      return injectBaseCategoryPresenter(BaseCategoryPresenter_Factory.newInstance(prioritizedFilterSearchCategory(), provideAccountManagerProvider.get(), loadAppointment()));
    }

    private LeftCategoryPresenter leftCategoryPresenter() {
      return injectLeftCategoryPresenter(LeftCategoryPresenter_Factory.newInstance());
    }

    private CategoryMainPresenter categoryMainPresenter() {
      return injectCategoryMainPresenter(CategoryMainPresenter_Factory.newInstance(loadAppointment(), loadCustomerByServerId(), customerModeManagerProvider.get()));
    }

    private DiscountNumpadPresenter discountNumpadPresenter() {
      return injectDiscountNumpadPresenter(DiscountNumpadPresenter_Factory.newInstance());
    }

    private OverwritePriceNumpadPresenter overwritePriceNumpadPresenter() {
      return injectOverwritePriceNumpadPresenter(OverwritePriceNumpadPresenter_Factory.newInstance());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam,
        final NetworkModule networkModuleParam, final LibModule libModuleParam,
        final RepositoryModule repositoryModuleParam, final JobsModule jobsModuleParam,
        final MapperModule mapperModuleParam, final CoreComponent coreComponentParam) {
      this.getAppContextProvider = new GetAppContextProvider(coreComponentParam);
      this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam, getAppContextProvider));
      this.provideTimerManagerProvider = DoubleCheck.provider(LibModule_ProvideTimerManagerFactory.create(libModuleParam, provideContextProvider));
      this.authenticationConfigProvider = new AuthenticationConfigProvider(coreComponentParam);
      this.authenticatePreferencesProvider = new AuthenticatePreferencesProvider(coreComponentParam);
      this.getThreadExecutorProvider = new GetThreadExecutorProvider(coreComponentParam);
      this.getPostExecutionThreadProvider = new GetPostExecutionThreadProvider(coreComponentParam);
      this.customerRepoProvider = new CustomerRepoProvider(coreComponentParam);
      this.getCustomerNoteRepositoryProvider = new GetCustomerNoteRepositoryProvider(coreComponentParam);
      this.syncAllCustomerProvider = SyncAllCustomer_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, customerRepoProvider, getCustomerNoteRepositoryProvider);
      this.syncAllCustomerNotesProvider = SyncAllCustomerNotes_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, getCustomerNoteRepositoryProvider);
      this.syncCustomerNotesProvider = SyncCustomerNotes_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, getCustomerNoteRepositoryProvider);
      this.syncCustomersProvider = SyncCustomers_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, customerRepoProvider);
      this.syncCommonScheduleJobProvider = SyncCommonScheduleJob_Factory.create(authenticationConfigProvider, authenticatePreferencesProvider, syncAllCustomerProvider, syncAllCustomerNotesProvider, syncCustomerNotesProvider, syncCustomersProvider);
      this.provideSyncCommonScheduleJobProvider = JobsModule_ProvideSyncCommonScheduleJobFactory.create(jobsModuleParam, syncCommonScheduleJobProvider);
      this.productRepoProvider = new ProductRepoProvider(coreComponentParam);
      this.vatRateRepositoryProvider = new VatRateRepositoryProvider(coreComponentParam);
      this.getArticleImageUrlProvider = GetArticleImageUrl_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, productRepoProvider, vatRateRepositoryProvider);
      this.syncArticleImageJobProvider = SyncArticleImageJob_Factory.create(getArticleImageUrlProvider);
      this.provideSyncArticleImageJobProvider = JobsModule_ProvideSyncArticleImageJobFactory.create(jobsModuleParam, syncArticleImageJobProvider);
      this.baseTransactionRepositoryProvider = new BaseTransactionRepositoryProvider(coreComponentParam);
      this.getInventoryTransactionRepositoryProvider = new GetInventoryTransactionRepositoryProvider(coreComponentParam);
      this.saleTransactionRepositoryProvider = new SaleTransactionRepositoryProvider(coreComponentParam);
      this.syncTransactionsProvider = SyncTransactions_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, baseTransactionRepositoryProvider, getInventoryTransactionRepositoryProvider, saleTransactionRepositoryProvider);
      this.syncNewInventoryTransactionProvider = SyncNewInventoryTransaction_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, getInventoryTransactionRepositoryProvider);
      this.provideJobManagerProvider = new DelegateFactory<>();
      this.syncTransactionJobProvider = SyncTransactionJob_Factory.create(syncTransactionsProvider, syncNewInventoryTransactionProvider, provideJobManagerProvider);
      this.provideSyncTransactionJobProvider = JobsModule_ProvideSyncTransactionJobFactory.create(jobsModuleParam, syncTransactionJobProvider);
      this.syncFailedInventoryTransactionProvider = SyncFailedInventoryTransaction_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, getInventoryTransactionRepositoryProvider);
      this.syncFailedInventoryTransactionJobProvider = SyncFailedInventoryTransactionJob_Factory.create(syncFailedInventoryTransactionProvider);
      this.provideSyncFailedInventoryTransactionJobProvider = JobsModule_ProvideSyncFailedInventoryTransactionJobFactory.create(jobsModuleParam, syncFailedInventoryTransactionJobProvider);
      this.syncNewInventoryTransactionJobProvider = SyncNewInventoryTransactionJob_Factory.create(syncNewInventoryTransactionProvider, provideJobManagerProvider);
      this.provideSyncNewInventoryTransactionJobProvider = JobsModule_ProvideSyncNewInventoryTransactionJobFactory.create(jobsModuleParam, syncNewInventoryTransactionJobProvider);
      this.filterRepositoryProvider = new FilterRepositoryProvider(coreComponentParam);
      this.getFilterIconProvider = GetFilterIcon_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, filterRepositoryProvider);
      this.categoryRepoProvider = new CategoryRepoProvider(coreComponentParam);
      this.getCategoryIconProvider = GetCategoryIcon_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, categoryRepoProvider);
      this.syncIconFilterAndCategoryJobProvider = SyncIconFilterAndCategoryJob_Factory.create(getFilterIconProvider, getCategoryIconProvider);
      this.provideSyncCategoryIconJobProvider = JobsModule_ProvideSyncCategoryIconJobFactory.create(jobsModuleParam, syncIconFilterAndCategoryJobProvider);
      this.bankAccountRepositoryProvider = new BankAccountRepositoryProvider(coreComponentParam);
      this.syncBankAccountsProvider = SyncBankAccounts_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, bankAccountRepositoryProvider);
      this.cashAccountRepositoryProvider = new CashAccountRepositoryProvider(coreComponentParam);
      this.syncCashAccountsProvider = SyncCashAccounts_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, cashAccountRepositoryProvider);
      this.klaraEmployeeRepositoryProvider = new KlaraEmployeeRepositoryProvider(coreComponentParam);
      this.syncKlaraEmployeesProvider = SyncKlaraEmployees_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, klaraEmployeeRepositoryProvider);
      this.saleAgentsRepoProvider = new SaleAgentsRepoProvider(coreComponentParam);
      this.syncSaleAgentProvider = SyncSaleAgent_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, saleAgentsRepoProvider);
      this.cashRegisterRepositoryProvider = new CashRegisterRepositoryProvider(coreComponentParam);
      this.syncCashRegistersProvider = SyncCashRegisters_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, cashRegisterRepositoryProvider);
      this.syncCurrentStoreProvider = SyncCurrentStore_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, saleAgentsRepoProvider);
      this.getCompanyRepositoryProvider = new GetCompanyRepositoryProvider(coreComponentParam);
      this.syncBookingWidgetStatusProvider = SyncBookingWidgetStatus_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, getCompanyRepositoryProvider);
      this.syncAllInventoryTransactionProvider = SyncAllInventoryTransaction_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, getInventoryTransactionRepositoryProvider);
      this.getShopInfoRepositoryProvider = new GetShopInfoRepositoryProvider(coreComponentParam);
      this.syncCompanyLogoProvider = SyncCompanyLogo_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, getShopInfoRepositoryProvider);
      this.syncCustomerIdsProvider = SyncCustomerIds_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, customerRepoProvider);
      this.syncDataMax3TimesPerDayJobProvider = SyncDataMax3TimesPerDayJob_Factory.create(syncBankAccountsProvider, syncCashAccountsProvider, syncKlaraEmployeesProvider, syncSaleAgentProvider, syncCashRegistersProvider, syncCurrentStoreProvider, syncBookingWidgetStatusProvider, syncAllInventoryTransactionProvider, syncCompanyLogoProvider, syncCustomerIdsProvider);
      this.provideSyncData3TimesPerDayJobProvider = JobsModule_ProvideSyncData3TimesPerDayJobFactory.create(jobsModuleParam, syncDataMax3TimesPerDayJobProvider);
      this.syncDataWhenInputPINIsShownJobProvider = SyncDataWhenInputPINIsShownJob_Factory.create(syncCustomersProvider, syncCustomerNotesProvider);
      this.provideSyncDataJobProvider = JobsModule_ProvideSyncDataJobFactory.create(jobsModuleParam, syncDataWhenInputPINIsShownJobProvider);
      this.getVariantRepositoryProvider = new GetVariantRepositoryProvider(coreComponentParam);
      this.getPriceRepositoryProvider = new GetPriceRepositoryProvider(coreComponentParam);
      this.syncArticleAndVatRateProvider = SyncArticleAndVatRate_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, productRepoProvider, vatRateRepositoryProvider, getVariantRepositoryProvider, getPriceRepositoryProvider);
      this.getDeleteHistoriesRepositoryProvider = new GetDeleteHistoriesRepositoryProvider(coreComponentParam);
      this.deleteHistoriesProvider = DeleteHistories_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, getDeleteHistoriesRepositoryProvider);
      this.syncFilterAndCategoryProvider = SyncFilterAndCategory_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, filterRepositoryProvider, categoryRepoProvider);
      this.appointmentRepositoryProvider = new AppointmentRepositoryProvider(coreComponentParam);
      this.syncAppointmentsProvider = SyncAppointments_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, appointmentRepositoryProvider);
      this.getVatCompanyRepositoryProvider = new GetVatCompanyRepositoryProvider(coreComponentParam);
      this.checkAccountingChangeProvider = CheckAccountingChange_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, getVatCompanyRepositoryProvider, productRepoProvider);
      this.syncArticlesDataJobProvider = SyncArticlesDataJob_Factory.create(syncArticleAndVatRateProvider, deleteHistoriesProvider, syncFilterAndCategoryProvider, provideJobManagerProvider, syncAppointmentsProvider, checkAccountingChangeProvider);
      this.provideSyncDataAfterLoginSuccessJobProvider = JobsModule_ProvideSyncDataAfterLoginSuccessJobFactory.create(jobsModuleParam, syncArticlesDataJobProvider);
      this.mapOfStringAndProviderOfJobProvider = MapProviderFactory.<String, Job>builder(9).put("SyncCommonScheduleJob", provideSyncCommonScheduleJobProvider).put("SyncArticleImageJob", provideSyncArticleImageJobProvider).put("SyncTransactionJob", provideSyncTransactionJobProvider).put("SyncFailedInventoryTransactionJob", provideSyncFailedInventoryTransactionJobProvider).put("SyncNewInventoryTransactionJob", provideSyncNewInventoryTransactionJobProvider).put("SyncIconFilterAndCategoryJob", provideSyncCategoryIconJobProvider).put("SyncDataMax3TimesPerDayJob", provideSyncData3TimesPerDayJobProvider).put("SyncDataWhenInputPINIsShownJob", provideSyncDataJobProvider).put("SyncArticlesDataJob", provideSyncDataAfterLoginSuccessJobProvider).build();
      this.jobsCreatorProvider = JobsCreator_Factory.create(mapOfStringAndProviderOfJobProvider);
      DelegateFactory.setDelegate(provideJobManagerProvider, DoubleCheck.provider(JobsModule_ProvideJobManagerFactory.create(jobsModuleParam, provideContextProvider, jobsCreatorProvider)));
      this.provideAccountManagerProvider = DoubleCheck.provider(LibModule_ProvideAccountManagerFactory.create(libModuleParam));
      this.networkManagerProvider = DoubleCheck.provider(NetworkModule_NetworkManagerFactory.create(networkModuleParam, provideContextProvider));
      this.certificateManagerProvider = DoubleCheck.provider(NetworkModule_CertificateManagerFactory.create(networkModuleParam, provideContextProvider));
      this.provideRightSideRouterProvider = DoubleCheck.provider(ApplicationModule_ProvideRightSideRouterFactory.create(applicationModuleParam));
      this.providePreferencesUtilProvider = DoubleCheck.provider(LibModule_ProvidePreferencesUtilFactory.create(libModuleParam));
      this.getLoggerUtilsProvider = new GetLoggerUtilsProvider(coreComponentParam);
      this.ccvTerminalWrapperImplProvider = CcvTerminalWrapperImpl_Factory.create(provideContextProvider, getLoggerUtilsProvider);
      this.ccvTerminalProvider = DoubleCheck.provider(LibModule_CcvTerminalFactory.create(libModuleParam, ccvTerminalWrapperImplProvider));
      this.customerModeManagerProvider = DoubleCheck.provider(LibModule_CustomerModeManagerFactory.create(libModuleParam));
      this.accountConfigAPIProvider = DoubleCheck.provider(MapperModule_AccountConfigAPIFactory.create(mapperModuleParam));
      this.geocodeLibraryImplProvider = GeocodeLibraryImpl_Factory.create(provideContextProvider);
      this.geocodeLibraryProvider = DoubleCheck.provider(RepositoryModule_GeocodeLibraryFactory.create(repositoryModuleParam, geocodeLibraryImplProvider));
      this.provideDiscoveryWrapperProvider = DoubleCheck.provider(LibModule_ProvideDiscoveryWrapperFactory.create(libModuleParam));
      this.getSharedPreferencesProvider = new GetSharedPreferencesProvider(coreComponentParam);
      this.barcodeScannerInformationManagerProvider = BarcodeScannerInformationManager_Factory.create(getSharedPreferencesProvider);
      this.bluetoothConnectionImplProvider = BluetoothConnectionImpl_Factory.create(provideContextProvider, barcodeScannerInformationManagerProvider);
      this.bluetoothConnectionProvider = DoubleCheck.provider(RepositoryModule_BluetoothConnectionFactory.create(repositoryModuleParam, bluetoothConnectionImplProvider));
      this.providePrinterInformationManagerProvider = DoubleCheck.provider(LibModule_ProvidePrinterInformationManagerFactory.create(libModuleParam));
      this.getLogger4jRepoProvider = new GetLogger4jRepoProvider(coreComponentParam);
      this.logger4jUploadProvider = Logger4jUpload_Factory.create(getThreadExecutorProvider, getPostExecutionThreadProvider, getLogger4jRepoProvider);
      this.autoTurnoffExtendedLoggingPresenterProvider = AutoTurnoffExtendedLoggingPresenter_Factory.create(logger4jUploadProvider, getLoggerUtilsProvider);
      this.provideAutoTurnoffExtendedLoggingTimerProvider = DoubleCheck.provider(LibModule_ProvideAutoTurnoffExtendedLoggingTimerFactory.create(libModuleParam, providePreferencesUtilProvider, ((Provider) autoTurnoffExtendedLoggingPresenterProvider), getAppContextProvider));
      this.providePaymentTerminalManagerProvider = DoubleCheck.provider(LibModule_ProvidePaymentTerminalManagerFactory.create(libModuleParam));
      this.bindValidationProvider = DoubleCheck.provider(LibModule_BindValidationFactory.create(libModuleParam, ValidationUtils_Factory.create()));
      this.provideAutoTurnOffExtendedLoggingProvider = DoubleCheck.provider(LibModule_ProvideAutoTurnOffExtendedLoggingFactory.create(libModuleParam, provideContextProvider, providePreferencesUtilProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationModule applicationModuleParam,
        final NetworkModule networkModuleParam, final LibModule libModuleParam,
        final RepositoryModule repositoryModuleParam, final JobsModule jobsModuleParam,
        final MapperModule mapperModuleParam, final CoreComponent coreComponentParam) {
      this.provideCartManagerProvider = DoubleCheck.provider(LibModule_ProvideCartManagerFactory.create(libModuleParam));
      this.accountManagerImplProvider = AccountManagerImpl_Factory.create(provideAccountManagerProvider);
      this.provideAccountManagerWrapperProvider = DoubleCheck.provider(LibModule_ProvideAccountManagerWrapperFactory.create(libModuleParam, accountManagerImplProvider));
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(ActivationFragment activationFragment) {
      injectActivationFragment(activationFragment);
    }

    @Override
    public void inject(AssignCashRegisterFragment assignCashRegisterFragment) {
      injectAssignCashRegisterFragment(assignCashRegisterFragment);
    }

    @Override
    public void inject(AssignStoreFragment assignStoreFragment) {
      injectAssignStoreFragment(assignStoreFragment);
    }

    @Override
    public void inject(AuthenticationActivity authenticationActivity) {
      injectAuthenticationActivity(authenticationActivity);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(SelectUserFragment selectUserFragment) {
      injectSelectUserFragment(selectUserFragment);
    }

    @Override
    public void inject(TransactionActivity transactionActivity) {
      injectTransactionActivity(transactionActivity);
    }

    @Override
    public void inject(AppConfiguration appConfiguration) {
      injectAppConfiguration(appConfiguration);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(PrinterNoteDelegate printerNoteDelegate) {
    }

    @Override
    public void inject(BaseNumpadView baseNumpadView) {
      injectBaseNumpadView(baseNumpadView);
    }

    @Override
    public void inject(HeaderFragment headerFragment) {
      injectHeaderFragment(headerFragment);
    }

    @Override
    public void inject(HeaderEditUserDialog headerEditUserDialog) {
      injectHeaderEditUserDialog(headerEditUserDialog);
    }

    @Override
    public void inject(SearchCustomerInfoDialog searchCustomerInfoDialog) {
      injectSearchCustomerInfoDialog(searchCustomerInfoDialog);
    }

    @Override
    public void inject(PostcodeActivity postcodeActivity) {
      injectPostcodeActivity(postcodeActivity);
    }

    @Override
    public void inject(EditCustomerPersonFragment editCustomerPersonFragment) {
      injectEditCustomerPersonFragment(editCustomerPersonFragment);
    }

    @Override
    public void inject(EditCustomerCompanyFragment editCustomerCompanyFragment) {
      injectEditCustomerCompanyFragment(editCustomerCompanyFragment);
    }

    @Override
    public void inject(CreateCustomerPersonFragment createCustomerPersonFragment) {
      injectCreateCustomerPersonFragment(createCustomerPersonFragment);
    }

    @Override
    public void inject(CreateCustomerCompanyFragment createCustomerCompanyFragment) {
      injectCreateCustomerCompanyFragment(createCustomerCompanyFragment);
    }

    @Override
    public void inject(CustomerListFragment customerListFragment) {
      injectCustomerListFragment(customerListFragment);
    }

    @Override
    public void inject(SaleTransactionsDetailFragment saleTransactionsDetailFragment) {
      injectSaleTransactionsDetailFragment(saleTransactionsDetailFragment);
    }

    @Override
    public void inject(SaleTransactionsFragment saleTransactionsFragment) {
      injectSaleTransactionsFragment(saleTransactionsFragment);
    }

    @Override
    public void inject(CustomerOverviewFragment customerOverviewFragment) {
      injectCustomerOverviewFragment(customerOverviewFragment);
    }

    @Override
    public void inject(CustomerDetailFragment customerDetailFragment) {
      injectCustomerDetailFragment(customerDetailFragment);
    }

    @Override
    public void inject(CustomerActivity customerActivity) {
      injectCustomerActivity(customerActivity);
    }

    @Override
    public void inject(CashInOutTypeSelectionFragment cashInOutTypeSelectionFragment) {
      injectCashInOutTypeSelectionFragment(cashInOutTypeSelectionFragment);
    }

    @Override
    public void inject(CashInOutSearchEmployeeFragment cashInOutSearchEmployeeFragment) {
      injectCashInOutSearchEmployeeFragment(cashInOutSearchEmployeeFragment);
    }

    @Override
    public void inject(CashInOutSearchCashRegisterFragment cashInOutSearchCashRegisterFragment) {
      injectCashInOutSearchCashRegisterFragment(cashInOutSearchCashRegisterFragment);
    }

    @Override
    public void inject(CashInOutSearchBankFragment cashInOutSearchBankFragment) {
      injectCashInOutSearchBankFragment(cashInOutSearchBankFragment);
    }

    @Override
    public void inject(DailyJournalPrintReceiptFragment dailyJournalPrintReceiptFragment) {
      injectDailyJournalPrintReceiptFragment(dailyJournalPrintReceiptFragment);
    }

    @Override
    public void inject(CashInOutMoneyInputFragment cashInOutMoneyInputFragment) {
      injectCashInOutMoneyInputFragment(cashInOutMoneyInputFragment);
    }

    @Override
    public void inject(CashInOutActivity cashInOutActivity) {
      injectCashInOutActivity(cashInOutActivity);
    }

    @Override
    public void inject(TillCheckActivity tillCheckActivity) {
      injectTillCheckActivity(tillCheckActivity);
    }

    @Override
    public void inject(JournalFilterDialog journalFilterDialog) {
      injectJournalFilterDialog(journalFilterDialog);
    }

    @Override
    public void inject(DailyJournalDetailFragment dailyJournalDetailFragment) {
      injectDailyJournalDetailFragment(dailyJournalDetailFragment);
    }

    @Override
    public void inject(DailyJournalFragment dailyJournalFragment) {
      injectDailyJournalFragment(dailyJournalFragment);
    }

    @Override
    public void inject(GiftCardDetailsDialog giftCardDetailsDialog) {
      injectGiftCardDetailsDialog(giftCardDetailsDialog);
    }

    @Override
    public void inject(GiftCardsListFragment giftCardsListFragment) {
      injectGiftCardsListFragment(giftCardsListFragment);
    }

    @Override
    public void inject(SettingPaymentTerminalFragment settingPaymentTerminalFragment) {
      injectSettingPaymentTerminalFragment(settingPaymentTerminalFragment);
    }

    @Override
    public void inject(SettingPaymentTerminalActivity settingPaymentTerminalActivity) {
      injectSettingPaymentTerminalActivity(settingPaymentTerminalActivity);
    }

    @Override
    public void inject(SettingPrinterDiscoveryFragment settingPrinterDiscoveryFragment) {
      injectSettingPrinterDiscoveryFragment(settingPrinterDiscoveryFragment);
    }

    @Override
    public void inject(
        SettingBarcodeScannerDiscoveryFragment settingBarcodeScannerDiscoveryFragment) {
      injectSettingBarcodeScannerDiscoveryFragment(settingBarcodeScannerDiscoveryFragment);
    }

    @Override
    public void inject(SettingFragment settingFragment) {
      injectSettingFragment(settingFragment);
    }

    @Override
    public void inject(SendReceiptDialog sendReceiptDialog) {
      injectSendReceiptDialog(sendReceiptDialog);
    }

    @Override
    public void inject(OverrideRestockQuantityDialog overrideRestockQuantityDialog) {
    }

    @Override
    public void inject(PaymentCompletedDialog paymentCompletedDialog) {
      injectPaymentCompletedDialog(paymentCompletedDialog);
    }

    @Override
    public void inject(PaymentCompletionNoTerminalDialog paymentCompletionNoTerminalDialog) {
      injectPaymentCompletionNoTerminalDialog(paymentCompletionNoTerminalDialog);
    }

    @Override
    public void inject(PaymentCompletionCreditDialog paymentCompletionCreditDialog) {
    }

    @Override
    public void inject(VerifyWithPinCodeDialog verifyWithPinCodeDialog) {
      injectVerifyWithPinCodeDialog(verifyWithPinCodeDialog);
    }

    @Override
    public void inject(EditSaleAgentFragment editSaleAgentFragment) {
      injectEditSaleAgentFragment(editSaleAgentFragment);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(VariantsDialog variantsDialog) {
      injectVariantsDialog(variantsDialog);
    }

    @Override
    public void inject(ScanBarCodeFragment scanBarCodeFragment) {
      injectScanBarCodeFragment(scanBarCodeFragment);
    }

    @Override
    public void inject(ScanArticleFragment scanArticleFragment) {
      injectScanArticleFragment(scanArticleFragment);
    }

    @Override
    public void inject(ScanGiftCardFragment scanGiftCardFragment) {
      injectScanGiftCardFragment(scanGiftCardFragment);
    }

    @Override
    public void inject(ProductsFragment productsFragment) {
      injectProductsFragment(productsFragment);
    }

    @Override
    public void inject(PaymentFragment paymentFragment) {
      injectPaymentFragment(paymentFragment);
    }

    @Override
    public void inject(PayByCreditTerminal payByCreditTerminal) {
      injectPayByCreditTerminal(payByCreditTerminal);
    }

    @Override
    public void inject(ScanSerialNumberBarCodeFragment scanSerialNumberBarCodeFragment) {
      injectScanSerialNumberBarCodeFragment(scanSerialNumberBarCodeFragment);
    }

    @Override
    public void inject(TakingOutSerialNumberActivity takingOutSerialNumberActivity) {
      injectTakingOutSerialNumberActivity(takingOutSerialNumberActivity);
    }

    @Override
    public void inject(RestockSerialNumberActivity restockSerialNumberActivity) {
      injectRestockSerialNumberActivity(restockSerialNumberActivity);
    }

    @Override
    public void inject(ScanSerialNumberBarCodeActivity scanSerialNumberBarCodeActivity) {
      injectScanSerialNumberBarCodeActivity(scanSerialNumberBarCodeActivity);
    }

    @Override
    public void inject(EditCartDialogFragment editCartDialogFragment) {
      injectEditCartDialogFragment(editCartDialogFragment);
    }

    @Override
    public void inject(RetrieveSaleFragment retrieveSaleFragment) {
      injectRetrieveSaleFragment(retrieveSaleFragment);
    }

    @Override
    public void inject(ParkSaleFragment parkSaleFragment) {
      injectParkSaleFragment(parkSaleFragment);
    }

    @Override
    public void inject(EditCartFragment editCartFragment) {
      injectEditCartFragment(editCartFragment);
    }

    @Override
    public void inject(SearchCustomerDialog searchCustomerDialog) {
      injectSearchCustomerDialog(searchCustomerDialog);
    }

    @Override
    public void inject(SearchGiftCardFragment searchGiftCardFragment) {
      injectSearchGiftCardFragment(searchGiftCardFragment);
    }

    @Override
    public void inject(ProductConfirmDialog productConfirmDialog) {
      injectProductConfirmDialog(productConfirmDialog);
    }

    @Override
    public void inject(AssignSaleAgentFragment assignSaleAgentFragment) {
      injectAssignSaleAgentFragment(assignSaleAgentFragment);
    }

    @Override
    public void inject(CartsFragment cartsFragment) {
      injectCartsFragment(cartsFragment);
    }

    @Override
    public void inject(CategoryLeftFragment categoryLeftFragment) {
      injectCategoryLeftFragment(categoryLeftFragment);
    }

    @Override
    public void inject(CategoryMainFragment categoryMainFragment) {
      injectCategoryMainFragment(categoryMainFragment);
    }

    @Override
    public void inject(DiscountNumpadFragment discountNumpadFragment) {
      injectDiscountNumpadFragment(discountNumpadFragment);
    }

    @Override
    public void inject(OverwriteQuantityFragment overwriteQuantityFragment) {
      injectOverwriteQuantityFragment(overwriteQuantityFragment);
    }

    @Override
    public void inject(OverwritePriceNumpadFragment overwritePriceNumpadFragment) {
      injectOverwritePriceNumpadFragment(overwritePriceNumpadFragment);
    }

    @Override
    public void inject(TimerManager timerManager) {
      injectTimerManager(timerManager);
    }

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLogger()));
      BaseActivity_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseActivity_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      LoginActivity_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      LoginActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLogger()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ActivationPresenter injectActivationPresenter(ActivationPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ActivationFragment injectActivationFragment(ActivationFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      ActivationFragment_MembersInjector.injectActivationPresenter(instance, activationPresenter());
      ActivationFragment_MembersInjector.injectSwitchServerManager(instance, new SwitchServerManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseAssignPresenter injectBaseAssignPresenter(BaseAssignPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AssignCashRegisterPresenter injectAssignCashRegisterPresenter(
        AssignCashRegisterPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AssignCashRegisterFragment injectAssignCashRegisterFragment(
        AssignCashRegisterFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseAssignFragment_MembersInjector.injectPresenter(instance, baseAssignPresenter());
      AssignCashRegisterFragment_MembersInjector.injectPresenter(instance, assignCashRegisterPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AssignStorePresenter injectAssignStorePresenter(AssignStorePresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AssignStoreFragment injectAssignStoreFragment(AssignStoreFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseAssignFragment_MembersInjector.injectPresenter(instance, baseAssignPresenter());
      AssignStoreFragment_MembersInjector.injectPresenter(instance, assignStorePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AuthenticationPresenter injectAuthenticationPresenter(
        AuthenticationPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLogger()));
      BaseActivity_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseActivity_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      AuthenticationActivity_MembersInjector.injectPresenter(instance, authenticationPresenter());
      AuthenticationActivity_MembersInjector.injectJobManager(instance, provideJobManagerProvider.get());
      AuthenticationActivity_MembersInjector.injectSwitchServerManager(instance, new SwitchServerManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      LoginFragment_MembersInjector.injectPresenter(instance, loginPresenter());
      LoginFragment_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      LoginFragment_MembersInjector.injectJobManager(instance, provideJobManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectUserPresenter injectSelectUserPresenter(SelectUserPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectUserFragment injectSelectUserFragment(SelectUserFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      SelectUserFragment_MembersInjector.injectPresenter(instance, selectUserPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private TransactionPresenter injectTransactionPresenter(TransactionPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      TransactionPresenter_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
      TransactionPresenter_MembersInjector.injectCertificateManager(instance, certificateManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TransactionActivity injectTransactionActivity(TransactionActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLogger()));
      BaseActivity_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseActivity_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      TransactionActivity_MembersInjector.injectPresenter(instance, transactionPresenter());
      TransactionActivity_MembersInjector.injectRightSideRouter(instance, provideRightSideRouterProvider.get());
      TransactionActivity_MembersInjector.injectJobManager(instance, provideJobManagerProvider.get());
      TransactionActivity_MembersInjector.injectPreferencesUtil(instance, providePreferencesUtilProvider.get());
      TransactionActivity_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AppConfiguration injectAppConfiguration(AppConfiguration instance) {
      AppConfiguration_MembersInjector.injectTerminalHelperWrapper(instance, terminalHelperWrapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLogger()));
      BaseActivity_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseActivity_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseNumpadPresenter injectBaseNumpadPresenter(BaseNumpadPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseNumpadView injectBaseNumpadView(BaseNumpadView instance) {
      BaseNumpadView_MembersInjector.injectPresenter(instance, baseNumpadPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private HeaderPresenterImpl injectHeaderPresenterImpl(HeaderPresenterImpl instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private HeaderFragment injectHeaderFragment(HeaderFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      HeaderFragment_MembersInjector.injectPresenter(instance, headerPresenterImpl());
      HeaderFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HeaderEditUserPresenterImpl injectHeaderEditUserPresenterImpl(
        HeaderEditUserPresenterImpl instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private HeaderEditUserDialog injectHeaderEditUserDialog(HeaderEditUserDialog instance) {
      HeaderEditUserDialog_MembersInjector.injectPresenter(instance, headerEditUserPresenterImpl());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchCustomerInfoDialogPresenter injectSearchCustomerInfoDialogPresenter(
        SearchCustomerInfoDialogPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchCustomerInfoDialog injectSearchCustomerInfoDialog(
        SearchCustomerInfoDialog instance) {
      SearchCustomerInfoDialog_MembersInjector.injectPresenter(instance, searchCustomerInfoDialogPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PostcodePresenter injectPostcodePresenter(PostcodePresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PostcodeActivity injectPostcodeActivity(PostcodeActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLogger()));
      BaseActivity_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseActivity_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      PostcodeActivity_MembersInjector.injectPresenter(instance, postcodePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseCustomerPresenter injectBaseCustomerPresenter(BaseCustomerPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private EditCustomerPresenter injectEditCustomerPresenter(EditCustomerPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private EditCustomerPersonFragment injectEditCustomerPersonFragment(
        EditCustomerPersonFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseCustomerFragment_MembersInjector.injectPresenter(instance, baseCustomerPresenter());
      EditCustomerPersonFragment_MembersInjector.injectEditPresenter(instance, editCustomerPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditCustomerCompanyFragment injectEditCustomerCompanyFragment(
        EditCustomerCompanyFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseCustomerFragment_MembersInjector.injectPresenter(instance, baseCustomerPresenter());
      EditCustomerCompanyFragment_MembersInjector.injectEditPresenter(instance, editCustomerPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateCustomerPresenter injectCreateCustomerPresenter(
        CreateCustomerPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateCustomerPersonFragment injectCreateCustomerPersonFragment(
        CreateCustomerPersonFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseCustomerFragment_MembersInjector.injectPresenter(instance, baseCustomerPresenter());
      CreateCustomerPersonFragment_MembersInjector.injectCreatePresenter(instance, createCustomerPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateCustomerCompanyFragment injectCreateCustomerCompanyFragment(
        CreateCustomerCompanyFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseCustomerFragment_MembersInjector.injectPresenter(instance, baseCustomerPresenter());
      CreateCustomerCompanyFragment_MembersInjector.injectCreatePresenter(instance, createCustomerPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomerListPresenterImpl injectCustomerListPresenterImpl(
        CustomerListPresenterImpl instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomerListFragment injectCustomerListFragment(CustomerListFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      CustomerListFragment_MembersInjector.injectPresenter(instance, customerListPresenterImpl());
      return instance;
    }

    @CanIgnoreReturnValue
    private SaleTransactionDetailPresenter injectSaleTransactionDetailPresenter(
        SaleTransactionDetailPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SaleTransactionsDetailFragment injectSaleTransactionsDetailFragment(
        SaleTransactionsDetailFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      SaleTransactionsDetailFragment_MembersInjector.injectPresenter(instance, saleTransactionDetailPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SaleTransactionsPresenter injectSaleTransactionsPresenter(
        SaleTransactionsPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SaleTransactionsFragment injectSaleTransactionsFragment(
        SaleTransactionsFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      SaleTransactionsFragment_MembersInjector.injectPresenter(instance, saleTransactionsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomerOverViewPresenter injectCustomerOverViewPresenter(
        CustomerOverViewPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomerOverviewFragment injectCustomerOverviewFragment(
        CustomerOverviewFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      CustomerOverviewFragment_MembersInjector.injectPresenter(instance, customerOverViewPresenter());
      CustomerOverviewFragment_MembersInjector.injectCustomerModeManager(instance, customerModeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomerDetailFragment injectCustomerDetailFragment(CustomerDetailFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomerPresenter injectCustomerPresenter(CustomerPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomerActivity injectCustomerActivity(CustomerActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLogger()));
      BaseActivity_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseActivity_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      CustomerActivity_MembersInjector.injectPresenter(instance, customerPresenter());
      CustomerActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
      CustomerActivity_MembersInjector.injectCustomerModeManager(instance, customerModeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CashInOutTypeSelectionPresenter injectCashInOutTypeSelectionPresenter(
        CashInOutTypeSelectionPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CashInOutTypeSelectionFragment injectCashInOutTypeSelectionFragment(
        CashInOutTypeSelectionFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      CashInOutTypeSelectionFragment_MembersInjector.injectPresenter(instance, cashInOutTypeSelectionPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CashInOutSearchEmployeePresenter injectCashInOutSearchEmployeePresenter(
        CashInOutSearchEmployeePresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CashInOutSearchEmployeeFragment injectCashInOutSearchEmployeeFragment(
        CashInOutSearchEmployeeFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      CashInOutSearchEmployeeFragment_MembersInjector.injectPresenter(instance, cashInOutSearchEmployeePresenter());
      CashInOutSearchEmployeeFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CashInOutSearchCashRegisterPresenter injectCashInOutSearchCashRegisterPresenter(
        CashInOutSearchCashRegisterPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CashInOutSearchCashRegisterFragment injectCashInOutSearchCashRegisterFragment(
        CashInOutSearchCashRegisterFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      CashInOutSearchCashRegisterFragment_MembersInjector.injectPresenter(instance, cashInOutSearchCashRegisterPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CashInOutSearchBankPresenter injectCashInOutSearchBankPresenter(
        CashInOutSearchBankPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CashInOutSearchBankFragment injectCashInOutSearchBankFragment(
        CashInOutSearchBankFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      CashInOutSearchBankFragment_MembersInjector.injectPresenter(instance, cashInOutSearchBankPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private DailyJournalPrintReceiptPresenter injectDailyJournalPrintReceiptPresenter(
        DailyJournalPrintReceiptPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DailyJournalPrintReceiptFragment injectDailyJournalPrintReceiptFragment(
        DailyJournalPrintReceiptFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      DailyJournalPrintReceiptFragment_MembersInjector.injectPresenter(instance, dailyJournalPrintReceiptPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CashInOutMoneyInputPresenter injectCashInOutMoneyInputPresenter(
        CashInOutMoneyInputPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CashInOutMoneyInputFragment injectCashInOutMoneyInputFragment(
        CashInOutMoneyInputFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      CashInOutMoneyInputFragment_MembersInjector.injectPresenter(instance, cashInOutMoneyInputPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CashInOutActivityPresenter injectCashInOutActivityPresenter(
        CashInOutActivityPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CashInOutActivity injectCashInOutActivity(CashInOutActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLogger()));
      BaseActivity_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseActivity_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      CashInOutActivity_MembersInjector.injectJobManager(instance, provideJobManagerProvider.get());
      CashInOutActivity_MembersInjector.injectPresenter(instance, cashInOutActivityPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private TillCheckPresenter injectTillCheckPresenter(TillCheckPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private TillCheckActivity injectTillCheckActivity(TillCheckActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLogger()));
      BaseActivity_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseActivity_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      TillCheckActivity_MembersInjector.injectPresenter(instance, tillCheckPresenter());
      TillCheckActivity_MembersInjector.injectJobManager(instance, provideJobManagerProvider.get());
      TillCheckActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
      TillCheckActivity_MembersInjector.injectStorePreferences(instance, storePreferences());
      return instance;
    }

    @CanIgnoreReturnValue
    private JournalFilterDialogPresenter injectJournalFilterDialogPresenter(
        JournalFilterDialogPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private JournalFilterDialog injectJournalFilterDialog(JournalFilterDialog instance) {
      JournalFilterDialog_MembersInjector.injectPresenter(instance, journalFilterDialogPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private DailyJournalDetailPresenter injectDailyJournalDetailPresenter(
        DailyJournalDetailPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DailyJournalDetailFragment injectDailyJournalDetailFragment(
        DailyJournalDetailFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      DailyJournalDetailFragment_MembersInjector.injectPresenter(instance, dailyJournalDetailPresenter());
      DailyJournalDetailFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DailyJournalPresenter injectDailyJournalPresenter(DailyJournalPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DailyJournalFragment injectDailyJournalFragment(DailyJournalFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      DailyJournalFragment_MembersInjector.injectPresenter(instance, dailyJournalPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private GiftCardsDetailsPresenter injectGiftCardsDetailsPresenter(
        GiftCardsDetailsPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GiftCardDetailsDialog injectGiftCardDetailsDialog(GiftCardDetailsDialog instance) {
      GiftCardDetailsDialog_MembersInjector.injectPresenter(instance, giftCardsDetailsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private GiftCardsListPresenter injectGiftCardsListPresenter(GiftCardsListPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GiftCardsListFragment injectGiftCardsListFragment(GiftCardsListFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      GiftCardsListFragment_MembersInjector.injectPresenter(instance, giftCardsListPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingPaymentTerminalPresenter injectSettingPaymentTerminalPresenter(
        SettingPaymentTerminalPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingPaymentTerminalFragment injectSettingPaymentTerminalFragment(
        SettingPaymentTerminalFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      SettingPaymentTerminalFragment_MembersInjector.injectPresenter(instance, settingPaymentTerminalPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingPaymentTerminalActivity injectSettingPaymentTerminalActivity(
        SettingPaymentTerminalActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLogger()));
      BaseActivity_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseActivity_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingPrinterPresenterImpl injectSettingPrinterPresenterImpl(
        SettingPrinterPresenterImpl instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      SettingPrinterPresenterImpl_MembersInjector.injectContext(instance, provideContextProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingPrinterDiscoveryFragment injectSettingPrinterDiscoveryFragment(
        SettingPrinterDiscoveryFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      SettingPrinterDiscoveryFragment_MembersInjector.injectPresenter(instance, settingPrinterPresenterImpl());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingBarcodeScannerPresenter injectSettingBarcodeScannerPresenter(
        SettingBarcodeScannerPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingBarcodeScannerDiscoveryFragment injectSettingBarcodeScannerDiscoveryFragment(
        SettingBarcodeScannerDiscoveryFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      SettingBarcodeScannerDiscoveryFragment_MembersInjector.injectPresenter(instance, settingBarcodeScannerPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingFragment injectSettingFragment(SettingFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      SettingFragment_MembersInjector.injectAccountManager(instance, provideAccountManagerProvider.get());
      SettingFragment_MembersInjector.injectPresenter(instance, settingPresenter());
      SettingFragment_MembersInjector.injectPrinterInformationManager(instance, providePrinterInformationManagerProvider.get());
      SettingFragment_MembersInjector.injectBarcodeScannerInformationManager(instance, barcodeScannerInformationManager());
      SettingFragment_MembersInjector.injectAutoTurnoffExtendedLoggingTimer(instance, provideAutoTurnoffExtendedLoggingTimerProvider.get());
      SettingFragment_MembersInjector.injectPreferencesUtil(instance, providePreferencesUtilProvider.get());
      SettingFragment_MembersInjector.injectPaymentTerminalManager(instance, providePaymentTerminalManagerProvider.get());
      SettingFragment_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SendReceiptPresenter injectSendReceiptPresenter(SendReceiptPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SendReceiptDialog injectSendReceiptDialog(SendReceiptDialog instance) {
      SendReceiptDialog_MembersInjector.injectPresenter(instance, sendReceiptPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentCompletedPresenter injectPaymentCompletedPresenter(
        PaymentCompletedPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentCompletedDialog injectPaymentCompletedDialog(PaymentCompletedDialog instance) {
      PaymentCompletedDialog_MembersInjector.injectPresenter(instance, paymentCompletedPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentCompletionNoTerminalPresenter injectPaymentCompletionNoTerminalPresenter(
        PaymentCompletionNoTerminalPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentCompletionNoTerminalDialog injectPaymentCompletionNoTerminalDialog(
        PaymentCompletionNoTerminalDialog instance) {
      PaymentCompletionNoTerminalDialog_MembersInjector.injectPresenter(instance, paymentCompletionNoTerminalPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private VerifyWithPinCodePresenter injectVerifyWithPinCodePresenter(
        VerifyWithPinCodePresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private VerifyWithPinCodeDialog injectVerifyWithPinCodeDialog(
        VerifyWithPinCodeDialog instance) {
      VerifyWithPinCodeDialog_MembersInjector.injectPresenter(instance, verifyWithPinCodePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditSaleAgentPresenterImpl injectEditSaleAgentPresenterImpl(
        EditSaleAgentPresenterImpl instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private EditSaleAgentFragment injectEditSaleAgentFragment(EditSaleAgentFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      EditSaleAgentFragment_MembersInjector.injectPresenter(instance, editSaleAgentPresenterImpl());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenter(instance, splashPresenter());
      SplashActivity_MembersInjector.injectPreferencesUtil(instance, providePreferencesUtilProvider.get());
      SplashActivity_MembersInjector.injectAutoTurnOffExtendedLogging(instance, provideAutoTurnOffExtendedLoggingProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VariantsDialogPresenter injectVariantsDialogPresenter(
        VariantsDialogPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private VariantsDialog injectVariantsDialog(VariantsDialog instance) {
      VariantsDialog_MembersInjector.injectPresenter(instance, variantsDialogPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScanBarCodePresenter injectScanBarCodePresenter(ScanBarCodePresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ScanBarCodeFragment injectScanBarCodeFragment(ScanBarCodeFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      ScanBarCodeFragment_MembersInjector.injectPresenter(instance, scanBarCodePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScanArticlePresenter injectScanArticlePresenter(ScanArticlePresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ScanArticleFragment injectScanArticleFragment(ScanArticleFragment instance) {
      ScanArticleFragment_MembersInjector.injectPresenter(instance, scanArticlePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScanGiftCardPresenter injectScanGiftCardPresenter(ScanGiftCardPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ScanGiftCardFragment injectScanGiftCardFragment(ScanGiftCardFragment instance) {
      ScanGiftCardFragment_MembersInjector.injectPresenter(instance, scanGiftCardPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductPresenterImpl injectProductPresenterImpl(ProductPresenterImpl instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductsFragment injectProductsFragment(ProductsFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      ProductsFragment_MembersInjector.injectProductPresenter(instance, productPresenterImpl());
      ProductsFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentPresenter injectPaymentPresenter(PaymentPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      PaymentFragment_MembersInjector.injectPresenter(instance, paymentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PayByCreditTerminalPresenter injectPayByCreditTerminalPresenter(
        PayByCreditTerminalPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PayByCreditTerminal injectPayByCreditTerminal(PayByCreditTerminal instance) {
      PayByCreditTerminal_MembersInjector.injectPresenter(instance, payByCreditTerminalPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScanSerialNumberBarCodePresenter injectScanSerialNumberBarCodePresenter(
        ScanSerialNumberBarCodePresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ScanSerialNumberBarCodeFragment injectScanSerialNumberBarCodeFragment(
        ScanSerialNumberBarCodeFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      ScanSerialNumberBarCodeFragment_MembersInjector.injectPresenter(instance, scanSerialNumberBarCodePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private TakingOutSerialNumberPresenter injectTakingOutSerialNumberPresenter(
        TakingOutSerialNumberPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private TakingOutSerialNumberActivity injectTakingOutSerialNumberActivity(
        TakingOutSerialNumberActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLogger()));
      BaseActivity_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseActivity_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      TakingOutSerialNumberActivity_MembersInjector.injectPresenter(instance, takingOutSerialNumberPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private RestockSerialNumberPresenter injectRestockSerialNumberPresenter(
        RestockSerialNumberPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private RestockSerialNumberActivity injectRestockSerialNumberActivity(
        RestockSerialNumberActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLogger()));
      BaseActivity_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseActivity_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      RestockSerialNumberActivity_MembersInjector.injectPresenter(instance, restockSerialNumberPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScanSerialNumberBarCodeActivity injectScanSerialNumberBarCodeActivity(
        ScanSerialNumberBarCodeActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLogger()));
      BaseActivity_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseActivity_MembersInjector.injectTimerManager(instance, provideTimerManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditCartDialogPresenter injectEditCartDialogPresenter(
        EditCartDialogPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private EditCartDialogFragment injectEditCartDialogFragment(EditCartDialogFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      EditCartDialogFragment_MembersInjector.injectPresenter(instance, editCartDialogPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private RetrieveSalePresenterImpl injectRetrieveSalePresenterImpl(
        RetrieveSalePresenterImpl instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private RetrieveSaleFragment injectRetrieveSaleFragment(RetrieveSaleFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      RetrieveSaleFragment_MembersInjector.injectPresenter(instance, retrieveSalePresenterImpl());
      return instance;
    }

    @CanIgnoreReturnValue
    private ParkSalePresenter injectParkSalePresenter(ParkSalePresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ParkSaleFragment injectParkSaleFragment(ParkSaleFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      ParkSaleFragment_MembersInjector.injectPresenter(instance, parkSalePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditCartPresenter injectEditCartPresenter(EditCartPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private EditCartFragment injectEditCartFragment(EditCartFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      EditCartFragment_MembersInjector.injectPresenter(instance, editCartPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchCustomerPresenterImpl injectSearchCustomerPresenterImpl(
        SearchCustomerPresenterImpl instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchCustomerDialog injectSearchCustomerDialog(SearchCustomerDialog instance) {
      SearchCustomerDialog_MembersInjector.injectPresenter(instance, searchCustomerPresenterImpl());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchGiftCardPresenter injectSearchGiftCardPresenter(
        SearchGiftCardPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchGiftCardFragment injectSearchGiftCardFragment(SearchGiftCardFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      SearchGiftCardFragment_MembersInjector.injectPresenter(instance, searchGiftCardPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductConfirmDialogPresenter injectProductConfirmDialogPresenter(
        ProductConfirmDialogPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductConfirmDialog injectProductConfirmDialog(ProductConfirmDialog instance) {
      ProductConfirmDialog_MembersInjector.injectPresenter(instance, productConfirmDialogPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AssignSaleAgentPresenter injectAssignSaleAgentPresenter(
        AssignSaleAgentPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AssignSaleAgentFragment injectAssignSaleAgentFragment(
        AssignSaleAgentFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      AssignSaleAgentFragment_MembersInjector.injectPresenter(instance, assignSaleAgentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CartsPresenter injectCartsPresenter(CartsPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CartsFragment injectCartsFragment(CartsFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      CartsFragment_MembersInjector.injectPresenter(instance, cartsPresenter());
      CartsFragment_MembersInjector.injectJobManager(instance, provideJobManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseCategoryPresenter injectBaseCategoryPresenter(BaseCategoryPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LeftCategoryPresenter injectLeftCategoryPresenter(LeftCategoryPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CategoryLeftFragment injectCategoryLeftFragment(CategoryLeftFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseCategoryFragment_MembersInjector.injectPresenter(instance, baseCategoryPresenter());
      CategoryLeftFragment_MembersInjector.injectCategoryLeftPresenter(instance, leftCategoryPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CategoryMainPresenter injectCategoryMainPresenter(CategoryMainPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CategoryMainFragment injectCategoryMainFragment(CategoryMainFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      BaseCategoryFragment_MembersInjector.injectPresenter(instance, baseCategoryPresenter());
      CategoryMainFragment_MembersInjector.injectCategoryMainPresenter(instance, categoryMainPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private DiscountNumpadPresenter injectDiscountNumpadPresenter(
        DiscountNumpadPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DiscountNumpadFragment injectDiscountNumpadFragment(DiscountNumpadFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      DiscountNumpadFragment_MembersInjector.injectPresenter(instance, discountNumpadPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private OverwriteQuantityFragment injectOverwriteQuantityFragment(
        OverwriteQuantityFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      OverwriteQuantityFragment_MembersInjector.injectRouter(instance, provideRightSideRouterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OverwritePriceNumpadPresenter injectOverwritePriceNumpadPresenter(
        OverwritePriceNumpadPresenter instance) {
      BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private OverwritePriceNumpadFragment injectOverwritePriceNumpadFragment(
        OverwritePriceNumpadFragment instance) {
      BaseFragment_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils()));
      OverwritePriceNumpadFragment_MembersInjector.injectPresenter(instance, overwritePriceNumpadPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private TimerManager injectTimerManager(TimerManager instance) {
      TimerManager_MembersInjector.injectTimerPresenter(instance, Preconditions.checkNotNullFromComponent(coreComponent.getTimerPresenter()));
      TimerManager_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSessionManager()));
      return instance;
    }

    private static final class GetAppContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      GetAppContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppContext());
      }
    }

    private static final class AuthenticationConfigProvider implements Provider<AuthenticationConfig> {
      private final CoreComponent coreComponent;

      AuthenticationConfigProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AuthenticationConfig get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.authenticationConfig());
      }
    }

    private static final class AuthenticatePreferencesProvider implements Provider<AuthenticatePreferences> {
      private final CoreComponent coreComponent;

      AuthenticatePreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AuthenticatePreferences get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.authenticatePreferences());
      }
    }

    private static final class GetThreadExecutorProvider implements Provider<ThreadExecutor> {
      private final CoreComponent coreComponent;

      GetThreadExecutorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ThreadExecutor get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getThreadExecutor());
      }
    }

    private static final class GetPostExecutionThreadProvider implements Provider<PostExecutionThread> {
      private final CoreComponent coreComponent;

      GetPostExecutionThreadProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPostExecutionThread());
      }
    }

    private static final class CustomerRepoProvider implements Provider<CustomerRepository> {
      private final CoreComponent coreComponent;

      CustomerRepoProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CustomerRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.customerRepo());
      }
    }

    private static final class GetCustomerNoteRepositoryProvider implements Provider<CustomerNoteRepository> {
      private final CoreComponent coreComponent;

      GetCustomerNoteRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CustomerNoteRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getCustomerNoteRepository());
      }
    }

    private static final class ProductRepoProvider implements Provider<ProductRepository> {
      private final CoreComponent coreComponent;

      ProductRepoProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ProductRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.productRepo());
      }
    }

    private static final class VatRateRepositoryProvider implements Provider<VatRateRepository> {
      private final CoreComponent coreComponent;

      VatRateRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public VatRateRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.vatRateRepository());
      }
    }

    private static final class BaseTransactionRepositoryProvider implements Provider<BaseTransactionRepository> {
      private final CoreComponent coreComponent;

      BaseTransactionRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public BaseTransactionRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.baseTransactionRepository());
      }
    }

    private static final class GetInventoryTransactionRepositoryProvider implements Provider<InventoryTransactionRepository> {
      private final CoreComponent coreComponent;

      GetInventoryTransactionRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public InventoryTransactionRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getInventoryTransactionRepository());
      }
    }

    private static final class SaleTransactionRepositoryProvider implements Provider<SaleTransactionRepository> {
      private final CoreComponent coreComponent;

      SaleTransactionRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SaleTransactionRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.saleTransactionRepository());
      }
    }

    private static final class FilterRepositoryProvider implements Provider<FilterRepository> {
      private final CoreComponent coreComponent;

      FilterRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FilterRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.filterRepository());
      }
    }

    private static final class CategoryRepoProvider implements Provider<CategoryRepository> {
      private final CoreComponent coreComponent;

      CategoryRepoProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CategoryRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.categoryRepo());
      }
    }

    private static final class BankAccountRepositoryProvider implements Provider<BankAccountRepository> {
      private final CoreComponent coreComponent;

      BankAccountRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public BankAccountRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.bankAccountRepository());
      }
    }

    private static final class CashAccountRepositoryProvider implements Provider<CashAccountRepository> {
      private final CoreComponent coreComponent;

      CashAccountRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CashAccountRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.cashAccountRepository());
      }
    }

    private static final class KlaraEmployeeRepositoryProvider implements Provider<KlaraEmployeeRepository> {
      private final CoreComponent coreComponent;

      KlaraEmployeeRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public KlaraEmployeeRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.klaraEmployeeRepository());
      }
    }

    private static final class SaleAgentsRepoProvider implements Provider<SaleAgentRepository> {
      private final CoreComponent coreComponent;

      SaleAgentsRepoProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SaleAgentRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.saleAgentsRepo());
      }
    }

    private static final class CashRegisterRepositoryProvider implements Provider<CashRegisterRepository> {
      private final CoreComponent coreComponent;

      CashRegisterRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CashRegisterRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.cashRegisterRepository());
      }
    }

    private static final class GetCompanyRepositoryProvider implements Provider<CompanyRepository> {
      private final CoreComponent coreComponent;

      GetCompanyRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CompanyRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getCompanyRepository());
      }
    }

    private static final class GetShopInfoRepositoryProvider implements Provider<GetBaseReceiptInfoRepository> {
      private final CoreComponent coreComponent;

      GetShopInfoRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public GetBaseReceiptInfoRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getShopInfoRepository());
      }
    }

    private static final class GetVariantRepositoryProvider implements Provider<VariantRepository> {
      private final CoreComponent coreComponent;

      GetVariantRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public VariantRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getVariantRepository());
      }
    }

    private static final class GetPriceRepositoryProvider implements Provider<PriceRepository> {
      private final CoreComponent coreComponent;

      GetPriceRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PriceRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPriceRepository());
      }
    }

    private static final class GetDeleteHistoriesRepositoryProvider implements Provider<DeleteHistoriesRepository> {
      private final CoreComponent coreComponent;

      GetDeleteHistoriesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DeleteHistoriesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getDeleteHistoriesRepository());
      }
    }

    private static final class AppointmentRepositoryProvider implements Provider<AppointmentRepository> {
      private final CoreComponent coreComponent;

      AppointmentRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppointmentRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.appointmentRepository());
      }
    }

    private static final class GetVatCompanyRepositoryProvider implements Provider<VatCompanyRepository> {
      private final CoreComponent coreComponent;

      GetVatCompanyRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public VatCompanyRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getVatCompanyRepository());
      }
    }

    private static final class GetLoggerUtilsProvider implements Provider<ILoggerUtils> {
      private final CoreComponent coreComponent;

      GetLoggerUtilsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ILoggerUtils get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getLoggerUtils());
      }
    }

    private static final class GetSharedPreferencesProvider implements Provider<SharedPreferences> {
      private final CoreComponent coreComponent;

      GetSharedPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getSharedPreferences());
      }
    }

    private static final class GetLogger4jRepoProvider implements Provider<Logger4jRepository> {
      private final CoreComponent coreComponent;

      GetLogger4jRepoProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Logger4jRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getLogger4jRepo());
      }
    }
  }
}
