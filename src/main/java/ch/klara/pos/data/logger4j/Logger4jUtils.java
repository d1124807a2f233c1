/*
 * Static helpers for the logger: a byte copy between files, an Observable over a directory's
 * entries, and a device name built from the Build manufacturer and model.
 */
package ch.klara.pos.data.logger4j;

import android.os.Build;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Logger4jUtils {
    public static void copy(File src, File dst) {
        try (InputStream in = new FileInputStream(src)) {
            try (OutputStream out = new FileOutputStream(dst)) {
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream, which ends the loop; each pass writes only the
                // len bytes just read.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        } catch (IOException ioException) {
            // The IOException is printed and not rethrown, so copy returns normally even when dst
            // was not fully written.
            ioException.printStackTrace();
        }
    }

    public static Observable<File> deferFileObservable(File directory) {
        return Observable.fromArray(directory.listFiles());
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // E.g. manufacturer "maker" with model "Tab 10" gives "Maker-Tab-10", while a model "maker
        // Tab" already starts with the manufacturer and gives "Maker-Tab".
        if (model != null && model.startsWith(manufacturer)) {
            return capitalize(model).replaceAll(" ", "-");
        } else {
            return (capitalize(manufacturer) + "-" + model).replaceAll(" ", "-");
        }
    }


    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }
}
