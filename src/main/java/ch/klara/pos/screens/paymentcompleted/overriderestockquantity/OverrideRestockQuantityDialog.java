/*
 * Lets the user override one restock item's quantity with a numpad and reports the result through
 * Listener. On initView the numpad is filled from the item: quantity, unit and maximum. After that
 * the numpad calls onUpdatePrice on each edit, and onSave or onCancel from its buttons. The
 * current entry is kept in quantity. On save, the item and its position are passed back unchanged
 * so the caller can find the row.
 */
package ch.klara.pos.screens.paymentcompleted.overriderestockquantity;

import android.content.Context;

import butterknife.BindView;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogWrapper;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.screens.paymentcompleted.restock.RestockViewModel;

public class OverrideRestockQuantityDialog extends BaseDialogWrapper
        implements RestockNumpadView.NumpadListener {

    public static final String TAG = OverrideRestockQuantityDialog.class.getName();

    private final RestockViewModel item;
    private final int position;

    @BindView(R.id.view_quantity_numpad)
    RestockNumpadView numpadLayout;

    private Listener listener;
    /**
     * Latest numpad entry, kept non-negative. renderData overwrites it with the item's quantity.
     */
    private BigDecimalWrapper quantity = BigDecimalWrapper.ZERO;

    public OverrideRestockQuantityDialog(Context context, RestockViewModel item, int position) {
        super(context);
        this.item = item;
        this.position = position;
        ((LuzposApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_quantity_numpad;
    }

    public void setInteractionListener(Listener newListener) {
        this.listener = newListener;
    }

    @Override
    protected void initView() {
        super.initView();
        renderData();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        numpadLayout.setNumpadListener(this);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // Clearing the listener first means no callback reaches it once the dialog is gone.
        listener = null;
        super.dismiss();
    }

    @Override
    public void onUpdatePrice(BigDecimalWrapper value) {
        // Keeps the quantity non-negative and shows the corrected value if it changed.
        quantity = setQuantity(value);
        // For example, -3 becomes 3 and is written back to the numpad, while 3 stays 3 and the
        // numpad is left as it is.
        if (!quantity.eq(value)) {
            numpadLayout.setValue(quantity);
        }
    }

    @Override
    public void onSave() {
        // If the quantity is unchanged, the dialog closes without notifying the listener.
        if (quantity.eq(item.getQuantity())) {
            dismiss();
            return;
        }

         // This must run before dismiss, because dismiss sets listener to null.
         if (listener != null) {
             listener.onSaveQuantity(item, position, quantity);
         }
        dismiss();
    }

    @Override
    public void onCancel() {
        if (listener != null) {
            listener.onCancelOverwritingQuantity();
        }
        dismiss();
    }

    private void renderData() {
        quantity = BigDecimalWrapper.from(item.getQuantity());
        numpadLayout.setValue(quantity);
        numpadLayout.setUnit(item.getUnit());
        // The max value limits further key presses in the numpad's number view.
        numpadLayout.setMaxValue(item.getMaxQuantity());
    }

    private BigDecimalWrapper setQuantity(BigDecimalWrapper value) {
        return value.abs();
    }

    public interface Listener {

        void onSaveQuantity(RestockViewModel item, int position, BigDecimalWrapper quantity);

        void onCancelOverwritingQuantity();
    }
}
