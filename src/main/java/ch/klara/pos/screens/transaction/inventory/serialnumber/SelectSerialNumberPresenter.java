/*
 * Keeps the chosen serial numbers in the model returned by getModel, and mirrors each change to
 * the view. Adding and committing reject a number already selected with a duplicate warning.
 * Removing puts the number back into the available list it belongs to. Each change to the
 * selection ends with the updateCountNumber hook, which does nothing here. Subclasses supply the
 * model, the completion step and any counter display.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.screens.transaction.inventory.serialnumber.model.InventorySerialModel;

public abstract class SelectSerialNumberPresenter<M extends InventorySerialModel,
        T extends SelectSerialNumberContract.View> extends BasePresenter<T> implements
        SelectSerialNumberContract.ExposePresenter<M, T> {
    protected static final int SINGLE = 1;

    protected SelectSerialNumberPresenter(UseCase<?, ?>... useCases) {
        super(useCases);
    }

    @Override
    public void onClickBack() {
        getView().finish();
    }

    @Override
    public void onClickContinue() {
        onCompleted();
    }

    protected abstract void onCompleted();

    @Override
    public void removeSerialNumber(String serialNumber) {
        // Only a number that is actually selected is removed and recounted. The number is then
        // shown again as main or other available, with main checked first.
        if (getModel().checkSerialExist(serialNumber)) {
            getModel().removeSelectedSerialNumber(serialNumber);
            updateCountNumber(getModel());
        }
        if (getModel().checkContainInMainAvailable(serialNumber)) {
            getView().addMainAvailableNumber(serialNumber);
        } else if (getModel().checkContainInOtherAvailable(serialNumber)) {
            getView().addOtherAvailableNumber(serialNumber);
        }
    }

    @Override
    public void addSerialNumber(String serialNumber) {
        if (!getModel().checkSerialExist(serialNumber)) {
            getModel().addSelectedSerialNumber(serialNumber);
            updateCountNumber(getModel());
        } else {
            // The duplicate warning also clears the input field in the screen.
            getView().showWarningDuplicateSerial();
        }
    }

    @Override
    public void onClickDone(String serialNumber) {
        // On success the model is updated first, then the chip is added and the field cleared.
        // Clearing the field also resets the live search. The keyboard is hidden last, before the
        // count is updated.
        if (getModel().checkSerialExist(serialNumber)) {
            getView().showWarningDuplicateSerial();
        } else {
            getModel().addSelectedSerialNumber(serialNumber);
            getView().addSelectedNumber(serialNumber);
            getView().refreshSerialInputText();
            getView().hideKeyboard();
            updateCountNumber(getModel());
        }
    }

    /**
     * Left empty so subclasses can refresh a selection counter after each change.
     */
    protected void updateCountNumber(InventorySerialModel model) {
    }

    /**
     * Every action reads and writes through this method, so it must return the same model across
     * calls for the selection to persist.
     */
    protected abstract M getModel();
}
