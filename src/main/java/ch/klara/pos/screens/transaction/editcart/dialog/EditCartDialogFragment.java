/*
 * Shows a yes/no confirmation with a message and an icon passed in through arguments, and forwards
 * the answer to the hosting activity. newInstance stores both values in a Bundle and onCreate
 * reads them back. onViewCreated attaches the presenter before filling the views. Yes hands the
 * shown message to the presenter, which picks one proceed method; each proceed method and Cancel
 * then call the matching method on the callback captured in onAttach.
 */
package ch.klara.pos.screens.transaction.editcart.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.dagger.component.ApplicationComponent;

import javax.inject.Inject;

public class EditCartDialogFragment extends BaseFragment implements EditCartDialogContract.View {

    public static final String TAG = "EditCartDialogFragment";

    /**
     * Bundle keys shared by newInstance and onCreate; changing one without the other leaves
     * message null and drawable 0.
     */
    private final static String EDIT_CART_MESSAGE = "edit_cart_message";
    private final static String EDIT_CART_DRAWABLE = "edit_cart_drawable";

    @BindView(R.id.tv_edit_cart_confirm_msg)
    TextView tvDialogMessage;
    @BindView(R.id.img_edit_cart_dialog)
    ImageView ivIcon;

    @Inject
    EditCartDialogContract.Presenter presenter;

    /**
     * Set in onAttach only when the host context implements EditCartDialogFragmentCallback.
     */
    EditCartDialogFragmentCallback callback;

    private String message;
    /**
     * Drawable resource id for the icon; stays 0 when no arguments were set.
     */
    private int drawable;

    public static EditCartDialogFragment newInstance(String message, int drawable) {
        Bundle bundle = new Bundle();
        bundle.putString(EDIT_CART_MESSAGE, message);
        bundle.putInt(EDIT_CART_DRAWABLE, drawable);
        EditCartDialogFragment fragment = new EditCartDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof EditCartDialogFragmentCallback) {
            callback = (EditCartDialogFragmentCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fragment arguments survive re-creation, so reading them here restores message and
        // drawable after a configuration change.
        if (getArguments() != null) {
            message = getArguments().getString(EDIT_CART_MESSAGE);
            drawable = getArguments().getInt(EDIT_CART_DRAWABLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view must be set before any click reaches the presenter, because handleOnClickYes
        // calls back through getView().
        presenter.setView(this);
        initView();
    }

    private void initView() {
        tvDialogMessage.setText(message);
        ivIcon.setBackground(getResources().getDrawable(drawable, null));
        // ColorStateList.valueOf gives one color for every state, so the icon background is tinted
        // with the primary color whether pressed, focused or idle.
        ivIcon.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_klara_primary, null)));
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_edit_cart_dialog;
    }

    @OnClick(R.id.btn_button_bar_primary)
    public void onClickYes() {
        // The message doubles as the action key: the presenter compares it with known string
        // resources to decide which proceed method to call.
        presenter.handleOnClickYes(message);
    }

    @OnClick(R.id.btn_button_bar_secondary)
    public void onClickCancel() {
        callback.cancelEditCartDialog();
    }


    @Override
    public void proceedEmptyCart() {
        callback.emptyCart();
    }

    @Override
    public void proceedClearSale() {
        callback.clearSale();
    }

    @Override
    public void proceedRetrieveSale() {
       callback.retrieveSale();
    }

    @Override
    public void proceedParkSale() {
        callback.parkSale();
    }

    public interface EditCartDialogFragmentCallback {

        void emptyCart();

        void clearSale();

        void retrieveSale();

        void parkSale();

        void cancelEditCartDialog();
    }
}
