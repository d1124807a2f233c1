/*
 * Handles the two background tasks of the cash-in/out screen, each run as a use case whose result
 * goes back to the view. Saving stamps the current sales agent on the transaction and, once the
 * save completes, asks the view to start a sync job. Building a print model loads base receipt
 * info, maps the view model to a print model and fills the one source name that matches its source
 * type. It then copies the shop details onto the model and hands it to the view.
 */
package ch.klara.pos.screens.dailyreports;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.printer.receipt.model.CashInOutPrint;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.cart.GetBaseReceiptInfo;
import ch.klara.pos.domain.interactor.cart.SaveCashInOutTransaction;
import ch.klara.pos.domain.model.BaseReceiptInfo;
import ch.klara.pos.domain.model.cashinout.CashInOutSourceType;
import ch.klara.pos.domain.model.param.CashInOut;

import javax.inject.Inject;

public class CashInOutActivityPresenter extends BasePresenter<CashInOutActivityContract.View> implements CashInOutActivityContract.Presenter {
    private final SaveCashInOutTransaction saveCashInOutTransaction;
    private final GetBaseReceiptInfo getBaseReceiptInfo;
    private final AccountManager accountManager;

    @Inject
    CashInOutActivityPresenter(SaveCashInOutTransaction saveCashInOutTransaction,
                               GetBaseReceiptInfo getBaseReceiptInfo,
                               AccountManager accountManager) {
        // Both use cases are handed to the base presenter as well as kept in fields here.
        super(saveCashInOutTransaction, getBaseReceiptInfo);
        this.saveCashInOutTransaction = saveCashInOutTransaction;
        this.getBaseReceiptInfo = getBaseReceiptInfo;
        this.accountManager = accountManager;
    }

    @Override
    public void saveCashInOutTransaction(CashInOut cashInOut) {
        // The agent comes from the account manager at save time, on every save.
        cashInOut.setAgent(accountManager.getSalesAgent());
        saveCashInOutTransaction.execute(new OutputObserver<Long>() {
            @Override
            public void onComplete() {
                super.onComplete();
                // Only onComplete is overridden, so the sync job starts after the save finishes;
                // errors go to the base observer.
                getView().startSyncTransactionImmediately();
            }
        }, cashInOut);
    }

    @Override
    public void createCashInOutPrintModel(CashInOutViewModel viewModel) {
        UseCaseExecutor.execute(getBaseReceiptInfo, new OutputObserver<BaseReceiptInfo>() {
            @Override
            public void onNext(BaseReceiptInfo baseReceiptInfo) {
                super.onNext(baseReceiptInfo);

                CashInOutPrint cashInOutPrint = CashInOutPrintMapper.INSTANCE.toCashInOutPrint(viewModel);

                // At most one name field is set, read from the matching part of the view model,
                // and any other source type leaves all three unset. The matching part must be
                // non-null; for example, an EMPLOYEE source needs viewModel.getEmployee().
                if (CashInOutSourceType.EMPLOYEE.equals(cashInOutPrint.getSourceType())) {
                    cashInOutPrint.setEmployeeName(viewModel.getEmployee().getFullName());
                } else if (CashInOutSourceType.BANK.equals(cashInOutPrint.getSourceType())) {
                    cashInOutPrint.setBankName(viewModel.getBankAccount().getShortName());
                } else if (CashInOutSourceType.CASH_REGISTER.equals(cashInOutPrint.getSourceType())) {
                    cashInOutPrint.setCashRegisterName(viewModel.getCashAccount().getInfoToShow());
                }

                // Shop info is merged last, and the returned object is the one handed to the view.
                CashInOutPrint cashInOutWithShopInfo = CashInOutPrintMapper.INSTANCE.copyShopInfoToCashInOutPrint(baseReceiptInfo, cashInOutPrint);

                getView().onPrintReceipt(cashInOutWithShopInfo);
            }
        });
    }
}
