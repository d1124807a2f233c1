/*
 * Binds SelectUserFragment's logo, agent list and progress-bar container to views found by ID in
 * the fragment's root, and clears them on unbind.
 */
package ch.klara.pos.screens.authen.selectuser;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SelectUserFragment_ViewBinding implements Unbinder {
  private SelectUserFragment target;

  public SelectUserFragment_ViewBinding(SelectUserFragment target, View source) {
    this.target = target;

    // The logo is looked up as a plain View with no type check, matching its View field; the other
    // two are checked against their declared types and fail if the layout holds a different
    // widget.
    target.appIcon = Utils.findRequiredView(source, R.id.iv_selectuser_logo, "field 'appIcon'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_selectuser_list_user, "field 'recyclerView'", RecyclerView.class);
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layout_fragment_select_user, "field 'layoutProgressBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appIcon = null;
    target.recyclerView = null;
    target.layoutProgressBar = null;
  }
}
