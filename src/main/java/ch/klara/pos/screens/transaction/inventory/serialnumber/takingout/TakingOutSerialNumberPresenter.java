/*
 * Drives serial-number selection for a series of articles being taken out. loadData stores the
 * model and pushes article details, counters, selected and available serials, and button captions
 * to the view. The back and continue clicks step through the articles in the model. At either end
 * they hand off to the parent presenter.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.takingout;

import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.inventory.SyncSerialNumbersByArticleIds;
import ch.klara.pos.screens.transaction.inventory.serialnumber.SelectSerialNumberPresenter;
import ch.klara.pos.screens.transaction.inventory.serialnumber.model.InventorySerialModel;
import ch.klara.pos.screens.transaction.inventory.serialnumber.model.TakingOutSerialModel;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class TakingOutSerialNumberPresenter extends SelectSerialNumberPresenter<TakingOutSerialModel, TakingOutSerialNumberContract.View> implements TakingOutSerialNumberContract.Presenter {
    /**
     * Null until loadData runs, so getAllSerialNumbers, searchOnFly and the click handlers all
     * depend on loadData being called first.
     */
    private TakingOutSerialModel model;
    private final SyncSerialNumbersByArticleIds syncSerialNumbersByArticleIds;

    @Inject
    public TakingOutSerialNumberPresenter(SyncSerialNumbersByArticleIds syncSerialNumbersByArticleIds) {
        super(syncSerialNumbersByArticleIds);
        this.syncSerialNumbersByArticleIds = syncSerialNumbersByArticleIds;
    }

    @Override
    protected TakingOutSerialModel getModel() {
        return model;
    }

    /**
     * The available lists are cleared and redrawn on every call, including each article change.
     * The button captions are updated last.
     */
    @Override
    public void loadData(TakingOutSerialModel model) {
        this.model = model;
        getView().refreshSerialNumberData();
        getView().refreshSerialInputText();
        bindAvailableSerialNumberToSections(model, "");
        updateCountNumber(model);
        getView().showArticleInfo(model.getArticleName(),
                model.getArticleNumber(), model.getArticleImage());
        getView().showSelectedSerialNumber(model.getSelectedSerialNumbers());
        updateNavigationButtonTexts();
    }

    /**
     * Example: for the first of three articles, Cancel and Continue are shown. For the last
     * article, Back and OK are shown.
     */
    private void updateNavigationButtonTexts() {
        if (model.hasPrevious()) {
            getView().showBackButton();
        } else {
            getView().showCancelButton();
        }

        if (model.hasNext()) {
            getView().showContinueButton();
        } else {
            getView().showOKButton();
        }
    }


    @Override
    public void getAllSerialNumbers() {
        getSerialNumbersByArticleIds(model);
    }


    /**
     * Runs the sync use case with the model's ids. On success it stores the result in the model
     * and redraws the lists; on failure it shows only the empty state.
     */
    private void getSerialNumbersByArticleIds(InventorySerialModel model) {
        UseCaseExecutor.execute(syncSerialNumbersByArticleIds, model.getIds(),
                serialNumbers -> {
                    model.setAvailableSerialNumbers(serialNumbers);
                    bindAvailableSerialNumberToSections(model, "");
                },
                this::handleException);
    }

    /**
     * Both lists are sorted by natural order, so their elements must be mutually comparable. The
     * empty state is shown only when both filtered lists are empty.
     */
    void bindAvailableSerialNumberToSections(InventorySerialModel model, String searchValue) {
        getView().removeAvailableSerialNumbers();
        List mainAvailableSerial = model.getMainAvailableSerialNumbers(searchValue).stream()
                .sorted()
                .collect(Collectors.toList());
        getView().showMainAvailableSerialNumber(mainAvailableSerial);
        List otherAvailableSerial = model.getOtherAvailableSerialNumbers(searchValue).stream()
                .sorted()
                .collect(Collectors.toList());
        getView().showOtherAvailableSerialNumber(otherAvailableSerial);
        boolean noSerialData = mainAvailableSerial.isEmpty() && otherAvailableSerial.isEmpty();
        getView().shouldShowOrHideEmptyState(noSerialData);
    }

    private void handleException(Throwable throwable) {
        getView().shouldShowOrHideEmptyState(true);
    }

    /**
     * Hands the final model back as the screen result and closes the screen.
     */
    @Override
    protected void onCompleted() {
        getView().setResult(model);
        getView().finish();
    }

    @Override
    public void searchOnFly(String searchValue) {
        bindAvailableSerialNumberToSections(getModel(), searchValue);
    }

    /**
     * Example: with 3 items and index 1, the view shows index 1 of 3. The counter is hidden only
     * when the size is exactly one; any other size, including zero, shows it.
     */
    @Override
    protected void updateCountNumber(InventorySerialModel model) {
        if (model.sizeOfItems() != 1) {
            getView().showNumberOfArticle(model.index(), model.sizeOfItems());
        } else {
            getView().hideNumberOfArticle();
        }
    }

    /**
     * Moving inside the model and reloading redraws the screen in place. The parent's handler runs
     * only on the last article.
     */
    @Override
    public void onClickContinue() {
        if (getModel().hasNext()) {
            // go to next article
            getModel().next();
            loadData(getModel());
        } else {
            super.onClickContinue();
        }
    }

    @Override
    public void onClickBack() {
        if (getModel().hasPrevious()) {
            // go back to previous article
            getModel().previous();
            loadData(getModel());
        } else {
            super.onClickBack();
        }
    }
}
