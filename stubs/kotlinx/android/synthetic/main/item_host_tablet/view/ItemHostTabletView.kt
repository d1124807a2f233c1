/*
 * Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, removed from Kotlin): the
 * views of layout item_host_tablet, looked up from a View by their ids.
 */
package kotlinx.android.synthetic.main.item_host_tablet.view

import android.view.View
import android.widget.TextView
import ch.klara.pos.R

val View.tv_host_name: TextView
    get() = findViewById<TextView>(R.id.tv_host_name)!!
