/*
 * Connects a SelectUserHolder to its item views: the constructor finds the avatar,
 * temporary-indicator and name views in the source view by ID and stores them in the holder's
 * fields, and unbind sets them back to null.
 */
package ch.klara.pos.screens.authen.selectuser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SelectUserAdapter$SelectUserHolder_ViewBinding implements Unbinder {
  private SelectUserAdapter.SelectUserHolder target;

  public SelectUserAdapter$SelectUserHolder_ViewBinding(SelectUserAdapter.SelectUserHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.ivTemporaryIndicator = Utils.findRequiredViewAsType(source, R.id.iv_temporary_indicator, "field 'ivTemporaryIndicator'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectUserAdapter.SelectUserHolder target = this.target;
    // Each binding can be cleared only once; a second unbind fails here because the first one
    // already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.ivTemporaryIndicator = null;
    target.tvUserName = null;
  }
}
