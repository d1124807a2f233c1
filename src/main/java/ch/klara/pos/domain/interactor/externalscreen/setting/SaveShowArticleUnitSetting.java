/*
 * Stores whether the external screen shows the article unit by handing the Boolean parameter to
 * ExternalScreenSettingRepository.saveShowArticleSetting and returning that repository's
 * observable unchanged.
 */
package ch.klara.pos.domain.interactor.externalscreen.setting;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.externalscreen.ExternalScreenSettingRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This use case saves the configuration for the article unit on the external screen
 */
public class SaveShowArticleUnitSetting extends UseCase<Void, Boolean> {

    private ExternalScreenSettingRepository settingRepository;

    @Inject
    SaveShowArticleUnitSetting(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               ExternalScreenSettingRepository settingRepository) {
        super(threadExecutor, postExecutionThread);
        this.settingRepository = settingRepository;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(Boolean param) {
        // The repository's observable is passed through untouched, so the write's timing and
        // thread follow that observable. Since RxJava 2 forbids null items, an Observable<Void>
        // can only complete or fail.
        return settingRepository.saveShowArticleSetting(param);
    }

}
