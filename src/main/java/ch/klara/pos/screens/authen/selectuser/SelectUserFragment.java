/*
 * Hosts the sales-agent picker. onCreate builds an empty adapter, registers with the presenter and
 * starts the expiry timer; onViewCreated requests agents once and sets up the grid. Delivered
 * agents are reordered, put into the adapter and laid out in a grid shaped by their count, and a
 * tap on a cell goes to the host's listener with the avatar, the app icon and a transition name.
 */
package ch.klara.pos.screens.authen.selectuser;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.SalesAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.inject.Inject;

public class SelectUserFragment extends BaseFragment
        implements SelectUserCallback, SelectUserContract.View {

    public static final String TAG = "ch.klara.pos.screens.authen.selectuser.SelectUserFragment";

    private static final int NUMBER_COLUMNS = 4;

    @BindView(R.id.iv_selectuser_logo)
    View appIcon;

    @BindView(R.id.recyclerView_selectuser_list_user)
    RecyclerView recyclerView;

    @BindView(R.id.layout_fragment_select_user)
    RelativeLayout layoutProgressBar;

    @Inject
    SelectUserContract.Presenter presenter;

    private SelectUserAdapter adapter;

    private OnSelectSaleAgentListener listener;

    /**
     * Set on the first render so that a recreated view reuses the adapter's data instead of
     * fetching again.
     */
    private boolean isSaleAgentsLoaded = false;

    public static SelectUserFragment newInstance() {
        Bundle args = new Bundle();

        SelectUserFragment fragment = new SelectUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSelectSaleAgentListener) {
            listener = (OnSelectSaleAgentListener) context;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_authen_selectuser;
    }

    @Override
    protected void acceptInjector(ApplicationComponent appComponent) {
        getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created here, before any load starts, so every render and every view
        // recreation works on the same instance.
        initVariables();
        presenter.setView(this);

        presenter.startTimerCheckTempTransactionExpire();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isSaleAgentsLoaded) {
            presenter.getSaleAgents();
        }
        // Runs even when agents were already loaded, so a recreated RecyclerView gets the existing
        // adapter and a grid sized to its item count.
        refreshRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    public interface OnSelectSaleAgentListener {

        void onClickSaleAgent(SalesAgent salesAgent, String tranName, View avatar, View appIcon);
    }

    @Override
    public void showLoadingBar() {
        ViewUtils.showViews(layoutProgressBar);
    }

    @Override
    public void hideLoadingBar() {
        ViewUtils.hideViews(layoutProgressBar);
    }

    @Override
    public void onItemClick(SelectUserAdapter.SelectUserHolder holder, SalesAgent agent) {

        String tranName = getActivity().getResources().getString(R.string.user_avatar_transition);
        listener.onClickSaleAgent(agent, tranName, holder.getAvatar(), appIcon);
    }

    @Override
    public void renderListSaleAgent(List<SalesAgent> list) {
        isSaleAgentsLoaded = true;
        list = sortSaleAgents(list);
        adapter.setData(list);
        refreshRecyclerView();

        recyclerView.setLayoutAnimation(getAnimation());
        recyclerView.scheduleLayoutAnimation();
    }

    private void initVariables() {
        adapter = new SelectUserAdapter(getContext(), Collections.emptyList(), this);
    }

    private void refreshRecyclerView() {
        // The layout manager is rebuilt first because its span count and orientation depend on the
        // current item count.
        calculateLayout();
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private LayoutAnimationController getAnimation() {
        return AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_side_right);
    }

    private void calculateLayout() {
        int totalItem = adapter.getItemCount();
        calculateGridLayout(totalItem);
    }

    private void calculateGridLayout(int totalItem) {
        GridLayoutManager layoutManager;
        // Up to eight agents fill a vertical grid of at most four columns: 3 agents give 3
        // columns, 7 give 4 columns over two rows, and an empty list still gets 1 column because
        // GridLayoutManager rejects a span count of zero.
        if (totalItem <= 8) { // one screen
            int column = totalItem > 0 ? totalItem > NUMBER_COLUMNS ? NUMBER_COLUMNS : totalItem : 1;
            layoutManager = new GridLayoutManager(getActivity(), column);
        } else {
            // More than eight agents scroll sideways in two rows, filled column by column.
            layoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.HORIZONTAL, false);
        }
        recyclerView.setLayoutManager(layoutManager);
    }

    private List<SalesAgent> sortSaleAgents(List<SalesAgent> list) {
        // Eight or fewer are returned as the same list object, unchanged, matching the vertical
        // grid.
        if (list.size() <= 8) // not sort in the first screen
            return list;
        List<SalesAgent> salesAgents = new ArrayList<>();
        // Sorts the positions rather than the agents, then copies agents in that position order
        // into a new list.
        List<Integer> indexes = IntStream.range(0, list.size()).boxed().collect(Collectors.toList());
        indexes.sort(new CustomComparator());
        for (Integer i : indexes) {
            salesAgents.add(list.get(i));
        }
        return salesAgents;
    }

    /**
     * Orders indexes by block of ten (index / 10), then by index % 5, then by index, so block 0
     * becomes 0, 5, 1, 6, 2, 7, 3, 8, 4, 9. The two-row horizontal grid places these in pairs per
     * column, so its first row shows agents 0 to 4 and its second row 5 to 9.
     */
    private static class CustomComparator implements Comparator<Integer> {

        @Override
        public int compare(Integer o1, Integer o2) {
            if ((o1 /10 == o2/10)
                    && o1 % 5 == o2 % 5) {
                return o1 == o2 ? 0 : o1 - o2;
            }

            if (o1 / 10 > o2/ 10) {
                return 1;
            } else if (o1 / 10 < o2 / 10) {
                return -1;
            }
            if (o1 % 5 > o2 % 5)
                return 1;
            else if (o1 % 5 < o2 % 5)
                return -1;
            else
                return o1 - o2;
        }
    }
}
