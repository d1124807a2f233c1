/*
 * Stores one NearbyConnectionInfo as JSON under a single key in a private shared-preferences file:
 * save writes it, get reads it back, clear removes it. Writes use apply, so they finish
 * asynchronously.
 */
package ch.klara.pos.nearbyapi

import android.content.Context
import ch.klara.pos.nearbyapi.callbacks.NearbyConnectionInfo
import com.google.gson.Gson

class NearbyPreferences(var context: Context) {
    fun getPreferences(): NearbyConnectionInfo {
            val prefs = context.getSharedPreferences("Luzpos", Context.MODE_PRIVATE)
            val repoConnectionJson = prefs.getString("NEARBY_CONNECTION_INFO", null)
            val repoConnection =
                Gson().fromJson(repoConnectionJson, NearbyConnectionInfo::class.java)
            // Gson returns null for the null string of a missing key, so nothing saved yields an
            // all-default instance.
            return repoConnection ?: NearbyConnectionInfo()
        }

    fun savePreferences(connectionInfo: NearbyConnectionInfo) {
        val prefs = context.getSharedPreferences("Luzpos", Context.MODE_PRIVATE)
        prefs.edit()
            .putString("NEARBY_CONNECTION_INFO", Gson().toJson(connectionInfo))
            .apply()
    }

    fun clearPreferences() {
        val prefs = context.getSharedPreferences("Luzpos", Context.MODE_PRIVATE)
        prefs.edit().remove("NEARBY_CONNECTION_INFO").apply()
    }


}
