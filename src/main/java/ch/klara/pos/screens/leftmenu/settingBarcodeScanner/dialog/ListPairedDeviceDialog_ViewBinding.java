/*
 * Looks up the dialog's three views by id, assigns them to its fields, and clears them again on
 * unbind. Each lookup is required, so a layout missing one of the ids fails at bind time rather
 * than later.
 */
package ch.klara.pos.screens.leftmenu.settingBarcodeScanner.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class ListPairedDeviceDialog_ViewBinding implements Unbinder {
  private ListPairedDeviceDialog target;

  public ListPairedDeviceDialog_ViewBinding(ListPairedDeviceDialog target) {
    // Without an explicit root, views are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ListPairedDeviceDialog_ViewBinding(ListPairedDeviceDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paired_bluetooth_device, "field 'recyclerView'", RecyclerView.class);
    target.btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnSelect = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect'");
  }

  @Override
  public void unbind() {
    ListPairedDeviceDialog target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnCancel = null;
    target.btnSelect = null;
  }
}
