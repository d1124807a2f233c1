/*
 * Drives the detail screen of one daily-journal entry: it loads the sale transaction's details,
 * decides from the transaction type and payments which actions the view may offer, and builds
 * receipts for sales, cash in/out and till checks. Loading stores a TransactionDetailItemTransfer
 * and, for sales, a list of merchant copies. The sale-receipt and merchant-copy print methods read
 * these fields, so they depend on loadDailyJournalDetail having run first. Each print path fetches
 * shop receipt info asynchronously, merges it into a print model and hands the result to the view
 * or the printer. It also reassigns a customer to a synced transaction through the shared
 * CustomerModeManager, and relays the printer events it receives once initPrinter has subscribed
 * it.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.detail.presenter;

import android.content.res.Resources;
import android.util.Log;

import ch.klara.pos.R;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.printer.PrinterProxy;
import ch.klara.pos.common.printer.receipt.model.BillPrint;
import ch.klara.pos.common.printer.receipt.model.CashInOutPrint;
import ch.klara.pos.common.printer.receipt.model.MerchantCopyPrint;
import ch.klara.pos.common.printer.receipt.model.TillCheckPrint;
import ch.klara.pos.common.utils.ViewModelMapper;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.device.terminal.branch.TerminalConnectType;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.cart.GetBaseReceiptInfo;
import ch.klara.pos.domain.interactor.customer.GetCustomerById;
import ch.klara.pos.domain.interactor.customer.SaleTransactionDetailUseCase;
import ch.klara.pos.domain.interactor.dailyJournal.UpdateCustomerToTransaction;
import ch.klara.pos.domain.model.PaymentWithEnum;
import ch.klara.pos.domain.model.SaleTransactionDetail;
import ch.klara.pos.domain.model.SaleTransactionItem;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.model.cashinout.CashInOutSourceType;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.CartVat;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.domain.model.param.SaleTransactionDetailParam;
import ch.klara.pos.domain.model.param.TransactionType;
import ch.klara.pos.screens.dailyreports.CashInOutPrintMapper;
import ch.klara.pos.screens.leftmenu.dailyjournal.DailyJournalViewModel;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.DailyJournalDetailFragment;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.TransactionInfo;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.TillCheckMapper;
import ch.klara.pos.screens.paymentcompleted.CartToBillPrintMapper;
import ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class DailyJournalDetailPresenter extends BasePresenter<DailyJournalDetailContract.View> implements DailyJournalDetailContract.Presenter {

    private final SaleTransactionDetailUseCase loadDailyJournalDetail;
    private final GetBaseReceiptInfo getBaseReceiptInfo;
    private final GetCustomerById getCustomerById;
    private final UpdateCustomerToTransaction updateCustomerToTransaction;
    private final CustomerModeManager customerModeManager;

    /**
     * Set only in the success callback of loadDailyJournalDetail; printSaleTransaction reads its
     * VATs, items, money amounts and uuid from here.
     */
    private TransactionDetailItemTransfer dataTransfer;
    /**
     * Filled by prepareMerchantReceipt, which loadState calls only for SALE transactions;
     * printMerchantReceipt prints whatever this list holds at that moment.
     */
    private List<MerchantCopyPrint> merchantCopyPrints;
    /**
     * Stripped from the formatted total before it goes on a cash in/out print.
     */
    private static final String SINGLE_QUOTE = "\'";

    @Inject
    public DailyJournalDetailPresenter(SaleTransactionDetailUseCase loadDailyJournalDetail,
                                       GetBaseReceiptInfo getBaseReceiptInfo,
                                       GetCustomerById getCustomerById,
                                       UpdateCustomerToTransaction updateCustomerToTransaction,
                                       CustomerModeManager customerModeManager) {
        // Only the detail use case is passed to the base presenter; the other use cases are kept
        // in this class's own fields.
        super(loadDailyJournalDetail);
        this.loadDailyJournalDetail = loadDailyJournalDetail;
        this.getBaseReceiptInfo = getBaseReceiptInfo;
        this.getCustomerById = getCustomerById;
        this.updateCustomerToTransaction = updateCustomerToTransaction;
        this.customerModeManager = customerModeManager;
    }

    @Override
    public void loadDailyJournalDetail(DailyJournalViewModel dailyJournalViewModel) {
        // Runs before the asynchronous load, so the customer-assignment and merchant-copy states
        // come from the journal entry alone, not from the loaded detail.
        loadState(dailyJournalViewModel);

        SaleTransactionDetailParam saleTransactionDetailParam = SaleTransactionDetailParam.builder()
                .transactionId(dailyJournalViewModel.getTransactionHistory().getId())
                .isSynced(dailyJournalViewModel.isSynced()).build();
        UseCaseExecutor.execute(loadDailyJournalDetail, saleTransactionDetailParam,
                saleTransactionDetail -> {

                    // The total gross shown comes from the journal view model as a string, not
                    // from the loaded detail.
                    dataTransfer = new TransactionDetailItemTransfer(saleTransactionDetail);
                    dataTransfer.setTotalGross(dailyJournalViewModel.getTotalGross());
                    getView().renderListDailyJournalDetail(dataTransfer);

                    // enablePrinter is called only when the VAT lines add up exactly to the
                    // history's total gross; on a mismatch nothing is changed here.
                    boolean isCanPrintReceipt = canPrintReceipt(saleTransactionDetail, dailyJournalViewModel.getTransactionHistory().getTotalGross());
                    if (isCanPrintReceipt) {
                        getView().enablePrinter();
                    }

                });
    }

    private void loadState(DailyJournalViewModel dailyJournalViewModel) {
        // Customer assignment and merchant copies are offered only for sales; other transaction
        // types add no state and leave merchantCopyPrints unset.
        if (dailyJournalViewModel.getTransactionHistory().getTransactionType() == TransactionType.SALE) {
            getView().addState(TransactionInfo.PrintState.CAN_ASSIGN_CUSTOMER);

            prepareMerchantReceipt(dailyJournalViewModel);
            // A sale with no CCV terminal payment yields an empty list, so no merchant-copy state
            // is added.
            if (!merchantCopyPrints.isEmpty()) getView().addState(TransactionInfo.PrintState.CAN_PRINT_MERCHANT);
        }
    }

    /**
     * Sums the total price of every VAT line and compares it with the given gross. Example: lines
     * of 10.00 and 5.50 give 15.50, which matches a gross of 15.50; an empty VAT list sums to zero
     * and matches only a zero gross.
     */
    private boolean canPrintReceipt(SaleTransactionDetail saleTransactionDetail, BigDecimalWrapper totalGross) {
        List<CartVat> cartVats = saleTransactionDetail.getTransactionVats();
        BigDecimalWrapper totalPriceFromVats = BigDecimalWrapper.ZERO;
        for (CartVat cartVat : cartVats) {
            totalPriceFromVats = totalPriceFromVats.plus(cartVat.getTotalPrice());
        }
        return totalPriceFromVats.eq(totalGross);
    }

    public void prepareMerchantReceipt(DailyJournalViewModel dailyJournalViewModel) {
        // Keeps the payments whose terminal type string equals the CCV constant's name and maps
        // each to one merchant copy; every other payment produces nothing.
        merchantCopyPrints = dailyJournalViewModel.getPayments()
                .stream()
                .filter(it -> TerminalConnectType.CCV.name().equals(it.getTerminalType()))
                .map(ViewModelMapper.INSTANCE::toMerchantCopyPrint)
                .collect(Collectors.toList());
    }

    @Override
    public void printMerchantReceipt() {
        // The progress indicator appears only after the shop receipt info has arrived, right
        // before printing through the shared printer proxy.
        UseCaseExecutor.execute(getBaseReceiptInfo, baseReceiptInfo -> {
            getView().showPrintProgress(TransactionInfo.ReceiptType.MERCHANT_RECEIPT);

            PrinterProxy.getInstance().doPrintMerchantCopy(merchantCopyPrints, baseReceiptInfo);
        });
    }

    @Override
    public void printCashInOut(DailyJournalViewModel dailyJournalViewModel, String transactionType) {
        TransactionHistory transactionHistory = dailyJournalViewModel.getTransactionHistory();
        // First and last name of the employee recorded on the cash movement, joined with one
        // space.
        String employeeName = String.format("%s %s",
                transactionHistory.getCashTypeEmployeeFirstName(),
                transactionHistory.getCashTypeEmployeeLastName());
        // The model is filled before the shop info loads; the callback copies shop data onto it
        // and adds the transaction date. The total drops apostrophes, so 1'250.00 becomes 1250.00.
        CashInOutPrint print = CashInOutPrint.builder()
                .transactionType(transactionType)
                .sourceType(transactionHistory.getCashInOutType())
                .saleAgentName(dailyJournalViewModel.getSalesAgentName())
                .sourceTypeMultiLanguage(getSourceTypeMultiLanguage(transactionHistory.getCashInOutType()))
                .total(dailyJournalViewModel.getTotalGross().replace(SINGLE_QUOTE,""))
                .date(formatTimestamp(dailyJournalViewModel.getTimestamp()))
                .employeeName(employeeName)
                .bankName(transactionHistory.getCashTypeBankAccountShortName())
                .cashRegisterName(transactionHistory.getCashTypeCashAccountName())
                .uuid(transactionHistory.getUuid()).build();
        UseCaseExecutor.execute(getBaseReceiptInfo, baseReceiptInfo -> {
            CashInOutPrint cashInOutPrint = CashInOutPrintMapper.INSTANCE.copyShopInfoToCashInOutPrint(baseReceiptInfo, print);
            cashInOutPrint.setTransactionDate(getTransactionDate(dailyJournalViewModel.getTimestamp()));
            getView().print(cashInOutPrint);
        });
    }

    @Override
    public void printTillCheck(DailyJournalViewModel dailyJournalViewModel, String calculatingBySystem) {
        TransactionHistory transactionHistory = dailyJournalViewModel.getTransactionHistory();
        // The difference line takes the entry's total gross, while the system-calculated amount is
        // supplied by the caller rather than computed here.
        TillCheckPrint print = TillCheckPrint.builder()
                .transactionType(dailyJournalViewModel.getTransactionTypeText())
                .saleAgentName(dailyJournalViewModel.getSalesAgentName())
                .amountCashDrawer(dailyJournalViewModel.getCashBalance())
                .calculationBySystem(calculatingBySystem)
                .difference(dailyJournalViewModel.getTotalGross())
                .date(formatTimestamp(dailyJournalViewModel.getTimestamp()))
                .uuid(transactionHistory.getUuid()).build();
        UseCaseExecutor.execute(getBaseReceiptInfo, baseReceiptInfo -> {
            TillCheckPrint tillCheckPrint = TillCheckMapper.INSTANCE.copyShopInfoToTillCheckPrint(baseReceiptInfo, print);
            tillCheckPrint.setTransactionDate(getTransactionDate(dailyJournalViewModel.getTimestamp()));
            getView().print(tillCheckPrint);
        });

    }

    @Override
    public void printSaleTransaction(DailyJournalViewModel dailyJournalViewModel) {
        // This method reads dataTransfer, so it must follow a successful loadDailyJournalDetail;
        // until that callback runs the field holds no detail.
        List<PaymentWithEnum> payments = dailyJournalViewModel.getPayments();
        List<CartVat> cartVats = dataTransfer.getVats();
        List<SaleTransactionItem> transactionItems = dataTransfer.getData().getTransactionItems();

        // Payments come from the journal entry but take change and received amounts from the
        // loaded detail; the gross is the history's total, the same value canPrintReceipt compared
        // with the VATs.
        BillPrint model = BillPrint.builder()
                .cartVats(cartVats)
                .payments(toPaymentsParam(payments, dataTransfer.getChangeMoney(), dataTransfer.getReceivedMoney()))
                .articles(toCartItemViewModels(transactionItems))
                .customerName(dailyJournalViewModel.getCustomerName())
                .totalGross(dailyJournalViewModel.getTransactionHistory().getTotalGross())
                .uuid(dataTransfer.getUuid())
                .promotionText(dailyJournalViewModel.getPromotionText())
                .build();

        UseCaseExecutor.execute(getBaseReceiptInfo, baseReceiptInfo -> {
            BillPrint billPrint = CartToBillPrintMapper.INSTANCE.copyShopInfoToBillPrint(baseReceiptInfo, model);
            billPrint.setTransactionDate(getTransactionDate(dailyJournalViewModel.getTimestamp()));
            // Promotion support is read from preferences at print time and is false when the key
            // is absent.
            billPrint.setSupportPromotion(PreferencesUtil.getInstance().getBooleanValue("IS_SUPPORT_PROMOTION", false));
            getView().print(billPrint,dailyJournalViewModel.getTransactionHistory().getId());
        });
    }

    @Override
    public void onClickReassignCustomer(DailyJournalViewModel dailyJournalViewModel, boolean isPossibleRemoveCustomer) {
        // Reassignment needs a synced transaction; an unsynced one only gets a message and no mode
        // flags change.
        if (!dailyJournalViewModel.getTransactionHistory().isSynced()) {
            getView().showTransactionNeedSyncToReassignMessage();
        } else {
            long customerId = dailyJournalViewModel.getTransactionHistory().getCustomerId();

            // A customer id of zero is treated as no customer attached, so the customer screen
            // opens at once in reassign mode.
            if (customerId == 0) {
                customerModeManager.setReassignMode(true);
                getView().openCustomerScreen();
            } else {
                // The customer is marked deleted and its name stored before the lookup, so these
                // values stay in place if the success callback does not run.
                customerModeManager.setCustomerDeleted(true);
                customerModeManager.setReassignMode(true);
                customerModeManager.setDeletedCustomerName(dailyJournalViewModel.getCustomerName());

                // The error callback does nothing; the last callback opens the customer screen
                // once the lookup finishes.
                UseCaseExecutor.execute(getCustomerById, customerId, customer -> {
                    customerModeManager.setTemporaryCustomer(customer);
                    // A found customer clears the deleted flag; a null result keeps it set
                    // together with the stored name.
                    customerModeManager.setCustomerDeleted(customer == null);
                }, error -> {
                }, () -> getView().openCustomerScreen());

            }
        }
    }

    @Override
    public void updateCustomerToTransaction(TransactionHistory transactionHistory, Customer selectedCustomer) {
        UpdateCustomerToTransaction.Param param;
        // Without a selected customer the parameter carries only the transaction id, with no
        // customer id, name or uuid.
        if (selectedCustomer == null) {
            param = UpdateCustomerToTransaction.Param.builder()
                    .transactionId(transactionHistory.getId())
                    .build();
        } else {
            param = UpdateCustomerToTransaction.Param.builder()
                    .customerId(selectedCustomer.getCustomerId())
                    .customerName(selectedCustomer.getName())
                    .transactionId(transactionHistory.getId())
                    .customerUuid(selectedCustomer.getUuid())
                    .build();
        }

        // The updating indicator is shown before the call and hidden again by the last callback.
        getView().showUpdatingCustomer();
        UseCaseExecutor.execute(updateCustomerToTransaction, param, aBoolean -> {
                    // Success is reported only for a true result; a false result shows neither
                    // success nor an error.
                    if (aBoolean) getView().onUpdateCustomerSuccess(selectedCustomer);

                }, error -> getView().showErrorUpdatingCustomer(),
                () -> getView().hideUpdatingCustomer());
    }

    @Override
    public void initPrinter() {
        // The presenter subscribes to printer events only when a printer is connected; otherwise
        // the print button is disabled and the printer callbacks below are not registered here.
        if (PrinterProxy.getInstance().isConnectPrinter()) {
            PrinterProxy.getInstance().subscribe(this);
            getView().enablePrintButton(true);
        } else {
            getView().enablePrintButton(false);
        }
    }

    /**
     * Formats as day.month.year with 24-hour time and seconds; formatTimestamp uses the same
     * pattern.
     */
    private String getTransactionDate(long dateTimestamp) {
        return DateTimestampUtils.formatDateTimeStamp(dateTimestamp, "dd.MM.yyyy HH:mm:ss");
    }

    private String getSourceTypeMultiLanguage(CashInOutSourceType cashInOutSourceType) {
        // Starts with the bank text and replaces it for employee, cash register or other; any
        // other source type keeps the bank text.
        String rs = getResources().getString(R.string.cash_in_out_target_type_bank);
        if (cashInOutSourceType.equals(CashInOutSourceType.EMPLOYEE))
            rs = getResources().getString(R.string.cash_in_out_target_type_employee);
        else if (cashInOutSourceType.equals(CashInOutSourceType.CASH_REGISTER))
            rs = getResources().getString(R.string.cash_in_out_target_type_cash_register);
        else if (cashInOutSourceType.equals(CashInOutSourceType.OTHER))
            rs = getResources().getString(R.string.cash_in_out_target_type_other);

        return rs;
    }

    private Resources getResources() {
        // Requires the attached view to be a DailyJournalDetailFragment; any other view
        // implementation makes this cast throw.
        return ((DailyJournalDetailFragment) getView()).getResources();
    }

    private String formatTimestamp(long timestamp) {
        return DateTimestampUtils.formatDateTimeStamp(timestamp, "dd.MM.yyyy HH:mm:ss");
    }

    private List<CartItemViewModel> toCartItemViewModels(List<SaleTransactionItem> transactionItems) {
        return ViewModelMapper.INSTANCE.toCartItemViewModels_saleTransactionItems(transactionItems);
    }

    private List<Payment> toPaymentsParam(List<PaymentWithEnum> payments, BigDecimalWrapper changeMoney, BigDecimalWrapper receivedMoney) {
        // Cash payments get the transaction's received and change amounts, every other type gets
        // zero for both. Example: with 50.00 received and 7.50 change, a cash line carries 50.00
        // and 7.50 while a non-cash line carries 0 and 0.
        final List<Payment> param = DataMapper.INSTANCE.toPaymentParams(payments);
        param.forEach(it -> {
            if (it.getPaymentType().equals(PaymentType.CASH.getValue())) {
                it.setReceivedAmount(receivedMoney);
                it.setChangeAmount(changeMoney);
            } else {
                it.setReceivedAmount(BigDecimalWrapper.ZERO);
                it.setChangeAmount(BigDecimalWrapper.ZERO);
            }
        });
        return param;
    }

    /**
     * onPrinting and the two cash-drawer callbacks only log; completion and errors are passed on
     * to the view.
     */
    @Override
    public void onPrinting() {
        Log.e("DailyJournalDetailPresenter", "onPrinting");

    }

    @Override
    public void onPrintComplete() {
        Log.e("DailyJournalDetailPresenter", "onPrintComplete");
        getView().onPrintComplete();
    }

    @Override
    public void onPrinterError() {
        Log.e("DailyJournalDetailPresenter", "onPrinterError");
        getView().onPrinterError();
    }

    @Override
    public void onCashDrawerOpened() {
        Log.e("DailyJournalDetailPresenter", "onCashDrawerOpened");
    }

    @Override
    public void onCashDrawerClosed() {
        Log.e("DailyJournalDetailPresenter", "onCashDrawerClosed");
    }

    /**
     * Reconnect start and end show and hide the view's reconnecting indicator.
     */
    @Override
    public void onReconnecting() {
        getView().showPrinterReconnecting();
    }

    @Override
    public void onFinishReconnecting() {
        getView().hidePrinterReconnecting();
    }
}
