/*
 * Supplies the row views for the agent list. create inflates a row into a holder, and bind fills
 * it with the agent's name, email and avatar, marking it selected when isSelected is set. Clicks
 * are reported to the listener passed to the constructor, with the row's current adapter position.
 */
package ch.klara.pos.screens.transaction.carts.assignsaleagent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.coreadapter.ItemBinder;
import ch.klara.pos.common.base.ui.coreadapter.ItemViewHolder;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.domain.model.SalesAgent;

import org.jetbrains.annotations.NotNull;

class SalesAgentBinder extends ItemBinder<SalesAgent, SalesAgentBinder.SalesAgentViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final OnItemClickListener itemClickListener;

    SalesAgentBinder(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NotNull
    @Override
    public SalesAgentViewHolder create(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new SalesAgentViewHolder(layoutInflater.inflate(R.layout.item_reassign_sales_agent, parent, false));
    }

    @Override
    public void bind(@NotNull SalesAgentViewHolder holder, @NotNull SalesAgent item, boolean isSelected) {

        holder.name.setText(item.getFullName());
        holder.name.setSelected(isSelected);

        holder.email.setText(item.getEmail());
        holder.email.setSelected(isSelected);

        holder.itemView.setSelected(isSelected);
        // The position is read when the row is clicked, not when it is bound, so it stays correct
        // after rows move. It can be -1 if the row is being removed.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.getAdapterPosition()));

        // Rebinding a recycled row loads the avatar for the new agent into the same ImageView.
        ImageLoader.loadServerAvatar(item.getAvatarUrl(), holder.avatar, R.drawable.ic_default_avatar);
    }

    static class SalesAgentViewHolder extends ItemViewHolder<SalesAgent> {

        @BindView(R.id.avatar)
        ImageView avatar;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.email)
        TextView email;

        SalesAgentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
