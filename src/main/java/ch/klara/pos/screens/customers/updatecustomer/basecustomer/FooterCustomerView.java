/*
 * Footer bar of the customer form with an OK button and a cancel button. Each click is forwarded
 * to a single OnClickFooterCustomer listener as onClickSave or onClickCancel. The buttons and the
 * layout are filled in by the Butter Knife binding. The listener can be set at any time, and until
 * then clicks are ignored.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseRelativeLayout;
import ch.klara.pos.common.utils.ClickGuard;

public class FooterCustomerView extends BaseRelativeLayout {

    @BindView(R.id.bt_view_footer_customer_ok)
    ImageButton btOk;

    @BindView(R.id.bt_view_footer_customer_cancel)
    ImageButton btCancel;
    @BindView(R.id.layout_view_footer_customer)
    LinearLayout layoutViewFooterCustomer;

    /**
     * Only one listener is held: a later setListener call replaces the earlier one, and passing
     * null turns forwarding off.
     */
    private OnClickFooterCustomer listener;

    public FooterCustomerView(Context context) {
        super(context);
    }

    public FooterCustomerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FooterCustomerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(View v) {
        ClickGuard.guard(btOk);
        ClickGuard.guard(btCancel);
    }

    @OnClick(R.id.bt_view_footer_customer_ok)
    public void onClickOk() {
        if (listener != null) {
            listener.onClickSave();
        }
    }

    @OnClick(R.id.bt_view_footer_customer_cancel)
    public void onClickCancel() {
        if (listener != null) {
            listener.onClickCancel();
        }
    }

    public void setListener(OnClickFooterCustomer listener) {
        this.listener = listener;
    }

    /**
     * Reads no attributes, so XML attributes given to this view have no effect here.
     */
    @Override
    protected void obtainAttributeValues(Context context, AttributeSet attrs) {

    }

    @Override
    protected int getContentView() {
        return R.layout.view_footer_customer;
    }

    /**
     * Callback from the footer to the screen hosting it.
     */
    public interface OnClickFooterCustomer {
        void onClickSave();

        void onClickCancel();

    }
}
