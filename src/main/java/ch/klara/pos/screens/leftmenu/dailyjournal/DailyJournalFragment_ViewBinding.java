/*
 * Connects the fragment's layout to its fields and click handlers. The constructor looks up each
 * required view in the given root, casts it to the field's type and stores it in the target, then
 * wires five click listeners that call the fragment's handlers. unbind reverses this by nulling
 * the view fields and removing each listener, and it may run only once.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.MultiSwipeRefreshLayout;
import ch.klara.pos.common.customviews.CompoundIconTextView;
import ch.klara.pos.common.customviews.EmptyView;

public class DailyJournalFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null target marks the binding as already cleared.
   */
  private DailyJournalFragment target;

  /**
   * Clickable views are kept here so unbind can detach their listeners.
   */
  private View cashInOutClickView;

  private View tillCheckClickView;

  private View filterClickView;

  private View avatarClickView;

  private View menuClickView;

  public DailyJournalFragment_ViewBinding(final DailyJournalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // wrong layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_daily_journal_open_cash_drawer, "field 'btnCashInOut' and method 'onClickCashInOut'");
    target.btnCashInOut = Utils.castView(view, R.id.btn_daily_journal_open_cash_drawer, "field 'btnCashInOut'", CompoundIconTextView.class);
    cashInOutClickView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCashInOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daily_journal_till_check, "field 'btnTillCheck' and method 'onClickTillCheck'");
    target.btnTillCheck = Utils.castView(view, R.id.btn_daily_journal_till_check, "field 'btnTillCheck'", TextView.class);
    tillCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTillCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daily_journal_filter, "field 'btnFilter' and method 'onClickJournalFilter'");
    target.btnFilter = Utils.castView(view, R.id.btn_daily_journal_filter, "field 'btnFilter'", CompoundIconTextView.class);
    filterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickJournalFilter();
      }
    });
    // These three views have no click handler, so they are looked up and cast in one call.
    target.swipeRefreshDailyJournal = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_daily_journal, "field 'swipeRefreshDailyJournal'", MultiSwipeRefreshLayout.class);
    target.rvDailyJournal = Utils.findRequiredViewAsType(source, R.id.rv_daily_journal, "field 'rvDailyJournal'", RecyclerView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.view_daily_journal_no_data, "field 'viewNoData'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.img_daily_journal_avatar, "field 'ivAvatar' and method 'onClickAvatarSaleAgent'");
    target.ivAvatar = Utils.castView(view, R.id.img_daily_journal_avatar, "field 'ivAvatar'", ImageView.class);
    avatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAvatarSaleAgent();
      }
    });
    // The menu image is looked up only for its listener, and no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.img_daily_journal_menu, "method 'onClickMenu'");
    menuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMenu();
      }
    });
  }

  @Override
  public void unbind() {
    DailyJournalFragment target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCashInOut = null;
    target.btnTillCheck = null;
    target.btnFilter = null;
    target.swipeRefreshDailyJournal = null;
    target.rvDailyJournal = null;
    target.viewNoData = null;
    target.ivAvatar = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners.
    cashInOutClickView.setOnClickListener(null);
    cashInOutClickView = null;
    tillCheckClickView.setOnClickListener(null);
    tillCheckClickView = null;
    filterClickView.setOnClickListener(null);
    filterClickView = null;
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    menuClickView.setOnClickListener(null);
    menuClickView = null;
  }
}
