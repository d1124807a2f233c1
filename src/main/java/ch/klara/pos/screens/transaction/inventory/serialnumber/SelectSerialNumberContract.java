/*
 * Defines the split between the serial-number screen and its logic. View holds what the presenter
 * may ask the screen to show or do. Presenter holds the user actions the screen forwards.
 * ExposePresenter adds loadData, typed to a model and view, on top of the base presenter contract.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber;

import ch.klara.pos.base.Contract;
import ch.klara.pos.screens.transaction.inventory.serialnumber.model.InventorySerialModel;

import java.util.List;

public interface SelectSerialNumberContract {
    interface View extends Contract.IView {
        void finish();

        void setResult(InventorySerialModel model);

        void refreshSerialInputText();

        void showArticleInfo(String productName, String productNumber, String productAvatarSrc);

        /**
         * currentNumber is zero-based, and the screen adds one before showing it.
         */
        void showNumberOfArticle(int currentNumber, int totalNumber);

        void hideNumberOfArticle();

        void showSelectedSerialNumber(List<String> serialNumbers);

        void showMainAvailableSerialNumber(List<String> serialNumbers);

        void showOtherAvailableSerialNumber(List<String> serialNumbers);

        void removeAvailableSerialNumbers();

        void addSelectedNumber(String serialNumber);

        void addMainAvailableNumber(String serialNumber);

        void addOtherAvailableNumber(String serialNumber);

        void showWarningDuplicateSerial();

        void shouldShowOrHideEmptyState(boolean isShowEmptyState);

        void hideKeyboard();

        void refreshSerialNumberData();
    }

    interface Presenter {
        void onClickBack();

        void onClickContinue();

        void removeSerialNumber(String serialNumber);

        void addSerialNumber(String serialNumber);

        /**
         * An empty key resets the available list. The screen sends it whenever the field is
         * cleared.
         */
        void searchOnFly(String searchKey);

        /**
         * Commits one value, typed or scanned. A value already selected yields
         * showWarningDuplicateSerial.
         */
        void onClickDone(String searchKey);

        void getAllSerialNumbers();
    }

    interface ExposePresenter<M extends InventorySerialModel, T extends View> extends Presenter, Contract.IPresenter<T> {
        /**
         * Hands the presenter the model that holds the article and the selected serial numbers.
         */
        void loadData(M model);
    }
}
