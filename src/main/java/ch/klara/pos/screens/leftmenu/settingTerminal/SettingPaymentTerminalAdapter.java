/*
 * Shows payment terminals as tappable rows, marks one of them as selected and reports taps to an
 * optional listener. Every row shares selectedPos. A tap redraws the previously selected row and
 * the newly tapped one so that only the new row shows the selected state, and then passes the row
 * position to the listener.
 */
package ch.klara.pos.screens.leftmenu.settingTerminal;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseAdapter;
import ch.klara.pos.common.base.ui.BaseViewHolder;
import ch.klara.pos.common.utils.StringLocalizationUtils;
import ch.klara.pos.domain.model.PaymentTerminal;

public class SettingPaymentTerminalAdapter extends BaseAdapter<PaymentTerminal, SettingPaymentTerminalAdapter.PaymentTerminalViewHolder> {

    /**
     * The value -1 means no row has been selected yet, so no bound position matches it.
     */
    private int selectedPos = -1;

    private SettingPaymentTerminalListener listener;

    SettingPaymentTerminalAdapter(Context context) {
        super(context);
    }

    public void setListener(SettingPaymentTerminalListener listener) {
        this.listener = listener;
    }

    @Override
    protected PaymentTerminalViewHolder onCreateViewHolderFactory(ViewGroup parent, int viewType) {
        return new PaymentTerminalViewHolder(parent, R.layout.item_setting_select_terminal_spinner);
    }

    class PaymentTerminalViewHolder extends BaseViewHolder<PaymentTerminal> {

        @BindView(R.id.tv_terminal_name)
        TextView tvName;

        PaymentTerminalViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void setData(PaymentTerminal data, int position) {
            String terminalName = StringLocalizationUtils.getPaymentTerminalName(data.getType());
            tvName.setText(terminalName);
            // Selection is recomputed on every bind, so a recycled row view does not keep a stale
            // selected state.
            itemView.setSelected(position == selectedPos);
            itemView.setOnClickListener(v -> {
                notifyItemChanged(selectedPos);
                // selectedPos takes the layout position at click time, while the listener receives
                // the position captured when this row was bound.
                selectedPos = getLayoutPosition();
                notifyItemChanged(selectedPos);
                if (listener != null) {
                    listener.onSelectTerminal(position);
                }
            });
        }
    }

    @FunctionalInterface
    public interface SettingPaymentTerminalListener {
        void onSelectTerminal(int position);
    }
}
