/*
 * Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, removed from Kotlin): the
 * views of layout fragment_host_setting_external_screen_input_name, looked up by their ids in an
 * Activity, a Dialog or a Fragment's view.
 */
package kotlinx.android.synthetic.main.fragment_host_setting_external_screen_input_name

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import ch.klara.pos.R
import ch.klara.pos.commonview.CustomKlaraButtonBar
import ch.klara.pos.ui.DialogWithHeaderLayout

val Activity.et_setting_ext_screen_input_name: EditText
    get() = findViewById<EditText>(R.id.et_setting_ext_screen_input_name)!!

val Dialog.et_setting_ext_screen_input_name: EditText
    get() = findViewById<EditText>(R.id.et_setting_ext_screen_input_name)!!

val Fragment.et_setting_ext_screen_input_name: EditText
    get() = requireView().findViewById<EditText>(R.id.et_setting_ext_screen_input_name)!!

val Activity.tv_setting_ext_screen_name_hint: TextView
    get() = findViewById<TextView>(R.id.tv_setting_ext_screen_name_hint)!!

val Dialog.tv_setting_ext_screen_name_hint: TextView
    get() = findViewById<TextView>(R.id.tv_setting_ext_screen_name_hint)!!

val Fragment.tv_setting_ext_screen_name_hint: TextView
    get() = requireView().findViewById<TextView>(R.id.tv_setting_ext_screen_name_hint)!!

val Activity.tv_setting_ext_screen_name_title: TextView
    get() = findViewById<TextView>(R.id.tv_setting_ext_screen_name_title)!!

val Dialog.tv_setting_ext_screen_name_title: TextView
    get() = findViewById<TextView>(R.id.tv_setting_ext_screen_name_title)!!

val Fragment.tv_setting_ext_screen_name_title: TextView
    get() = requireView().findViewById<TextView>(R.id.tv_setting_ext_screen_name_title)!!

val Activity.dialog_layout: DialogWithHeaderLayout
    get() = findViewById<DialogWithHeaderLayout>(R.id.dialog_layout)!!

val Dialog.dialog_layout: DialogWithHeaderLayout
    get() = findViewById<DialogWithHeaderLayout>(R.id.dialog_layout)!!

val Fragment.dialog_layout: DialogWithHeaderLayout
    get() = requireView().findViewById<DialogWithHeaderLayout>(R.id.dialog_layout)!!

val Activity.klara_button: CustomKlaraButtonBar
    get() = findViewById<CustomKlaraButtonBar>(R.id.klara_button)!!

val Dialog.klara_button: CustomKlaraButtonBar
    get() = findViewById<CustomKlaraButtonBar>(R.id.klara_button)!!

val Fragment.klara_button: CustomKlaraButtonBar
    get() = requireView().findViewById<CustomKlaraButtonBar>(R.id.klara_button)!!
