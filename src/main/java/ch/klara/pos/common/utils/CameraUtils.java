/*
 * Reports whether the device declares any camera through FEATURE_CAMERA_ANY; the throwing private
 * constructor blocks instantiation, reflective included.
 */
package ch.klara.pos.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class CameraUtils {
    private CameraUtils() {
        throw new IllegalStateException("Utility class");
    }

    public static boolean isCameraAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
