/*
 * A screen fragment where the user picks cash in or cash out and a counterpart type: bank,
 * employee, cash register or other. When the view is created it defaults to cash in with Next
 * disabled, then asks the injected presenter to load accounts and employees; the presenter answers
 * through the contract callbacks. The hosting activity, as TypeSelectionFragmentListener, opens
 * the search screens, hands chosen values back through the set methods and reads the result with
 * getInformation. Pressing a type enables Next only if that type already has a value, or always
 * for other.
 */
package ch.klara.pos.screens.dailyreports.typeselection;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.cashinout.CashInOutSourceType;
import ch.klara.pos.screens.dailyreports.CashInOutViewModel;
import ch.klara.pos.screens.dailyreports.search.searchbank.BankAccountViewModel;
import ch.klara.pos.screens.dailyreports.search.searchcashregister.CashAccountViewModel;
import ch.klara.pos.screens.dailyreports.searchemployee.KlaraEmployeeViewModel;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class CashInOutTypeSelectionFragment extends BaseFragment implements CashInOutTypeSelectionContract.View {

    public static final String TAG = "CashInOutTypeSelectionFragment";
    private static final float LOW_OPACITY_NUMBER = 0.5f;
    private static final float FULL_OPACITY_NUMBER = 1f;

    @Inject
    CashInOutTypeSelectionContract.Presenter presenter;

    @BindView(R.id.tv_cash_in_out_next)
    TextView btnNext;
    @BindView(R.id.img_cash_in_out_cash_in)
    ImageView imgCashIn;
    @BindView(R.id.img_cash_in_out_cash_out)
    ImageView imgCashOut;
    @BindView(R.id.tv_cash_in_out_target_type_status)
    TextView tvTargetTypeStatus;
    @BindView(R.id.tv_cash_in_out_target_type_bank)
    TextView tvBank;
    @BindView(R.id.tv_cash_in_out_target_type_employee)
    TextView tvEmployee;
    @BindView(R.id.tv_cash_in_out_target_type_cash_register)
    TextView tvCashRegister;
    @BindView(R.id.tv_cash_in_out_target_type_other)
    TextView tvOther;
    @BindView(R.id.tv_cash_in_out_employee_search_bar)
    TextView tvEmployeeSearchBar;
    @BindView(R.id.tv_cash_in_out_bank_search_bar)
    TextView tvBankSearchBar;
    @BindView(R.id.tv_cash_in_out_cash_register_search_bar)
    TextView tvCashRegisterSearchBar;

    /**
     * Set only when the hosting activity implements the interface; otherwise it stays null.
     */
    TypeSelectionFragmentListener listener;
    /**
     * The last pressed type; it stays null until one of the four type options is pressed.
     */
    private CashInOutSourceType sourceType;
    /**
     * The three counterpart values are kept when the user switches type, and all of them go into
     * getInformation.
     */
    private KlaraEmployeeViewModel employee;
    private CashAccountViewModel cashAccount;
    private BankAccountViewModel bankAccount;

    public static CashInOutTypeSelectionFragment newInstance() {

        Bundle args = new Bundle();
        CashInOutTypeSelectionFragment f = new CashInOutTypeSelectionFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_cash_in_out_type_selection;
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is taken from the activity rather than from context, and only when the
        // activity implements the interface.
        if (getActivity() instanceof TypeSelectionFragmentListener) {
            listener = (TypeSelectionFragmentListener) getActivity();
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Registers this fragment as the presenter's view, so presenter callbacks can reach the
        // disable and pre-select methods.
        this.presenter.setView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Defaults are set before the three loads are requested, so a pre-select or disable
        // callback lands on an already initialised screen.
        initView();
        loadCashRegisters();
        loadBankAccounts();
        loadKlaraEmployees();
        view.setClickable(true);
    }

    private void loadCashRegisters() {
        this.presenter.getCashAccounts();
    }

    private void loadBankAccounts() {
        this.presenter.getBankAccounts();
    }

    private void loadKlaraEmployees() {
        this.presenter.getKlaraEmployees();
    }

    private void initView() {
        // Cash in is the default direction, and Next starts disabled because no type is chosen
        // yet.
        cashInPressed();
        setBtnNextDisabled();
    }

    @OnClick(R.id.img_cash_in_out_cash_in)
    public void cashInPressed() {
        imgCashIn.setSelected(true);
        imgCashOut.setSelected(false);
        // The status label is the cash-from string followed by a colon; StringUtils.join with no
        // separator simply concatenates the two parts.
        tvTargetTypeStatus.setText(StringUtils.join(new String[]{getResources().getString(R.string.cash_in_out_cash_from_status), ":"}));
    }

    @OnClick(R.id.img_cash_in_out_cash_out)
    public void cashOutPressed() {
        imgCashOut.setSelected(true);
        imgCashIn.setSelected(false);
        tvTargetTypeStatus.setText(StringUtils.join(new String[]{getResources().getString(R.string.cash_in_out_cash_to_status), ":"}));
    }

    @OnClick(R.id.tv_cash_in_out_target_type_bank)
    public void bankPressed() {
        // Clears every type highlight and hides all search bars first, so only the bank option and
        // its bar end up active.
        resetAllTypeSelection();
        // Next depends on whether a bank account was already set or pre-selected; on a first press
        // with nothing chosen it stays disabled.
        checkAvailableBank();

        tvBank.setSelected(true);
        tvBankSearchBar.setVisibility(View.VISIBLE);

        sourceType = CashInOutSourceType.BANK;
    }

    @OnClick(R.id.tv_cash_in_out_target_type_employee)
    public void employeePressed() {
        resetAllTypeSelection();
        checkAvailableEmployee();

        tvEmployee.setSelected(true);
        tvEmployeeSearchBar.setVisibility(View.VISIBLE);

        sourceType = CashInOutSourceType.EMPLOYEE;
    }

    @OnClick(R.id.tv_cash_in_out_target_type_cash_register)
    public void cashRegisterPressed() {
        resetAllTypeSelection();
        checkAvailableCashRegister();

        tvCashRegister.setSelected(true);
        tvCashRegisterSearchBar.setVisibility(View.VISIBLE);

        sourceType = CashInOutSourceType.CASH_REGISTER;
    }

    @OnClick(R.id.tv_cash_in_out_target_type_other)
    public void otherPressed() {
        resetAllTypeSelection();
        // Other needs no counterpart value, so Next is enabled straight away and no search bar is
        // shown.
        setBtnNextEnabled();

        tvOther.setSelected(true);

        sourceType = CashInOutSourceType.OTHER;
    }

    /**
     * The same rule holds for each type: a null value disables Next and any stored value enables
     * it.
     */
    private void checkAvailableBank() {
        if (bankAccount == null) {
            setBtnNextDisabled();
        } else {
            setBtnNextEnabled();
        }
    }

    private void checkAvailableCashRegister() {
        if (cashAccount == null) {
            setBtnNextDisabled();
        } else {
            setBtnNextEnabled();
        }
    }

    private void checkAvailableEmployee() {
        if (employee == null) {
            setBtnNextDisabled();
        } else {
            setBtnNextEnabled();
        }
    }

    /**
     * Search bars only forward the tap to the listener; the chosen value comes back later through
     * setEmployee, setBank or setCashAccount.
     */
    @OnClick(R.id.tv_cash_in_out_employee_search_bar)
    public void onClickEmployeeSearchBar() {
        this.listener.onClickEmployeeSearchFromTypeSelection();
    }

    @OnClick(R.id.tv_cash_in_out_bank_search_bar)
    public void onClickBankSearchBar() {
        this.listener.onClickBankSearchFromTypeSelection();
    }

    @OnClick(R.id.tv_cash_in_out_cash_register_search_bar)
    public void onClickCashRegisterSearchBar() {
        this.listener.onClickCashRegisterSearchFromTypeSelection();
    }

    @OnClick(R.id.tv_cash_in_out_next)
    public void onClickBtnNext() {
        // The activity decides the next step and can read the result through getInformation.
        this.listener.proceedToNextScreenFromTypeSelection();
    }

    /**
     * Leaves the direction images and Next untouched, and keeps the stored values.
     */
    private void resetAllTypeSelection() {
        tvBank.setSelected(false);
        tvEmployee.setSelected(false);
        tvCashRegister.setSelected(false);
        tvOther.setSelected(false);
        tvEmployeeSearchBar.setVisibility(View.GONE);
        tvBankSearchBar.setVisibility(View.GONE);
        tvCashRegisterSearchBar.setVisibility(View.GONE);
    }

    private void setBtnNextEnabled() {
        btnNext.setEnabled(true);
        btnNext.setAlpha(FULL_OPACITY_NUMBER);
    }

    private void setBtnNextDisabled() {
        btnNext.setEnabled(false);
        btnNext.setAlpha(LOW_OPACITY_NUMBER);
    }

    /**
     * Maps sourceType to a localized label and an icon. The bank label is the starting default and
     * bank falls into the final else, so employee, cash register and other each override both. For
     * example, after pressing cash register and then cash out, the result has type CASH_REGISTER,
     * the cash register label, the drawer icon and isCashIn false. All three stored values are
     * passed on whatever the type, and total always starts at zero.
     */
    public CashInOutViewModel getInformation() {
        int imageRes;
        String sourceTypeName = getResources().getString(R.string.cash_in_out_target_type_bank);
        if (sourceType.equals(CashInOutSourceType.EMPLOYEE)) {
            sourceTypeName = getResources().getString(R.string.cash_in_out_target_type_employee);
            imageRes = R.drawable.ic_single_neutral_actions_black;
        } else if (sourceType.equals(CashInOutSourceType.CASH_REGISTER)) {
            sourceTypeName = getResources().getString(R.string.cash_in_out_target_type_cash_register);
            imageRes = R.drawable.ic_drawer_cash;
        } else if (sourceType.equals(CashInOutSourceType.OTHER)) {
            sourceTypeName = getResources().getString(R.string.cash_in_out_target_type_other);
            imageRes = R.drawable.ic_question_circle;
        } else {
            imageRes = R.drawable.ic_saving_bank_1;
        }
        return CashInOutViewModel.builder()
                .sourceType(sourceType)
                .sourceTypeMultiLanguage(sourceTypeName)
                .isCashIn(imgCashIn.isSelected())
                .imageRes(imageRes)
                .employee(employee)
                .cashAccount(cashAccount)
                .bankAccount(bankAccount)
                .total(BigDecimalWrapper.ZERO)
                .build();
    }

    /**
     * Null is ignored, leaving the previous employee and text in place. A non-null employee
     * enables Next even if another type is currently pressed, and its full name is shown in the
     * employee search bar.
     */
    public void setEmployee(KlaraEmployeeViewModel employee) {
        if (employee != null) {
            setBtnNextEnabled();
            tvEmployeeSearchBar.setText(employee.getFullName());
            this.employee = employee;
        }
    }

    /**
     * Same pattern as setEmployee, showing the account's short name in the bank search bar.
     */
    public void setBank(BankAccountViewModel bankAccount) {
        if (bankAccount != null) {
            setBtnNextEnabled();
            tvBankSearchBar.setText(bankAccount.getShortName());
            this.bankAccount = bankAccount;
        }
    }

    /**
     * Same pattern, showing the account's info text in the cash register search bar.
     */
    public void setCashAccount(CashAccountViewModel cashAccount) {
        if (cashAccount != null) {
            setBtnNextEnabled();
            tvCashRegisterSearchBar.setText(cashAccount.getInfoToShow());
            this.cashAccount = cashAccount;
        }
    }

    @Override
    public void disableBankOption() {
        // A disabled view does not deliver taps to its click listener, so bankPressed cannot run;
        // half opacity marks the option as unavailable.
        tvBank.setEnabled(false);
        tvBank.setAlpha(LOW_OPACITY_NUMBER);
    }

    @Override
    public void preSelectBankAccount(BankAccountViewModel bankAccount) {
        // Unlike setBank, there is no null branch and Next is left as it is; the stored account
        // makes Next enabled when the bank type is next pressed.
        this.bankAccount = bankAccount;
        tvBankSearchBar.setText(bankAccount.getShortName());
    }

    @Override
    public void disableCashRegisterOption() {
        tvCashRegister.setEnabled(false);
        tvCashRegister.setAlpha(LOW_OPACITY_NUMBER);
    }

    @Override
    public void preSelectCashRegister(CashAccountViewModel cashAccount) {
        this.cashAccount = cashAccount;
        tvCashRegisterSearchBar.setText(cashAccount.getInfoToShow());
    }

    @Override
    public void disableEmployeeOption() {
        tvEmployee.setEnabled(false);
        tvEmployee.setAlpha(LOW_OPACITY_NUMBER);
    }

    @Override
    public void preSelectEmployee(KlaraEmployeeViewModel klaraEmployee) {
        this.employee = klaraEmployee;
        tvEmployeeSearchBar.setText(klaraEmployee.getFullName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Callbacks the hosting activity must implement to receive search-bar and Next taps from this
     * screen.
     */
    public interface TypeSelectionFragmentListener {
        void onClickEmployeeSearchFromTypeSelection();

        void onClickBankSearchFromTypeSelection();

        void onClickCashRegisterSearchFromTypeSelection();

        void proceedToNextScreenFromTypeSelection();
    }
}
