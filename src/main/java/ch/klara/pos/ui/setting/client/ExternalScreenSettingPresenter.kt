/*
 * Connects the settings view to two use cases, one that saves the show-article-unit flag and one
 * that loads it. A loaded flag is sent to the view together with the source and destination names
 * that the nearby client has saved. If a save fails, the presenter reloads, which pushes the
 * stored value back into the view's toggle.
 */
package ch.klara.pos.ui.setting.client

import ch.klara.pos.base.BasePresenter
import ch.klara.pos.domain.interactor.externalscreen.setting.GetShowArticleUnitSetting
import ch.klara.pos.domain.interactor.externalscreen.setting.SaveShowArticleUnitSetting
import ch.klara.pos.nearbyapi.NearbyApi
import ch.klara.pos.nearbyapi.nearbyinterface.NearByClient

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

class ExternalScreenSettingPresenter @Inject constructor(
    nearbyApi: NearbyApi,
    private val saveShowArticleUnitSetting: SaveShowArticleUnitSetting,
    private val getShowArticleUnitSetting: GetShowArticleUnitSetting
) : BasePresenter<ExternalScreenSettingContract.View>(), ExternalScreenSettingContract.Presenter {

    /**
     * The NearbyApi is used here only through its NearByClient interface, to read the saved
     * connection names.
     */
    val nearByClient: NearByClient = nearbyApi
    override fun saveShowArticleUnit(value: Boolean) {
        saveShowArticleUnitSetting.execute(object: DisposableObserver<Void>(){
            override fun onComplete() {
            }

            override fun onNext(t: Void) {
            }

            override fun onError(e: Throwable) {
                loadShowArticleUnitSetting()
            }

        }, value)
    }

    override fun loadShowArticleUnitSetting() {
        getShowArticleUnitSetting.execute(object: DisposableObserver<Boolean>(){
            override fun onComplete() {
            }

            override fun onNext(t: Boolean) {
                // The connection names are read each time a value is emitted, so they reflect the
                // saved state at that moment.
                val connectionInfos = nearByClient.getSavedConnectionInfo()
                getView().onLoadShowArticleUnitSuccess(t, connectionInfos.sourceName, connectionInfos.destName)
            }

            // Load errors are ignored, so the view keeps whatever it showed last.
            override fun onError(e: Throwable) {
            }

        })
    }
}
