/*
 * Drives the restock serial-number screen on top of SelectSerialNumberPresenter, filling in its
 * protected hooks getModel, updateCountNumber and onCompleted. loadData must run first: it stores
 * the RestockSerialModel every other method reads, then draws the article and its current
 * selection. getAllSerialNumbers fetches the numbers offered, stores them in the model and lists
 * them as main and other groups; searchOnFly filters those same lists again.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.restock;

import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.inventory.restock.GetTakenOutSerialNumbersById;
import ch.klara.pos.domain.interactor.inventory.restock.GetTakenOutSerialNumbersParam;
import ch.klara.pos.screens.transaction.inventory.serialnumber.SelectSerialNumberPresenter;
import ch.klara.pos.screens.transaction.inventory.serialnumber.model.InventorySerialModel;
import ch.klara.pos.screens.transaction.inventory.serialnumber.model.ProductId;
import ch.klara.pos.screens.transaction.inventory.serialnumber.model.RestockSerialModel;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Collects the serial numbers of the pieces of one article that go back into stock; they are picked
 * from those taken out before, typed or scanned, and the selection goes back to the restock list
 * when confirmed.
 */
public class RestockSerialNumberPresenter extends SelectSerialNumberPresenter<RestockSerialModel, RestockSerialNumberContract.View>
        implements RestockSerialNumberContract.Presenter {

    /**
     * Null until loadData; getAllSerialNumbers and the list binding dereference it, so calling
     * them earlier throws a NullPointerException.
     */
    private RestockSerialModel model;
    private final GetTakenOutSerialNumbersById getTakenOutSerialNumbersById;

    @Inject
    public RestockSerialNumberPresenter(GetTakenOutSerialNumbersById getTakenOutSerialNumbersById) {
        super(getTakenOutSerialNumbersById);
        this.getTakenOutSerialNumbersById = getTakenOutSerialNumbersById;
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
     * The numbers offered are those of the article's pieces taken out before; a variant id of zero
     * or less stands for the article itself.
     */
    @Override
    public void getAllSerialNumbers() {
        // Only the first product id is used, so the list must hold at least one entry.
        ProductId product = model.getProductIds().get(0);
        GetTakenOutSerialNumbersParam param = new GetTakenOutSerialNumbersParam();
        param.setArticleId(product.getArticleId());
        // Example: a variant id of 0 or -1 sends null, so the lookup is by article alone; a
        // variant id of 7 is sent as 7.
        param.setVariantId(product.getVariantId() == null || product.getVariantId() <= 0 ? null : product.getVariantId());
        // On failure only the empty state is shown; the model keeps whatever available numbers it
        // had before.
        UseCaseExecutor.execute(getTakenOutSerialNumbersById, param,
                serialNumbers -> {
                    model.setAvailableSerialNumbers(serialNumbers);
                    bindAvailableSerialNumbers("");
                },
                throwable -> getView().shouldShowOrHideEmptyState(true));
    }

    @Override
    public void searchOnFly(String searchValue) {
        bindAvailableSerialNumbers(searchValue);
    }

    private void bindAvailableSerialNumbers(String searchValue) {
        getView().removeAvailableSerialNumbers();
        // Each group is sorted in natural String order, so "A10" comes before "A9".
        List<String> main = model.getMainAvailableSerialNumbers(searchValue).stream().sorted().collect(Collectors.toList());
        getView().showMainAvailableSerialNumber(main);
        List<String> other = model.getOtherAvailableSerialNumbers(searchValue).stream().sorted().collect(Collectors.toList());
        getView().showOtherAvailableSerialNumber(other);
        // A successful bind always hides the empty state, even when both filtered lists come out
        // empty.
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
        // The model, now holding the selection, goes back through the view before the screen
        // closes.
        getView().setResult(model);
        getView().finish();
    }
}
