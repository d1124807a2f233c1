/*
 * Holds one process-wide DeviceComponent, built from the core component on the first
 * provideComponent call unless setComponent has already placed one.
 */
package ch.klara.pos.device.dagger;

import android.content.Context;

import ch.klara.pos.di.CoreInjectHelper;

public class DeviceInjectHelper {

    private static final DeviceInjectHelper INSTANCE = new DeviceInjectHelper();
    DeviceComponent component;

    public static DeviceInjectHelper getInstance() {
        return INSTANCE;
    }

    private DeviceInjectHelper() {
    }

    /**
     * Replaces the held component, and a later provideComponent returns it without building
     * anything. Passing null makes the next provideComponent build a new one.
     */
    public void setComponent(DeviceComponent component) {
        this.component = component;
    }

    public DeviceComponent provideComponent(Context context) {
        if (component == null) {
            component = DaggerDeviceComponent.builder()
                    .coreComponent(CoreInjectHelper.INSTANCE.provideCoreComponent(context))
                    .build();
        }
        return component;
    }
}
