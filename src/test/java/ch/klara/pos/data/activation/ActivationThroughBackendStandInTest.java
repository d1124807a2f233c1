package ch.klara.pos.data.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ch.klara.pos.data.activation.cloud.ActivateAPI;
import ch.klara.pos.data.activation.cloud.ActivateResponse;
import ch.klara.pos.data.common.cloud.RetrofitConfig;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.backend.BackendStandIn;

/**
 * The app's activation interface against the backend stand-in, reached through the luz.base.host
 * setting: a known code gives a token for the seeded tenant and company, a wrong code is refused.
 */
public class ActivationThroughBackendStandInTest {

    private static BackendStandIn backend;
    private static ActivateAPI activateApi;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The build's luz.base.host setting names the stand-in's address on this machine.
        backend = BackendStandIn.start(java.net.URI.create(System.getProperty("luz.base.host")).getPort());
        // RetrofitConfig reads the setting when it is first loaded; never talk to the named host.
        assertEquals(backend.getBaseHost() + "/luz_pos_adapter/api/", RetrofitConfig.LUZ_ADAPTER);
        activateApi = new Retrofit.Builder().baseUrl(RetrofitConfig.LUZ_ADAPTER)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ActivateAPI.class);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void knownCodeActivatesTheDevice() {
        Response<ActivateResponse> response = activateApi.activate("DEMACT000001", "device-1").blockingFirst();

        assertTrue(response.isSuccessful());
        assertNotNull(response.body().getToken());
        assertEquals("tenant-demo", response.body().getTenantId());
        assertEquals(1L, response.body().getCompanyId());
    }

    @Test
    public void wrongCodeIsRefused() {
        Response<ActivateResponse> response = activateApi.activate("NOTACODE0000", "device-2").blockingFirst();

        assertFalse(response.isSuccessful());
        assertEquals(400, response.code());
    }
}
