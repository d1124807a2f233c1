/*
 * Supplies, as a use case with no input, whether the external screen shows the article unit,
 * reading the flag from ExternalScreenSettingRepository and emitting it as a single Boolean. The
 * base UseCase receives the thread executor and post-execution thread, and this class only builds
 * the observable.
 */
package ch.klara.pos.domain.interactor.externalscreen.setting;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.externalscreen.ExternalScreenSettingRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This use case returns the configuration for the article unit on the external screen
 */
public class GetShowArticleUnitSetting extends UseCase<Boolean, Void> {

    private ExternalScreenSettingRepository settingRepository;

    @Inject
    GetShowArticleUnitSetting(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              ExternalScreenSettingRepository settingRepository) {
        super(threadExecutor, postExecutionThread);
        this.settingRepository = settingRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void param) {
        // Observable.just takes a value that is already computed, so the repository is read when
        // this method runs, not at subscription. Each subscription then re-emits that one value
        // and completes.
        return Observable.just(this.settingRepository.getShowArticleSetting());
    }

}
