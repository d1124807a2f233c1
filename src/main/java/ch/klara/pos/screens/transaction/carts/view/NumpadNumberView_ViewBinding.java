/*
 * Fills the view's pointTag field from the point string resource of the given context. Both
 * shorter constructors route to the context constructor, and unbind has nothing to release.
 */
package ch.klara.pos.screens.transaction.carts.view;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import ch.klara.pos.R;

public class NumpadNumberView_ViewBinding implements Unbinder {

  public NumpadNumberView_ViewBinding(NumpadNumberView target) {
    this(target, target.getContext());
  }

  @Deprecated
  public NumpadNumberView_ViewBinding(NumpadNumberView target, View source) {
    this(target, source.getContext());
  }

  public NumpadNumberView_ViewBinding(NumpadNumberView target, Context context) {
    target.pointTag = context.getResources().getString(R.string.point);
  }

  @Override
  public void unbind() {
  }
}
