/*
 * Lets the user enter a note and park the current sale. Once the view exists, the presenter is
 * attached and asked for a suggested note, which lands in the input. Park sends the edited text
 * back, and the presenter later calls parkSaleSucceeded or displayToast. The host activity
 * supplies the result callback and keyboard events, which grow a spacer under the form so the
 * input stays reachable while the keyboard is open.
 */
package ch.klara.pos.screens.transaction.editcart.parksale;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseActivity;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.dagger.component.ApplicationComponent;

import javax.inject.Inject;

public class ParkSaleFragment extends BaseFragment implements ParkSaleContract.View, BaseActivity.KeyboardListening {

    public static final String TAG = "ParkSaleFragment";

    @BindView(R.id.scroll_view_park_sale_fragment)
    ScrollView scrollView;
    @BindView(R.id.et_park_sale_note_input)
    EditText etNote;

    @BindView(R.id.view_keyboard_push_up)
    View keyboardSpace;

    @Inject
    ParkSaleContract.Presenter presenter;

    private ParkSaleFragmentCallback callback;

    /**
     * Sets an empty Bundle so getArguments() is non-null even though no arguments are passed.
     */
    public static ParkSaleFragment newInstance() {
        Bundle bundle = new Bundle();
        ParkSaleFragment fragment = new ParkSaleFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Registering for keyboard events here pairs with the removal in onDestroy.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).setKeyboardListening(this);
        }

        if (context instanceof ParkSaleFragmentCallback) {
            callback = (ParkSaleFragmentCallback) context;
        }
    }

    @Override
    public void onDestroy() {
        // onDestroy runs before onDetach, so getContext() below still returns the activity and the
        // listener can be removed.
        presenter.onDestroy();
        super.onDestroy();
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).removeKeyboardListening(this);
        }
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_park_sale;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setView must come before initView because generateNote calls back into the view.
        presenter.setView(this);
        initView();
    }

    private void initView() {
        presenter.generateNote();
    }

    @OnClick(R.id.btn_button_bar_primary)
    public void onClickParkSale() {
        // The note is sent exactly as typed, including an empty string when the field was cleared.
        String note = etNote.getText().toString();

        presenter.parkSale(note);
    }

    @OnClick(R.id.btn_button_bar_secondary)
    public void onClickCancel() {
        callback.cancelParkSale();
    }

    @Override
    public void parkSaleSucceeded() {
        // Logs the park event before the activity finishes the flow.
        logger.logEvent("sa_park_sale");
        callback.finishParkSale();
    }

    @Override
    public void displayNote(String note) {
        etNote.setText(note);
    }

    @Override
    public void onShowKeyboard(int keyboardHeight) {
        // Layout params are in pixels, so a 600 px keyboard gives a 670 px spacer; requestLayout
        // then applies the new height.
        keyboardSpace.getLayoutParams().height = keyboardHeight + 70;
        keyboardSpace.invalidate();
        keyboardSpace.requestLayout();
        keyboardSpace.setVisibility(View.VISIBLE);
        // Posting defers the scroll until after the pending layout pass, so getBottom() reflects
        // the enlarged spacer.
        scrollView.post(() -> scrollView.smoothScrollTo(0, keyboardSpace.getBottom()));
    }

    @Override
    public void onHideKeyboard() {
        // GONE removes the spacer from layout so the form shrinks back; the null check covers a
        // keyboard event that arrives after the view is gone.
        keyboardSpace.setVisibility(View.GONE);

        if (getView() != null) {
            getView().invalidate();
            getView().requestLayout();
        }
    }

    @Override
    public void displayToast(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_LONG).show();
    }

    public interface ParkSaleFragmentCallback {

        void finishParkSale();

        void cancelParkSale();
    }
}
