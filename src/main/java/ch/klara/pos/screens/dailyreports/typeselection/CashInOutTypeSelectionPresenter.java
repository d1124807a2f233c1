/*
 * Loads bank accounts, cash accounts and employees through three local interactors and adjusts the
 * cash in/out type selection view by how many entries each list holds. Each public method starts
 * one interactor, and its observer maps the received domain list to view models. It then either
 * disables the matching option when the list is empty or preselects the only entry when there is
 * exactly one. With two or more entries the view is left untouched so the user chooses. The three
 * loads are independent, can be called in any order, and report back through onNext.
 */
package ch.klara.pos.screens.dailyreports.typeselection;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.interactor.GetBankAccountsFromLocal;
import ch.klara.pos.domain.interactor.GetCashAccountsFromLocal;
import ch.klara.pos.domain.interactor.GetKlaraEmployeesFromLocal;
import ch.klara.pos.domain.model.CashAccount;
import ch.klara.pos.domain.model.bankaccount.BankAccount;
import ch.klara.pos.domain.model.klaraemployee.KlaraEmployee;
import ch.klara.pos.screens.dailyreports.search.searchbank.BankAccountViewMapper;
import ch.klara.pos.screens.dailyreports.search.searchbank.BankAccountViewModel;
import ch.klara.pos.screens.dailyreports.search.searchcashregister.CashAccountViewMapper;
import ch.klara.pos.screens.dailyreports.search.searchcashregister.CashAccountViewModel;
import ch.klara.pos.screens.dailyreports.searchemployee.KlaraEmployeeViewMapper;
import ch.klara.pos.screens.dailyreports.searchemployee.KlaraEmployeeViewModel;

import java.util.List;

import javax.inject.Inject;

public class CashInOutTypeSelectionPresenter extends BasePresenter<CashInOutTypeSelectionContract.View>
        implements CashInOutTypeSelectionContract.Presenter {

    /**
     * Index and size used to spot a one-entry list and take its only element.
     */
    private static final int ARRAY_FIRST_INDEX = 0;
    private static final int ARRAY_SIZE_WITH_SINGLE_ELEMENT = 1;

    private final GetBankAccountsFromLocal getBankAccountsFromLocal;
    private final GetCashAccountsFromLocal getCashAccountsFromLocal;
    private final GetKlaraEmployeesFromLocal getKlaraEmployeesFromLocal;

    @Inject
    CashInOutTypeSelectionPresenter(GetBankAccountsFromLocal getBankAccountsFromLocal, GetCashAccountsFromLocal getCashAccountsFromLocal, GetKlaraEmployeesFromLocal getKlaraEmployeesFromLocal) {
        // The same three interactors go to the BasePresenter constructor and are also kept in
        // fields here for the load methods.
        super(getBankAccountsFromLocal, getCashAccountsFromLocal, getKlaraEmployeesFromLocal);
        this.getBankAccountsFromLocal = getBankAccountsFromLocal;
        this.getCashAccountsFromLocal = getCashAccountsFromLocal;
        this.getKlaraEmployeesFromLocal = getKlaraEmployeesFromLocal;
    }

    @Override public void getBankAccounts() {
        getBankAccountsFromLocal.execute(new OutputObserver<List<BankAccount>>() {
            @Override
            public void onNext(List<BankAccount> bankAccounts) {
                // The superclass onNext runs first so OutputObserver's own handling of each result
                // still happens before the view is updated.
                super.onNext(bankAccounts);

                // The size checks read the domain list, but the preselected value comes from the
                // mapped list, so the two are expected to line up one to one.
                List<BankAccountViewModel> bankAccountViewModels = BankAccountViewMapper.INSTANCE.toBankAccountViewModels(bankAccounts);
                if (bankAccounts.isEmpty()) {
                    // Disable bank account option to restrict user input
                    getView().disableBankOption();
                } else if (bankAccounts.size() == ARRAY_SIZE_WITH_SINGLE_ELEMENT) {
                    // Example: one account gives size 1, so its view model at index 0 is
                    // preselected; zero accounts disable the option instead, and three leave the
                    // view as it is.
                    getView().preSelectBankAccount(bankAccountViewModels.get(ARRAY_FIRST_INDEX));
                }
            }
        });
    }

    @Override public void getCashAccounts() {
        getCashAccountsFromLocal.execute(new OutputObserver<List<CashAccount>>() {
            @Override
            public void onNext(List<CashAccount> cashAccounts) {
                super.onNext(cashAccounts);
                // Same empty, single or many rule as for bank accounts, applied to the cash
                // register option.
                List<CashAccountViewModel> cashAccountViewModels = CashAccountViewMapper.INSTANCE.toCashAccountViewModels(cashAccounts);
                if (cashAccounts.isEmpty()) {
                    // Disable cash register option to restrict user input
                    getView().disableCashRegisterOption();
                } else if (cashAccounts.size() == ARRAY_SIZE_WITH_SINGLE_ELEMENT) {
                    getView().preSelectCashRegister(cashAccountViewModels.get(ARRAY_FIRST_INDEX));
                }
            }
        });
    }

    @Override public void getKlaraEmployees() {
        getKlaraEmployeesFromLocal.execute(new OutputObserver<List<KlaraEmployee>>() {
            @Override
            public void onNext(List<KlaraEmployee> employees) {
                super.onNext(employees);
                // Same rule again for employees: none disables the option, exactly one is
                // preselected.
                List<KlaraEmployeeViewModel> employeeViewModels = KlaraEmployeeViewMapper.INSTANCE.toKlaraEmployeeViewModels(employees);
                if (employees.isEmpty()) {
                    // Disable employee option to restrict user input
                    getView().disableEmployeeOption();
                } else if (employees.size() == ARRAY_SIZE_WITH_SINGLE_ELEMENT) {
                    getView().preSelectEmployee(employeeViewModels.get(ARRAY_FIRST_INDEX));
                }
            }
        });
    }

}
