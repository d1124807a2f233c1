/*
 * Stand-in for the Nammu permission library: askForPermission answers at once when the permission
 * is already granted; otherwise it asks the system through the activity (ActivityCompat) and
 * answers when the activity passes the result on to onRequestPermissionsResult.
 */
package pl.tajchert.nammu;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public final class Nammu {

    /** Request codes of this library; kept within the 8 bits FragmentActivity leaves to activities. */
    private static final int FIRST_REQUEST_CODE = 0x40;
    private static final int LAST_REQUEST_CODE = 0xff;

    private static final Map<Integer, PermissionCallback> PENDING = new HashMap<>();
    private static int nextRequestCode = FIRST_REQUEST_CODE;

    private Nammu() {
    }

    /** Nothing to set up: the permission state is read from the asking activity on each request. */
    public static void init(Context context) {
    }

    public static void askForPermission(Activity activity, String permission, PermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.permissionGranted();
            return;
        }
        int requestCode;
        synchronized (PENDING) {
            requestCode = nextRequestCode;
            nextRequestCode = nextRequestCode == LAST_REQUEST_CODE ? FIRST_REQUEST_CODE : nextRequestCode + 1;
            PENDING.put(requestCode, callback);
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /** Asks through the fragment's activity, which hands the result to onRequestPermissionsResult. */
    public static void askForPermission(Fragment fragment, String permission, PermissionCallback callback) {
        askForPermission(fragment.requireActivity(), permission, callback);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback;
        synchronized (PENDING) {
            callback = PENDING.remove(requestCode);
        }
        if (callback == null) {
            return;
        }
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) {
            callback.permissionGranted();
        } else {
            callback.permissionRefused();
        }
    }
}
