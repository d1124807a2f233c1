/*
 * Copies a CashInOutViewModel into a new CashInOut. Source type and uuid pass straight through.
 * Each nested employee, cash-account and bank-account view model becomes a fresh domain object
 * through its own helper, and the total takes its sign from isCashIn. Every helper returns null
 * for null input, so the accounts that don't match the source type stay null in the result.
 */
package ch.klara.pos.screens.dailyreports;

import ch.klara.pos.domain.model.CashAccount;
import ch.klara.pos.domain.model.bankaccount.BankAccount;
import ch.klara.pos.domain.model.klaraemployee.KlaraEmployee;
import ch.klara.pos.domain.model.param.CashInOut;
import ch.klara.pos.screens.dailyreports.search.searchbank.BankAccountViewModel;
import ch.klara.pos.screens.dailyreports.search.searchcashregister.CashAccountViewModel;
import ch.klara.pos.screens.dailyreports.searchemployee.KlaraEmployeeViewModel;

public class CashInOutMapperImpl implements CashInOutMapper {

  @Override
  public CashInOut toCashInOut(CashInOutViewModel viewModel) {
    // A null view model gives null, not an empty CashInOut.
    if ( viewModel == null ) {
      return null;
    }

    CashInOut cashInOut = new CashInOut();

    cashInOut.setSourceType( viewModel.getSourceType() );
    cashInOut.setEmployee( klaraEmployeeViewModelToKlaraEmployee( viewModel.getEmployee() ) );
    cashInOut.setCashAccount( cashAccountViewModelToCashAccount( viewModel.getCashAccount() ) );
    cashInOut.setBankAccount( bankAccountViewModelToBankAccount( viewModel.getBankAccount() ) );
    cashInOut.setUuid( viewModel.getUuid() );

    // Cash-in keeps the typed total and cash-out negates it, so 50.00 becomes -50.00. A cash-out
    // needs a non-null total, since negate is called on it. A null total on a cash-in passes
    // through as null.
    cashInOut.setTotal( viewModel.isCashIn() ? viewModel.getTotal() : viewModel.getTotal().negate() );

    return cashInOut;
  }

  /**
   * Only id and the two names are carried over; no other employee field is set here.
   */
  protected KlaraEmployee klaraEmployeeViewModelToKlaraEmployee(KlaraEmployeeViewModel klaraEmployeeViewModel) {
    if ( klaraEmployeeViewModel == null ) {
      return null;
    }

    KlaraEmployee klaraEmployee = new KlaraEmployee();

    klaraEmployee.setId( klaraEmployeeViewModel.getId() );
    klaraEmployee.setFirstName( klaraEmployeeViewModel.getFirstName() );
    klaraEmployee.setLastName( klaraEmployeeViewModel.getLastName() );

    return klaraEmployee;
  }

  /**
   * Only uri and name reach the CashAccount.
   */
  protected CashAccount cashAccountViewModelToCashAccount(CashAccountViewModel cashAccountViewModel) {
    if ( cashAccountViewModel == null ) {
      return null;
    }

    CashAccount cashAccount = new CashAccount();

    cashAccount.setUri( cashAccountViewModel.getUri() );
    cashAccount.setName( cashAccountViewModel.getName() );

    return cashAccount;
  }

  /**
   * Only uri and short name reach the BankAccount; no other field is set here.
   */
  protected BankAccount bankAccountViewModelToBankAccount(BankAccountViewModel bankAccountViewModel) {
    if ( bankAccountViewModel == null ) {
      return null;
    }

    BankAccount bankAccount = new BankAccount();

    bankAccount.setUri( bankAccountViewModel.getUri() );
    bankAccount.setShortName( bankAccountViewModel.getShortName() );

    return bankAccount;
  }
}
