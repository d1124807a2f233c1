/*
 * Header of the customer search screen with a search bar and a close button. A click on the bar
 * reads the bar's position on screen and hands the clicked view, with that x and y, to an
 * OnClickHeaderSearchCustomerListener. A click on close is forwarded as onClickClose. Without a
 * listener both clicks do nothing. The fields are filled by the Butter Knife binding from
 * view_header_search_customer.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseRelativeLayout;

public class HeaderSearchCustomerView extends BaseRelativeLayout {

    /**
     * Indexes into the two-element array filled by getLocationOnScreen, which writes x first and y
     * second.
     */
    private static final int X = 0;
    private static final int Y = 1;

    @BindView(R.id.tv_view_header_search_customer_online)
    TextView tvViewHeaderSearchCustomerOnline;
    @BindView(R.id.tv_view_header_search_customer_bar)
    TextView tvSearchBar;
    @BindView(R.id.bt_view_header_search_customer_close)
    ImageView btViewHeaderSearchCustomerClose;
    @BindView(R.id.layout_view_header_search_customer)
    View layoutViewHeaderSearchCustomer;

    private OnClickHeaderSearchCustomerListener listener;


    public HeaderSearchCustomerView(Context context) {
        super(context);
    }

    public HeaderSearchCustomerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderSearchCustomerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getContentView() {
        return R.layout.view_header_search_customer;
    }

    @Override
    protected void obtainAttributeValues(Context context, AttributeSet attrs) {

    }

    /**
     * Does nothing; the binding alone sets up the clicks.
     */
    @Override
    protected void initView(View v) {

    }

    @OnClick(R.id.tv_view_header_search_customer_bar)
    void onClickSearchBar(View v) {
        // getLocationOnScreen gives absolute screen pixels, not coordinates inside the parent. For
        // example, a bar at left 40 and top 120 on screen gives x 40 and y 120, whatever the
        // header's own offset.
        int[] location = {0, 0};
        tvSearchBar.getLocationOnScreen(location);
        int x = location[X];
        int y = location[Y];
        if (listener != null) {
            listener.onClickSearchBar(v, x, y);
        }
    }

    @OnClick(R.id.bt_view_header_search_customer_close)
    public void onClickClose() {
        if (listener != null) {
            listener.onClickClose();
        }
    }

    public void setListener(OnClickHeaderSearchCustomerListener listener) {
        this.listener = listener;
    }

    public interface OnClickHeaderSearchCustomerListener {
        void onClickSearchBar(View v, int x, int y);

        void onClickClose();
    }
}
