/*
 * Shows a dialog listing the payments made so far on a split payment, together with the total and
 * the amount still to pay. newInstance stores a serializable view model in the fragment arguments,
 * onCreate reads the list and both amounts back out, onCreateView binds the views and builds the
 * recycler adapter from that list, and onViewCreated writes the two amounts. The adapter gets four
 * binders, whose accept checks split payments into referenced card, cash, manual card and gift
 * card rows. Because onCreateView uses paymentList, onCreate must have run first, which the
 * fragment lifecycle ensures.
 */
package ch.klara.pos.screens.transaction.payment.sliptPaymentHistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.coreadapter.CoreMultiTypeAdapter;
import ch.klara.pos.common.base.ui.coreadapter.DataItemManager;
import ch.klara.pos.common.base.ui.coreadapter.ItemBinder;
import ch.klara.pos.common.dialog.BaseDialogFragment;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.utils.FormatCurrencyUtils;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Builder;
import lombok.Getter;

public class PaymentSplitHistoryDialog extends BaseDialogFragment {

    public static final String TAG = "PaymentSplitHistoryDialog";

    /**
     * Copied from the view model in onCreate; all three stay null if the dialog has no arguments
     * at all.
     */
    private BigDecimalWrapper total;
    private BigDecimalWrapper toPay;
    private List<Payment> paymentList;

    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_to_pay_amount)
    TextView tvToPayAmount;
    @BindView(R.id.recyclerView_payment)
    RecyclerView rvPayment;

    /**
     * Holds the binding returned by ButterKnife.bind in onCreateView so onDestroy can release the
     * view references.
     */
    private Unbinder unbinder;

    public PaymentSplitHistoryDialog() {
    }

    /**
     * The key viewModel must match the one read in onCreate; the view model travels as a
     * Serializable, so everything it holds has to be serializable too.
     */
    public static PaymentSplitHistoryDialog newInstance(PaymentSplitViewModel viewModel){
        Bundle paymentBundle = new Bundle();
        paymentBundle.putSerializable("viewModel", viewModel);
        PaymentSplitHistoryDialog dialog = new PaymentSplitHistoryDialog();
        dialog.setArguments(paymentBundle);
        return dialog;
    }
    @Override
    protected int getContentView() {
        return R.layout.dialog_payment_split;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            PaymentSplitViewModel viewModel = (PaymentSplitViewModel) getArguments().getSerializable("viewModel");
            // A missing view model falls back to an empty list and zero amounts, so the dialog
            // still opens with nothing listed.
            if (viewModel != null) {
                paymentList = viewModel.getPaymentList();
                total = viewModel.getTotal();
                toPay = viewModel.getToPay();
            }else {
                paymentList = new ArrayList<>();
                total = BigDecimalWrapper.ZERO;
                toPay = BigDecimalWrapper.ZERO;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //rounded background and custom animation for the dialog window
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawableResource(R.drawable.bg_rounded_rectangle);
        getDialog().getWindow().setWindowAnimations(R.style.CustomDialogAnim);
        View view = inflater.inflate(R.layout.dialog_payment_split, container, false);
        // Binding must come before setupRecyclerViewPayment, which uses rvPayment.
        unbinder = ButterKnife.bind(this, view);
        setupRecyclerViewPayment();
        return view;
    }

    private void setupRecyclerViewPayment(){
        rvPayment.setLayoutManager(new LinearLayoutManager(getContext()));
        // Wraps the list taken in onCreate, which the view model returns in reverse of its stored
        // order: stored payments A, B, C show as C, B, A.
        DataItemManager<Payment> itemManager = new DataItemManager<>(paymentList);
        // The two card binders split CREDIT payments on whether transactionRef is empty, so at
        // most one of them accepts any given card payment.
        CoreMultiTypeAdapter adapter = CoreMultiTypeAdapter.builder()
                .dataItemManager(itemManager)
                .binders(
                        Lists.<ItemBinder>newArrayList(
                                new PaymentByCardViewBinder(),
                                new PaymentByCashViewBinder(),
                                new PaymentByCardManualViewBinder(),
                                new PaymentByGiftCardBinder()
                        ))
                .build();
        rvPayment.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Amounts are written here, after onCreateView has bound the TextViews they go into.
        tvToPayAmount.setText(FormatCurrencyUtils.format(toPay));
        tvTotalAmount.setText(FormatCurrencyUtils.format(total));

    }

    @OnClick(R.id.btn_close)
    public void onClose() {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view references bound in onCreateView; unbind throws if the same binding is
        // released twice.
        unbinder.unbind();
    }

    @Builder
    public static class PaymentSplitViewModel implements Serializable {

        private List<Payment> paymentList;
        @Getter
        private BigDecimalWrapper total;
        @Getter
        private BigDecimalWrapper toPay;

        public List<Payment> getPaymentList() {
            // Guava's Lists.reverse returns a reversed view rather than a copy, so later changes
            // to the stored list show through in the dialog's list.
            return Lists.reverse(paymentList);
        }

        public void setPaymentList(List<Payment> paymentList) {
            this.paymentList = paymentList;
        }

        public void setToPay(BigDecimalWrapper toPay) {
            this.toPay = toPay;
        }

        public void setTotal(BigDecimalWrapper total) {
            this.total = total;
        }
    }
}
