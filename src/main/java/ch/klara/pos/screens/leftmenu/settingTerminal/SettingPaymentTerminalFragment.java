/*
 * Runs the payment terminal settings screen: a collapsible list of terminal types, a
 * SettingTerminalStateView for the connection steps, and a connection timeout, while the presenter
 * makes the decisions. setupView gives the presenter this view and asks for the list, which
 * arrives through renderTerminals. Picking a row updates the label, collapses the list and passes
 * the terminal to the presenter. Connection results come in through the View callbacks, which
 * switch the state view on the UI thread, and the timeout handler reports expiry back to the
 * presenter.
 */
package ch.klara.pos.screens.leftmenu.settingTerminal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;
import ch.klara.pos.common.utils.StringLocalizationUtils;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.PaymentTerminal;
import ch.klara.pos.domain.model.param.PaymentTerminalType;
import ch.klara.pos.screens.leftmenu.settingTerminal.view.SettingTerminalStateView;

import java.util.List;

import javax.inject.Inject;

public class SettingPaymentTerminalFragment extends BaseFragment implements SettingPaymentTerminalContract.View {

    @Inject
    SettingPaymentTerminalContract.Presenter presenter;

    @BindView(R.id.parentLayout)
    RelativeLayout parentLayout;

    @BindView(R.id.rl_select_list_terminals)
    View viewExpandSpinner;

    @BindView(R.id.rv_select_list_terminals)
    RecyclerView recyclerView;

    @BindView(R.id.tv_setting_selected_payment_terminal)
    TextView tvSelectedTerminalName;

    private SettingPaymentTerminalAdapter adapter;

    /**
     * Created lazily by either timer method. It holds the pending expiry callback until stop or
     * destroy removes it.
     */
    private Handler timerConnectTerminalHandler;

    /**
     * Built in onViewCreated around parentLayout. Every state change on this screen goes through
     * it.
     */
    private SettingTerminalStateView stateView;

    @Override
    protected int getContentView() {
        return R.layout.fragment_terminal_setting;
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void setupView() {
        super.setupView();
        // initVariables uses recyclerView, so the views must already be bound when setupView runs.
        initVariables();
        // setView comes before getTerminalList, so the presenter has a view before it is asked for
        // data.
        presenter.setView(this);
        presenter.getTerminalList();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stateView = new SettingTerminalStateView(parentLayout, presenter);
        initWidgets(view);
    }

    @Override
    public void onDestroy() {
        Log.d("licycle", "onDestroy");
        super.onDestroy();
        presenter.onDestroy();
        // Removing all callbacks stops a pending expiry from calling the presenter after the
        // fragment is gone.
        if (timerConnectTerminalHandler != null) {
            timerConnectTerminalHandler.removeCallbacksAndMessages(null);
        }
    }

    private void initVariables() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SettingPaymentTerminalAdapter(getContext());
        adapter.setListener(position -> onSelectTerminalType(position));
        recyclerView.setAdapter(adapter);
    }

    private void onSelectTerminalType(int position) {
        // position indexes the adapter's current data, so it relies on the list delivered by
        // renderTerminals.
        PaymentTerminal paymentTerminal = adapter.getData().get(position);
        String terminalName = StringLocalizationUtils.getPaymentTerminalName(paymentTerminal.getType());
        tvSelectedTerminalName.setText(terminalName);
        collapseSpinner();
        presenter.onSelectTerminalType(paymentTerminal, position);
    }

    private void initWidgets(View view) {
        if (view != null) {
            // Tapping anywhere on the root view closes the list if it is open. While the list is
            // closed, such taps do nothing.
            view.setOnClickListener(v -> {
                if (viewExpandSpinner.getVisibility() == View.VISIBLE) {
                    collapseSpinner();
                }
            });

        }
    }

    @Override
    public void renderTerminals(List<PaymentTerminal> terminals) {
        // The whole list is replaced, so a full data-set refresh follows.
        adapter.setData(terminals);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void connectTerminalSucceeded() {
        // Wrapped in runOnUiThread so the state view, which changes views, updates on the main
        // thread whatever thread the result arrives on.
        getActivity().runOnUiThread(() -> stateView.changeState(SettingTerminalStateView.State.CONNECT_SUCCEEDED));
    }

    @Override
    public void connectTerminalFailed() {
        getActivity().runOnUiThread(() -> {
            // Resets the error code to empty, whereas connectCCVTerminalFailed passes its result
            // text.
            stateView.setErrorCode("");
            stateView.changeState(SettingTerminalStateView.State.CONNECT_FAILED);
        });
    }

    @Override
    public void connectCCVTerminalFailed(String result) {
        getActivity().runOnUiThread(() -> {
            stateView.setErrorCode(result);
            stateView.changeState(SettingTerminalStateView.State.CONNECT_FAILED);
        });
    }

    @Override
    public void onFinishSetting() {
        getActivity().finish();
    }

    @Override
    public void startTimerConnectTerminal() {
        if (timerConnectTerminalHandler == null) {
            timerConnectTerminalHandler = new Handler();
        }

        // Fires after 100000 ms, which is 100 seconds. Earlier posts are not removed here, so each
        // call queues its own expiry.
        timerConnectTerminalHandler.postDelayed(() -> {
            presenter.connectTerminalExpired();
        }, 100000);
    }

    @Override
    public void stopTimerConnectTerminal() {
        if (timerConnectTerminalHandler == null) {
            timerConnectTerminalHandler = new Handler();
        }

        // Removes every pending callback on this handler, including any queued expiry.
        timerConnectTerminalHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void connectTerminalFailedMultiple() {
        getActivity().runOnUiThread(() -> stateView.changeState(SettingTerminalStateView.State.CONNECT_FAILED_MULTIPLE_TIMES));
    }

    @Override
    public void showIpAddressGuide(String terminalName) {
        showDialog(new KlaraDialogNoOptionWrapper(getContext(), terminalName));
    }

    @Override
    public void changeState(SettingTerminalStateView.State state) {
        stateView.changeState(state);
    }

    @Override
    public void initSumup() {
        presenter.initSumup(getActivity());
    }

    @Override
    public void setTerminalType(PaymentTerminalType type) {
        stateView.setTerminalType(type);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        // Going back puts the state view on SELECT_TYPE and calls resetConnectTerminalTimes on the
        // presenter.
        changeState(SettingTerminalStateView.State.SELECT_TYPE);
        presenter.resetConnectTerminalTimes();
    }

    @OnClick(R.id.btn_button_bar_secondary)
    public void onClickCancel() {
        // A disconnect is requested before the activity finishes.
        presenter.disconnectTerminal();
        getActivity().finish();
    }

    // control spinner
    @OnClick(R.id.iv_down_spinner)
    public void onViewSpinnerTouched() {
        // Visibility decides the toggle: a visible list collapses and any other state expands.
        if (viewExpandSpinner.getVisibility() == View.VISIBLE) {
            collapseSpinner();
        } else {
            expandSpinner();
        }
    }

    private void collapseSpinner() {
        // translationY stays at 0, so only alpha animates. GONE is set at the end so the fade is
        // seen before the list stops taking space and touches.
        viewExpandSpinner.animate()
                .translationY(0f)
                .alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        viewExpandSpinner.setVisibility(View.GONE);
                    }
                });
    }

    private void expandSpinner() {
        // VISIBLE is set at the start so the list shows while it fades in. setListener replaces
        // the listener a collapse left on this view's animator.
        viewExpandSpinner.animate()
                .translationY(0f)
                .alpha(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        viewExpandSpinner.setVisibility(View.VISIBLE);
                    }
                });
    }
}
