/*
 * Names the six left-menu entries, matching the six text views the menu binds.
 */
package ch.klara.pos.screens.leftmenu;

/**
 * The entries of the left menu; the menu remembers which screen it was opened from.
 */
public enum LeftMenuType {
    MENU_TYPE_SALES,
    MENU_TYPE_GIFT_CARD,
    MENU_TYPE_DAILY_JOURNAL,
    MENU_TYPE_SETTING,
    MENU_TYPE_ABOUT,
    MENU_TYPE_EXTERNAL_SCREEN
}
