/*
 * Copies uri and shortName between BankAccount and BankAccountViewModel in both directions. The
 * list method converts element by element through the single-item method, and null input yields
 * null at each level.
 */
package ch.klara.pos.screens.dailyreports.search.searchbank;

import ch.klara.pos.domain.model.bankaccount.BankAccount;

import java.util.ArrayList;
import java.util.List;

public class BankAccountViewMapperImpl implements BankAccountViewMapper {

    @Override
    public List<BankAccountViewModel> toBankAccountViewModels(List<BankAccount> bankAccounts) {
        // A null list gives null rather than an empty list, so callers that expect a list must
        // handle this.
        if (bankAccounts == null) {
            return null;
        }

        // The list is presized to the input size and keeps the input order; a null element becomes
        // a null entry.
        List<BankAccountViewModel> list = new ArrayList<>(bankAccounts.size());
        for (BankAccount bankAccount : bankAccounts) {
            list.add(toBankAccountViewModel(bankAccount));
        }

        return list;
    }

    @Override
    public BankAccountViewModel toBankAccountViewModel(BankAccount bankAccount) {
        if (bankAccount == null) {
            return null;
        }

        BankAccountViewModel bankAccountViewModel = new BankAccountViewModel();

        bankAccountViewModel.setUri(bankAccount.getUri());
        bankAccountViewModel.setShortName(bankAccount.getShortName());

        return bankAccountViewModel;
    }

    @Override
    public BankAccount toBankAccount(BankAccountViewModel bankAccountViewModel) {
        if (bankAccountViewModel == null) {
            return null;
        }

        // Only uri and shortName are copied, so any other BankAccount fields stay at their
        // defaults after a round trip through the view model.
        BankAccount bankAccount = new BankAccount();

        bankAccount.setUri(bankAccountViewModel.getUri());
        bankAccount.setShortName(bankAccountViewModel.getShortName());

        return bankAccount;
    }
}
