/*
 * Activity that places fragments into the four fixed frame layouts of the external-screen layout.
 * initView adds the initial fragments, replaceRight later swaps the cart pane, and keepScreenOn
 * sets the window flag.
 */
package ch.klara.pos.ui.base

import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import ch.klara.pos.externalscreen.R

open class FrameActivity : AppCompatActivity() {

    /**
     * Null arguments are skipped, and each fragment is tagged with its class name. All additions
     * go into one transaction, which is committed even if nothing was added.
     */
    fun initView(header: Fragment?=null, right: Fragment?=null, left: Fragment?=null, container: Fragment?=null) {
        supportFragmentManager.beginTransaction().apply {
            header?.let { add(R.id.frameLayout_external_screen_header, header, header.javaClass.name) }
            right?.let { add(R.id.frameLayout_external_screen_cart, right, right.javaClass.name) }
            left?.let { add(R.id.frameLayout_external_screen_summary, left, left.javaClass.name) }
            container?.let { add(R.id.frameLayout_external_screen_container, container, container.javaClass.name) }
        }.commit()
    }

    /**
     * A null fragment is ignored; otherwise the cart pane's fragment is replaced under its
     * class-name tag.
     */
    fun replaceRight(frag: Fragment?) {
        frag?.let {
            supportFragmentManager.beginTransaction().replace(R.id.frameLayout_external_screen_cart, it, it.javaClass.name).commit()
        }
    }


    fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
