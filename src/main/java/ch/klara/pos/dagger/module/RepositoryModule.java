/*
 * Supplies the Bluetooth connection and geocoding library interfaces by returning the
 * implementations Dagger builds for each parameter. Both methods carry @FeatureScope.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.device.GeocodeLibraryImpl;
import ch.klara.pos.device.bluetooth.BluetoothConnectionImpl;
import ch.klara.pos.di.FeatureScope;
import ch.klara.pos.domain.lib.BluetoothConnection;
import ch.klara.pos.domain.repository.GeocodeLibrary;

import dagger.Module;
import dagger.Provides;

@Module
public class RepositoryModule {

    @FeatureScope
    @Provides
    BluetoothConnection bluetoothConnection(BluetoothConnectionImpl connectionImpl) {
        return connectionImpl;
    }

    @FeatureScope
    @Provides
    GeocodeLibrary geocodeLibrary(GeocodeLibraryImpl geocodeLibrary) {
        return geocodeLibrary;
    }

}
