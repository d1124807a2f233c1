/*
 * Hosts the left navigation menu and the screen chosen from it. On creation it shows
 * LeftMenuFragment in the menu container. If the launching intent carries the external-screen
 * flag, it marks that entry and opens its screen at once. Each menu callback first removes the
 * menu fragment, then replaces the main container with the chosen fragment, and the hamburger
 * callback brings the menu back. Leaving the menu while sales is the current entry finishes the
 * activity after a short delay, posted on a Handler whose pending messages are cleared in
 * onDestroy.
 */
package ch.klara.pos.screens.leftmenu;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.common.base.ui.BaseActivity;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.screens.leftmenu.about.AboutFragment;
import ch.klara.pos.screens.leftmenu.dailyjournal.DailyJournalFragment;
import ch.klara.pos.screens.leftmenu.dailyjournal.DailyJournalViewModel;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.DailyJournalDetailFragment;
import ch.klara.pos.screens.leftmenu.giftcard.GiftCardsListFragment;
import ch.klara.pos.screens.leftmenu.setting.SettingFragment;
import ch.klara.pos.ui.setting.SettingOverviewExternalScreenFragment;

public class LeftMenuActivity extends BaseActivity implements
        LeftMenuFragment.OnClickLeftMenuListener, SettingFragmentCallback {
    /**
     * Half a second: the finish posted from onClickBack runs this long after the menu removal has
     * been committed.
     */
    private final static int MILLISECONDS_DELAY = 500;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private LeftMenuFragment leftMenuFragment;
    private GiftCardsListFragment giftCardsListFragment;
    private DailyJournalFragment dailyJournalFragment;
    private SettingFragment settingFragment;
    private AboutFragment aboutFragment;
    private Handler handlerDelay;
    private SettingOverviewExternalScreenFragment externalScreenFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before showLeftMenuFragment, which reaches fragmentManager through
        // getFragmentTransaction.
        initFragmentManager();
        // Created in onCreate, so the handler posts to the main thread's looper.
        handlerDelay = new Handler();
        showLeftMenuFragment();
        // Open ExtScreen setting
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Defaults to false, so a missing key leaves the menu on its default sales selection.
            if (bundle.getBoolean("BUNDLE_OPEN_EXTERNAL_SCREEN_SETTING", false)) {
                openExtScreenSetting();
            }
        }
    }

    private void openExtScreenSetting() {
        // Set first so that when the menu fragment is shown again, its onViewCreated highlights
        // the external-screen entry.
        leftMenuFragment.setMenuType(LeftMenuType.MENU_TYPE_EXTERNAL_SCREEN);
        onClickExternalScreen();
    }

    private void initFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        if (fragmentTransaction == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
        }
    }

    private void showLeftMenuFragment() {
        if (leftMenuFragment == null) {
            leftMenuFragment = LeftMenuFragment.newInstance();
        }
        // A new transaction is begun on every call, because a FragmentTransaction can be committed
        // only once.
        getFragmentTransaction()
                .setCustomAnimations(R.animator.slide_in_left,R.animator.slide_out_right)
                .replace(R.id.left_menu_content,leftMenuFragment, LeftMenuFragment.TAG)
                .commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Zero for both animations suppresses the window transition while the activity pauses or
        // leaves.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        if (handlerDelay != null) {
            // A null token removes every pending callback, including a delayed finish, so it
            // cannot run after destruction.
            handlerDelay.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onClickBack(LeftMenuType type) {
        closeLeftMenuFragment();
        // Only the sales type finishes the activity; for any other type the menu is just hidden
        // and the current main screen stays.
        if (type == LeftMenuType.MENU_TYPE_SALES) {
            handlerDelay.postDelayed(this::finish, MILLISECONDS_DELAY);
        }
    }

    @Override
    public void onClickSales() {
        // Choosing sales is handled as leaving the menu with the sales type, so the activity
        // closes after the delay.
        onClickBack(LeftMenuType.MENU_TYPE_SALES);
    }

    @Override
    public void onClickGiftCard() {
        closeLeftMenuFragment();
        showGiftCardsListFragment();
    }

    @Override
    public void onClickDailyJournal() {
        closeLeftMenuFragment();
        showDailyJournalFragment();
    }

    @Override
    public void onClickSettings() {
        closeLeftMenuFragment();
        showSettingFragment();
    }

    @Override
    public void onClickAbout() {
        closeLeftMenuFragment();
        showAboutFragment();
    }

    @Override
    public void onClickExternalScreen() {
        closeLeftMenuFragment();
        showExternalScreenFragment();
    }

    private void showGiftCardsListFragment() {
        if (giftCardsListFragment == null) {
            giftCardsListFragment = GiftCardsListFragment.newInstance();
        }
        getFragmentTransaction()
                .replace(R.id.main_content, giftCardsListFragment, "GiftCardsListFragment")
                .commit();
    }

    private void showDailyJournalFragment() {
        if (dailyJournalFragment == null) {
            dailyJournalFragment = DailyJournalFragment.newInstance();
        }
        getFragmentTransaction()
                .replace(R.id.main_content, dailyJournalFragment, "DailyJournalFragment")
                .commit();
    }

    private void showSettingFragment() {
        if (settingFragment == null) {
            settingFragment = new SettingFragment();
        }
        getFragmentTransaction()
                .replace(R.id.main_content, settingFragment, "SettingFragment")
                .commit();
    }

    private void showAboutFragment() {
        if (aboutFragment == null) {
            aboutFragment = AboutFragment.newInstance();
        }
        getFragmentTransaction()
                .replace(R.id.main_content, aboutFragment, "AboutFragment")
                .commit();
    }

    private void showExternalScreenFragment() {
        // Start external screen fragment
        if (externalScreenFragment == null) {
            // The sales agent is read only when the fragment is first created; later calls reuse
            // the cached fragment with the agent it was given.
            AccountManager accountManager = AccountManager.getInstance();
            SalesAgent login = accountManager.getSalesAgent();
            externalScreenFragment = SettingOverviewExternalScreenFragment.newInstance(login);
        }
        getFragmentTransaction().replace(R.id.main_content, externalScreenFragment,
                SettingOverviewExternalScreenFragment.TAG).commit();
    }

    @Override
    public void onClickOutSideLeftMenu(LeftMenuType type) {
        onClickBack(type);
    }

    @Override
    public void onClickHamburgerMenu() {
        // Reuses the same LeftMenuFragment, whose menuType still holds the last selection, so that
        // entry is highlighted again when its view is rebuilt.
        showLeftMenuFragment();
    }

    @Override
    public void onItemClick(DailyJournalViewModel dailyJournal) {
        // Unlike the menu screens, the detail is added to the back stack, so Back returns to the
        // journal list.
        Fragment fragment = DailyJournalDetailFragment.instantiate(dailyJournal);
        getFragmentTransaction()
                .replace(R.id.main_content, fragment, "AboutFragment")
                .addToBackStack(null)
                .commit();
    }

    private void closeLeftMenuFragment() {
        // Dropping these cached fragments makes the next show call build a new instance;
        // externalScreenFragment and leftMenuFragment are kept.
        giftCardsListFragment = null;
        dailyJournalFragment = null;
        settingFragment = null;
        aboutFragment = null;
        // commitAllowingStateLoss lets the removal go through even after the activity state has
        // been saved, at the cost of the change not being restored.
        getFragmentTransaction()
                .setCustomAnimations(R.animator.slide_in_right, R.animator.slide_out_left)
                .remove(leftMenuFragment)
                .commitAllowingStateLoss();
    }

    private FragmentTransaction getFragmentTransaction() {
        return fragmentManager.beginTransaction();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_left_menu;
    }

}
