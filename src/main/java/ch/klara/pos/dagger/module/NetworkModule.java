/*
 * Dagger module that creates a NetworkManager and a CertificateManager from an injected Context,
 * both scoped to FeatureScope.
 */
package ch.klara.pos.dagger.module;

import android.content.Context;

import ch.klara.pos.common.utils.certificate.CertificateManager;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.di.FeatureScope;

import dagger.Provides;

@dagger.Module
public class NetworkModule {

    @FeatureScope
    @Provides
    NetworkManager networkManager(Context context) {
        return new NetworkManager(context);
    }

    @FeatureScope
    @Provides
    CertificateManager certificateManager(Context context) {
        return new CertificateManager(context);
    }

}
