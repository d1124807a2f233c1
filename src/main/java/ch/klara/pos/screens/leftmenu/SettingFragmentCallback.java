/*
 * Extends MenuClickable with hamburger, journal-item and test-mode calls; AboutFragment calls
 * onClickHamburgerMenu through it when its activity implements it.
 */
package ch.klara.pos.screens.leftmenu;

import ch.klara.pos.commonview.MenuClickable;
import ch.klara.pos.screens.leftmenu.dailyjournal.DailyJournalViewModel;

/**
 * What the screens of the left menu ask of the activity that hosts them.
 */
public interface SettingFragmentCallback extends MenuClickable {

    void onClickHamburgerMenu();

    void onItemClick(DailyJournalViewModel dailyJournal);

    void showTestModeIndicator();

    void hideTestModeIndicator();
}
