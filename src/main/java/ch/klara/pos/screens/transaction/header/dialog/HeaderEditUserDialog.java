/*
 * Shows the logged-in sales agent in a dialog that gets its presenter by injection from the
 * application component inside initView. initView attaches the dialog as the view and then asks
 * the presenter for the agent to render. Dismissing the dialog destroys the presenter and clears
 * the reference, so every way of closing it, including logout, releases the presenter once.
 */
package ch.klara.pos.screens.transaction.header.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogWrapper;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.domain.model.SalesAgent;

import javax.inject.Inject;

/**
 * Opened from the sales agent's avatar: shows the agent and offers to edit the own profile or to
 * log out.
 */
public class HeaderEditUserDialog extends BaseDialogWrapper implements HeaderEditUserContract.View {

    /**
     * Remains null until initView injects it, and becomes null again after dismiss.
     */
    @Inject
    HeaderEditUserContract.Presenter presenter;

    /**
     * May be null; edit profile then only closes the dialog.
     */
    private final OnEditProfileListener listener;

    public HeaderEditUserDialog(Context context, OnEditProfileListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_header_edit_user;
    }

    @Override
    protected void initView() {
        super.initView();
        ((LuzposApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        presenter.setView(this);
        contentView.findViewById(R.id.btn_header_edit_user_edit_profile).setOnClickListener(v -> {
            // Dismissing first tears down the presenter before the listener opens the profile
            // editor.
            dismiss();
            if (listener != null) {
                listener.onEditProfile();
            }
        });
        contentView.findViewById(R.id.btn_header_edit_user_logout).setOnClickListener(v -> presenter.logout());
        presenter.loadSaleAgent();
    }

    @Override
    public void renderSaleAgent(SalesAgent salesAgent) {
        TextView tvName = contentView.findViewById(R.id.tv_header_edit_user_name);
        tvName.setText(salesAgent.getFullName());
        ImageView ivAvatar = contentView.findViewById(R.id.iv_sale_agent_avatar);
        ImageLoader.loadServerAvatar(salesAgent.getAvatarUrl(), ivAvatar, R.drawable.ic_default_avatar);
    }

    @Override
    public void closeDialog() {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check makes repeated dismiss calls harmless, for example closeDialog followed
        // by a system dismiss.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    public interface OnEditProfileListener {
        void onEditProfile();
    }
}
