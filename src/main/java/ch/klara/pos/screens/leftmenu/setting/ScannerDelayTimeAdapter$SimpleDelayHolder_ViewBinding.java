/*
 * Connects a SimpleDelayHolder's tvOption field to the TextView with the platform id text1 inside
 * the row view given as source, and clears that field again when unbind is called.
 */
package ch.klara.pos.screens.leftmenu.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScannerDelayTimeAdapter$SimpleDelayHolder_ViewBinding implements Unbinder {
  private ScannerDelayTimeAdapter.SimpleDelayHolder target;

  public ScannerDelayTimeAdapter$SimpleDelayHolder_ViewBinding(
      ScannerDelayTimeAdapter.SimpleDelayHolder target, View source) {
    this.target = target;

    target.tvOption = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'tvOption'", TextView.class);
  }

  @Override
  public void unbind() {
    ScannerDelayTimeAdapter.SimpleDelayHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOption = null;
  }
}
