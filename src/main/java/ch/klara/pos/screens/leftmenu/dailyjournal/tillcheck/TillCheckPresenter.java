/*
 * Drives the till check screen by running domain use cases and passing their results to the view
 * returned by getView(). startTillCheck chooses between reopening the step dialog and finishing
 * the step. loadCashBalanceSystem delivers the cash balance computed by the system, or an error.
 * saveTillCheckTransaction stores the entered data and then asks the view to sync.
 * createTillCheckPrintModel builds a receipt model from the till check amounts and the receipt
 * info. Each use case reports through an OutputObserver callback, so the view is touched only when
 * a use case emits, completes or fails.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.printer.receipt.model.TillCheckPrint;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.CheckExistTransaction;
import ch.klara.pos.domain.interactor.GetCashBalanceSystem;
import ch.klara.pos.domain.interactor.SaveTillCheckTransaction;
import ch.klara.pos.domain.interactor.cart.GetBaseReceiptInfo;
import ch.klara.pos.domain.model.BaseReceiptInfo;
import ch.klara.pos.domain.model.tillcheck.TillCheckData;
import ch.klara.pos.utils.FormatCurrencyUtils;

import javax.inject.Inject;

public class TillCheckPresenter extends BasePresenter<TillCheckContract.View> implements TillCheckContract.Presenter {

    private final CheckExistTransaction checkExistTransaction;
    private final SaveTillCheckTransaction saveTillCheckTransaction;
    private final GetCashBalanceSystem getCashBalanceSystem;
    private final GetBaseReceiptInfo getBaseReceiptInfo;

    @Inject
    TillCheckPresenter(CheckExistTransaction checkExistTransaction,
                       GetCashBalanceSystem getCashBalanceSystem,
                       SaveTillCheckTransaction saveTillCheckTransaction,
                       GetBaseReceiptInfo getBaseReceiptInfo) {
        // The four use cases go to the base presenter constructor in a different order from this
        // constructor's parameters, and are also kept in fields so the methods below can call
        // execute on them.
        super(checkExistTransaction, saveTillCheckTransaction, getCashBalanceSystem, getBaseReceiptInfo);
        this.checkExistTransaction = checkExistTransaction;
        this.saveTillCheckTransaction = saveTillCheckTransaction;
        this.getCashBalanceSystem = getCashBalanceSystem;
        this.getBaseReceiptInfo = getBaseReceiptInfo;
    }

    @Override
    public void startTillCheck() {

        checkExistTransaction.execute(new OutputObserver<Boolean>() {
            @Override
            public void onNext(Boolean isExistTillCheckTransactionBeforeNoon) {
                // A true result reopens the step dialog and false finishes the step at once; a
                // null Boolean would throw a NullPointerException when unboxed here.
                if (isExistTillCheckTransactionBeforeNoon) {
                    getView().showStepDialog();
                } else {
                    getView().finishStep();
                }
            }
        });
    }

    @Override
    public void saveTillCheckTransaction(TillCheckData tillCheckData) {
        saveTillCheckTransaction.execute(new OutputObserver<Long>() {
            @Override
            public void onComplete() {
                // Sync starts only once the save completes; onNext is not overridden, so the
                // emitted Long is not used here.
                super.onComplete();
                getView().startSyncTransactionImmediately();
            }
        }, tillCheckData);
    }

    @Override
    public void loadCashBalanceSystem() {
        getCashBalanceSystem.execute(new OutputObserver<BigDecimalWrapper>() {
            @Override
            public void onNext(BigDecimalWrapper cashBalanceSystem) {
                getView().updateCashBalanceFromSystem(cashBalanceSystem);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the view shows an error instead, and updateCashBalanceFromSystem is
                // not called for that load.
                getView().showErrorWhileLoadCashBalance();
            }
        });
    }


    @Override
    public void openCashDrawer() {
        // The step dialog is shown before the drawer request goes to the view.
        getView().showStepDialog();

        getView().requestOpenDrawer();
    }

    @Override
    public void createTillCheckPrintModel(final TillCheckData tillCheckData) {
        // Unlike the other methods, this one runs the use case through the static UseCaseExecutor
        // rather than calling execute on it.
        UseCaseExecutor.execute(getBaseReceiptInfo, new OutputObserver<BaseReceiptInfo>() {
            @Override
            public void onNext(BaseReceiptInfo baseReceiptInfo) {
                // Each of the three amounts is rounded to two decimals half-up before currency
                // formatting, so 12.345 becomes 12.35 and 12.344 becomes 12.34.
                super.onNext(baseReceiptInfo);
                // Till check amounts
                TillCheckPrint tillCheckPrint = TillCheckPrint.builder()
                        .amountCashDrawer(FormatCurrencyUtils.format(tillCheckData.getCashCheckDrawerAmount().round2DecimalHalfUp()))
                        .calculationBySystem(FormatCurrencyUtils.format(tillCheckData.getCashBalanceSysAmount().round2DecimalHalfUp()))
                        .difference(FormatCurrencyUtils.format(tillCheckData.getCashDifferentAmount().round2DecimalHalfUp()))
                        .uuid(tillCheckData.getUuid())
                        .build();

                // The mapper combines the receipt info with the amounts-only model built above.
                // Its return value, not tillCheckPrint, is what the view receives.
                TillCheckPrint tillCheckPrintModel = TillCheckMapper.INSTANCE.copyShopInfoToTillCheckPrint(baseReceiptInfo, tillCheckPrint);
                getView().onPrintReceipt(tillCheckPrintModel);
            }
        });
    }
}
