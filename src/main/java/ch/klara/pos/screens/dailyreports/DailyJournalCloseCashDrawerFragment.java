/*
 * Shows the close-drawer step and reports the user's confirmation to the hosting activity. The
 * activity becomes the listener in onAttach only if it implements CloseDrawerFragmentListener, and
 * onDetach clears it. So a tap in a host without the interface, or after detach, does nothing.
 */
package ch.klara.pos.screens.dailyreports;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;

/**
 * Cash in/out step shown while the cash drawer is still open: it waits until the user confirms the
 * drawer is closed, then the receipt step follows.
 */
public class DailyJournalCloseCashDrawerFragment extends BaseFragment {

    @BindView(R.id.btn_till_check_close_drawer)
    TextView btnCloseDrawer;

    private CloseDrawerFragmentListener listener;

    /**
     * The arguments Bundle stays empty; this step takes no input.
     */
    public static DailyJournalCloseCashDrawerFragment newInstance() {
        Bundle args = new Bundle();
        DailyJournalCloseCashDrawerFragment fragment = new DailyJournalCloseCashDrawerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without this interface the fragment still shows, but its button has no effect.
        if (context instanceof CloseDrawerFragmentListener) {
            listener = (CloseDrawerFragmentListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps taps from reaching the step underneath.
        view.setClickable(true);
    }

    @OnClick(R.id.btn_till_check_close_drawer)
    public void onClickCloseDrawer() {
        // The null check covers both a host without the interface and a click arriving after
        // onDetach.
        if (listener != null) {
            listener.proceedToNextScreenFromCloseCashDrawerScreen();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_cash_in_out_close_drawer;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from holding on to the activity it has left.
        listener = null;
    }

    public interface CloseDrawerFragmentListener {
        void proceedToNextScreenFromCloseCashDrawerScreen();
    }
}
