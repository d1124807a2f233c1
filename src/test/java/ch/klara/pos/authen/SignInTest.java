package ch.klara.pos.authen;

import static org.junit.Assert.assertNotNull;

import ch.klara.pos.AppDriver;
import ch.klara.pos.screens.transaction.TransactionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SignInTest {

    @Test
    public void rightPinOpensTheSellingScreen() throws Exception {
        BackendStandIn backend = AppDriver.startBackend();
        try {
            TransactionActivity selling = AppDriver.loginToTransaction();
            assertNotNull(selling);
        } finally {
            backend.stop();
        }
    }
}
