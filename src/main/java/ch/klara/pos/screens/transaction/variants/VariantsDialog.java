/*
 * Dialog that lists an article's variants in a two-column grid and narrows them with tappable
 * option chips. initView attaches the presenter and requests the variants; the presenter answers
 * through bindData, which installs the adapter and builds one chip per option value. Each chip tap
 * updates selectedFilterMap, and performFilter rebuilds the shown list from the full one. Picking
 * a variant dismisses the dialog, tearing down the presenter, and then passes the product to the
 * caller's callback.
 */
package ch.klara.pos.screens.transaction.variants;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.coreadapter.CoreSingleAdapter;
import ch.klara.pos.common.base.ui.coreadapter.DataItemManager;
import ch.klara.pos.common.dialog.BaseDialogWrapper;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.VariantOptionValue;

import com.nex3z.flowlayout.FlowLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class VariantsDialog extends BaseDialogWrapper implements VariantViewBinder.IVariantHolderCallback, VariantsDialogContract.View {

    @Inject
    VariantsDialogContract.Presenter presenter;

    private Product article;
    private List<VariantViewModel> variantViewModels;
    private List<VariantOptionValue> optionNames;
    private DataItemManager<VariantViewModel> dataItemManager;
    private IVariantCallback callback;
    /**
     * Maps option id to the values chosen for it; an id keeps an entry only while at least one of
     * its values is selected, so an empty map means no filter.
     */
    private Map<Long, Set<String>> selectedFilterMap = new HashMap<>();

    @BindView(R.id.rv_variants)
    RecyclerView rvVariants;

    @BindString(R.string.dialog_variant_title)
    String dialogVariantTitle;

    @BindView(R.id.tv_variant_dialog_title)
    TextView tvDialogTitle;

    @BindView(R.id.flow_layout_chip)
    FlowLayout flowLayout;

    private Context context;

    public VariantsDialog(Context context, Product article, IVariantCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.article = article;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the injected presenter that initView and dismiss rely on.
        acceptInjector();
    }

    @Override
    protected void initView() {
        super.initView();
        presenter.setView(this);
        // With a null article no title is set and nothing is requested, so the grid gets no
        // adapter and no chips.
        if (article != null) {
            tvDialogTitle.setText(String.format(dialogVariantTitle, article.getName()));
            presenter.getVariants(article);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        rvVariants.setHasFixedSize(true);
        rvVariants.setLayoutManager(gridLayoutManager);
    }

    @OnClick(R.id.btn_variant_dialog_cancel)
    void onCancelClick() {
        dismiss();
    }

    @Override
    public void onSelectVariant(Product vm) {
        // dismiss runs first and calls presenter.onDestroy through the override below before the
        // caller gets the product.
        dismiss();
        if (callback != null) {
            callback.onSelectProductVariant(vm);
        }
    }

    @Override
    public void dismiss() {
        presenter.onDestroy();
        super.dismiss();
    }

    @Override
    public void bindData(List<VariantViewModel> products, List<VariantOptionValue> optionNames) {
        // The full list is kept so each filter pass starts from every variant, not from the last
        // result.
        this.variantViewModels = products;
        dataItemManager = new DataItemManager<>(this.variantViewModels);
        rvVariants.setAdapter(
                CoreSingleAdapter.builder()
                        .binders(VariantViewBinder.getInstance(this))
                        .dataItemManager(dataItemManager).build()
        );

        this.optionNames = optionNames;
        bindingVariantChip(optionNames);

    }

    private void bindingVariantChip(List<VariantOptionValue> optionValues) {
        // Clearing first keeps a repeated bindData from duplicating chips.
        flowLayout.removeAllViews();
        for (VariantOptionValue varOp : optionValues) {
            if (varOp == null) continue;
            VariantChipView chip = new VariantChipView(context);
            // indexOf returns the first position of an equal entry, so equal duplicates get the
            // same index.
            varOp.setIndex(optionValues.indexOf(varOp));
            chip.setText(varOp.getValue());
            chip.setOnClickListener(v -> {
                // A tap flips the chip, updates the filter map to match the new state, then
                // refilters.
                boolean isChipSelected = !chip.getState();
                chip.setState(isChipSelected);

                if (isChipSelected) addFilter(varOp);
                else removeFilter(varOp);

                performFilter();
            });
            flowLayout.addView(chip);
        }
    }

    private void addFilter(VariantOptionValue newFilter) {
        if (!selectedFilterMap.containsKey(newFilter.getOptionId())) {  // add new option id if any
            selectedFilterMap.put(newFilter.getOptionId(), new HashSet<>());
        }
        // Values are held in a set, so selecting the same value twice stores it once.
        selectedFilterMap.get(newFilter.getOptionId()).add(newFilter.getValue()); // add select value of option id
    }

    private void removeFilter(VariantOptionValue newFilter) {
        Set<String> values = selectedFilterMap.get(newFilter.getOptionId());  // selected values of this option id
        if (values != null) {
            values.remove(newFilter.getValue());  // remove select value
            if (values.isEmpty()) { // if there is no value -> remove filter
                selectedFilterMap.remove(newFilter.getOptionId());
            }
        }
    }

    private void performFilter() {
        List<VariantViewModel> filteredProducts;
        if (selectedFilterMap.isEmpty()) {
            filteredProducts = variantViewModels;
        } else {
            filteredProducts = variantViewModels.stream()
                    .filter(this::matchFilter)
                    .collect(Collectors.toList());
        }
        dataItemManager.setItems(filteredProducts);
        // The adapter is non-null here because chips only exist after bindData has set it; the
        // whole grid is redrawn since any item may change.
        Objects.requireNonNull(rvVariants.getAdapter()).notifyDataSetChanged();
    }

    private boolean matchFilter(VariantViewModel product) {
        // Option values with a null option id are ignored; any other value passes when its option
        // has no selected values or its value is among them, and a variant lacking a selected
        // option also passes. For example, with Color red and blue selected and no Size selected,
        // a red M variant matches and a green M one does not.
        return Arrays.stream(product.getOptionValues())
                .filter(it -> it.getOptionId() != null)
                .map(it -> {
                    Set<String> values = selectedFilterMap.get(it.getOptionId());
                    return values == null || values.contains(it.getValue());
                })
                .reduce(true, (aBoolean, aBoolean2) -> aBoolean && aBoolean2);// true when every option value passes the filter
    }

    private void acceptInjector() {
        ((LuzposApplication) context.getApplicationContext()).
                getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_variants;
    }

}
