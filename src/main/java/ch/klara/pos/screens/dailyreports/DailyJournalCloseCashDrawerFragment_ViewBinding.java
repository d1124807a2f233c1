/*
 * Wires the close-drawer button to DailyJournalCloseCashDrawerFragment. The constructor looks the
 * button up in the source view, stores it in the fragment's btnCloseDrawer field and sends
 * debounced clicks to onClickCloseDrawer. unbind undoes both steps and may run only once per
 * binding, because a second call finds target null and throws IllegalStateException.
 */
package ch.klara.pos.screens.dailyreports;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class DailyJournalCloseCashDrawerFragment_ViewBinding implements Unbinder {
  private DailyJournalCloseCashDrawerFragment target;

  private View view7f0a00f3;

  public DailyJournalCloseCashDrawerFragment_ViewBinding(
      final DailyJournalCloseCashDrawerFragment target, View source) {
    this.target = target;

    View view;
    view =
        Utils.findRequiredView(source, R.id.btn_till_check_close_drawer, "field 'btnCloseDrawer' and method 'onClickCloseDrawer'");
    target.btnCloseDrawer =
        Utils.castView(view, R.id.btn_till_check_close_drawer, "field 'btnCloseDrawer'", TextView.class);
    // Keeps the clicked view so that unbind can still detach its listener after the fragment's
    // field has been cleared.
    view7f0a00f3 = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickCloseDrawer();
          }
        });
  }

  @Override
  public void unbind() {
    DailyJournalCloseCashDrawerFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnCloseDrawer = null;

    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
  }
}
