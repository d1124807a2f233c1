/*
 * Connects VariantsDialog to its layout: it assigns the title, chip layout and grid fields by id,
 * routes the cancel button to onCancelClick, and loads the title format string; unbind clears
 * those view references and the cancel listener.
 */
package ch.klara.pos.screens.transaction.variants;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

import com.nex3z.flowlayout.FlowLayout;

public class VariantsDialog_ViewBinding implements Unbinder {
  private VariantsDialog target;

  private View btnVariantDialogCancelView;

  public VariantsDialog_ViewBinding(VariantsDialog target) {
    // The one-argument form looks views up in the dialog window's decor view, so the layout must
    // already be in the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VariantsDialog_ViewBinding(final VariantsDialog target, View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_variant_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout_chip, "field 'flowLayout'", FlowLayout.class);
    target.rvVariants = Utils.findRequiredViewAsType(source, R.id.rv_variants, "field 'rvVariants'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_variant_dialog_cancel, "method 'onCancelClick'");
    btnVariantDialogCancelView = view;
    // DebouncingOnClickListener ignores extra clicks arriving in quick succession, so a double tap
    // calls onCancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    target.dialogVariantTitle = source.getContext().getResources().getString(R.string.dialog_variant_title);
  }

  @Override
  public void unbind() {
    VariantsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the title string field is left as it is.
    target.tvDialogTitle = null;
    target.flowLayout = null;
    target.rvVariants = null;

    btnVariantDialogCancelView.setOnClickListener(null);
    btnVariantDialogCancelView = null;
  }
}
