/*
 * Clears, before each Robolectric test sets up its application, every static non-final object
 * field of a fixed list of app and library classes, and puts a fresh in-memory key store in place.
 * onSetupApplicationState is the only entry point and runs its steps in order: key store, then
 * static fields, then the account. The account singleton is not cleared to null; it gets a new
 * instance instead.
 */
package ch.klara.pos;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before each Robolectric test sets up its application: a device starts with nothing of an earlier
 * test's run, but one JVM keeps the app's static singletons (preferences, database, server config,
 * device id, managers, the job manager) across tests, so their static fields are cleared here; and
 * the device's key store is put in place (TestAndroidKeyStore). Found by ServiceLoader
 * (META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin).
 */
public final class FreshAppState implements TestEnvironmentLifecyclePlugin {

    /**
     * These are fully qualified names, loaded without being initialised; a name that does not
     * resolve fails every test's setup rather than being skipped.
     */
    private static final String[] SINGLETONS = {
            "ch.klara.pos.common.preferences.PreferencesUtil",
            "ch.klara.pos.data.PreferencesRepositoryImplement",
            "ch.klara.pos.data.common.cloud.AuthenticationConfig",
            "ch.klara.pos.data.common.database.AppDatabase",
            "ch.klara.pos.data.common.utils.DeviceUuidFactory",
            "ch.klara.pos.common.manager.PrinterInformationManager",
            "ch.klara.pos.common.printer.PrinterProxy",
            "ch.klara.pos.common.printer.device.VirtualPrinter",
            "ch.klara.pos.common.printer.device.PrinterConnection",
            "ch.klara.pos.common.printer.device.EpsonPrinter",
            "ch.klara.pos.common.utils.FirebaseEventLogger",
            "ch.klara.pos.screens.leftmenu.settingTerminal.PaymentTerminalManager",
            "ch.klara.pos.common.manager.CustomerModeManager",
            // whether the backend answered the last request
            "ch.klara.pos.common.utils.network.ConnectionStatusManager",
            // the job library's manager keeps the first app's context and job creators
            "com.evernote.android.job.JobManager",
    };

    @Override
    public void onSetupApplicationState() {
        // The key store is in place first, before any app code can ask for a key.
        TestAndroidKeyStore.install();
        ClassLoader loader = FreshAppState.class.getClassLoader();
        for (String name : SINGLETONS) {
            try {
                // Passing false keeps static initialisers from running, so a class not used yet is
                // only inspected, not started.
                for (Field field : Class.forName(name, false, loader).getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Final statics cannot be set this way and primitives cannot take null, so
                    // only object references are cleared; a primitive static keeps the value an
                    // earlier test left.
                    if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)
                            && !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            } catch (ReflectiveOperationException e) {
                // A missing class or field stops the test run instead of leaving stale state
                // behind.
                throw new IllegalStateException(e);
            }
        }
        // the logged-in agent's account is a Kotlin singleton that is never null: a fresh one
        try {
            // Loaded without initialising, like the singletons above.
            Class<?> account = Class.forName("ch.klara.pos.base.AccountManager", false, loader);
            java.lang.reflect.Constructor<?> create = account.getDeclaredConstructor();
            create.setAccessible(true);
            Field instance = account.getDeclaredField("instance");
            instance.setAccessible(true);
            // The private no-argument constructor builds the replacement, which is written into
            // the static field named instance.
            instance.set(null, create.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
