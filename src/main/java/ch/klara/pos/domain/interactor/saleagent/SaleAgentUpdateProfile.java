/*
 * Updates a sales agent's profile together with a PIN code. The caller packs both into a
 * SaleAgentProfileParam, and buildUseCaseObservable unpacks them and returns the repository's
 * Boolean observable unchanged. The executors are passed on to the base UseCase.
 */
package ch.klara.pos.domain.interactor.saleagent;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaleAgentUpdateProfile extends UseCase<Boolean, SaleAgentUpdateProfile.SaleAgentProfileParam> {
    private final SaleAgentRepository repository;


    @Inject
    public SaleAgentUpdateProfile(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           SaleAgentRepository repository) {

        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(SaleAgentProfileParam param) {
        // The whole SalesAgent and the PIN string go to the repository exactly as given, and
        // nothing here checks or changes the PIN. A null param throws a NullPointerException when
        // the observable is built.
        return repository.updateSaleAgentProfile(param.getSalesAgent(), param.getPinCode());
    }

    public static class SaleAgentProfileParam {
        SalesAgent salesAgent;
        /**
         * Like salesAgent, this field is package-visible, so code in this package can read it
         * without the getter. The setters let one param object be changed before it is used.
         */
        String pinCode;

        public void setPinCode(String pinCode) {
            this.pinCode = pinCode;
        }

        public void setSalesAgent(SalesAgent salesAgent) {
            this.salesAgent = salesAgent;
        }

        public SaleAgentProfileParam(SalesAgent salesAgent, String pinCode) {
            this.salesAgent = salesAgent;
            this.pinCode = pinCode;
        }
        public SalesAgent getSalesAgent() {
            return salesAgent;
        }

        public String getPinCode() {
            return pinCode;
        }
    }
}
