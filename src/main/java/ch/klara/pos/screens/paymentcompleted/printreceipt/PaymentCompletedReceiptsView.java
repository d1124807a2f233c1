/*
 * Shows the options offered once a payment is done: print the customer receipt, the merchant copy
 * or a gift card, or send the receipt by email, with each tap forwarded to an OnPrintReceiptClick
 * listener. The PrintingState enum ties each print kind to its button, and the bulk loops cover
 * only supportPrintState, the kinds still allowed. A print tap records currentPrintState, calls
 * the listener, then shows the printing look: the tapped button active, the others inactive, and
 * all allowed buttons unclickable and disabled. The owner calls hidePrinting to undo this, and the
 * block methods shrink the allowed list so later loops skip those buttons.
 */
package ch.klara.pos.screens.paymentcompleted.printreceipt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;
import ch.klara.pos.commonview.CustomProgressButton;

import java.util.ArrayList;
import java.util.List;

public class PaymentCompletedReceiptsView extends RelativeLayout {

    @BindView(R.id.tv_payment_completed_msg_thank_purchase)
    TextView tvDialogPaymentCompletedMsgThankPurchase;

    @BindView(R.id.cvb_payment_completed_customer)
    CardView cardViewBoxCustomer;

    @BindView(R.id.tv_payment_completed_customer_name)
    TextView tvDialogPaymentCompletedCustomerName;

    @BindView(R.id.btn_payment_completed_print_merchant)
    CustomProgressButton btnPrintMerchant;

    @BindView(R.id.btn_payment_completed_print_receipt)
    CustomProgressButton btnPrintReceipt;

    @BindView(R.id.btn_payment_completed_print_giftcard)
    CustomProgressButton btnPrintGiftcard;

    @BindView(R.id.btn_payment_completed_send_email)
    CustomProgressButton btnSendMail;

    @BindView(R.id.tv_payment_completed_signature_required_message)
    TextView tvSignatureRequiredMessage;

    /**
     * Print kinds this view still controls; every loop below touches only these buttons, so once a
     * kind is removed its button keeps whatever state its block method gave it.
     */
    private final List<PrintingState> supportPrintState = new ArrayList<>();
    /**
     * Kind started by the last print tap; null until the first print tap, and always set before
     * showPrinting reads it.
     */
    private PrintingState currentPrintState;

    /**
     * Receiver of all four button taps; it must be set through setOnPrintReceiptClick before any
     * tap, because the handlers call it directly.
     */
    OnPrintReceiptClick onPrintReceiptClick;

