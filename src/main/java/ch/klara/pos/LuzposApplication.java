/*
 * Application entry point that builds the dependency graph, then starts configuration, the
 * printer, Firebase and file logging, and tracks whether the app is in the background. It also
 * acts as the core component provider, creating that component on first request and caching it. As
 * session manager it sends the user to the login or authentication screen, unless a nearby
 * connection marks this device as an external screen. Connectivity and certificate callbacks are
 * passed on to the streams of shared managers.
 */
package ch.klara.pos;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import ch.klara.pos.base.SessionManager;
import ch.klara.pos.common.printer.PrinterProxy;
import ch.klara.pos.common.utils.FirebaseEventLogger;
import ch.klara.pos.common.utils.Logger4jUtils;
import ch.klara.pos.common.utils.certificate.CertificateStateManager;
import ch.klara.pos.common.utils.crashreporting.CrashlyticsLogger;
import ch.klara.pos.common.utils.network.ConnectionStatusManager;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.dagger.component.DaggerApplicationComponent;
import ch.klara.pos.data.common.cloud.CertificateValidationListener;
import ch.klara.pos.data.common.cloud.HostSelectionInterceptor;
import ch.klara.pos.data.common.cloud.NetworkConnectionListener;
import ch.klara.pos.di.CoreComponent;
import ch.klara.pos.di.CoreComponentProvider;
import ch.klara.pos.di.CoreInjectHelper;
import ch.klara.pos.di.CoreModule;
import ch.klara.pos.di.DaggerCoreComponent;
import ch.klara.pos.di.modules.LibModule;
import ch.klara.pos.nearbyapi.callbacks.NearbyConnectionInfo;
import ch.klara.pos.screens.authen.LoginActivity;
import ch.klara.pos.screens.authen.authentication.AuthenticationActivity;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import de.mindpipe.android.logging.log4j.LogConfigurator;

public class LuzposApplication extends MultiDexApplication implements NetworkConnectionListener,
        CoreComponentProvider, SessionManager, CertificateValidationListener {

    /**
     * Set in onCreate, so getInstance returns null before that runs.
     */
    private static LuzposApplication instance;
    /**
     * Volatile so a value written by the background listener is visible to readers on any thread.
     */
    public static volatile boolean isAppInBackground;

    private ApplicationComponent applicationComponent;
    private CountDownTimer settingExtendedLogCounter;
    private HostSelectionInterceptor baseUrlHolder;
    private CoreComponent coreComponent;

    public static LuzposApplication getInstance() {
        return instance;
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before loadConfiguration, which injects from the application component; run
        // later, it would find that component null.
        setupDiDagger();
        saveInstance(this);
        loadConfiguration();
        initPrinter();
        initFirebase();
        initLoggerConfiguration();
        // This local name hides the static instance field. It holds the platform background
        // detector, which learns of state changes through the activity and component callbacks
        // registered below.
        BackgroundDetector instance = BackgroundDetector.getInstance();
        instance.addListener(isAppInBackground -> {
            LuzposApplication.isAppInBackground = isAppInBackground;
            Log.i("isAppInBackground", isAppInBackground + "");
        });
        registerActivityLifecycleCallbacks(instance);
        registerComponentCallbacks(instance);
    }

    private void loadConfiguration() {
        new AppConfiguration(this, getApplicationComponent()).load();
    }

    private void initLoggerConfiguration() {
        //FOR LOGGER
        final LogConfigurator logConfigurator = new LogConfigurator();
        // Writes to logs/logFile.log under the app's private files directory.
        logConfigurator.setFileName(getFilesDir() + "/logs/logFile.log");
        logConfigurator.setRootLevel(org.apache.log4j.Level.ALL);
        // Set log level of a specific logger
        logConfigurator.setLevel("org.apache", org.apache.log4j.Level.ALL);
        logConfigurator.setUseFileAppender(true);
        logConfigurator.setFilePattern("%d{yyyy-MM-dd HH:mm:ss.SSS} [%c{2}] [%t] [%p] %m%n");
        // 10 * 1024 * 1024 = 10485760 bytes, a 10 MiB cap on the log file.
        logConfigurator.setMaxFileSize(10 * 1024 * 1024);
        // Flushing every entry keeps the file current if the process dies.
        logConfigurator.setImmediateFlush(true);
        logConfigurator.configure();
    }

    protected void initFirebase() {
        // Any failure is logged and swallowed, so startup continues without remote config.
        try {
            FirebaseApp.initializeApp(getApplicationContext());
            FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSetting =
                    new FirebaseRemoteConfigSettings.Builder()
                            .setDeveloperModeEnabled(BuildConfig.DEBUG)
                            .build();
            config.setConfigSettings(configSetting);
        } catch (Exception e) {
            Log.e(LuzposApplication.class.getSimpleName(), "Cannot init firebase", e);
        }
    }

    protected void initPrinter() {
        PrinterProxy.getInstance().initConnection();
    }

    protected void setupDiDagger() {
        // Builds the app component on top of the core component obtained through CoreInjectHelper.
        applicationComponent = DaggerApplicationComponent.builder()
                .coreComponent(CoreInjectHelper.INSTANCE.provideCoreComponent(this))
                .build();
    }

    private void saveInstance(LuzposApplication instance) {
        LuzposApplication.instance = instance;
    }

    @Override
    public void onHasInternetAccess(boolean isInternetAccess) {
        // Pushes the new reachability flag into the stream held by ConnectionStatusManager.
        ConnectionStatusManager.getInstance().getManager().onNext(isInternetAccess);
    }

    @Override
    public void onChangeCertState(CertificateState state) {
        // Publishes the new certificate state through the stream held by CertificateStateManager.
        CertificateStateManager.getInstance().getManager().onNext(state);
    }

    //Begin CoreComponentProvider
    @Override
    public CoreComponent provideCoreComponent() {
        // Built on the first request and reused afterwards; it wires the core module with this
        // context and with the crash, file and event loggers.
        if (coreComponent == null) {
            coreComponent = DaggerCoreComponent.builder()
                    .coreModule(new CoreModule(this))
                    .libModule(new LibModule(new CrashlyticsLogger(), new Logger4jUtils(),
                            FirebaseEventLogger.getLogger(getApplicationContext())))
                    .build();
        }
        return coreComponent;
    }
    //end CoreComponentProvider

    //Begin SessionManager
    @Override
    public void isScreenLocked(Activity activity) {
        // When the nearby link names a destination and marks this device as an external screen, no
        // login screen is shown.
        NearbyConnectionInfo info = provideCoreComponent().getNearbyApi().getTempConnectionInfo();
        if (info.getDestId() != null && info.isExtScreen()) return;
        // Skipped when already on a login or authentication screen, so the login activity is not
        // stacked again.
        if (!(activity instanceof LoginActivity)
                && !(activity instanceof AuthenticationActivity))
            activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    public void logout(Activity activity) {
        NearbyConnectionInfo info = provideCoreComponent().getNearbyApi().getTempConnectionInfo();
        if (info.getDestId() != null && info.isExtScreen()) return;
        // Unlike isScreenLocked, this opens the authentication screen from any activity, once the
        // external-screen guard passes.
        activity.startActivity(new Intent(activity, AuthenticationActivity.class));
    }

    //end SessionManager
}
