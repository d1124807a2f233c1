/*
 * Shows a parked sale's details in a title-less dialog placed on the left of the screen: the date
 * and time, the gross total with its currency, the note, and one line per cart article. setModel()
 * must be called before show(), because the text is filled in onStart(), which runs as the dialog
 * is shown. Without a model the views keep whatever the layout defines. The close icon dismisses
 * the dialog.
 */
package ch.klara.pos.screens.transaction.editcart.retrieve;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.utils.ResourceUtils;
import ch.klara.pos.domain.common.utils.FormatQuantityUtils;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.parksale.ParkSaleModel;
import ch.klara.pos.utils.FormatCurrencyUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

public class RetrieveNoteDialog extends Dialog {

    @BindView(R.id.tv_dialog_retrieve_sale_time)
    TextView tvTime;

    @BindView(R.id.tv_dialog_retrieve_sale_price)
    TextView tvPrice;

    @BindView(R.id.tv_dialog_retrieve_sale_note)
    TextView tvNote;

    private ParkSaleModel model;

    public void setModel(ParkSaleModel model) {
        this.model = model;
    }

    public RetrieveNoteDialog(Context context, View root) {
        super(context, R.style.RetrieveNoteDialog);
        // The no-title feature has to be requested before setContentView, since Android rejects
        // window features requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_retrieve_sale_note);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(model != null) {
            Calendar t = Calendar.getInstance();
            t.setTimeInMillis(model.getDate());
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd.MM.yyyy (HH:mm)");
            String time = dateFormat.format(t.getTime());
            Spanner spanner = new Spanner();
            // Each line is a Spanner holding a bold label followed by the plain value.
            spanner.append(String.format("%s: ", ResourceUtils.getString(R.string.daily_journal_time)), Spans.bold()).append(time);
            tvTime.setText(spanner);
            spanner = new Spanner();
            spanner.append(String.format("%s: ", ResourceUtils.getString(R.string.retrieve_sale_total_price)), Spans.bold()).append(FormatCurrencyUtils.format(model.getCart().getTotalGross())).append(" ").append(model.getCart().getCurrency());
            tvPrice.setText(spanner);
            spanner = new Spanner();
            spanner.append(String.format("%s: ", ResourceUtils.getString(R.string.retrieve_sale_note)), Spans.bold()).append(model.getNote()).append("\n");
            spanner.append(getContext().getString(R.string.retrieve_sale_product)).append(":").append("\n");
            // Each article becomes one line made of the formatted quantity, unit, name and option
            // values, separated by single spaces and ending in a newline.
            for (CartItem item : model.getCart().getArticles()) {
                spanner.append(FormatQuantityUtils.formatQuantity(item.getQuantity())).append(" ").append(item.getUnit()).append(" ").append(item.getName()).append(" ").append(item.getFormattedOptionValues()).append("\n");
            }
            tvNote.setText(spanner);
        }
    }

    @Override
    public void show() {
        Window window = getWindow();
        // When the window is null the dialog is not shown at all.
        if(window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            // With LEFT gravity, x is a pixel offset from the left edge, so the dialog sits 240
            // pixels in. The 0.6 dimAmount only takes effect because FLAG_DIM_BEHIND is added.
            params.x = 240;
            params.dimAmount = 0.6f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setBackgroundDrawableResource(R.drawable.bg_all_dialog);
            window.setAttributes(params);
            super.show();
        }
    }

    @OnClick(R.id.iv_dialog_retrieve_sale_close)
    public void closeNote() {
        dismiss();
    }
}
