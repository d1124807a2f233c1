/*
 * Adds EditText helpers: one runs a callback on Enter or D-pad centre, and one reads the typed
 * text or falls back to the hint when empty.
 */
package ch.klara.pos.ui.utils

import android.view.KeyEvent
import android.widget.EditText

fun EditText.setOnClickEnterKeyListener(
    onClickEnterKey: () -> Unit
) {
    setOnKeyListener { _, keyCode, event ->
        when {
            event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) -> {
                onClickEnterKey.invoke()
                // Returning true consumes the key-down, while every other event passes on.
                true
            }
            else -> false
        }
    }
}

fun EditText.getTextOrHint(): String = if (text.isEmpty()) hint.toString() else text.toString()
