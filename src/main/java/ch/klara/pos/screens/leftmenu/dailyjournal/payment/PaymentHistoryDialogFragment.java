/*
 * Dialog that lists payments and their total. newInstance packs the total string and the
 * serializable list of row view models from a PaymentHistoryBridge into the fragment arguments.
 * setupView reads them back, sets the total text and attaches a CoreSingleAdapter that renders
 * rows through PaymentHistoryViewModelBinder. Keeping the data in the arguments rather than only
 * in fields lets it survive when the framework recreates the fragment. The close button dismisses
 * the dialog.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.coreadapter.CoreSingleAdapter;
import ch.klara.pos.common.base.ui.coreadapter.DataItemManager;
import ch.klara.pos.common.dialog.BaseDialogFragment;

import java.util.List;
import java.util.Objects;

public class PaymentHistoryDialogFragment extends BaseDialogFragment {

    public static final String TAG = "PaymentHistoryDialogFragment";

    @BindView(R.id.tv_total)
    TextView mTotalTextView;

    @BindView(R.id.recyclerView_payment)
    RecyclerView mPaymentRecyclerView;

    private List<PaymentHistoryViewModel> payments;

    private String total;

    /**
     * getTotal already appends " CHF", so the stored string is shown as is. The keys "total" and
     * "paymentObjs" must match the ones readBundle uses.
     */
    public static PaymentHistoryDialogFragment newInstance(PaymentHistoryBridge paymentHistoryBridge) {
        Bundle args = new Bundle();
        args.putString("total", paymentHistoryBridge.getTotal());
        args.putSerializable("paymentObjs", paymentHistoryBridge.getPayments());
        PaymentHistoryDialogFragment paymentHistoryDialogFragment = new PaymentHistoryDialogFragment();
        paymentHistoryDialogFragment.setArguments(args);
        return paymentHistoryDialogFragment;
    }

    /**
     * With a null bundle both fields stay null. The unchecked cast relies on newInstance having
     * stored a list of PaymentHistoryViewModel under this key.
     */
    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            this.total = bundle.getString("total");
            this.payments = (List<PaymentHistoryViewModel>) bundle.getSerializable("paymentObjs");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_payment_history;
    }

    @Override
    protected void setupView() {
        // The arguments must be read before the views are filled, because total and payments are
        // null until then.
        readBundle(getArguments());
        mTotalTextView.setText(total);
        mPaymentRecyclerView.setAdapter(createAdapter());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the dialog window a rounded background; requireNonNull throws if the dialog has no
        // window at this point.
        Objects.requireNonNull(getDialog().getWindow())
                .setBackgroundDrawableResource(R.drawable.bg_rounded_rectangle);
    }

    private RecyclerView.Adapter createAdapter() {
        return CoreSingleAdapter.builder()
                .dataItemManager(new DataItemManager<>(payments))
                .binders(new PaymentHistoryViewModelBinder()).build();
    }

    @OnClick(R.id.btn_close)
    public void onClose() {
        dismiss();
    }
}
