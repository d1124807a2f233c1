/*
 * Shows the till-check result: the counted drawer cash, the system's cash balance and their
 * difference, each formatted as currency. The amounts come from the TillCheckData passed in. When
 * fresh data arrives through onChangeData, the system amount and the difference are recomputed in
 * that same object and booking is enabled; onLoadDataFailed instead disables booking and shows an
 * error. Booking and cancelling are left to DialogCallback.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.tillcheck.TillCheckData;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.printerlistener.DataChangeListener;
import ch.klara.pos.utils.FormatCurrencyUtils;

import java.math.RoundingMode;

public class KlaraDialogTillCheckResult extends BaseKlaraDialogTillCheck implements DataChangeListener {
    @BindView(R.id.tv_till_check_amount_value)
    TextView tvCashDrawerAmount;
    @BindView(R.id.tv_till_check_system_amount_value)
    TextView tvCashSystemAmount;
    @BindView(R.id.tv_till_check_different_value)
    TextView tvDifferentAmount;
    @BindView(R.id.tv_till_check_err_message)
    TextView tvErrorMessage;
    @BindView(R.id.btnBook)
    TextView btnBook;
    private DialogCallback dialogCallback;
    /**
     * The constructor keeps the caller's instance, so updateData's setters change that object too.
     */
    private TillCheckData data;

    public KlaraDialogTillCheckResult(Context context, DialogCallback dialogCallback, TillCheckData data) {
        super(context);
        this.data = data;
        this.dialogCallback = dialogCallback;
    }

    @Override
    protected void initData() {
        super.initData();
        // All three amounts are rounded to two decimals, half up, before formatting.
        tvCashDrawerAmount.setText(FormatCurrencyUtils.format(data.getCashCheckDrawerAmount().round2DecimalHalfUp()));
        tvCashSystemAmount.setText(FormatCurrencyUtils.format(data.getCashBalanceSysAmount().round2DecimalHalfUp()));
        tvDifferentAmount.setText(FormatCurrencyUtils.format(data.getCashDifferentAmount().round2DecimalHalfUp()));
    }

    public void updateData(BigDecimalWrapper currentTotal) {
        data.setCashBalanceSysAmount(currentTotal);
        // The difference is drawer minus system, e.g. 100.00 - 98.455 = 1.545, set to 1.55 with
        // HALF_UP, matching the rounding in initData.
        data.setCashDifferentAmount(this.data.getCashCheckDrawerAmount().minus(this.data.getCashBalanceSysAmount()).setScale(2, RoundingMode.HALF_UP));
        // The system amount is shown as passed in, without the two-decimal rounding that initData
        // applies.
        tvCashSystemAmount.setText(FormatCurrencyUtils.format(currentTotal));
        tvDifferentAmount.setText(FormatCurrencyUtils.format(data.getCashDifferentAmount()));
    }

    @OnClick(R.id.btn_till_check_dismiss)
    public void closeDialog() {
        dismiss();
        if (dialogCallback != null) {
            dialogCallback.onCancel();
        }
    }

    @OnClick(R.id.btnBook)
    public void bookTillCheck() {
        // The dialog stays open after booking is requested.
        if(dialogCallback != null){
            dialogCallback.bookTillCheckTransaction();
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_till_check_result;
    }

    public interface DialogCallback {
        void bookTillCheckTransaction();

        void onCancel();
    }

    @Override
    public void onChangeData(TillCheckData tillCheckData) {
        // Only the system balance is taken from the new data; the drawer amount stays as first
        // given, and the difference is recomputed against it.
        updateData(tillCheckData.getCashBalanceSysAmount());
        btnBook.setEnabled(true);
        tvErrorMessage.setVisibility(View.GONE);

    }

    @Override
    public void onLoadDataFailed() {
        // Booking stays disabled until a later onChangeData succeeds.
        btnBook.setEnabled(false);
        tvErrorMessage.setVisibility(View.VISIBLE);
    }
}
