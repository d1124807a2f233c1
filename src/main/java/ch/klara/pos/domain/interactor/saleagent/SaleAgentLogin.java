/*
 * Logs a sales agent in by passing the agent and password hash from a LoginDto to the repository.
 * For each agent emitted, it resets the failure counter and the stored last-failure fields, then
 * saves the agent back before the subscriber receives it. The use case runs on the executor named
 * "prioritize".
 */
package ch.klara.pos.domain.interactor.saleagent;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class SaleAgentLogin extends UseCase<SalesAgent, SaleAgentLogin.LoginDto> {
    private final SaleAgentRepository saleAgentRepository;

    @Inject
    public SaleAgentLogin(@Named("prioritize") ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         SaleAgentRepository saleAgentRepository) {

        super(threadExecutor, postExecutionThread);
        this.saleAgentRepository = saleAgentRepository;
    }

    @Override
    protected Observable<SalesAgent> buildUseCaseObservable(LoginDto param) {
        // doOnNext runs for every agent the login emits, before downstream sees it. If the
        // blocking update throws, the stream ends in an error and the agent is not delivered.
        return saleAgentRepository
                .loginSaleAgent(param.getSalesAgent(), param.getPasswordHash())
                .doOnNext(agent -> {
                    // clear the failed-login state after a successful login
                    agent.setFailures(0);
                    // Null clears the recorded last failure, last typed password and reset PIN, so
                    // a later failed attempt starts from an empty record.
                    agent.setLastLoginFailed(null);
                    agent.setLastInputPassword(null);
                    agent.setLastResetPin(null);
                    // The update runs here, on the use case's thread, before the agent is handed on.
                    saleAgentRepository.updateSaleAgent(agent).ignoreElements().blockingAwait();
                });
    }

    public static class LoginDto {
        private SalesAgent salesAgent;
        private String passwordHash;

        public void setPasswordHash(String passwordHash) {
            this.passwordHash = passwordHash;
        }

        public void setSalesAgent(SalesAgent salesAgent) {
            this.salesAgent = salesAgent;
        }

        public LoginDto(SalesAgent salesAgent, String passwordHash) {
            this.salesAgent = salesAgent;
            this.passwordHash = passwordHash;
        }
        public SalesAgent getSalesAgent() {
            return salesAgent;
        }

        public String getPasswordHash() {
            return passwordHash;
        }
    }

}
