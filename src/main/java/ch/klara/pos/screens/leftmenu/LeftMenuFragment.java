/*
 * Shows the left menu entries and forwards clicks to the host activity through
 * OnClickLeftMenuListener. The current entry is kept in menuType. Each click highlights its entry,
 * stores the matching type, then notifies the listener, and whenever the view is created again the
 * stored type decides which entry is highlighted. Back and outside clicks pass that type along so
 * the host can decide whether to close. The external-screen entry first checks the nearby
 * permissions and, if any is missing, shows an explanation dialog before continuing.
 */
package ch.klara.pos.screens.leftmenu;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.base.Constants;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.dialog.KlaraDialogWithOptionWrapper;
import ch.klara.pos.commonview.KlaraDialogWithOption;

public class LeftMenuFragment extends BaseFragment {

    public static final String TAG = "LeftMenuFragment";

    /**
     * Implemented by the host activity; every click handler below calls it without a null check.
     */
    public interface OnClickLeftMenuListener {
        void onClickBack(LeftMenuType menuType);
        void onClickSales();
        void onClickGiftCard();
        void onClickDailyJournal();
        void onClickSettings();
        void onClickAbout();
        void onClickExternalScreen();
        void onClickOutSideLeftMenu(LeftMenuType menuType);
    }

    private OnClickLeftMenuListener listener;

    @BindView(R.id.tv_left_menu_sales)
    TextView tvSales;

    @BindView(R.id.tv_left_menu_gift_card)
    TextView tvGiftCard;

    @BindView(R.id.tv_left_menu_daily_journal)
    TextView tvDailyJournal;

    @BindView(R.id.left_menu_setting)
    TextView tvSettings;

    @BindView(R.id.left_menu_about)
    TextView tvAbout;

    @BindView(R.id.left_menu_ext_screen)
    TextView tvExternalScreen;

    /**
     * Starts as sales; the host may overwrite it through setMenuType before the view exists.
     */
    private LeftMenuType menuType = LeftMenuType.MENU_TYPE_SALES;

    public void setMenuType(LeftMenuType menuType) {
        this.menuType = menuType;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_left_menu;
    }

    public static LeftMenuFragment newInstance() {
        Bundle args = new Bundle();
        LeftMenuFragment fragment = new LeftMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the activity implements the interface; otherwise it stays
        // null.
        if (getActivity() instanceof LeftMenuFragment.OnClickLeftMenuListener) listener = (LeftMenuFragment.OnClickLeftMenuListener) getActivity();
    }

    @Override public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Applies the stored menuType each time the view is built, which also covers a type set
        // before the fragment was attached.
        selectMenu();
    }

    private void selectMenu() {
        // A type not listed here highlights nothing and leaves menuType unchanged.
        switch (menuType) {
            case MENU_TYPE_SALES:
                selectMenuSales();
                break;
            case MENU_TYPE_GIFT_CARD:
                selectMenuGiftCard();
                break;
            case MENU_TYPE_DAILY_JOURNAL:
                selectMenuDailyJournal();
                break;
            case MENU_TYPE_SETTING:
                selectMenuSetting();
                break;
            case MENU_TYPE_ABOUT:
                selectMenuAbout();
                break;
            case MENU_TYPE_EXTERNAL_SCREEN:
                selectExternalScreen();
                break;
        }
    }

    private void selectMenuSetting() {
        highlightMenu(tvSettings);
        menuType = LeftMenuType.MENU_TYPE_SETTING;
    }

    private void selectMenuGiftCard() {
        highlightMenu(tvGiftCard);
        menuType = LeftMenuType.MENU_TYPE_GIFT_CARD;
    }

    private void selectMenuDailyJournal() {
        highlightMenu(tvDailyJournal);
        menuType = LeftMenuType.MENU_TYPE_DAILY_JOURNAL;
    }

    private void selectMenuSales() {
        highlightMenu(tvSales);
        menuType = LeftMenuType.MENU_TYPE_SALES;
    }

    private void selectMenuAbout() {
        highlightMenu(tvAbout);
        menuType = LeftMenuType.MENU_TYPE_ABOUT;
    }

    public void selectExternalScreen() {
        highlightMenu(tvExternalScreen);
        menuType = LeftMenuType.MENU_TYPE_EXTERNAL_SCREEN;
    }

    /**
     * Resets all six entries to the unselected colour first, then colours the given one, so
     * exactly one entry ends up highlighted.
     */
    private void highlightMenu(TextView view) {
        tvSales.setTextColor(getResources().getColor(R.color.menu_element_unselected, null));
        tvGiftCard.setTextColor(getResources().getColor(R.color.menu_element_unselected, null));
        tvDailyJournal.setTextColor(getResources().getColor(R.color.menu_element_unselected, null));
        tvSettings.setTextColor(getResources().getColor(R.color.menu_element_unselected, null));
        tvAbout.setTextColor(getResources().getColor(R.color.menu_element_unselected, null));
        tvExternalScreen.setTextColor(getResources().getColor(R.color.menu_element_unselected, null));
        view.setTextColor(getResources().getColor(R.color.menu_element_selected, null));
    }

    @OnClick(R.id.iv_back)
    public void onClickBtnBack() {
        // Sends the current type so the host can tell whether backing out should finish the
        // activity.
        listener.onClickBack(menuType);
    }

    @OnClick(R.id.tv_left_menu_sales)
    public void onClickSales() {
        selectMenuSales();
        listener.onClickSales();
    }

    @OnClick(R.id.tv_left_menu_gift_card)
    public void onClickGiftCard() {
        selectMenuGiftCard();
        listener.onClickGiftCard();
    }

    @OnClick(R.id.tv_left_menu_daily_journal)
    public void onClickDailyJournal() {
        selectMenuDailyJournal();
        listener.onClickDailyJournal();
    }

    @OnClick(R.id.left_menu_setting)
    public void onClickSettings() {
        selectMenuSetting();
        listener.onClickSettings();
    }

    @OnClick(R.id.left_menu_about)
    public void onClickAbout() {
        selectMenuAbout();
        listener.onClickAbout();
    }

    @OnClick(R.id.left_menu_ext_screen)
    public void onClickExternalScreen() {
        // If any permission in Constants.NEARBY_PERMISSIONS is not granted, the explanation dialog
        // appears instead of switching right away.
        if (!hasPermission(getActivity(), Constants.NEARBY_PERMISSIONS)) {
            // Show explanation
            KlaraDialogWithOptionWrapper klaraDialogWithOption =
                    new KlaraDialogWithOptionWrapper(
                            getActivity(),
                            new KlaraDialogWithOption.Listener() {
                                @Override
                                public void onProceedContinue() {
                                    // Proceeding switches the same way as the granted branch
                                    // below: highlight first, then notify the host.
                                    selectExternalScreen();
                                    listener.onClickExternalScreen();
                                }

                                @Override
                                public void onCancel() {

                                }
                            },
                            R.string.nearby_permission_explanation_dialog,
                            R.string.nearby_permission_dialog_yes,
                            R.string.nearby_permission_dialog_no
                    );
            showDialog(klaraDialogWithOption);
        } else {
            selectExternalScreen();
            listener.onClickExternalScreen();
        }
    }

    @OnClick(R.id.left_menu_empty)
    public void onClickOutSide() {
        // The empty area beside the menu behaves like back, passing along the current type.
        listener.onClickOutSideLeftMenu(menuType);
    }

    /**
     * Lets the host read which entry is currently selected.
     */
    public LeftMenuType getLeftMenu() {
        return menuType;
    }

    /**
     * Returns false at the first permission that is not granted; an empty array yields true.
     */
    private boolean hasPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
