/*
 * Supplies Android's main-thread scheduler as the PostExecutionThread, so Rx results observed
 * through it arrive on the UI thread.
 */
package ch.klara.pos

import ch.klara.pos.domain.common.executor.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class UIThread
@Inject
constructor(): PostExecutionThread {
    override fun getScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
