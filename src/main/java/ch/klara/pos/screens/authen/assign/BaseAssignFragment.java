/*
 * Provides the shared layout and behavior of an assign screen: a collapsible list of choices, a
 * set button and an error line with a retry link. Subclasses supply the hint text, the adapter,
 * and the retry and completion actions. Once the view is created, the injected presenter receives
 * this fragment and the widgets are set up. Clicks on the selected-item row toggle the list, and
 * other clicks on the root collapse it. Progress display is forwarded to the host activity when it
 * implements AuthenticationActivityLoadingListener.
 */
package ch.klara.pos.screens.authen.assign;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.utils.AnimateUtils;
import ch.klara.pos.common.utils.ClickGuard;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.screens.authen.authentication.AuthenticationActivityLoadingListener;

import javax.inject.Inject;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

public abstract class BaseAssignFragment<A extends BaseAssignAdapter> extends BaseFragment implements BaseAssignContract.View {

    @BindView(R.id.rl_assign_container)
    View assignContainer;

    @BindView(R.id.recyclerView_assign_list_item)
    RecyclerView recyclerView;

    @BindView(R.id.rl_assign_selected_item)
    View viewSpinner;

    @BindView(R.id.cardView_assign_list_item)
    View viewExpandSpinner;

    @BindView(R.id.bt_assign_set)
    View btnSet;

    @BindView(R.id.tv_assign_error_message)
    TextView textViewError;

    @BindView(R.id.tv_assign_hint)
    TextView tvAssignHint;

    @Inject
    BaseAssignContract.Presenter presenter;

    /**
     * Stays null when the host does not implement the interface; the progress calls then do
     * nothing.
     */
    private AuthenticationActivityLoadingListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof AuthenticationActivityLoadingListener) {
            listener = (AuthenticationActivityLoadingListener) context;
        }


    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_authen_assign;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ClickGuard.guard(btnSet);
        // Attaches this fragment as the presenter's view; onDestroy later calls
        // presenter.onDestroy.
        presenter.setView(this);
        initWidget(view);
    }

    @Override
    public void onDestroy() {
        // Notifies the presenter before the fragment's own teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }

    protected void initWidget(View view) {
        tvAssignHint.setText(getTextHint());
        textViewError.setMovementMethod(LinkMovementMethod.getInstance());
        // getAdapter is called once here, and the RecyclerView keeps that instance, so later data
        // changes must go through the same adapter.
        recyclerView.setAdapter(getAdapter());

        if(view != null) {
            // Taps on the root that no child consumes close an open list, so touching outside the
            // dropdown collapses it.
            view.setOnClickListener(view1 -> {
                if(viewExpandSpinner.getVisibility() == View.VISIBLE) {
                    AnimateUtils.collapseViewSpinner(viewExpandSpinner);
                }
            });
        }
    }


    protected void collapseSpinner(){
        AnimateUtils.collapseViewSpinner(viewExpandSpinner);
    }


    protected abstract int getTextHint();

    protected abstract A getAdapter();

    protected abstract void onCompletedSetup();

    @Override
    public void hideErrorMessage() {
        assignContainer.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the error line's space in the layout, so hiding it does
        // not shift the views below.
        textViewError.setVisibility(View.INVISIBLE);
        ViewUtils.updateState(getActivity(), viewSpinner, false);
    }

    protected void showErrorMessage(int errorMsgId) {
        assignContainer.setVisibility(View.VISIBLE);
        // Builds text of the form "<message> <retry>", where only the retry string is clickable
        // and calls onRetry.
        Spanner spanner = new Spanner()
                .append(getString(errorMsgId))
                .append(" ")
                .append(getString(R.string.assign_failed_retry), Spans.click(view -> onRetry()));
        textViewError.setVisibility(View.VISIBLE);
        textViewError.setText(spanner);
        // LinkMovementMethod lets the click span receive taps; without it the retry link would not
        // respond.
        textViewError.setMovementMethod(LinkMovementMethod.getInstance());
        // Passes true to ViewUtils.updateState while an error shows; hideErrorMessage passes
        // false.
        ViewUtils.updateState(getActivity(), viewSpinner, true);
    }

    protected abstract void onRetry();

    @OnClick(R.id.rl_assign_selected_item)
    public void onViewSpinnerTouched() {
        // An open list collapses and a closed one expands.
        if (viewExpandSpinner.getVisibility() == View.VISIBLE) {
            AnimateUtils.collapseViewSpinner(viewExpandSpinner);
        } else {
            AnimateUtils.expandViewSpinner(viewExpandSpinner);
        }
    }

    @OnClick(R.id.bt_assign_set)
    public void onBtnSetClicked() {
        // Hands control to the subclass's completion step.
        onCompletedSetup();
    }

    @Override
    public void showProgressDialog() {
        if (listener != null) {
            listener.showProgressDialog();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (listener != null) {
            listener.hideProgressDialog();
        }
    }

}
