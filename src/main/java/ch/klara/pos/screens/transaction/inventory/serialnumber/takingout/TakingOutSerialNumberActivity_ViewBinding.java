/*
 * Connects the activity's ButterKnife fields to views inside the window and wires the back and
 * continue buttons to their handler methods. The parent binding is set up first. unbind clears
 * this class's fields and listeners before calling the parent's unbind.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.takingout;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.screens.transaction.inventory.serialnumber.SelectSerialNumberActivity_ViewBinding;

public class TakingOutSerialNumberActivity_ViewBinding extends SelectSerialNumberActivity_ViewBinding {
  private TakingOutSerialNumberActivity target;

  /**
   * These two fields keep the clicked button views so unbind can remove their listeners.
   */
  private View view2131361968;

  private View view2131361977;

  public TakingOutSerialNumberActivity_ViewBinding(TakingOutSerialNumberActivity target) {
    // Without an explicit source view, lookups search the whole window from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TakingOutSerialNumberActivity_ViewBinding(TakingOutSerialNumberActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups fail with the quoted description if the id is not in the layout, so every
    // listed id must exist in the inflated layout.
    target.rootDialog = Utils.findRequiredView(source, R.id.dialog, "field 'rootDialog'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_animation, "field 'imageView'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backButton' and method 'onClickBack'");
    target.backButton = Utils.castView(view, R.id.btn_back, "field 'backButton'", Button.class);
    view2131361968 = view;
    // The debouncing listener drops a click that follows another too quickly, so one tap cannot
    // start two slide animations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'continueButton' and method 'onClickNextButton'");
    target.continueButton = Utils.castView(view, R.id.btn_continue, "field 'continueButton'", Button.class);
    view2131361977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextButton();
      }
    });
  }

  @Override
  public void unbind() {
    TakingOutSerialNumberActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootDialog = null;
    target.imageView = null;
    target.root = null;
    target.backButton = null;
    target.continueButton = null;

    view2131361968.setOnClickListener(null);
    view2131361968 = null;
    view2131361977.setOnClickListener(null);
    view2131361977 = null;

    // The parent's bindings are released last, in reverse order of construction.
    super.unbind();
  }
}
