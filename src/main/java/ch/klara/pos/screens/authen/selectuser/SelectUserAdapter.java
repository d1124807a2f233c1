/*
 * Shows sales agents as clickable grid cells: the adapter hands the same callback to every holder
 * it creates. Each holder binds one SalesAgent's avatar, name and temporary-transaction marker,
 * then reports taps through that callback together with itself, so the receiver can reach the
 * avatar view.
 */
package ch.klara.pos.screens.authen.selectuser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseAdapter;
import ch.klara.pos.common.base.ui.BaseViewHolder;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.domain.model.SalesAgent;

import java.util.List;

public class SelectUserAdapter extends BaseAdapter<SalesAgent, SelectUserAdapter.SelectUserHolder> {
    private SelectUserCallback selectUserCallback;

    SelectUserAdapter(Context context, List<SalesAgent> data, SelectUserCallback callback) {
        super(context, data);
        this.selectUserCallback = callback;
    }

    @Override
    protected SelectUserHolder onCreateViewHolderFactory(ViewGroup parent, int viewType) {
        return new SelectUserHolder(parent, selectUserCallback);
    }

    public static class SelectUserHolder extends BaseViewHolder<SalesAgent> {
        private SelectUserCallback selectUserCallback;

        @BindView(R.id.tvUserName)
        TextView tvUserName;

        @BindView(R.id.avatar)
        public ImageView avatar;

        @BindView(R.id.iv_temporary_indicator)
        ImageView ivTemporaryIndicator;

        SelectUserHolder(ViewGroup parent, SelectUserCallback callback) {
            super(parent, R.layout.item_authen_selectuser);
            this.selectUserCallback = callback;
        }

        @Override
        protected void setData(SalesAgent item, int position) {
            ImageLoader.loadServerAvatar(item.getAvatarUrl(), avatar, R.drawable.ic_default_avatar);
            tvUserName.setText(item.getFullName());

            // The listener is replaced on every bind, so a recycled holder reports the agent it
            // shows now, not one it showed earlier.
            itemView.setOnClickListener(v -> {
                if (selectUserCallback != null) {
                    selectUserCallback.onItemClick(this, item);
                }
            });

            // GONE rather than just hidden when there is no temporary transaction, and set on
            // every bind so a recycled view drops a marker left from an earlier agent.
            ivTemporaryIndicator.setVisibility(item.isHasTemporaryTransaction() ? View.VISIBLE : View.GONE);
            // Gives each avatar a per-position transition name, e.g. position 3 becomes "3_image",
            // so no two cells share one.
            ViewCompat.setTransitionName(avatar, String.valueOf(position) + "_image");
        }

        public View getAvatar() {
            return avatar;
        }
    }
}
