/*
 * Drives the transaction header's filter strip: a horizontal list of category filters, left and
 * right arrows whose badges count selected filters scrolled out of view, and a search box that can
 * widen over the strip. The constructor finds the views, builds the search holder and the list,
 * and attaches FilterSnapHelper, which sends the first completely visible position to
 * onChangedPosition. The changed flag records whether search is open: the search icon opens it by
 * widening the box, shrinking the list and collapsing rows, and the collapse icon undoes each
 * step. render merges kept selections into new data, and search text reaches a callback once
 * typing pauses.
 */
package ch.klara.pos.screens.transaction.header.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.R;
import ch.klara.pos.common.utils.AnimateUtils;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.screens.transaction.header.FilterViewModel;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FilterGroupViewHolder {
    private ImageView ivLeftArrow;
    private ImageView ivRightArrow;
    private TextView tvBadgeLeft;
    private TextView tvBadgeRight;
    private FilterSnapHelper snapHelper;
    private FilterAdapter adapter;
    private ConstraintLayout root;
    private RecyclerView rvFilters;
    private SearchBoxViewHolder searchBoxViewHolder;
    private Disposable disposable;

    /**
     * Number of items treated as visible at once; the right badge counts from this many past the
     * first visible item.
     */
    private final int MAX_DISPLAY_ITEMS = 4;
    /**
     * Time in milliseconds the search text must stay unchanged before the callback gets it.
     */
    private final int DELAY_TIMES = 500;
    /**
     * Delay in milliseconds before the search view is deselected on collapse, and before
     * refreshSearchBox clicks collapse.
     */
    private final int REFRESH_TIMES = 300;
    /**
     * True while search is open; each icon handler returns early if the state is already the one
     * it would set.
     */
    private boolean changed;

    public FilterGroupViewHolder(ConstraintLayout root, OnSelectCategoryTopListener listener) {
        this.root = root;
        ivLeftArrow = root.findViewById(R.id.iv_left_arrow);
        ivRightArrow = root.findViewById(R.id.iv_right_arrow);
        tvBadgeLeft = root.findViewById(R.id.tv_badge_left);
        tvBadgeRight = root.findViewById(R.id.tv_badge_right);
        // Order matters: initAnimation uses the search holder, the adapter and the snap helper, so
        // all must exist before it runs.
        initSearchBoxViewHolder();
        initFilterViewHolders(listener);
        initAnimation();
    }

    private void initAnimation() {
        searchBoxViewHolder.getSearchIcon().setOnClickListener(v -> {
            if (changed)
                return;
            changed = true;
            AnimateUtils.animateWidthView(searchBoxViewHolder.getRoot(), v.getResources().getDimensionPixelSize(R.dimen.search_box_expand_size));
            AnimateUtils.animateWidthView(rvFilters, v.getResources().getDimensionPixelSize(R.dimen.filter_min_size));
            adapter.collapseView();
            // Jumps the narrowed list to the first completely visible item, then recomputes the
            // arrows and badges for that position.
            rvFilters.getLayoutManager().scrollToPosition(snapHelper.findFirstVisibleItem());
            onChangedPosition(snapHelper.findFirstVisibleItem());
            searchBoxViewHolder.getView().setSelected(true);
            ViewUtils.hideViews(searchBoxViewHolder.getSearchIcon());
            ViewUtils.showKeyboard(searchBoxViewHolder.getSearchBox());
            searchBoxViewHolder.requestFocus();
        });
        searchBoxViewHolder.getCollapseIcon().setOnClickListener(v -> {
            if (!changed)
                return;
            changed = false;
            AnimateUtils.animateWidthView(searchBoxViewHolder.getRoot(), v.getResources().getDimensionPixelSize(R.dimen.size_view_circle_background_filter));
            AnimateUtils.animateWidthRecyclerView(rvFilters, v.getResources().getDimensionPixelSize(R.dimen.filter_max_size));
            adapter.expandView();
            onChangedPosition(snapHelper.findFirstVisibleItem());
            searchBoxViewHolder.getView().postDelayed(() -> searchBoxViewHolder.getView().setSelected(false), REFRESH_TIMES);
            ViewUtils.showViews(searchBoxViewHolder.getSearchIcon());
            ViewUtils.hideKeyboard(searchBoxViewHolder.getSearchBox());
            searchBoxViewHolder.clearFocus();
        });
    }

    private void initSearchBoxViewHolder() {
        searchBoxViewHolder = new SearchBoxViewHolder(root.findViewById(R.id.search_box));
    }

    private void initFilterViewHolders(OnSelectCategoryTopListener listener) {
        // The arrows start with interaction turned off; onChangedPosition switches them on when
        // there is more to scroll to.
        ViewUtils.disallowInteractViews(ivLeftArrow, ivRightArrow);
        // The snap helper calls onChangedPosition whenever it picks a snap view, keeping arrows
        // and badges in step with scrolling.
        snapHelper = new FilterSnapHelper(this::onChangedPosition);
        rvFilters = root.findViewById(R.id.rv_filters);
        adapter = new FilterAdapter(rvFilters.getContext(), listener);

        rvFilters.setAdapter(adapter);
        snapHelper.attachToRecyclerView(rvFilters);
    }

    public void onResume() {
        searchBoxViewHolder.clearFocus();
    }

    public void setSearchKeyChangeListening(SearchCallback callback) {
        searchBoxViewHolder.getCleanIcon().setOnClickListener(v -> searchBoxViewHolder.getSearchBox().setText(""));
        // skip(1) drops the current text that textChanges emits on subscribe; throttleWithTimeout
        // then passes the latest text only after 500 ms without change, delivered on the main
        // thread. Clearing through the clean icon also arrives here as empty text.
        disposable = RxTextView.textChanges(searchBoxViewHolder.getSearchBox())
                .skip(1)
                .throttleWithTimeout(DELAY_TIMES, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::handle);
    }

    /**
     * Clears every flag, redraws the list and resets arrows as if scrolled to the start; the
     * listener is not told the selection is now empty.
     */
    public void unSelectAll() {
        adapter.clearSelection();
        adapter.notifyDataSetChanged();
        onChangedPosition(0);
    }

    /**
     * The visible window is taken as first to first plus 4, e.g. first 2 gives a left badge for
     * selections at 0 to 1 and a right badge for selections from 6 on. A first of -1, given when
     * no item is completely visible, turns the left arrow off with a count of 0.
     */
    private void onChangedPosition(int firstVisibleItemPosition) {
        calLeftArrow(firstVisibleItemPosition);
        calRightArrow(firstVisibleItemPosition + MAX_DISPLAY_ITEMS);
    }

    private void calLeftArrow(int firstVisibleItemPosition) {
        if (firstVisibleItemPosition > 0)
            ViewUtils.allowInteractViews(ivLeftArrow);
        else ViewUtils.disallowInteractViews(ivLeftArrow);

        showBadge(tvBadgeLeft, adapter.getLeftCount(firstVisibleItemPosition));
    }

    private void calRightArrow(int lastVisibleItemPosition) {
        // The right arrow is on only while items exist past the window, e.g. 6 items with first 1
        // gives 5 < 6, so it is on.
        if (lastVisibleItemPosition < adapter.getItemCount())
            ViewUtils.allowInteractViews(ivRightArrow);
        else ViewUtils.disallowInteractViews(ivRightArrow);

        showBadge(tvBadgeRight, adapter.getRightCount(lastVisibleItemPosition));
    }

    /**
     * Requires setSearchKeyChangeListening to have run first, since disposable is only assigned
     * there.
     */
    public void dispose() {
        if (!disposable.isDisposed())
            disposable.dispose();
    }

    /**
     * A zero count hides the badge; any other count is shown as text.
     */
    private void showBadge(TextView view, int count) {
        if (count == 0)
            ViewUtils.hideViews(view);
        else {
            ViewUtils.showViews(view);
            view.setText(String.valueOf(count));
        }
    }

    public void refreshSearchBox() {
        searchBoxViewHolder.getSearchBox().setText("");
        // After clearing the text, collapse is clicked 300 ms later; if search is already closed
        // that click returns early on the changed check.
        searchBoxViewHolder.getView().postDelayed(() -> searchBoxViewHolder.getCollapseIcon().performClick(), REFRESH_TIMES);
    }

    /**
     * Copies selection from current items onto equal items in the incoming list, found with
     * indexOf, so the caller's list is changed in place. hadSelected is set when some selected
     * item has no match in the new data.
     */
    public void render(List<FilterViewModel> data) {
        boolean hadSelected = false;
        for(FilterViewModel filterViewModel : adapter.getData()){
            if (filterViewModel.isSelected()){
                int i = data.indexOf(filterViewModel);
                if (i > -1)
                    data.get(i).setSelected(filterViewModel.isSelected());
                else {
                    hadSelected = true;
                }
            }
        }

        // Replaces the list only when it differs, then resets arrows to position 0. Example: A and
        // B selected and new data holding only A: A stays selected, hadSelected is true, and the
        // listener gets just A.
        if (!adapter.getData().equals(data)){
            adapter.setData(data);
            adapter.notifyDataSetChanged();
            onChangedPosition(0);
            if (hadSelected)
                adapter.onSelectChanged();
        }
    }

    public void enable() {
        // Together with disable, toggles interaction on the whole header and freezes or unfreezes
        // the list's layout and scrolling.
        ViewUtils.allowInteractViews(root);
        rvFilters.setLayoutFrozen(false);
    }

    public void disable() {
        ViewUtils.disallowInteractViews(root);
        rvFilters.setLayoutFrozen(true);
    }

    public void clearSearchEditText() {
        searchBoxViewHolder.getSearchBox().setText("");
    }

    @FunctionalInterface
    public interface SearchCallback {
        void handle(CharSequence text);
    }

    public interface OnSelectCategoryTopListener {
        void onSelectCategoryTop(FilterViewModel[] filterViewModels);
    }
}
