/*
 * Turns a list of TransactionHistory records into DailyJournalViewModel rows for the journal list.
 * Each row is built by toViewModel from one record and its index. Amounts are formatted as
 * currency, and VAT, turnover and cash balance fall back to a dash when they do not apply or the
 * record is not synced. Icon and label resource ids are chosen from the transaction type, the
 * payments and the sign of the gross total, and row backgrounds alternate between the light and
 * dark colors by index.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal;

import ch.klara.pos.R;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.PaymentWithEnum;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.model.param.TransactionType;
import ch.klara.pos.utils.FormatCurrencyUtils;

import java.util.ArrayList;
import java.util.List;

class DailyJournalViewHandler {

    /**
     * Shown for VAT on non-sale records and for turnover and cash balance on records not yet
     * synced.
     */
    private static final String EMPTY_VALUE = "-";
    private int lightColor = android.R.color.white;
    private int darkColor = R.color.color_bg_daily_journal_item;

    private List<TransactionHistory> transactionHistories;

    public void setDarkColor(int darkColor) {
        this.darkColor = darkColor;
    }

    public void setLightColor(int lightColor) {
        this.lightColor = lightColor;
    }

    /**
     * Replaces the list used by later calls to getDailyJournalViewModel; the list is stored as
     * given, not copied.
     */
    public void setTransactionHistories(List<TransactionHistory> transactionHistories) {
        this.transactionHistories = transactionHistories;
    }

    public DailyJournalViewHandler(List<TransactionHistory> transactionHistories) {
        this.transactionHistories = transactionHistories;
    }

    public int getLightColor() {
        return lightColor;
    }

    public int getDarkColor() {
        return darkColor;
    }

    public List<TransactionHistory> getTransactionHistories() {
        return transactionHistories;
    }

    public List<DailyJournalViewModel> getDailyJournalViewModel() {
        List<DailyJournalViewModel> viewModelList = new ArrayList<>();
        // The index is local to this handler's list, so each appended page restarts the
        // alternation: a first page of three rows gets light, dark, light, and the next page
        // starts with light again.
        for (int i = 0; i < transactionHistories.size(); ++i) {
            TransactionHistory transactionHistory = transactionHistories.get(i);
            viewModelList.add(toViewModel(transactionHistory, i));
        }
        return viewModelList;
    }

    public DailyJournalViewModel toViewModel(TransactionHistory transactionHistory, int position) {
        return DailyJournalViewModel.builder()
                .timestamp(transactionHistory.getTimestamp())
                .salesAgentName(getFullName(transactionHistory))
                .customerName(transactionHistory.getCustomerName())
                .totalGross(formatPrice(transactionHistory.getTotalGross()))
                .vat(getVat(transactionHistory))
                .iconPaid(getIconPaid(transactionHistory))
                .transactionTypeText(getTransactionTypeText(transactionHistory))
                .isShowIcon(true)
                .turnover(getTurnOver(transactionHistory))
                .cashBalance(getCashBalance(transactionHistory))
                .syncStatusIcon(getSyncStatusIcon(transactionHistory))
                .backgroundColor(getBackgroundColor(position))
                .payments(transactionHistory.getPayments())
                .transactionHistory(transactionHistory)
                .isSynced(transactionHistory.isSynced())
                .promotionText(transactionHistory.getPromotionText())
                .numOfSalesAgents(transactionHistory.getNumOfSalesAgents())
                .salesAgentAvatarUrl(transactionHistory.getSalesAgentAvatarUrl())
                .build();
    }

    /**
     * A missing first or last name appears as the text null, since String.format prints null
     * arguments that way.
     */
    private String getFullName(TransactionHistory transaction) {
        return String.format("%s %s",
                transaction.getSalesAgentFirstName(),
                transaction.getSalesAgentLastName()
        );
    }

    private String formatPrice(BigDecimalWrapper price) {
        return FormatCurrencyUtils.format(price);
    }

    private String getVat(TransactionHistory transactionHistory) {
        return (transactionHistory.getTransactionType() == TransactionType.SALE)
                ? formatPrice(transactionHistory.getTax().round2DecimalHalfUp())
                : EMPTY_VALUE;
    }

    private String getTurnOver(TransactionHistory transactionHistory) {
        return transactionHistory.isSynced()
                ? formatPrice(transactionHistory.getTurnover())
                : EMPTY_VALUE;
    }

    private String getCashBalance(TransactionHistory transactionHistory) {
        return transactionHistory.isSynced()
                ? formatPrice(transactionHistory.getCashBalance())
                : EMPTY_VALUE;
    }

    private int getBackgroundColor(int position) {
        // Even indexes take the light color and odd ones the dark, e.g. index 0 light, 1 dark, 2
        // light.
        return ((position % 2) == 0) ? lightColor : darkColor;
    }

    private int getSyncStatusIcon(TransactionHistory transactionHistory) {
        return transactionHistory.isSynced()
                ? R.drawable.ic_check_circle_1
                : R.drawable.ic_remove_circle;
    }

    private int getIconPaid(TransactionHistory transactionHistory) {
        final TransactionType transactionType = transactionHistory.getTransactionType();
        // Sales show a payment-type icon, cash movements an in or out icon, and every other type
        // the calculator icon.
        if (transactionType == TransactionType.SALE) {
            return getIconPaid(transactionHistory.getPayments());
        } else if (transactionType == TransactionType.CASH) {
            return getIconCashInOut(transactionHistory);
        } else {
            return R.drawable.ic_accounting_calculator_2;
        }
    }

    private int getIconCashInOut(TransactionHistory transactionHistory) {
        // The comparison is strict, so a zero total gets the cash-out icon.
        return transactionHistory.getTotalGross().gt(0.0)
                ? R.drawable.ic_cash_in
                : R.drawable.ic_cash_out;
    }

    private int getIconPaid(List<PaymentWithEnum> payments) {
        // Exactly one payment shows that payment's type; no payments or several show the folder
        // icon.
        return (payments.size() == 1)
                ? getIconPaid(payments.get(0))
                : R.drawable.ic_folder_cash_1;
    }

    private int getIconPaid(PaymentWithEnum payment) {
        // Payment types other than CASH and CREDIT fall through to the gift icon.
        switch (payment.getPaymentTypeAsEnum()) {
            case CASH:
                return R.drawable.ic_accounting_coins_bill;
            case CREDIT:
                return R.drawable.ic_credit_card_1;
            default:
                return R.drawable.ic_products_give_gift_1_bold;
        }
    }

    private int getTransactionTypeText(TransactionHistory transactionHistory) {
        final TransactionType transactionType = transactionHistory.getTransactionType();
        final BigDecimalWrapper totalGross = transactionHistory.getTotalGross();
        // Only till checks and unknown types get their own label. Every other type, sales
        // included, is labelled cash in or cash out by the sign of the gross total, with zero
        // counted as cash out.
        if (TransactionType.TILL_CHECK.equals(transactionType)) {
            return R.string.daily_journal_till_check;
        } else if (TransactionType.UNKNOWN.equals(transactionType)) {
            return R.string.all_unknown;
        } else {
            return totalGross.gt(0.0)
                    ? R.string.daily_journal_cash_in
                    : R.string.daily_journal_cash_out;
        }
    }
}
