/*
 * Loads and saves cash registers for the assignment screen and reports each result to its view.
 * Loading runs in two steps: the registers are synced first, and only a successful sync is
 * followed by a read of the local list. The progress dialog stays open until the last step ends.
 * Saving runs the save use case and, when it finishes, marks setup as complete. Every path closes
 * the progress dialog before it shows a result or an error.
 */
package ch.klara.pos.screens.authen.assign.cashregister;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.GetCashRegistersFromLocal;
import ch.klara.pos.domain.interactor.SaveCashRegister;
import ch.klara.pos.domain.interactor.SyncCashRegisters;
import ch.klara.pos.domain.model.CashRegister;

import java.util.List;

import javax.inject.Inject;

public class AssignCashRegisterPresenter extends BasePresenter<AssignCashRegisterContract.View> implements AssignCashRegisterContract.Presenter {

    private final SaveCashRegister saveCashRegister;
    private final SyncCashRegisters syncCashRegisters;
    private final GetCashRegistersFromLocal getCashRegistersFromLocal;

    @Inject
    AssignCashRegisterPresenter(SaveCashRegister saveCashRegister,
                                SyncCashRegisters syncCashRegisters,
                                GetCashRegistersFromLocal getCashRegistersFromLocal) {
        // The three use cases go to the base class as well as into this class's own fields.
        super(saveCashRegister, syncCashRegisters, getCashRegistersFromLocal);
        this.saveCashRegister = saveCashRegister;
        this.syncCashRegisters = syncCashRegisters;
        this.getCashRegistersFromLocal = getCashRegistersFromLocal;
    }

    @Override
    public void setCashRegister(CashRegister cashRegister) {
        // The progress dialog stays open until SetCashRegisterObserver hears back.
        getView().showProgressDialog();
        saveCashRegister.execute(new SetCashRegisterObserver(), cashRegister);
    }

    @Override
    public void loadCashRegisters() {
        getView().showProgressDialog();
        UseCaseExecutor.execute(syncCashRegisters,
                isSynced -> {
                    // A sync that ends with false is handled the same way as a thrown error. Only
                    // true goes on to read the local list.
                    if (isSynced) {
                        UseCaseExecutor.execute(getCashRegistersFromLocal, new LoadCashRegisterFromDB());
                    } else {
                        getView().hideProgressDialog();
                        getView().showErrorMessageLoadFail();
                    }
                }, (UseCaseExecutor.OnError) throwable -> {
                    getView().hideProgressDialog();
                    getView().showErrorMessageLoadFail();
                });
    }

    /**
     * Closes the progress dialog and, if the save succeeds, marks setup as complete. onNext treats
     * any Boolean it gets, true or false, as completion.
     */
    private class SetCashRegisterObserver extends OutputObserver<Boolean> {

        @Override
        public void onNext(Boolean data) {
            super.onNext(data);
            getView().hideProgressDialog();
            getView().completeSetCashRegister();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().hideProgressDialog();
            // A failed save shows the same error message as a failed load.
            getView().showErrorMessageLoadFail();
        }
    }

    /**
     * Receives the locally stored registers once the sync has succeeded, and either renders them
     * or reports an empty result.
     */
    private class LoadCashRegisterFromDB extends OutputObserver<List<CashRegister>> {

        @Override
        public void onNext(List<CashRegister> cashRegisters) {
            super.onNext(cashRegisters);
            getView().hideProgressDialog();
            // An empty list is treated as a failure, so the view shows an error instead of an
            // empty picker.
            if (cashRegisters.isEmpty()) {
                getView().showErrorMessageLoadFail();
            } else {
                // Any earlier error is cleared before a good list is shown, for example one left
                // over from a failed load before the user pressed Retry.
                getView().hideErrorMessage();
                getView().render(CashRegisterViewMapper.INSTANCE.toViewModels(cashRegisters));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().hideProgressDialog();
            getView().showErrorMessageLoadFail();
        }
    }
}
