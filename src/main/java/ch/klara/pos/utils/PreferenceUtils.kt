package ch.klara.pos.utils

import android.content.SharedPreferences

/**
 * Is the app in test mode?
 */
inline fun SharedPreferences.isInTestMode() = getBoolean("TEST_MODE", false)
