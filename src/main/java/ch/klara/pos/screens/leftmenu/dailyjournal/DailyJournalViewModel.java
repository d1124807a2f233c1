/*
 * Holds the display-ready values for one daily-journal row, which DailyJournalViewModelBinder
 * copies into the row's views. Amounts are preformatted strings, and icons, text and background
 * are int resource ids. Lombok supplies the getters, setters, all-args constructor and builder.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal;

import ch.klara.pos.domain.model.PaymentWithEnum;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.model.param.TransactionType;

import com.google.android.gms.common.util.CollectionUtils;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
@AllArgsConstructor
@Builder
public class DailyJournalViewModel implements Serializable {

    private TransactionHistory transactionHistory;

    private long timestamp;
    //Single or multiple Sales Agent
    private String salesAgentName;
    private String salesAgentAvatarUrl;
    /**
     * The binder shows multiple avatars and a count only when this is above 1. For 0 or 1 it shows
     * salesAgentName with a single avatar.
     */
    private int numOfSalesAgents;

    private String customerName;
    private String totalGross;
    private String vat;

    private int iconPaid;
    private int transactionTypeText;

    boolean isShowIcon;

    private String turnover;

    private String cashBalance;
    private int syncStatusIcon;
    private int backgroundColor;

    private List<PaymentWithEnum> payments;

    private String promotionText;

    private boolean isSynced;

    public boolean hasCustomerAssigned() {
        return !StringUtils.isEmpty(customerName);
    }

    /**
     * A null or empty payments list counts as empty. With payments present the check
     * short-circuits, so transactionHistory is read only for payment-less rows.
     */
    boolean isCashInOut() {
        return CollectionUtils.isEmpty(payments) && transactionHistory.getTransactionType().equals(TransactionType.CASH);
    }
}
