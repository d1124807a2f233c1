/*
 * Shows the products that one scan matched in a three-column grid and reports the choice to the
 * hosting context. newInstance stores the product list in the arguments. When setupView runs,
 * readBundle restores the list and then fills the message, the grid and the scroll indicators, in
 * that order. Scrolling keeps the top and bottom arrows in step with the list's position. Close
 * and item clicks go to the MultipleScanResultsListener taken from the attached context.
 */
package ch.klara.pos.screens.transaction.scanarticle;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.listener.OnItemClickListener;
import ch.klara.pos.common.utils.ViewModelMapper;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.screens.transaction.products.ProductViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleScanResultsFragment extends BaseFragment implements OnItemClickListener<ProductViewModel> {
    public static final String PRODUCTS_LIST = "PRODUCTS_LIST";
    public static final String TAG = "MultipleScanResultsFragment";
    /**
     * Number of grid columns, also used as the threshold above which the scroll indicators appear.
     */
    private static final int SPAN_COUNT = 3;
    @BindView(R.id.tv_multiple_scan_results_msg)
    TextView tvDialogMessage;
    @BindView(R.id.rv_multiple_scan_results)
    RecyclerView rvScanResults;
    @BindView(R.id.iv_multiple_scan_results_top_indicator)
    ImageView ivTopIndicator;
    @BindView(R.id.iv_multiple_scan_results_bottom_indicator)
    ImageView ivBottomIndicator;
    /**
     * Taken from the context in onAttach. It stays null when the context does not implement the
     * interface, and the click handlers call it directly.
     */
    private MultipleScanResultsListener listener;
    private ScanResultAdapter adapter;
    private List<Product> products = new ArrayList<>();

    public static MultipleScanResultsFragment newInstance(final List<Product> products) {
        // Copying into an ArrayList gives putSerializable a Serializable list, whatever list type
        // the caller passed.
        final ArrayList<Product> productsList = new ArrayList<>(products);
        final Bundle args = new Bundle();
        args.putSerializable(PRODUCTS_LIST, productsList);
        final MultipleScanResultsFragment fragment = new MultipleScanResultsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MultipleScanResultsListener) {
            listener = (MultipleScanResultsListener) context;
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        readBundle(getArguments());
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_multiple_scan_results;
    }

    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            // Throws NullPointerException when the arguments hold no list under PRODUCTS_LIST; the
            // unchecked cast assumes the list holds Product values.
            this.products = (List<Product>) Objects.requireNonNull(bundle.getSerializable(PRODUCTS_LIST));
            initTvMessage();
            initRecyclerView();
            initIndicators();
        }
    }

    private void initTvMessage() {
        // Expects at least one product, because the message shows the list size and the first
        // product's EAN.
        final String message = getString(R.string.multiple_scan_results_msg, String.valueOf(products.size()), products.get(0).getEan());
        tvDialogMessage.setText(message);
    }

    private void initRecyclerView() {
        List<ProductViewModel> productViewModels = ViewModelMapper.INSTANCE.toProductViewModels(products);
        adapter = new ScanResultAdapter(getContext());
        adapter.setListener(this);
        adapter.setData(productViewModels);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        rvScanResults.setAdapter(adapter);
        rvScanResults.setLayoutManager(layoutManager);
        rvScanResults.addOnScrollListener(onScrolled());
    }

    private RecyclerView.OnScrollListener onScrolled() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Both arrows are enabled first, and then each one is dimmed only if the list
                // cannot scroll further that way: -1 checks upward and 1 checks downward.
                enableIndicator(ivTopIndicator);
                enableIndicator(ivBottomIndicator);
                if (!recyclerView.canScrollVertically(-1)) {
                    disableIndicator(ivTopIndicator);
                }
                if (!recyclerView.canScrollVertically(1)) {
                    disableIndicator(ivBottomIndicator);
                }
            }
        };
    }

    private void enableIndicator(ImageView image) {
        ViewUtils.enableViews(image);
        ViewUtils.setFullAlpha(image);
    }

    private void disableIndicator(ImageView image) {
        ViewUtils.disableViews(image);
        ViewUtils.setHalfAlpha(image);
    }

    private void initIndicators() {
        // Three or fewer products fit in one grid row, so both arrows are hidden. Otherwise the
        // list starts at the top, and only the top arrow is disabled until the user scrolls.
        if (products.size() <= SPAN_COUNT) {
            ViewUtils.hideViews(ivTopIndicator);
            ViewUtils.hideViews(ivBottomIndicator);
        } else {
            disableIndicator(ivTopIndicator);
        }
    }

    @OnClick(R.id.iv_multiple_scan_results_close)
    public void onCloseClicked() {
        listener.onCloseMultipleScanResults();
    }

    @Override
    public void onItemClick(ProductViewModel item, int position) {
        // A salable item closes the dialog before it is selected. Every item, salable or not, is
        // passed to onSelectArticle, which takes it as a Product.
        if (item.isSalable()) {
            listener.onCloseMultipleScanResults();
        }
        listener.onSelectArticle(item);
    }


    public interface MultipleScanResultsListener {
        void onCloseMultipleScanResults();

        void onSelectArticle(Product product);
    }

}
