/*
 * Provides a reusable search screen with a text box, a result list, a progress bar and an
 * empty-state message. Subclasses supply the list adapter and a SearchWatcher; typing is debounced
 * and passed to the watcher, which then drives the show and hide methods for progress, results or
 * the empty state. The text subscription is disposed before being replaced and when the fragment
 * is destroyed.
 */
package ch.klara.pos.screens.dailyreports.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseAdapter;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.base.ui.BaseViewHolder;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CashInOutSearchFragment<T, VH extends BaseViewHolder> extends BaseFragment {
    @BindView(R.id.et_klara_employee_search_bar)
    EditText searchInput;
    @BindView(R.id.rv_klara_employees)
    RecyclerView listSearchResult;
    @BindView(R.id.pb_search_klara_employee)
    View searchProgressBar;
    @BindView(R.id.tv_search_klara_employee_no_data)
    TextView emptySearchResult;

    /**
     * Kept so the result and empty-state methods can replace its data; null until setAdapter is
     * called.
     */
    private BaseAdapter<T, VH> adapter;

    private Disposable searchListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestFocus(searchInput);
        setLinearLayoutManager(listSearchResult);
        view.setClickable(true);
    }

    private void requestFocus(EditText v) {
        // Any exception while focusing or showing the keyboard, for example with no attached
        // activity, is ignored so view setup continues.
        try {
            v.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            }
        } catch (Exception exception) {

        }
    }

    private void setLinearLayoutManager(RecyclerView recyclerView) {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
    }

    /**
     * Needs the view to be bound, since listSearchResult is used here.
     */
    public final void setAdapter(BaseAdapter<T, VH> adapter) {
        listSearchResult.setAdapter(adapter);
        this.adapter = adapter;
    }

    protected final void setSearchListener(SearchWatcher searchWatcher) {
        unListenSearch();
        // The current text is emitted on subscription too, then every change waits for 500 ms of
        // quiet: typing a, ab, abc with short gaps reaches onSearch once, as abc, 500 ms after the
        // last key.
        searchListener = RxTextView.textChanges(searchInput)
                .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchWatcher::onSearch);
    }

    private void unListenSearch() {
        // Disposes only a live subscription; calling this twice or before any listener is set does
        // nothing.
        if (searchListener != null && !searchListener.isDisposed()) {
            searchListener.dispose();
            searchListener = null;
        }
    }

    @Override
    public void onDestroy() {
        unListenSearch();
        super.onDestroy();
    }

    public void showSearchProgress() {
        searchProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideSearchProgress() {
        searchProgressBar.setVisibility(View.GONE);
    }

    public void showListSearchResult(List<T> result) {
        emptySearchResult.setVisibility(View.GONE);
        // An empty list leaves the previous rows shown with the empty message hidden; clearing is
        // done by showEmptySearchResult.
        if (adapter != null && !result.isEmpty()) {
            adapter.setData(result);
            adapter.notifyDataSetChanged();
        }
    }

    public void showEmptySearchResult() {
        // Requires setAdapter to have run, since the adapter is used without a null check.
        adapter.setData(new ArrayList<>());
        adapter.notifyDataSetChanged();
        emptySearchResult.setVisibility(View.VISIBLE);
    }

    public void showEmptySearchResult(int msgResId) {
        adapter.setData(new ArrayList<>());
        adapter.notifyDataSetChanged();
        emptySearchResult.setVisibility(View.VISIBLE);
        emptySearchResult.setText(msgResId);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_cash_in_out_search_employee;
    }

    public interface SearchWatcher {
        void onSearch(CharSequence keyword);
    }
}
