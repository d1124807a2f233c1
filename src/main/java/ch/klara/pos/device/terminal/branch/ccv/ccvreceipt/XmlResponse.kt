/*
 * Base class for terminal replies held as JSON. Subclasses set response and an ordered parents
 * array. getString then reads a key from the first parent that contains it, and isSuccess checks
 * the overall result field.
 */
package ch.klara.pos.device.terminal.branch.ccv.ccvreceipt

import org.json.JSONException
import org.json.JSONObject

abstract class XmlResponse {

    companion object {
        private const val OVERALL_RESULT = "OverallResult"
        private const val SUCCESS = "Success"
    }

    abstract var response: JSONObject?

    abstract var parents: Array<JSONObject?>

    /**
     * A null response compares null to "Success", so the result is false.
     */
    val isSuccess get() = try {
        SUCCESS == response?.getString(OVERALL_RESULT)
    } catch (e: JSONException) {
        false
    }

    fun getString(key: String): String? {
        return try {
            getParent(key)?.getString(key)
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Returns null only when the parent is null. A missing key raises JSONException.
     */
    protected fun getJSONObject(parent: JSONObject?, vararg keys: String): JSONObject? {
        var result = parent
        keys.forEach {
            result = result?.getJSONObject(it)
        }
        return result
    }

    /**
     * Returns the first parent object containing the given key, or null if none does.
     */
    private fun getParent(key: String) = try {
        if (parents.isNotEmpty()) {
            // first throws NoSuchElementException when no parent has the key; the catch turns that
            // into null.
            parents.first { it?.has(key) ?: false }
        } else null
    } catch (non: Exception) {
        null
    }
}
