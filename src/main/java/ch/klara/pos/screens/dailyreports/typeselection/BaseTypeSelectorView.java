/*
 * An abstract relative-layout base for a type selector with a target-type label and a search bar,
 * bound by BaseTypeSelectorView_ViewBinding. It can disable and dim the label and show or hide the
 * search bar, and it exposes both views to subclasses through protected getters. The attribute and
 * view-init hooks are left empty.
 */
package ch.klara.pos.screens.dailyreports.typeselection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseRelativeLayout;

public abstract class BaseTypeSelectorView extends BaseRelativeLayout {

    private static final int MIN_LENGTH = 1;
    private static final float LOW_OPACITY_NUMBER = 0.5f;
    private static final float FULL_OPACITY_NUMBER = 1f;

    @BindView(R.id.tv_cash_in_out_target_type)
    TextView tvTargetType;
    @BindView(R.id.tv_cash_in_out_search_bar)
    TextView tvSearchBar;

    public BaseTypeSelectorView(Context context) {
        super(context);
    }

    public BaseTypeSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTypeSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void obtainAttributeValues(Context context, AttributeSet attrs) {

    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Disabling the label also sets it to half opacity, so it both stops responding and looks
     * inactive.
     */
    public void setViewDisabled() {
        tvTargetType.setEnabled(false);
        tvTargetType.setAlpha(LOW_OPACITY_NUMBER);
    }

    public void expandSearchBar() {
        tvSearchBar.setVisibility(VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden search bar takes no layout space.
     */
    public void collapseSearchBar() {
        tvSearchBar.setVisibility(GONE);
    }

    protected TextView getTvTargetType() {
        return tvTargetType;
    }

    protected TextView getTvSearchBar() {
        return tvSearchBar;
    }
}
