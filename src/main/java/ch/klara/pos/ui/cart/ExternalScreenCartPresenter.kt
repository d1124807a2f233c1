/*
 * Reads the show-article-unit setting through its interactor and passes each emitted value to the
 * view's displayUnit. Errors and completion are ignored, so a failed read leaves the cart's unit
 * display as it was.
 */
package ch.klara.pos.ui.cart

import ch.klara.pos.base.BasePresenter
import ch.klara.pos.domain.interactor.externalscreen.setting.GetShowArticleUnitSetting

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

class ExternalScreenCartPresenter @Inject
constructor(private val getShowArticleUnitSetting: GetShowArticleUnitSetting) :
        BasePresenter<ExternalScreenCartContract.View>(), ExternalScreenCartContract.Presenter {

    override fun loadSettingConfig() {
        getShowArticleUnitSetting.execute(object : DisposableObserver<Boolean>() {
            override fun onNext(isUnitDisplayed: Boolean) {
                // Relies on the fragment having called setView before loadSettingConfig.
                view.displayUnit(isUnitDisplayed)
            }

            override fun onError(e: Throwable) {}

            override fun onComplete() {}
        })
    }
}
