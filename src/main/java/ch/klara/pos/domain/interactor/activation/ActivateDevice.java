/*
 * Use case that activates a device with a code through ActivateRepository and keeps the stored
 * attempt counter in step. A successful emission resets the counter, while only an
 * ActivateCodeInCorrectException increases it; any other error leaves the counter untouched and
 * still reaches the subscriber.
 */
package ch.klara.pos.domain.interactor.activation;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.ActivateRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ActivateDevice extends UseCase<Boolean, ActivationParam> {

    private ActivateRepository activateRepository;

    @Inject
    ActivateDevice(ThreadExecutor threadExecutor,
                   PostExecutionThread postExecutionThread,
                   ActivateRepository activateRepository) {
        super(threadExecutor, postExecutionThread);
        this.activateRepository = activateRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(ActivationParam activationParam) {
        String deviceUuid = activationParam.getDeviceUuid();
        String code = activationParam.getCode();
        // The repository takes the code first and the device UUID second. Both side effects run
        // inside doOnNext and doOnError, so they leave the emitted value and the error unchanged.
        return activateRepository.activateDevice(code, deviceUuid)
                .doOnNext(b -> activateRepository.resetActivateTimes())
                .doOnError(e -> {
                    if (e instanceof ActivateCodeInCorrectException) {
                        activateRepository.increaseActivateTimes();
                    }
                });
    }
}
