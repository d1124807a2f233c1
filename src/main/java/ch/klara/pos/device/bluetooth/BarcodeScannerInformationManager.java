/*
 * Persists the selected Bluetooth scanner as Gson JSON in SharedPreferences under one key and
 * reads it back. It also removes that key, or a separate status key, on request.
 */
package ch.klara.pos.device.bluetooth;

import android.content.SharedPreferences;
import android.util.Log;

import ch.klara.pos.domain.lib.BluetoothConnection;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import javax.inject.Inject;

public class BarcodeScannerInformationManager {

    private static final String TAG = "BarcodeScannerInformationManager";

    private static final String SCANNER_MODEL = "SCANNER_MODEL";
    private static final String SCANNER_STATUS = "SCANNER_STATUS";

    private final SharedPreferences preferences;

    @Inject
    BarcodeScannerInformationManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void saveScanner(BluetoothConnection.BluetoothDeviceWrapper scannerDevice) {
        Gson gson = new Gson();
        // apply writes to disk asynchronously, while the in-memory preferences see the new value
        // at once.
        preferences.edit().putString(SCANNER_MODEL, gson.toJson(scannerDevice)).apply();
    }

    public BluetoothConnection.BluetoothDeviceWrapper getSavedScanner() {
        BluetoothConnection.BluetoothDeviceWrapper bluetooth = null;
        try {
            Gson gson = new Gson();
            // With nothing saved, the empty default parses to null, so callers get null rather
            // than an exception.
            String json = preferences.getString(SCANNER_MODEL, "");
            bluetooth = gson.fromJson(json, BluetoothConnection.BluetoothDeviceWrapper.class);
        } catch (Exception e) {
            // Malformed JSON is logged and the method falls back to null.
            Log.e(TAG, e.getMessage(), e);
        }
        // For a non-primitive class wrap returns that class unchanged, so this is a plain checked
        // cast that lets null through.
        return Primitives.wrap(BluetoothConnection.BluetoothDeviceWrapper.class).cast(bluetooth);
    }

    public void clearStatus() {
        preferences.edit().remove(SCANNER_STATUS).apply();
    }

    public void clearScanner() {
        preferences.edit().remove(SCANNER_MODEL).apply();
    }
}
