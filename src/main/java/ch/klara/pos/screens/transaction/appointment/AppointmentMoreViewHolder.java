/*
 * Shows one list row with a formatted count and reports taps on the row to an optional listener,
 * along with the bound model and position.
 */
package ch.klara.pos.screens.transaction.appointment;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseViewHolder;
import ch.klara.pos.common.utils.ResourceUtils;

public class AppointmentMoreViewHolder extends BaseViewHolder<AppointmentMoreViewModel> {
  private OnClickAppointmentListener listener;
  protected AppointmentMoreViewModel appointment;

  public interface OnClickAppointmentListener {
    void onAppointmentMoreClicked(AppointmentMoreViewModel appoint, int position);
  }

  @BindView(R.id.rl_main_view)
  ConstraintLayout rlMainView;

  @BindView(R.id.tv_more)
  TextView tvMore;

  public AppointmentMoreViewHolder(ViewGroup parent) {
    super(parent, R.layout.item_appointment_more);
  }

  @Override
  public void setData(AppointmentMoreViewModel data, int position) {
    appointment = data;
    // The count is passed as the format argument of the appointment_item_more string resource.
    tvMore.setText(ResourceUtils.getString(R.string.appointment_item_more, data.getAppointmentMore()));
    rlMainView.setOnClickListener(
        view -> {
          if (listener != null) {
            listener.onAppointmentMoreClicked(data, position);
          }
        });
  }

  public void setOnAppointmentClickListener(
      OnClickAppointmentListener listener) {
    this.listener = listener;
  }
}
