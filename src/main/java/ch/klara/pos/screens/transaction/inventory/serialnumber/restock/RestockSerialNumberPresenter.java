package ch.klara.pos.screens.transaction.inventory.serialnumber.restock;

import ch.klara.pos.screens.transaction.inventory.serialnumber.SelectSerialNumberPresenter;
import ch.klara.pos.screens.transaction.inventory.serialnumber.model.InventorySerialModel;
import ch.klara.pos.screens.transaction.inventory.serialnumber.model.RestockSerialModel;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Collects the serial numbers of the pieces of one article that go back into stock; they are typed
 * or scanned, and the selection goes back to the restock list when confirmed.
 */
public class RestockSerialNumberPresenter extends SelectSerialNumberPresenter<RestockSerialModel, RestockSerialNumberContract.View>
        implements RestockSerialNumberContract.Presenter {

    private RestockSerialModel model;

    @Inject
    public RestockSerialNumberPresenter() {
        super();
    }

    @Override
    protected RestockSerialModel getModel() {
        return model;
    }

    @Override
    public void loadData(RestockSerialModel model) {
        this.model = model;
        getView().refreshSerialNumberData();
        getView().refreshSerialInputText();
        getView().showArticleInfo(model.getArticleName(), model.getArticleNumber(), model.getArticleImage());
        getView().showSelectedSerialNumber(model.getSelectedSerialNumbers());
        updateCountNumber(model);
    }

    /**
     * A restock brings new pieces, so the only numbers to offer are those the model already knows.
     */
    @Override
    public void getAllSerialNumbers() {
        bindAvailableSerialNumbers("");
    }

    @Override
    public void searchOnFly(String searchValue) {
        bindAvailableSerialNumbers(searchValue);
    }

    private void bindAvailableSerialNumbers(String searchValue) {
        getView().removeAvailableSerialNumbers();
        List<String> main = model.getMainAvailableSerialNumbers(searchValue).stream().sorted().collect(Collectors.toList());
        getView().showMainAvailableSerialNumber(main);
        List<String> other = model.getOtherAvailableSerialNumbers(searchValue).stream().sorted().collect(Collectors.toList());
        getView().showOtherAvailableSerialNumber(other);
        getView().shouldShowOrHideEmptyState(false);
    }

    /**
     * One article only, so there is no article counter.
     */
    @Override
    protected void updateCountNumber(InventorySerialModel model) {
        getView().hideNumberOfArticle();
    }

    @Override
    protected void onCompleted() {
        getView().setResult(model);
        getView().finish();
    }
}
