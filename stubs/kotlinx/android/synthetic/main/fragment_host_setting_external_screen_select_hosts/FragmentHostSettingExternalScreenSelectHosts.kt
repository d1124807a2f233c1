/*
 * Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, removed from Kotlin): the
 * views of layout fragment_host_setting_external_screen_select_hosts, looked up by their ids in an
 * Activity or in a Fragment's view.
 */
package kotlinx.android.synthetic.main.fragment_host_setting_external_screen_select_hosts

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ch.klara.pos.R
import ch.klara.pos.commonview.CustomKlaraButtonBar

val Activity.rv_list_host: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rv_list_host)!!

val Fragment.rv_list_host: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rv_list_host)!!

val Activity.tv_setting_ext_screen_find_hosts_ext_name: TextView
    get() = findViewById<TextView>(R.id.tv_setting_ext_screen_find_hosts_ext_name)!!

val Fragment.tv_setting_ext_screen_find_hosts_ext_name: TextView
    get() = requireView().findViewById<TextView>(R.id.tv_setting_ext_screen_find_hosts_ext_name)!!

val Activity.cl_root_klara_button_bar: CustomKlaraButtonBar
    get() = findViewById<CustomKlaraButtonBar>(R.id.cl_root_klara_button_bar)!!

val Fragment.cl_root_klara_button_bar: CustomKlaraButtonBar
    get() = requireView().findViewById<CustomKlaraButtonBar>(R.id.cl_root_klara_button_bar)!!
