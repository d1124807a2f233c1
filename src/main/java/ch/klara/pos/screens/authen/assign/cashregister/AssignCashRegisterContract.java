/*
 * Pairs the cash register screen with its presenter: the presenter loads and saves cash registers,
 * and the view shows the list, a load failure or a finished setup.
 */
package ch.klara.pos.screens.authen.assign.cashregister;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.screens.authen.assign.BaseAssignContract;

import java.util.List;

public interface AssignCashRegisterContract {

    interface View extends BaseAssignContract.View {

        void render(List<CashRegisterViewModel> list);

        void completeSetCashRegister();

        void showErrorMessageLoadFail();
    }

    /**
     * setView has to be called before either method, because both call back into the view straight
     * away.
     */
    interface Presenter extends Contract.IPresenter<View> {
        void setCashRegister(CashRegister cashRegister);

        void loadCashRegisters();
    }
}
