/*
 * Fills an appointment card from an AppointmentViewModel: the customer's initials, the name or a
 * fallback, the time range with price, and either one product name or a service count. Taps on the
 * row go to an optional listener.
 */
package ch.klara.pos.screens.transaction.appointment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseViewHolder;
import ch.klara.pos.common.utils.ResourceUtils;

import com.google.android.gms.common.util.CollectionUtils;

public class AppointmentViewHolder extends BaseViewHolder<AppointmentViewModel> {
  private AppointmentViewHolder.OnClickProductInfoListener listener;
  protected AppointmentViewModel product;

  public interface OnClickProductInfoListener {
    void onAppointmentClicked(AppointmentViewModel product, int position);
  }

  @BindView(R.id.card_view_product)
  View parentView;

  @BindView(R.id.tv_customer_short_name)
  TextView tvCustomerNameShortName;

  @BindView(R.id.textView_title)
  TextView tvTitle;

  @BindView(R.id.textView_time_price)
  TextView tvTimePrice;

  @BindView(R.id.textView_service_count)
  TextView tvServiceCount;

  @BindView(R.id.rl_main_view)
  LinearLayout rlMainView;

  public AppointmentViewHolder(ViewGroup parent) {
    super(parent, R.layout.item_appointment);
  }

  @Override
  public void setData(AppointmentViewModel data, int position) {
    product = data;
    // Runs before the title is set: getCustomerShortChars stores the fallback name in the model
    // when the name is null or only spaces, so the title below then shows that fallback as well.
    tvCustomerNameShortName.setText(data.getCustomerShortChars());
    tvTitle.setText(
        data.getCustomerName() != null
            ? data.getCustomerName()
            : ResourceUtils.getString(R.string.customer_unknown));
    tvTimePrice.setText(data.getTimeRangeAndPrice());
    // No product ids or exactly one id shows the single product name; three ids, for example, show
    // the service_count string with 3.
    if (CollectionUtils.isEmpty(data.getProductIds()) || data.getProductIds().size() == 1)
      tvServiceCount.setText(data.getSingleProductName());
    else
      tvServiceCount.setText(
          ResourceUtils.getString(R.string.service_count, data.getProductIds().size()));
    rlMainView.setOnClickListener(
        view -> {
          if (listener != null) {
            listener.onAppointmentClicked(data, position);
          }
        });
  }

  public void setOnAppointmentClickListener(
      AppointmentViewHolder.OnClickProductInfoListener listener) {
    this.listener = listener;
  }
}
