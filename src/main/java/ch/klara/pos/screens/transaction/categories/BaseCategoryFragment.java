/*
 * Holds the current search key and header filters for a category screen and asks the injected
 * presenter to load appointments and categories. onReceivedData splits the filters into resource
 * ids and article filter ids, then starts both loads. The presenter must be injected before
 * onViewCreated, which registers this fragment as its view.
 */
package ch.klara.pos.screens.transaction.categories;

import android.os.Bundle;
import android.view.View;

import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.screens.transaction.header.FilterViewModel;

import java.util.Arrays;

import javax.inject.Inject;

public abstract class BaseCategoryFragment extends BaseFragment implements BaseCategoryContract.View {
    @Inject
    BaseCategoryContract.Presenter presenter;
    protected FilterViewModel[] filterViewModels;
    /**
     * These start empty, so a load before any data arrives sends empty arrays rather than null.
     */
    protected Long[] resourceIds = {};
    protected String[] articleFilterIds = {};
    protected String searchKey = "";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(this);
    }

    public void loadCategory() {
        if (this.presenter != null) {
            this.presenter.getCategoryByFilterIds(articleFilterIds, searchKey);
        }
    }

    public void loadAppointment() {
        if (this.presenter != null) {
            this.presenter.getAppointmentByResourceIds(resourceIds, searchKey);
        }
    }

    @Override
    public void onReceivedData(Bundle bundle, String fromScreen) {
        // Keeps the previous search key when the bundle has none.
        this.searchKey = bundle.getString("argument_search_key", searchKey);

        // Without this key, the previously split ids stay in place.
        if (bundle.containsKey("argument_category_top_ids")) {
            this.filterViewModels = (FilterViewModel[]) bundle.getParcelableArray("argument_category_top_ids");
            if (this.filterViewModels != null) {
                // Example: filters with resource id 5 and non-resource id 12 give resourceIds [5]
                // and articleFilterIds ["12"].
                this.resourceIds = Arrays.stream(this.filterViewModels).filter(FilterViewModel::isResource).map(FilterViewModel::getId).toArray(Long[]::new);
                this.articleFilterIds = Arrays.stream(this.filterViewModels).filter(b -> !b.isResource()).map(e -> String.valueOf(e.getId())).toArray(String[]::new);
            } else {
                this.resourceIds = new Long[0];
                this.articleFilterIds = new String[0];
            }
        }

        loadAppointment();
        loadCategory();
    }

    @Override
    public void onDestroy() {
        this.presenter.onDestroy();
        super.onDestroy();
    }

    public BaseCategoryContract.Presenter getPresenter() {
        return presenter;
    }
}
