/*
 * Shows the start screen, injects its fields, and sets up Firebase analytics and remote config. It
 * also passes itself to a presenter, which later calls back one of the two navigation methods. The
 * presenter gets this view before onCreateApp runs. The static flag is set only at the end of
 * onCreate, so the logging turn-off runs on the first creation of this activity in the process and
 * is skipped after that.
 */
package ch.klara.pos.screens.splash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.domain.interactor.extendedlogging.AutoTurnOffExtendedLogging;
import ch.klara.pos.screens.authen.authentication.AuthenticationActivity;
import ch.klara.pos.ui.ExternalScreenActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.text.DateFormat;
import java.util.Calendar;

import javax.inject.Inject;

public class SplashActivity extends AppCompatActivity implements SplashContact.View {

    @Inject
    SplashContact.Presenter presenter;

    @Inject
    PreferencesUtil preferencesUtil;

    @Inject
    AutoTurnOffExtendedLogging autoTurnOffExtendedLogging;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Static, so it outlives this activity instance and stays true for the rest of the process
     * once set. It is read in onCreate and written only by cacheAppOpen.
     */
    static boolean isAppOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ((LuzposApplication) getApplication()).getApplicationComponent().inject(this);

        // The injection just above must come first, because this step and the presenter calls
        // below use injected fields.
        if(!isAppOpen) autoTurnOffExtendedLoggingAfterUpdate();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        presenter.setView(this);
        presenter.onCreateApp();
        initFirebase();
        cacheAppOpen();
    }


    synchronized private void cacheAppOpen(){
        isAppOpen = true;
    }


    /**
     * Any exception during setup is logged and swallowed, so a Firebase failure does not stop the
     * presenter flow that onCreate has already started.
     */
    protected void initFirebase() {
        try {
            FirebaseApp.initializeApp(this.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setDeveloperModeEnabled(false)
                    .build();
            mFirebaseRemoteConfig.setConfigSettings(configSettings);
        } catch (Exception ex) {
            Log.e("SplashActivity", "Cannot init firebase", ex);
        }
    }

    private void autoTurnOffExtendedLoggingAfterUpdate() {
        autoTurnOffExtendedLogging.execute();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void gotoAuthenticationActivity() {
        // Logs an app_open analytics event with the current date and time, formatted in the
        // default locale, before the next screen starts and this one finishes.
        DateFormat sdf = DateFormat.getDateTimeInstance();
        String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
        Bundle params = new Bundle();
        params.putString("start_date", currentDateandTime);
        mFirebaseAnalytics.logEvent("app_open",params);
        startActivity(new Intent(this, AuthenticationActivity.class));
        finish();
    }
    @Override
    public void gotoSecondScreen() {
        startActivity(new Intent(this, ExternalScreenActivity.class));
        finish();
    }
}
