/*
 * Wires ChangeAvatarDialog's close, camera and gallery buttons to its click handlers, and removes
 * those handlers again in unbind.
 */
package ch.klara.pos.common.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class ChangeAvatarDialog_ViewBinding implements Unbinder {
  private ChangeAvatarDialog target;

  private View closeView;

  private View takePictureView;

  private View accessPhotosView;

  public ChangeAvatarDialog_ViewBinding(ChangeAvatarDialog target) {
    // Uses the dialog window's decor view as the root, so the window must exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeAvatarDialog_ViewBinding(final ChangeAvatarDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the string names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickBtnClose'");
    closeView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_picture, "method 'onClickBtnTakePicture'");
    takePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnTakePicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_access_photos, "method 'onClickBtnAccessPhotos'");
    accessPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnAccessPhotos();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, so each binding can be cleared only once.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed so the views no longer hold references to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    takePictureView.setOnClickListener(null);
    takePictureView = null;
    accessPhotosView.setOnClickListener(null);
    accessPhotosView = null;
  }
}
