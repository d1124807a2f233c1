/*
 * Turns Bluetooth on for a caller and reports the result through a listener with three callbacks.
 * The outcome is either immediate failure, immediate success, or a loading message followed by one
 * delayed check.
 */
package ch.klara.pos.common;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;

import ch.klara.pos.R;

/**
 * The delay is in milliseconds and is used once: the state is not polled again.
 */
public class BluetoothUtils {
    private static final int TIME_OUT_ENABLE_BLUETOOTH = 2500;

    public interface BluetoothListener {
        void onEnable();
        void onLoading(String message);
        void onFail(String errMsg);
    }

    /**
     * Exactly one of onEnable or onFail is eventually called. The caller must be on a thread with
     * a Looper, such as the main thread, because new Handler() binds to the calling thread's
     * looper and the delayed check runs there.
     */
    public static void requestBluetooth(Context context, BluetoothListener listener) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            listener.onFail(context.getString(R.string.error_device_doesnt_support_bluetooth));
        } else if (bluetoothAdapter.isEnabled()) {
            listener.onEnable();
        } else {
            // enable() returns before the radio is on, so success is decided only by the check
            // 2500 ms later.
            bluetoothAdapter.enable();
            listener.onLoading(context.getString(R.string.message_enable_bluetooth));
            new Handler().postDelayed(() -> {
                        if (bluetoothAdapter.isEnabled()) {
                            listener.onEnable();
                        } else {
                            listener.onFail(context.getString(R.string.message_cant_use_bluetooth));
                        }
                    },
                    TIME_OUT_ENABLE_BLUETOOTH);
        }
    }
}
