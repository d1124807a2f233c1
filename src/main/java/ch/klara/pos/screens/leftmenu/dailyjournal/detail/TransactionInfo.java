/*
 * Shows one daily-journal entry as a compound view: a date line, an info line, a value line, and
 * controls to print a customer or merchant receipt and to assign a customer. setData picks one of
 * three TransactionDetail strategies from the transaction type. That strategy fills the two text
 * lines and later decides which listener callback the print control fires. Print control
 * appearance is driven by StateManagement, which passes each enable, disable and progress call to
 * every registered PrintState. Only CAN_PRINT_RECEIPT is registered at construction, so
 * CAN_PRINT_MERCHANT and CAN_ASSIGN_CUSTOMER must be added with addState before state changes
 * reach those controls.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.detail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.domain.model.PaymentWithEnum;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.CartVat;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.SaleTransactionMapper;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail.SaleTransactionDetailViewModelMapper;
import ch.klara.pos.screens.leftmenu.dailyjournal.DailyJournalViewModel;
import ch.klara.pos.utils.FormatCurrencyUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class TransactionInfo extends ConstraintLayout {

    /**
     * Receives print and customer clicks. It is null until setOnButtonClickListener runs and must
     * be set before the print or customer controls are tapped.
     */
    private OnButtonClickListener onButtonClickListener;
    /**
     * Strategy chosen by setData from the transaction type; while it is null, a tap on the print
     * control does nothing.
     */
    private TransactionDetail transactionDetail;
    /**
     * Created in init, so it exists before any public method can call into it.
     */
    private StateManagement stateManagement;
    /**
     * Last model passed to setData or refresh; the print callbacks and the assign-customer icon
     * read it.
     */
    private DailyJournalViewModel dailyJournalViewModel;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @BindView(R.id.tv_transaction_info)
    TextView tvTransactionInfo;
    @BindView(R.id.tv_sale_transaction_date)
    TextView tvTransactionDate;
    @BindView(R.id.tv_transaction_value)
    TextView tvTransactionValue;

    /**
     * The string fields below are format templates, filled with String.format and then rendered
     * through Html.fromHtml.
     */
    @BindString(R.string.transaction_date)
    String transactionDate;
    @BindString(R.string.transaction_sale_note)
    String saleTransactionNote;
    @BindString(R.string.transaction_sale_value)
    String saleTransactionValue;
    @BindString(R.string.transaction_cash_in_out_note)
    String cashInOutNote;
    @BindString(R.string.daily_journal_cash_in)
    String cashIn;
    @BindString(R.string.daily_journal_cash_out)
    String cashOut;
    @BindString(R.string.transaction_cash_in_out_value)
    String cashInOutValue;
    @BindString(R.string.transaction_till_check_note)
    String tillCheckNote;
    @BindString(R.string.transaction_till_check_name)
    String tillCheckName;
    @BindString(R.string.transaction_till_check_value)
    String tillCheckValue;
    @BindString(R.string.transaction_till_check_difference_is)
    String tillCheckDifference;
    @BindView(R.id.ll_journal_deails_customer_layout)
    LinearLayout llAssignCustomerLayout;
    @BindView(R.id.pb_print_progress)
    View pbPrintProgress;
    @BindView(R.id.iv_journal_details_assign_customer)
    ImageView ivAssignCustomer;
    @BindView(R.id.ll_journal_details_print_layout)
    LinearLayout llPrintLayout;
    @BindView(R.id.iv_journal_details_print)
    ImageView icPrint;
    @BindView(R.id.tv_journal_details_print)
    TextView tvPrint;

    @BindView(R.id.pb_print_merchant_progress)
    View pbPrintMerchantProgress;
    @BindView(R.id.ll_journal_details_print_merchant_layout)
    LinearLayout llPrintMerchantLayout;
    @BindView(R.id.iv_journal_details_print_merchant)
    ImageView icPrintMerchant;
    @BindView(R.id.tv_journal_details_print_merchant)
    TextView tvPrintMerchant;

    public TransactionInfo(Context context) {
        super(context);
        initView(context, null);
    }

    public TransactionInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TransactionInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Inflates getContentView() into this view and attaches it, then binds fields; binding must
     * come before init because disablePrint touches the bound print views.
     */
    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(getContentView(), this, true);
        ButterKnife.bind(this, view);
        init();
    }

    /**
     * Starts with the customer-receipt state only and greys out the print control, so nothing can
     * be printed before data is set.
     */
    protected void init() {
        stateManagement = new StateManagement();
        stateManagement.addState(PrintState.CAN_PRINT_RECEIPT);
        disablePrint();
    }

    /**
     * Called only from the sale strategy. Shows the edit icon when a customer is already assigned
     * and the add icon otherwise, and always makes the layout visible.
     */
    private void initAssignCustomerButton() {
        boolean customerAssigned = dailyJournalViewModel.hasCustomerAssigned();
        int icon = customerAssigned ? R.drawable.ic_single_neutral_actions_edit_1 : R.drawable.ic_single_neutral_actions_add;
        llAssignCustomerLayout.setVisibility(VISIBLE);
        ivAssignCustomer.setBackgroundTintList(ColorStateList.valueOf(Color.BLACK));
        ivAssignCustomer.setImageResource(icon);
    }

    public void disablePrint() {
        stateManagement.disable(this);
    }

    /**
     * The no-argument form treats the print as a customer receipt.
     */
    public void showPrintProgress() {
        stateManagement.showProgress(this, ReceiptType.CUSTOMER_RECEIPT);
    }

    /**
     * With MERCHANT_RECEIPT, CAN_PRINT_RECEIPT only greys its control out, while
     * CAN_PRINT_MERCHANT, if added, swaps the merchant control for its spinner.
     */
    public void showPrintProgress(ReceiptType receiptType) {
        stateManagement.showProgress(this, receiptType);
    }

    public void showPrintEnable() {
        stateManagement.enable(this);
    }

    /**
     * Delegates to the current strategy, which turns the tap into the listener call for its
     * transaction type.
     */
    @OnClick(R.id.ll_journal_details_print_layout)
    public void onClickPrinter() {
        if (transactionDetail != null) {
            transactionDetail.onPrintClick();
        }
    }

    @OnClick(R.id.ll_journal_details_print_merchant_layout)
    public void onClickPrinterMerchant() {
        if (onButtonClickListener != null) {
            onButtonClickListener.onPrintMerchantCopy(dailyJournalViewModel);
        }
    }

    @OnClick(R.id.ll_journal_deails_customer_layout)
    public void onCustomerClick() {
        onButtonClickListener.onClickCustomer();
    }

    /**
     * Stores the model first, because the sale strategy's initAssignCustomerButton reads the
     * field. It then writes the date, replaces the strategy and lets the strategy fill the text
     * lines. Any type other than CASH, SALE or TILL_CHECK throws.
     */
    public void setData(DailyJournalViewModel dailyJournalViewModel) {
        this.dailyJournalViewModel = dailyJournalViewModel;
        TransactionHistory transactionHistory = dailyJournalViewModel.getTransactionHistory();
        transactionDate(transactionHistory);
        switch (transactionHistory.getTransactionType()) {
            case CASH:
                transactionDetail = new CashInOutDetail();
                break;
            case SALE:
                transactionDetail = new SaleTransactionDetail();
                break;
            case TILL_CHECK:
                transactionDetail = new TillCheckDetail();
                break;
            default:
                throw new RuntimeException("Transaction type do not supported");
        }

        transactionDetail.setData(dailyJournalViewModel);
    }

    /**
     * Formats the timestamp twice, as "dd.MM.yyyy" and as "HH:mm", and passes day then time to the
     * date template.
     */
    private void transactionDate(TransactionHistory transactionHistory) {
        String date = formatDay(transactionHistory.getTimestamp());
        String time = formatTimes(transactionHistory.getTimestamp());
        Spanned fromHtml = Html.fromHtml(String.format(transactionDate, date, time), 0);
        tvTransactionDate.setText(fromHtml);
    }

    private String formatDay(long timestamp) {
        return DateTimestampUtils.formatDateTimeStamp(timestamp, "dd.MM.yyyy");
    }

    private String formatTimes(long timestamp) {
        return DateTimestampUtils.formatDateTimeStamp(timestamp, "HH:mm");
    }

    /**
     * Replaces the value line using the sale template, with the given gross total and a tax text
     * built from the VAT list.
     */
    public void updateTransactionValue(String totalGross, List<CartVat> cartVatList) {
        String taxes = SaleTransactionDetailViewModelMapper.INSTANCE.formatTaxes(cartVatList);
        Spanned fromHtml = Html.fromHtml(String.format(saleTransactionValue, totalGross, taxes), 0);
        tvTransactionValue.setText(fromHtml);
    }

    /**
     * Keeps the existing strategy and does not rewrite the date line, so it works only after
     * setData has set transactionDetail.
     */
    public void refresh(DailyJournalViewModel dailyJournalViewModel) {
        this.dailyJournalViewModel = dailyJournalViewModel;
        transactionDetail.setData(dailyJournalViewModel);
    }

    /**
     * Re-enables the assign-customer layout and restores full opacity; disableCustomerReassign
     * below reverses both.
     */
    public void enableCustomerReassign() {
        ViewUtils.enableViews(llAssignCustomerLayout);
        ViewUtils.setFullAlpha(llAssignCustomerLayout);
    }

    public void disableCustomerReassign() {
        ViewUtils.disableViews(llAssignCustomerLayout);
        ViewUtils.setHalfAlpha(llAssignCustomerLayout);
    }

    public void updateCustomer(Customer customer) {

    }

    /**
     * States run in insertion order, and a state added twice runs twice on every call.
     */
    public void addState(PrintState printState) {
        stateManagement.addState(printState);
    }

    /**
     * Tells showProgress which print control should show its spinner.
     */
    public enum ReceiptType {
        CUSTOMER_RECEIPT, MERCHANT_RECEIPT
    }


    /**
     * Sale entries: the info line holds customer, sales agent and payments, and the value line
     * holds gross total and VAT. It also shows the assign-customer control.
     */
    class SaleTransactionDetail implements TransactionDetail {

        @Override
        public void setData(DailyJournalViewModel dailyJournalViewModel) {
            updateSaleTransactionInfo(dailyJournalViewModel);
            updateSaleTransactionValue(dailyJournalViewModel);
            initAssignCustomerButton();
        }

        public void updateSaleTransactionInfo(DailyJournalViewModel dailyJournalViewModel) {
            String customerName = dailyJournalViewModel.getCustomerName();
            // A null or empty customer name is shown as the "unknown" label.
            String displayCustomerName = StringUtils.isEmpty(customerName) ? getContext().getString(R.string.all_unknown) : customerName;
            String salesAgentName = dailyJournalViewModel.getSalesAgentName();
            String payment = getPayment(dailyJournalViewModel.getTransactionHistory().getPayments());
            Spanned fromHtml = Html.fromHtml(String.format(saleTransactionNote, displayCustomerName, salesAgentName, payment), 0);
            tvTransactionInfo.setText(fromHtml);
        }

        private void updateSaleTransactionValue(DailyJournalViewModel dailyJournalViewModel) {
            String totalCash = dailyJournalViewModel.getTotalGross();
            // Appends the literal suffix " (VAT)" to the model's VAT text.
            String tax = dailyJournalViewModel.getVat() + " (VAT)";
            Spanned fromHtml = Html.fromHtml(String.format(saleTransactionValue, totalCash, tax), 0);
            tvTransactionValue.setText(fromHtml);
        }

        private String getPayment(List<PaymentWithEnum> payments) {
            // Maps the payments to the type the formatter expects, then lets the detail mapper
            // join them into one string.
            ArrayList paymentArrayList = new ArrayList<>(SaleTransactionMapper.INSTANCE.toPayments(payments));
            return SaleTransactionDetailViewModelMapper.INSTANCE.formatPayments(paymentArrayList);
        }

        @Override
        public void onPrintClick() {
            onButtonClickListener.onPrintSaleTransaction(dailyJournalViewModel);
        }
    }

    /**
     * Cash in/out entries: the info line names the employee, the direction and the amount, and the
     * value line names the target account.
     */
    class CashInOutDetail implements TransactionDetail {

        /**
         * Set by cashInOutInfo and reused by onPrintClick, so the printout carries the same
         * direction label as the screen.
         */
        String cashInOutType;

        @Override
        public void setData(DailyJournalViewModel dailyJournalViewModel) {
            cashInOutInfo(dailyJournalViewModel);
            cashInOutValue(dailyJournalViewModel);
        }

        private void cashInOutInfo(DailyJournalViewModel dailyJournalViewModel) {
            String employeeName = dailyJournalViewModel.getSalesAgentName();
            // Only a strictly positive gross counts as cash in; for example 0.0 or -20 gives the
            // cash-out label.
            cashInOutType = dailyJournalViewModel.getTransactionHistory().getTotalGross().gt(0.0) ? cashIn : cashOut;
            String value = dailyJournalViewModel.getTotalGross();
            // The direction label is wrapped in bold tags before the HTML is parsed.
            Spanned fromHtml = Html.fromHtml(String.format(cashInOutNote, employeeName, "<b>" + cashInOutType + "</b>", value), 0);
            tvTransactionInfo.setText(fromHtml);
        }

        private void cashInOutValue(DailyJournalViewModel dailyJournalViewModel) {
            Spanned fromHtml = Html.fromHtml(String.format(cashInOutValue, getAccountName(dailyJournalViewModel.getTransactionHistory())), 0);
            tvTransactionValue.setText(fromHtml);
        }

        /**
         * Builds the target account text from the cash in/out type. Bank and cash register insert
         * an account name, employee goes through getEmployeeText, and any other type gives the
         * generic "other" label.
         */
        private String getAccountName(TransactionHistory transactionHistory) {
            switch (transactionHistory.getCashInOutType()) {
                case BANK:
                    return String.format(getContext().getString(R.string.transaction_detail_cash_in_out_type_bank), transactionHistory.getCashTypeBankAccountShortName());
                case CASH_REGISTER:
                    return String.format(getContext().getString(R.string.transaction_detail_cash_in_out_type_cash_register), transactionHistory.getCashTypeCashAccountName());
                case EMPLOYEE:
                    return getEmployeeText(transactionHistory);
                default:
                    return getContext().getString(R.string.cash_in_out_target_type_other);
            }
        }

        private String getEmployeeText(TransactionHistory transactionHistory) {
            String cashTypeEmployeeFirstName = transactionHistory.getCashTypeEmployeeFirstName();
            String cashTypeEmployeeLastName = transactionHistory.getCashTypeEmployeeLastName();
            // If either name part is null or empty, the generic employee label is used instead of
            // a partial name.
            if (StringUtils.isEmpty(cashTypeEmployeeFirstName) || StringUtils.isEmpty(cashTypeEmployeeLastName)) {
                return getContext().getString(R.string.cash_in_out_target_type_employee);
            }
            return String.format(getContext().getString(R.string.transaction_detail_cash_in_out_type_employee), cashTypeEmployeeFirstName, cashTypeEmployeeLastName);
        }

        @Override
        public void onPrintClick() {
            onButtonClickListener.onPrintCashInOut(dailyJournalViewModel, cashInOutType);
        }
    }

    /**
     * Till-check entries: the info line names the agent, and the value line shows actual balance,
     * the computed debit and the difference.
     */
    class TillCheckDetail implements TransactionDetail {

        /**
         * Starts empty and is set in tillCheckValue, so a print before setData passes an empty
         * string.
         */
        private String debit = "";

        @Override
        public void setData(DailyJournalViewModel dailyJournalViewModel) {
            tillCheckInfo(dailyJournalViewModel);
            tillCheckValue(dailyJournalViewModel);
        }

        private void tillCheckInfo(DailyJournalViewModel dailyJournalViewModel) {
            String salesAgentName = dailyJournalViewModel.getSalesAgentName();
            Spanned fromHtml = Html.fromHtml(String.format(tillCheckNote, salesAgentName, tillCheckName), 0);
            tvTransactionInfo.setText(fromHtml);
        }

        private void tillCheckValue(DailyJournalViewModel dailyJournalViewModel) {
            // Joins the "difference is" label and the model's gross total with one space.
            String isDifferenceText = String.format("%s %s", tillCheckDifference, dailyJournalViewModel.getTotalGross());
            String actualValue = dailyJournalViewModel.getCashBalance();
            debit = getDebit(dailyJournalViewModel.getTransactionHistory());
            Spanned fromHtml = Html.fromHtml(String.format(tillCheckValue, actualValue, debit, isDifferenceText), 0);
            tvTransactionValue.setText(fromHtml);
        }

        private String getDebit(TransactionHistory transactionHistory) {
            // Debit is cash balance minus total gross; for example, a balance of 100.00 with a
            // gross of -5.00 gives 105.00 before currency formatting.
            return FormatCurrencyUtils.format(transactionHistory.getCashBalance().minus(transactionHistory.getTotalGross()));
        }

        @Override
        public void onPrintClick() {
            onButtonClickListener.onPrintTillCheck(dailyJournalViewModel, debit);
        }
    }

    /**
     * Callbacks for the host screen. Each print method receives the current model plus any value
     * the strategy computed for display.
     */
    public interface OnButtonClickListener {
        void onPrintSaleTransaction(DailyJournalViewModel dailyJournalViewModel);

        void onPrintCashInOut(DailyJournalViewModel dailyJournalViewModel, String cashInOutType);

        void onPrintTillCheck(DailyJournalViewModel dailyJournalViewModel, String debit);

        void onClickCustomer();

        void onPrintMerchantCopy(DailyJournalViewModel dailyJournalViewModel);
    }

    /**
     * Holds the registered PrintStates in insertion order and applies each call to every one of
     * them.
     */
    static class StateManagement {

        List<PrintState> states = new ArrayList<>();

        public void showProgress(TransactionInfo transactionInfo, ReceiptType receiptType) {
            states.forEach(s -> s.showProgress(transactionInfo, receiptType));
        }

        /**
         * Restoring after progress is the same as enabling every state.
         */
        public void hideProgress(TransactionInfo transactionInfo) {
            states.forEach(s -> s.enable(transactionInfo));
        }

        public void enable(TransactionInfo transactionInfo) {
            states.forEach(s -> s.enable(transactionInfo));
        }

        public void disable(TransactionInfo transactionInfo) {
            states.forEach(s -> s.disable(transactionInfo));
        }

        public void addState(PrintState state) {
            states.add(state);
        }
    }

    /**
     * One strategy per transaction type: setData writes the text lines and onPrintClick picks the
     * listener call.
     */
    interface TransactionDetail {
        void setData(DailyJournalViewModel dailyJournalViewModel);

        void onPrintClick();
    }

    /**
     * Layout inflated by initView. Any layout returned here must contain every id the binding
     * requires.
     */
    protected int getContentView() {
        return R.layout.view_transaction_sale_detail;
    }

    /**
     * Each constant drives one group of controls. showProgress and disable do nothing unless
     * overridden, while enable is abstract, so every constant must define it.
     */
    public enum PrintState {

        /**
         * Hides the assign-customer layout while a print is in progress and shows it on enable and
         * disable.
         */
        CAN_ASSIGN_CUSTOMER {
            @Override
            public void enable(TransactionInfo transactionInfo) {
                transactionInfo.llAssignCustomerLayout.setVisibility(VISIBLE);
            }

            @Override
            public void disable(TransactionInfo transactionInfo) {
                transactionInfo.llAssignCustomerLayout.setVisibility(VISIBLE);
            }

            @Override
            public void showProgress(TransactionInfo transactionInfo, ReceiptType receiptType) {
                transactionInfo.llAssignCustomerLayout.setVisibility(INVISIBLE);
            }

        },

        /**
         * disable only greys the control and makes it unclickable. It leaves the spinner and
         * layout visibility as they are.
         */
        CAN_PRINT_RECEIPT {
            @Override
            public void enable(TransactionInfo transactionInfo) {
                // Hides the spinner and shows the layout again, undoing showProgress.
                transactionInfo.pbPrintProgress.setVisibility(INVISIBLE);
                transactionInfo.llPrintLayout.setVisibility(VISIBLE);
                transactionInfo.llPrintLayout.setClickable(true);
                transactionInfo.icPrint.setColorFilter(Color.BLACK);
                transactionInfo.tvPrint.setTextColor(Color.BLACK);
            }

            @Override
            public void disable(TransactionInfo transactionInfo) {
                transactionInfo.llPrintLayout.setClickable(false);
                transactionInfo.icPrint.setColorFilter(Color.GRAY);
                transactionInfo.tvPrint.setTextColor(Color.GRAY);
            }

            @Override
            public void showProgress(TransactionInfo transactionInfo, ReceiptType receiptType) {
                // A customer print swaps the control for its spinner; a merchant print greys this
                // control out so it cannot be tapped meanwhile.
                if (receiptType == ReceiptType.CUSTOMER_RECEIPT) {
                    transactionInfo.pbPrintProgress.setVisibility(VISIBLE);
                    transactionInfo.llPrintLayout.setVisibility(INVISIBLE);
                } else {
                    disable(transactionInfo);
                }
            }
        },

        /**
         * Mirrors CAN_PRINT_RECEIPT for the merchant copy controls, but its disable also forces
         * the layout visible.
         */
        CAN_PRINT_MERCHANT {
            @Override
            public void enable(TransactionInfo transactionInfo) {
                transactionInfo.pbPrintMerchantProgress.setVisibility(INVISIBLE);
                transactionInfo.llPrintMerchantLayout.setVisibility(VISIBLE);
                transactionInfo.llPrintMerchantLayout.setClickable(true);
                transactionInfo.icPrintMerchant.setColorFilter(Color.BLACK);
                transactionInfo.tvPrintMerchant.setTextColor(Color.BLACK);
            }

            @Override
            public void disable(TransactionInfo transactionInfo) {
                transactionInfo.llPrintMerchantLayout.setVisibility(VISIBLE);
                transactionInfo.llPrintMerchantLayout.setClickable(false);
                transactionInfo.icPrintMerchant.setColorFilter(Color.GRAY);
                transactionInfo.tvPrintMerchant.setTextColor(Color.GRAY);
            }

            @Override
            public void showProgress(TransactionInfo transactionInfo, ReceiptType receiptType) {
                // A merchant print shows the merchant spinner; a customer print greys the merchant
                // control out.
                if (receiptType == ReceiptType.MERCHANT_RECEIPT) {
                    transactionInfo.pbPrintMerchantProgress.setVisibility(VISIBLE);
                    transactionInfo.llPrintMerchantLayout.setVisibility(INVISIBLE);
                } else {
                    disable(transactionInfo);
                }
            }
        };

        /**
         * Default for states that have no progress display.
         */
        public void showProgress(TransactionInfo transactionInfo, ReceiptType receiptType) {
        }

        public abstract void enable(TransactionInfo transactionInfo);

        /**
         * Default for states that need no change when printing is disabled.
         */
        public void disable(TransactionInfo transactionInfo) {
        }
    }
}
