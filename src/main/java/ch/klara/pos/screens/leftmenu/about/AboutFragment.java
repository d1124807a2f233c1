/*
 * Shows the installed version on the About screen. Its hamburger button hands control back to the
 * hosting activity when that activity implements SettingFragmentCallback.
 */
package ch.klara.pos.screens.leftmenu.about;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import ch.klara.pos.R;
import ch.klara.pos.base.AppUtils;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.screens.leftmenu.SettingFragmentCallback;

import java.util.Locale;

/**
 * The About entry of the left menu: shows the version of the installed app.
 */
public class AboutFragment extends BaseFragment {

    private SettingFragmentCallback callback;

    /**
     * Takes no arguments; everything shown is read when the view is created.
     */
    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_about;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hamburger clicks need the activity to be a SettingFragmentCallback.
        if (getActivity() instanceof SettingFragmentCallback) {
            callback = (SettingFragmentCallback) getActivity();
        }
        // callback is checked on every click, so clicks do nothing when the activity lacks the
        // interface.
        view.findViewById(R.id.btn_hamburger_menu).setOnClickListener(v -> {
            if (callback != null) {
                callback.onClickHamburgerMenu();
            }
        });
        // The pair holds a number in first and a text in second, as the format below uses them.
        Pair<Long, String> versionInfo = AppUtils.getVersionInfo(requireContext());
        TextView tvVersion = view.findViewById(R.id.tv_about_version);
        // Prints the text, then the number in parentheses; for text X and number 42 the label
        // reads "X (42)". Locale.ROOT keeps the number's digits the same whatever the device
        // language.
        tvVersion.setText(String.format(Locale.ROOT, "%s (%d)", versionInfo.second, versionInfo.first));
    }
}
