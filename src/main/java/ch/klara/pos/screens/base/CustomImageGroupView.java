/*
 * Shows a group of sales agents as up to three avatar slots plus one text label, inflating its
 * layout into itself. Each constructor inflates the layout and binds the four child views, so
 * every show method can rely on them being set. Callers take one of two paths. For a single agent
 * they call showSingleAvatar and showSingleSaName. For several agents they call
 * showMultipleAvatars and showNumOfSa, which writes the count in parentheses.
 */
package ch.klara.pos.screens.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.common.utils.ViewUtils;

import org.apache.commons.lang3.StringUtils;

public class CustomImageGroupView extends ConstraintLayout {

    /**
     * Avatar slots. Only the first slot ever gets an image loaded here; the second and third are
     * only shown or hidden.
     */
    @BindView(R.id.iv_item_journal_first_sa)
    ImageView ivFirstSa;

    @BindView(R.id.iv_item_journal_second_sa)
    ImageView ivSecondSa;

    @BindView(R.id.iv_item_journal_third_sa)
    ImageView ivThirdSa;

    @BindView(R.id.tv_item_journal_sale_agent)
    TextView tvSalesAgent;


    public CustomImageGroupView(Context context) {
        super(context);
        initView(context);
    }

    public CustomImageGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomImageGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Passing this as the root attaches the inflated layout directly under this view, and inflate
     * then returns this view, so the binding searches this view's own children.
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_custom_item_image_group, this);
        ButterKnife.bind(this, view);

    }

    /**
     * The URL only decides how the name is rendered and is not loaded here, so pair this call with
     * showSingleAvatar using the same URL.
     */
    public void showSingleSaName(String singleSaUrl, String singleSaName) {
        // without image, we will cut off text instead
        if (StringUtils.isEmpty(singleSaUrl)) {
            ViewUtils.showCutOffText(tvSalesAgent, singleSaName);
        } else {
            // set sale agent name
            tvSalesAgent.setText(singleSaName);
        }
    }

    public void showNumOfSa(int numOfSa) {
        // The int is boxed and formatted by %s, so 3 becomes "(3)".
        tvSalesAgent.setText(String.format("(%s)", numOfSa));
    }

    public void showSingleAvatar(String singleSaUrl) {
        // Hiding all three slots first clears leftovers from an earlier showMultipleAvatars call;
        // a null or empty URL leaves every slot hidden.
        ViewUtils.hideViews(ivFirstSa, ivSecondSa, ivThirdSa);
        if (!StringUtils.isEmpty(singleSaUrl)) {
            ViewUtils.showViews(ivFirstSa);
            ImageLoader.loadSmallServerAvatar(singleSaUrl, ivFirstSa, R.drawable.ic_default_avatar_small);
        }
    }

    /**
     * All three slots are made visible, but only the first gets an image. When numOfSa is 2 the
     * third slot is hidden again, leaving two; any other count, including 0 or 1, keeps all three
     * visible.
     */
    public void showMultipleAvatars(String firstSaUrl, int numOfSa) {
        ViewUtils.showViews(ivFirstSa, ivSecondSa, ivThirdSa);
        ImageLoader.loadSmallServerAvatar(firstSaUrl, ivFirstSa, R.drawable.ic_default_avatar_small);
        if (numOfSa == 2) {
            ViewUtils.hideViews(ivThirdSa);
        }
    }
}
