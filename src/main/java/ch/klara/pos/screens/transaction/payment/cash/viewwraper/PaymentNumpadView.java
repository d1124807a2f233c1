/*
 * Wraps the number pad: a button click is passed to the Listener only while the pad is enabled,
 * and enable/disable switch that flag together with full or half opacity. Number buttons send the
 * String stored as their view tag, while the double-zero, delete and clear buttons each call their
 * own Listener method.
 */
package ch.klara.pos.screens.transaction.payment.cash.viewwraper;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.klara.pos.R;

public class PaymentNumpadView {
    @BindView(R.id.numberPadView)
    View numberPad;

    /**
     * False at construction, so every click is ignored until enable() is called; the buttons
     * themselves stay enabled views.
     */
    private boolean isEnable;

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }

    public PaymentNumpadView(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    public void enable() {
        numberPad.setAlpha(1.0f);
        isEnable = true;
    }

    public void disable() {
        isEnable = false;
        numberPad.setAlpha(0.5f);
    }

    @OnClick({
            R.id.btnNumber_0, R.id.btnNumber_00, R.id.btnNumber_1, R.id.btnNumber_2,
            R.id.btnNumber_3, R.id.btnNumber_4, R.id.btnNumber_5,
            R.id.btnNumber_6, R.id.btnNumber_7, R.id.btnNumber_8,
            R.id.btnNumber_9, R.id.btnNumber_10, R.id.btnNumber_20, R.id.btnNumber_50,
            R.id.btnNumber_100, R.id.btnNumber_200
    })
    public void onNumberClick(View v) {
        if (isEnable) {
            // Each listed button must carry a String tag, or this cast throws; the tag is the
            // value that gets forwarded.
            String result = (String) v.getTag();
            listener.onClickNumber(result);
        }
    }

    @OnClick(R.id.btnNumber_doubleZeros)
    public void onDoubleZerosClick() {
        if (isEnable) {
            listener.onDoubleZerosClick();
        }
    }

    @OnClick(R.id.btnDelete)
    public void onDeleteClick() {
        if (isEnable) {
            listener.onDeleteClick();
        }
    }

    @OnClick(R.id.btnClear)
    public void onClearClick() {
        if (isEnable) {
            listener.onClearClick();
        }
    }

    public interface Listener {
        void onClickNumber(String number);

        void onDoubleZerosClick();

        void onDeleteClick();

        void onClearClick();
    }
}
