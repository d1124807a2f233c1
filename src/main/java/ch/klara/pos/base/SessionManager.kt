package ch.klara.pos.base

import android.app.Activity

/**
 * Contract for logging out and the screen-lock check, each given the current activity.
 */
interface SessionManager {
    fun logout(activity: Activity)
    fun isScreenLocked(activity: Activity)
}
