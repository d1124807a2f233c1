/*
 * Connects UpgradeDialog's annotated fields and click handlers to views in a layout. The
 * constructor looks up each required view by id and type and assigns it to the dialog, and unbind
 * undoes all of it. The two clickable views are also kept in this object's own fields, so unbind
 * can detach their listeners after the dialog's references are cleared. A binding can be unbound
 * only once, and a second call throws.
 */
package ch.klara.pos.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class UpgradeDialog_ViewBinding implements Unbinder {
  private UpgradeDialog target;

  private View view7f0a05f8;

  private View view7f0a05ea;

  public UpgradeDialog_ViewBinding(UpgradeDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must already be set
    // when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeDialog_ViewBinding(final UpgradeDialog target, View source) {
    this.target = target;

    View view;
    target.tvDearSaleAgent = Utils.findRequiredViewAsType(source, R.id.tv_dear_sale_agent, "field 'tvDearSaleAgent'", TextView.class);
    target.changeLogContainer = Utils.findRequiredViewAsType(source, R.id.sv_container_changelog, "field 'changeLogContainer'", ScrollView.class);
    target.tvUpgradeAnnounce = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_announce, "field 'tvUpgradeAnnounce'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sale_agent_avatar, "field 'ivAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_later, "field 'btnInstallLater' and method 'installLater'");
    target.btnInstallLater = Utils.castView(view, R.id.tv_later, "field 'btnInstallLater'", TextView.class);
    view7f0a05f8 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap on the
    // later button calls installLater once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.installLater();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_install, "field 'btnInstallNow' and method 'installNow'");
    target.btnInstallNow = Utils.castView(view, R.id.tv_install, "field 'btnInstallNow'", TextView.class);
    view7f0a05ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.installNow();
      }
    });
    target.llStoreContainer = Utils.findRequiredViewAsType(source, R.id.ll_store_container, "field 'llStoreContainer'", LinearLayout.class);
    target.tvNoLongerSupported = Utils.findRequiredViewAsType(source, R.id.tv_no_longer_supported, "field 'tvNoLongerSupported'", TextView.class);
  }

  @Override
  public void unbind() {
    UpgradeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above trips on any later call and unbind cannot run
    // twice.
    this.target = null;

    target.tvDearSaleAgent = null;
    target.changeLogContainer = null;
    target.tvUpgradeAnnounce = null;
    target.ivAvatar = null;
    target.btnInstallLater = null;
    target.btnInstallNow = null;
    target.llStoreContainer = null;
    target.tvNoLongerSupported = null;

    // Listeners are removed from the kept views so they no longer reach the dialog after
    // unbinding.
    view7f0a05f8.setOnClickListener(null);
    view7f0a05f8 = null;
    view7f0a05ea.setOnClickListener(null);
    view7f0a05ea = null;
  }
}
