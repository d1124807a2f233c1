/*
 * Shows a print-receipt panel whose print button either fires by itself or waits for a tap. Once
 * the view exists, the presenter first greys out the button if no printer is connected, then may
 * trigger printing. Both paths end in onClickPrintReceipt, which logs, swaps the button for a
 * printing message and asks the host activity to print. Closing and printing are handed to the
 * host through PrintReceiptFragmentListener.
 */
package ch.klara.pos.screens.dailyreports.printreceipt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.dagger.component.ApplicationComponent;

import javax.inject.Inject;

public class DailyJournalPrintReceiptFragment extends BaseFragment implements DailyJournalPrintReceiptContract.View {

    private static final float LOW_OPACITY_NUMBER = 0.5f;
    public static final String TAG = DailyJournalPrintReceiptFragment.class.getSimpleName();

    PrintReceiptFragmentListener listener;

    @Inject
    DailyJournalPrintReceiptContract.Presenter presenter;

    @BindView(R.id.tv_till_check_print_message)
    TextView btnDialogMessage;
    @BindView(R.id.btnPrint)
    TextView btnPrint;

    public static DailyJournalPrintReceiptFragment newInstance() {
        Bundle args = new Bundle();
        DailyJournalPrintReceiptFragment fragment = new DailyJournalPrintReceiptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void acceptInjector(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is only set when the host implements PrintReceiptFragmentListener;
        // otherwise it stays null for the click handlers.
        if (context instanceof PrintReceiptFragmentListener) {
            listener = (PrintReceiptFragmentListener) getActivity();
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Presenter methods call getView(), so the view must be registered here before
        // showPrintable and autoPrintReceipt run.
        presenter.setView(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the disabled state is applied first, then auto-print runs only when a
        // printer is connected and the auto-print preference is on.
        presenter.showPrintable();
        presenter.autoPrintReceipt();
        view.setClickable(true);
    }

    @OnClick(R.id.btn_close)
    public void onClickClose(){
        listener.closePrintReceiptScreen();
    }

    @OnClick(R.id.btnPrint)
    public void onClickPrintReceipt() {
        logger.logEvent("sa_print_receipt_cash_in_out");
        // Hides and disables the button before delegating, so a second tap on this button cannot
        // start another print while printing.
        showPrintingReceipt();
        listener.printReceipt();
    }

    public void showPrintingReceipt() {
        btnPrint.setVisibility(View.INVISIBLE);
        btnPrint.setEnabled(false);
        btnDialogMessage.setText(R.string.daily_journal_printing_receipt);
    }


    public void hidePrintingReceipt() {
        btnPrint.setVisibility(View.VISIBLE);
        btnPrint.setEnabled(true);
        btnDialogMessage.setText(R.string.till_check_printer_receipt);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_journal_print_receipt;
    }

    @Override
    public void printReceipt() {
       onClickPrintReceipt();
    }

    @Override
    public void disablePrint() {
        btnPrint.setEnabled(false);
        btnPrint.setAlpha(LOW_OPACITY_NUMBER);
    }

    public interface PrintReceiptFragmentListener {
        void printReceipt();
        void closePrintReceiptScreen();
    }

}
