/*
 * A single callback, invoked when a hamburger menu is clicked.
 */
package ch.klara.pos.commonview

interface MenuClickable {
    fun onClickHamburgerMenu()
}
