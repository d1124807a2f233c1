/*
 * Binds a header row in a list: a title plus an underlined "show all" link, both driven by a
 * HeaderTitleViewModel. setData decides per row whether the header is shown at all, and the click
 * listener for the link is attached separately by the owner.
 */
package ch.klara.pos.screens.transaction.appointment;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseViewHolder;
import ch.klara.pos.common.utils.ResourceUtils;

public class HeaderTitleViewHolder extends BaseViewHolder<HeaderTitleViewModel> {

    @BindView(R.id.content_header)
    RelativeLayout contentLayout;
    @BindView(R.id.textView_title)
    TextView tvTitle;
    @BindView(R.id.textView_show_all)
    TextView tvShowAll;

    protected HeaderTitleViewModel model;

    public HeaderTitleViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_product_header);
    }

    /**
     * The listener goes straight onto tvShowAll, so that view must already be bound when this is
     * called.
     */
    public void setShowAllClickListener(View.OnClickListener listener) {
        tvShowAll.setOnClickListener(listener);
    }

    @Override
    public void setData(HeaderTitleViewModel data, int position) {
        this.model = data;

        // A NONE header collapses the whole row and returns early, so title and link keep whatever
        // text they last had.
        if (data.getType() == HeaderTitleViewModel.Type.NONE) {
            contentLayout.setVisibility(View.GONE);
            return;
        } else {
            contentLayout.setVisibility(View.VISIBLE);
        }

        tvTitle.setText(data.getTitle());
        SpannableString text = new SpannableString(ResourceUtils.getString(R.string.show_all));
        text.setSpan(new UnderlineSpan(), 0, text.length(), 0);

        // The flag is unboxed here, so it must not be null for a visible header.
        tvShowAll.setVisibility(data.getShowShowAllText() ? View.VISIBLE : View.GONE);
        tvShowAll.setText(text);
    }
}
