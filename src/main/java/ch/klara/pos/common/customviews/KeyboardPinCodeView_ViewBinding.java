/*
 * Binds the ten digit key fields of KeyboardPinCodeView to their TextViews by id, and clears them
 * again on unbind. The source view is searched once, at construction, and each id must exist as a
 * TextView or binding fails. unbind may run only once. It drops the target first and then nulls
 * every key field.
 */
package ch.klara.pos.common.customviews;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class KeyboardPinCodeView_ViewBinding implements Unbinder {
  private KeyboardPinCodeView target;

  @UiThread
  public KeyboardPinCodeView_ViewBinding(KeyboardPinCodeView target) {
    // With no separate source, the pad itself is searched for the keys.
    this(target, target);
  }

  @UiThread
  public KeyboardPinCodeView_ViewBinding(KeyboardPinCodeView target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is missing or has another type.
    target.number0 = Utils.findRequiredViewAsType(source, R.id.number0, "field 'number0'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.number3 = Utils.findRequiredViewAsType(source, R.id.number3, "field 'number3'", TextView.class);
    target.number4 = Utils.findRequiredViewAsType(source, R.id.number4, "field 'number4'", TextView.class);
    target.number5 = Utils.findRequiredViewAsType(source, R.id.number5, "field 'number5'", TextView.class);
    target.number6 = Utils.findRequiredViewAsType(source, R.id.number6, "field 'number6'", TextView.class);
    target.number7 = Utils.findRequiredViewAsType(source, R.id.number7, "field 'number7'", TextView.class);
    target.number8 = Utils.findRequiredViewAsType(source, R.id.number8, "field 'number8'", TextView.class);
    target.number9 = Utils.findRequiredViewAsType(source, R.id.number9, "field 'number9'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    KeyboardPinCodeView target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the pad's references to all ten keys.
    target.number0 = null;
    target.number1 = null;
    target.number2 = null;
    target.number3 = null;
    target.number4 = null;
    target.number5 = null;
    target.number6 = null;
    target.number7 = null;
    target.number8 = null;
    target.number9 = null;
  }
}
