/*
 * Binds BaseNumpadView's fourteen widget fields to views found by id under a source view, and
 * clears them again on unbind. The constructor looks up every id. findRequiredViewAsType throws if
 * a view is missing or has the wrong type, and its message names the field. unbind can succeed
 * only once, because the target reference is dropped on the first call.
 */
package ch.klara.pos.common.base.ui.basenumpad;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class BaseNumpadView_ViewBinding implements Unbinder {
  private BaseNumpadView target;

  public BaseNumpadView_ViewBinding(BaseNumpadView target) {
    // With one argument, the view itself is the root that is searched for the ids.
    this(target, target);
  }

  public BaseNumpadView_ViewBinding(BaseNumpadView target, View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_numpad_value, "field 'tvValue'", TextView.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.btnNumberDoubleZeros = Utils.findRequiredViewAsType(source, R.id.btnNumber_doubleZeros, "field 'btnNumberDoubleZeros'", Button.class);
    target.btnNumber7 = Utils.findRequiredViewAsType(source, R.id.btnNumber_7, "field 'btnNumber7'", Button.class);
    target.btnNumber8 = Utils.findRequiredViewAsType(source, R.id.btnNumber_8, "field 'btnNumber8'", Button.class);
    target.btnNumber9 = Utils.findRequiredViewAsType(source, R.id.btnNumber_9, "field 'btnNumber9'", Button.class);
    target.btnNumber4 = Utils.findRequiredViewAsType(source, R.id.btnNumber_4, "field 'btnNumber4'", Button.class);
    target.btnNumber5 = Utils.findRequiredViewAsType(source, R.id.btnNumber_5, "field 'btnNumber5'", Button.class);
    target.btnNumber6 = Utils.findRequiredViewAsType(source, R.id.btnNumber_6, "field 'btnNumber6'", Button.class);
    target.btnNumber1 = Utils.findRequiredViewAsType(source, R.id.btnNumber_1, "field 'btnNumber1'", Button.class);
    target.btnNumber2 = Utils.findRequiredViewAsType(source, R.id.btnNumber_2, "field 'btnNumber2'", Button.class);
    target.btnNumber3 = Utils.findRequiredViewAsType(source, R.id.btnNumber_3, "field 'btnNumber3'", Button.class);
    target.btnNumber0 = Utils.findRequiredViewAsType(source, R.id.btnNumber_0, "field 'btnNumber0'", Button.class);
  }

  @Override
  public void unbind() {
    BaseNumpadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw at the check above, instead
    // of nulling the fields a second time.
    this.target = null;

    // From here on the view's getters return null, and any numpad listener that reads the value
    // field would throw NullPointerException.
    target.tvValue = null;
    target.btnClear = null;
    target.btnDelete = null;
    target.btnNumberDoubleZeros = null;
    target.btnNumber7 = null;
    target.btnNumber8 = null;
    target.btnNumber9 = null;
    target.btnNumber4 = null;
    target.btnNumber5 = null;
    target.btnNumber6 = null;
    target.btnNumber1 = null;
    target.btnNumber2 = null;
    target.btnNumber3 = null;
    target.btnNumber0 = null;
  }
}
