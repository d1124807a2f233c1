/*
 * Base for the app's dialog fragments: it inflates the subclass layout, binds views, and shows
 * them in a transparent, full-screen, immersive window. In onCreate it runs the injection hook,
 * applies the base style and gets the event logger. onCreateView inflates only once, reusing an
 * existing view, but re-applies transparency and immersive mode on every call. Subclasses supply
 * the layout through getContentView and can override setupView and acceptInjector. The window work
 * depends on getDialog() already existing when onCreateView runs.
 */
package ch.klara.pos.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.common.utils.FirebaseEventLogger;
import ch.klara.pos.dagger.component.ApplicationComponent;

import java.util.Objects;

public abstract class BaseDialogFragment extends DialogFragment {
    protected FirebaseEventLogger logger;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getView();
        if (view == null) {
            view = inflater.inflate(getContentView(), container, false);
            // Binding happens before setupView, so subclasses can use their bound fields inside
            // setupView.
            ButterKnife.bind(this, view);
            setupView();
        }
        setWindowTransparent();
        enableFullscreenImmersive();

        return view;
    }

    /**
     * Use this to bind dialog to fullscreen, all dialog inside this will be fullscreen
     */
    public void enableFullscreenImmersive() {
        // The window is made non-focusable while the system UI flags are applied, and made
        // focusable again at the end so the dialog can still take input.
        Objects.requireNonNull(getDialog().getWindow()).setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Hide nav bar and status bar
        getDialog().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |   // hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN |        // hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        // Without clearing the flag, the dialog would not receive key events or text input.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    protected abstract int getContentView();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any subclass code in later lifecycle steps, so injected fields are
        // ready by onCreateView.
        acceptInjector(getComponent());
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // is called here.
        setStyle(STYLE_NORMAL, R.style.BaseDialogFragment);
        logger = FirebaseEventLogger.getLogger(getContext());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // add animation
        Objects.requireNonNull(getDialog().getWindow()).getAttributes().windowAnimations = R.style.CustomDialogAnim;
    }

    protected void setupView() {
    }

    protected ApplicationComponent getComponent() {
        // Throws a ClassCastException if the application is not LuzposApplication, and fails if
        // the fragment is not attached to an activity.
        return ((LuzposApplication) getActivity().getApplication()).getApplicationComponent();
    }

    protected void acceptInjector(ApplicationComponent component) {

    }

    public void setFullScreen() {
        // Has to be called after onCreate and before the dialog is built; an earlier call is
        // overwritten by the setStyle in onCreate.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    public void setWindowTransparent() {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Whenever the system bars reappear, for example after a swipe from the edge, the
            // listener applies the immersive flags again to hide them.
            window.getDecorView().setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            int option =
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |   // hide nav bar
                                            View.SYSTEM_UI_FLAG_FULLSCREEN |        // hide status bar
                                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                            window.getDecorView().setSystemUiVisibility(option);
                        }
                    });
        }
    }
}
