/*
 * Wraps the previously installed uncaught-exception handler: logs the AccountManager instance's
 * hash code and the exception through the crash logger, then hands the crash on so prior handling
 * still runs.
 */
package ch.klara.pos.base

import ch.klara.pos.domain.common.utils.ICrashlyticsLogger

class MyExceptionHandler(private val priorExceptionHandler: Thread.UncaughtExceptionHandler, private val logger: ICrashlyticsLogger) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        logger.logString("AccountManager 2", AccountManager.instance.hashCode().toString())
        logger.logException(ex)

        priorExceptionHandler.uncaughtException(thread, ex)
    }

}
