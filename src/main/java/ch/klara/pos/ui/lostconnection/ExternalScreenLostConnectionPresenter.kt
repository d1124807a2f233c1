/*
 * A presenter that, on request, runs the GenerateBaseName interactor and passes each name it emits
 * to the view's setExtScreeName. Completion and errors are ignored, so after a failure the view
 * never gets a name.
 */
package ch.klara.pos.ui.lostconnection

import ch.klara.pos.base.BasePresenter
import ch.klara.pos.domain.interactor.externalscreen.GenerateBaseName

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

class ExternalScreenLostConnectionPresenter @Inject constructor(private val generateBaseName: GenerateBaseName) :
    BasePresenter<ExternalScreenLostConnectionContract.View>(),
    ExternalScreenLostConnectionContract.Presenter {
    override fun generateExtScreenName() {
        generateBaseName.execute(object : DisposableObserver<String>() {
            override fun onComplete() {
            }

            override fun onNext(name: String) {
                // Each emitted name replaces the name the view stored before.
                view.setExtScreeName(name)
            }

            // The error is swallowed, so the fragment's screen name stays null and the scan
            // dialogs receive null.
            override fun onError(e: Throwable) {
            }
        })
    }
}
