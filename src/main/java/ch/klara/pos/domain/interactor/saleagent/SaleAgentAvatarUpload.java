/*
 * Uploads avatar image bytes for a sales agent and emits the String that the repository returns.
 * Callers wrap the agent and the bytes in a SaleAgentUploadAvatarParam. buildUseCaseObservable
 * reads the agent's id and the bytes from it and returns the repository's observable unchanged.
 */
package ch.klara.pos.domain.interactor.saleagent;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaleAgentAvatarUpload extends UseCase<String, SaleAgentAvatarUpload.SaleAgentUploadAvatarParam> {
    private SaleAgentRepository repository;

    @Inject
    public SaleAgentAvatarUpload(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               SaleAgentRepository repository) {

        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<String> buildUseCaseObservable(SaleAgentUploadAvatarParam param) {
        // Only getId() of the agent is used. A param whose salesAgent is null throws a
        // NullPointerException while the observable is being built, before anything is sent.
        return repository.uploadSaleAgentAvatar(param.salesAgent.getId(), param.avatarData);
    }

    public static class SaleAgentUploadAvatarParam {
        SalesAgent salesAgent;
        /**
         * Kept by reference, not copied, so changes made to the array after construction show up
         * in the upload.
         */
        byte[] avatarData;

        public void setAvatarData(byte[] avatarData) {
            this.avatarData = avatarData;
        }

        public void setSalesAgent(SalesAgent salesAgent) {
            this.salesAgent = salesAgent;
        }

        public SaleAgentUploadAvatarParam(SalesAgent salesAgent, byte[] avatarData) {
            this.salesAgent = salesAgent;
            this.avatarData = avatarData;
        }
        public SalesAgent getSalesAgent() {
            return salesAgent;
        }

        public byte[] getAvatarData() {
            return avatarData;
        }
    }

}
