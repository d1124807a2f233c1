/*
 * Inflates every layout from the app's own res/layout folder into a fresh FrameLayout of a themed
 * AppCompat activity, collecting each failure with its layout name instead of stopping at the
 * first, so a single run reports every broken layout.
 */
package ch.klara.pos.res;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import ch.klara.pos.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every layout of the app inflates in the app's theme: its views, custom views, attributes,
 * styles, strings and drawables all resolve.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The theme is set before the inflater is taken, so theme attributes in the layouts
        // resolve against it.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> broken = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            // the app's own layouts (the libraries' come with R.layout too)
            if (!new File("src/main/res/layout/" + layout.getName() + ".xml").exists()) continue;
            try {
                // Attached to a real parent so the root's layout attributes are applied as in a
                // container.
                inflater.inflate(layout.getInt(null), new FrameLayout(activity), true);
            } catch (RuntimeException e) {
                broken.add(layout.getName() + ": " + e);
            }
        }
        assertTrue(String.join("\n", broken), broken.isEmpty());
    }
}
