/*
 * Shows an upgrade prompt to a sales agent. initView fills in the agent's avatar and greeting,
 * adds a change list built from the features passed to the constructor, and enables or disables
 * the later button according to a stored force-upgrade flag. The two click handlers report the
 * agent's choice through the optional OnUpgradeCallback. installLater closes the dialog, while
 * installNow replaces the content with the store container and calls back after a delay. Back
 * presses are ignored, so within this class only installLater calls dismiss.
 */
package ch.klara.pos.common.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.customviews.ChangeLogView;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.common.utils.ResourceUtils;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.domain.model.SalesAgent;

import java.util.List;

public class UpgradeDialog extends BaseDialogWrapper {

  @BindView(R.id.tv_dear_sale_agent) TextView tvDearSaleAgent;
  @BindView(R.id.sv_container_changelog) ScrollView changeLogContainer;
  @BindView(R.id.tv_upgrade_announce) TextView tvUpgradeAnnounce;
  @BindView(R.id.iv_sale_agent_avatar) ImageView ivAvatar;
  @BindView(R.id.tv_later) TextView btnInstallLater;
  @BindView(R.id.tv_install) TextView btnInstallNow;
  @BindView(R.id.ll_store_container) LinearLayout llStoreContainer;
  @BindView(R.id.tv_no_longer_supported) TextView tvNoLongerSupported;

  private SalesAgent agent;
  private List<String> features;
  /**
   * May stay null. Both click handlers check it at the moment they run, so a callback set after
   * the dialog opens is still used.
   */
  OnUpgradeCallback callback;

  public void setCallback(OnUpgradeCallback callback) {
    this.callback = callback;
  }

  public UpgradeDialog(Context context, SalesAgent agent, List<String> features) {
    super(context);
    this.agent = agent;
    this.features = features;
  }

  @Override
  public void initView() {
    super.initView();
    // agent must be non-null here, because its avatar URL and first name are read without a check.
    ImageLoader.loadServerAvatar(agent.getAvatarUrl(), ivAvatar, R.drawable.ic_default_avatar);
    tvDearSaleAgent.setText(String.format(ResourceUtils.getString(R.string.dear_agent_upgrade), agent.getFirstName()));
    ChangeLogView view = new ChangeLogView(getContext());
    view.setFeatures(features);
    changeLogContainer.addView(view);
    // The change log view is added even when features is null or empty. In that case only the
    // announcement text changes, to the no-features message.
    if (features == null || features.isEmpty()) {
      tvUpgradeAnnounce.setText(ResourceUtils.getString(R.string.upgrade_message_no_features));
    }
    // Read on every initView with a default of false, so a missing key leaves the later button
    // usable and the not-supported note hidden.
    boolean shouldForceUpgrade= PreferencesUtil.getInstance().getBooleanValue("KEY_FORCE_UPGRADE", false);
    if(shouldForceUpgrade){
      // disable install later button
      ViewUtils.disableViews(btnInstallLater);
      btnInstallLater.setAlpha(0.5f);
      tvNoLongerSupported.setVisibility(View.VISIBLE);
    }else {
      ViewUtils.enableViews(btnInstallLater);
      btnInstallLater.setAlpha(1);
      tvNoLongerSupported.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.tv_later) void installLater(){
    if(callback !=null){
      callback.installLater();
    }
    dismiss();
  }

  @OnClick(R.id.tv_install) void installNow(){
    ViewUtils.hideViews(ivAvatar, tvDearSaleAgent, changeLogContainer, tvUpgradeAnnounce, tvNoLongerSupported,  btnInstallLater, btnInstallNow);
    ViewUtils.showViews(llStoreContainer);
    // The callback fires 3000 ms after the click while the store container is showing. The dialog
    // is not dismissed here, and if the callback is null at that moment nothing happens.
    new Handler().postDelayed(() -> {
      if(callback !=null){
        callback.installNow();
      }
    }, 3000);
  }

  @Override
  protected int getLayoutView() {
    return R.layout.dialog_upgrade;
  }

  // Do nothing when click back button
  @Override public void onBackPressed() {}

  public interface OnUpgradeCallback{
    void installLater();
    void installNow();
  }
}
