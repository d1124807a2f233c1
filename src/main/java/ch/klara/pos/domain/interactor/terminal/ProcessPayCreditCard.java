/*
 * Use case that starts a card payment on the terminal. The whole Param, with the two amounts and
 * the source, goes unchanged to TerminalRepository.paidCreditCardProcess(), and the
 * TerminalCardPayment items it yields are emitted. It runs on the "prioritize" executor.
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.TerminalRepository;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class ProcessPayCreditCard extends UseCase<TerminalCardPayment, ProcessPayCreditCard.Param> {

    private TerminalRepository terminalRepository;

    /**
     * The constructor does not inject the repository, so this setter must be called before the use
     * case executes. Otherwise building the observable dereferences a null field and throws a
     * NullPointerException.
     */
    public void setTerminalRepository(TerminalRepository terminalRepository) {
        this.terminalRepository = terminalRepository;
    }

    @Inject
    public ProcessPayCreditCard(@Named("prioritize") ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<TerminalCardPayment> buildUseCaseObservable(ProcessPayCreditCard.Param param) {
        return this.terminalRepository.paidCreditCardProcess(param);
    }

    /**
     * Immutable holder of the values passed to the repository. No check here relates
     * maxAmountToPay to amount or rejects null values.
     */
    public static class Param {
        private final BigDecimalWrapper maxAmountToPay;
        private final BigDecimalWrapper amount;
        private final String source;

        public Param(BigDecimalWrapper maxAmountToPay, BigDecimalWrapper amount, String source) {
            this.maxAmountToPay = maxAmountToPay;
            this.amount = amount;
            this.source = source;
        }

        public BigDecimalWrapper getMaxAmountToPay() {
            return maxAmountToPay;
        }

        public BigDecimalWrapper getAmount() {
            return amount;
        }

        public String getSource() {
            return source;
        }
    }
}
