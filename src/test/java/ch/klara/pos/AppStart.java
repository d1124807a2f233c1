package ch.klara.pos;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import ch.klara.pos.screens.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.BackendStandIn;

/**
 * The app's start (README: {@code mvn -B test -Dtest=AppStart}): the backend stand-in runs on
 * 127.0.0.1 at the address of the luz.base.host setting, Robolectric launches the manifest's
 * launcher with the real LuzposApplication, follows the screen it routes to, and saves that screen
 * as target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendStandIn backend = startBackend();
        androidRuntime();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = nextStartedActivity();
            assertNotNull("the splash routes on", next);
            Activity shown = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            idle(20);
            screenshot(shown, "start.png");
        } finally {
            backend.stop();
        }
    }

    /** Android's runtime always holds a default uncaught-exception handler, which the app wraps; the JVM has none. */
    static void androidRuntime() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        }
    }

    /** Starts the backend stand-in on the port that the luz.base.host setting names. */
    static BackendStandIn startBackend() throws Exception {
        return BackendStandIn.start(URI.create(System.getProperty("luz.base.host")).getPort());
    }

    /** Runs the main looper (and lets background work post to it) until an activity is started. */
    static Intent nextStartedActivity() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle(1);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(50);
        }
        return null;
    }

    static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Draws the activity's window into a bitmap and saves it as a PNG under target/screenshots. */
    static File screenshot(Activity activity, String name) throws Exception {
        return screenshot(activity.getWindow().getDecorView(), name);
    }

    /** A window's view (an activity's, or a dialog's over it) drawn into a PNG. */
    static File screenshot(View root, String name) throws Exception {
        int width = 1280, height = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screenshot.dir", "target/screenshots"), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
