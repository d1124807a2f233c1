/*
 * Declares the two sides of the cash in/out type selection screen. The presenter is asked to load
 * cash accounts, bank accounts and employees, and it reports back through the view by disabling an
 * option or by pre-selecting one account or employee.
 */
package ch.klara.pos.screens.dailyreports.typeselection;

import ch.klara.pos.base.Contract;
import ch.klara.pos.screens.dailyreports.search.searchbank.BankAccountViewModel;
import ch.klara.pos.screens.dailyreports.search.searchcashregister.CashAccountViewModel;
import ch.klara.pos.screens.dailyreports.searchemployee.KlaraEmployeeViewModel;

public class CashInOutTypeSelectionContract {

    public interface View extends Contract.IView {
        void disableBankOption();
        void disableCashRegisterOption();
        void disableEmployeeOption();

        void preSelectBankAccount(BankAccountViewModel bankAccount);
        void preSelectCashRegister(CashAccountViewModel cashAccount);
        void preSelectEmployee(KlaraEmployeeViewModel klaraEmployee);
    }

    public interface Presenter extends Contract.IPresenter<View> {
        void getCashAccounts();
        void getBankAccounts();
        void getKlaraEmployees();
    }

}
