/*
 * Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, removed from Kotlin): the
 * views of layout fragment_scan_setup_ext_screen, looked up from a View by their ids.
 */
package kotlinx.android.synthetic.main.fragment_scan_setup_ext_screen.view

import android.view.View
import android.widget.TextView
import ch.klara.pos.R
import ch.klara.pos.commonview.barcode.wrapper.ZXingScannerViewWrapper

val View.view_scanner_setup_ext_screen: ZXingScannerViewWrapper
    get() = findViewById<ZXingScannerViewWrapper>(R.id.view_scanner_setup_ext_screen)!!

val View.tv_scan_setup_ext_screen_title: TextView
    get() = findViewById<TextView>(R.id.tv_scan_setup_ext_screen_title)!!

val View.btn_scan_setup_ext_screen_manual_search: View
    get() = findViewById<View>(R.id.btn_scan_setup_ext_screen_manual_search)!!

val View.btn_scan_setup_ext_screen_switch_camera: View
    get() = findViewById<View>(R.id.btn_scan_setup_ext_screen_switch_camera)!!

val View.iv_close_scan_setup_ext_screen: View
    get() = findViewById<View>(R.id.iv_close_scan_setup_ext_screen)!!