    public PaymentCompletedReceiptsView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true makes the layout's views children of this
        // RelativeLayout, so initView can bind them from this.
        inflater.inflate(R.layout.fragment_payment_completed_receipts, this, true);
        initView(this);
    }

    public void setOnPrintReceiptClick(OnPrintReceiptClick onPrintReceiptClick) {
        this.onPrintReceiptClick = onPrintReceiptClick;
    }

    /**
     * Binds the annotated fields, allows all three print kinds and wires the click handlers; the
     * constructor calls it once.
     */
    public void initView(View view) {
        ButterKnife.bind(this, view);
        supportPrintState.add(PrintingState.RECEIPT_PRINTING);
        supportPrintState.add(PrintingState.GIFT_CARD_PRINTING);
        supportPrintState.add(PrintingState.MERCHANT_COPY_PRINTING);
        addButtonListeners();
    }

    public void showCustomerName(String customerName) {
        tvDialogPaymentCompletedCustomerName.setText(customerName);
    }

    public void showRequiredSignatureMessage() {
        tvSignatureRequiredMessage.setVisibility(VISIBLE);
    }

    public void hideRequiredSignatureMessage() {
        tvSignatureRequiredMessage.setVisibility(GONE);
    }

    /**
     * Because the gift card kind leaves the list, enableAllPrintButton and hidePrinting no longer
     * re-enable this button, so it stays disabled.
     */
    public void blockPrintGiftCard() {
        supportPrintState.remove(PrintingState.GIFT_CARD_PRINTING);
        PrintingState.GIFT_CARD_PRINTING.disable(this);
    }

    /**
     * Unlike the gift card, the merchant button is hidden rather than disabled, and it also leaves
     * the loops.
     */
    public void blockMerchantCopy() {
        supportPrintState.remove(PrintingState.MERCHANT_COPY_PRINTING);
        btnPrintMerchant.setVisibility(GONE);
    }

    /**
     * Disabling must come before clearing, since the loop walks the list; after this,
     * enableAllPrintButton and hidePrinting change no print button.
     */
    public void blockPrint() {
        disableAllPrintButton();
        supportPrintState.clear();
    }

    public void enableAllPrintButton() {
        for (PrintingState printingState : supportPrintState) {
            printingState.enable(this);
        }
    }

    private void disableAllPrintButton() {
        for (PrintingState printingState : supportPrintState) {
            printingState.disable(this);
        }
    }

    private void addButtonListeners() {
        // Each print handler records its kind first, then notifies the listener, then calls
        // showPrinting, which reads currentPrintState.
        btnPrintReceipt.setOnClickListenerJava(v -> {
            currentPrintState = PrintingState.RECEIPT_PRINTING;
            onPrintReceiptClick.onPrintReceiptClick();
            showPrinting();
        });

        btnPrintMerchant.setOnClickListenerJava(v -> {
            currentPrintState = PrintingState.MERCHANT_COPY_PRINTING;
            onPrintReceiptClick.doPrintMerchantCopy();
            showPrinting();
        });

        btnPrintGiftcard.setOnClickListenerJava(v -> {
            currentPrintState = PrintingState.GIFT_CARD_PRINTING;
            onPrintReceiptClick.onPrintGiftCardClick();
            showPrinting();
        });

        // Email does not enter the printing state, so the print buttons keep their look.
        btnSendMail.setOnClickListenerJava(v -> {
            onPrintReceiptClick.onSendEmailClick();
        });

    }

    /**
     * The busy look stays until the owner calls hidePrinting.
     */
    private void showPrinting() {
        showLoading();
        setClickablePrinter(false);
        disableAllPrintButton();
    }

    /**
     * Returns every allowed button to inactive, clickable and enabled.
     */
    public void hidePrinting() {
        hideLoading();
        setClickablePrinter(true);
        enableAllPrintButton();
    }

    /**
     * For example, after blockPrintGiftCard a receipt tap marks the merchant button inactive and
     * the receipt button active, and the gift card button is untouched.
     */
    private void showLoading() {
        for (PrintingState printingState : supportPrintState) {
            if (printingState != currentPrintState) {
                printingState.inactive(this);
            }
        }
        currentPrintState.active(this);
    }

    private void hideLoading() {
        for (PrintingState printingState : supportPrintState) {
            printingState.inactive(this);
        }
    }

    private void setClickablePrinter(boolean clickable) {
        for (PrintingState printingState : supportPrintState) {
            printingState.setClickable(this, clickable);
        }
    }

    /**
     * Builds a no-option dialog with the printer connection error message and shows it.
     */
    private void showPrinterError() {
        KlaraDialogNoOptionWrapper klaraDialogNoOptionWrapper = new KlaraDialogNoOptionWrapper(
                getContext(),
                R.string.dialog_payment_completion_error_cannot_connect_printer,
                true
        );
        klaraDialogNoOptionWrapper.show();
    }

    /**
     * Each constant returns its own button from getView, and the shared methods forward to that
     * button, so the loops can act on a kind without knowing which field holds it.
     */
    public enum PrintingState {
        GIFT_CARD_PRINTING {
            @Override
            CustomProgressButton getView(PaymentCompletedReceiptsView target) {
                return target.btnPrintGiftcard;
            }
        },
        RECEIPT_PRINTING {
            @Override
            CustomProgressButton getView(PaymentCompletedReceiptsView target) {
                return target.btnPrintReceipt;
            }
        },
        MERCHANT_COPY_PRINTING {
            @Override
            CustomProgressButton getView(PaymentCompletedReceiptsView target) {
                return target.btnPrintMerchant;
            }
        };

        abstract CustomProgressButton getView(PaymentCompletedReceiptsView target);

        public void active(PaymentCompletedReceiptsView target) {
            getView(target).active();
        }

        public void inactive(PaymentCompletedReceiptsView target) {
            getView(target).inactive();
        }

        public void disable(PaymentCompletedReceiptsView target) {
            getView(target).disable();
        }

        public void enable(PaymentCompletedReceiptsView target) {
            getView(target).enable();
        }

        public void setClickable(PaymentCompletedReceiptsView target, boolean enable) {
            getView(target).setClickable(enable);
        }
    }

    /**
     * Implemented by the host; the three print callbacks run before the printing look is shown.
     */
    public interface OnPrintReceiptClick {
        void onPrintReceiptClick();
        void doPrintMerchantCopy();
        void onPrintGiftCardClick();
        void onSendEmailClick();
    }
}
