/*
 * Binds the views of a SettingItemToggle to its fields and routes clicks on the toggle button to
 * the target's onToggleButtonClick. The constructor looks up each required view in source, and
 * ButterKnife throws if a view is missing or has the wrong type. unbind clears the fields and
 * detaches the click listener, and it may run only once.
 */
package ch.klara.pos.screens.leftmenu.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SettingItemToggle_ViewBinding implements Unbinder {
  private SettingItemToggle target;

  /**
   * Keeps the toggle button view so that unbind can still remove its click listener after
   * target.toggleButtonSetting has been set to null.
   */
  private View view7f0a0537;

  public SettingItemToggle_ViewBinding(SettingItemToggle target) {
    // Passing target as the source compiles only because SettingItemToggle is itself a View, so
    // its own hierarchy is searched.
    this(target, target);
  }

  public SettingItemToggle_ViewBinding(final SettingItemToggle target, View source) {
    this.target = target;

    target.layoutSetting = Utils.findRequiredViewAsType(source, R.id.layout_setting, "field 'layoutSetting'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCurrentSetting = Utils.findRequiredViewAsType(source, R.id.tv_current_setting, "field 'tvCurrentSetting'", TextView.class);
    // One lookup feeds both the field cast and the listener, so the click handler sits on exactly
    // the view stored in toggleButtonSetting.
    View view = Utils.findRequiredView(source, R.id.toggleButton_setting, "field 'toggleButtonSetting' and method 'onToggleButtonClick'");
    target.toggleButtonSetting = Utils.castView(view, R.id.toggleButton_setting, "field 'toggleButtonSetting'", ToggleButton.class);
    view7f0a0537 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls
    // onToggleButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleButtonClick();
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.viewUnderline = Utils.findRequiredView(source, R.id.v_underline, "field 'viewUnderline'");
  }

  @Override
  public void unbind() {
    SettingItemToggle target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind throws instead of
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSetting = null;
    target.tvTitle = null;
    target.tvCurrentSetting = null;
    target.toggleButtonSetting = null;
    target.tvDescription = null;
    target.viewUnderline = null;

    view7f0a0537.setOnClickListener(null);
    view7f0a0537 = null;
  }
}
