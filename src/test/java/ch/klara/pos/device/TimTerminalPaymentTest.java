package ch.klara.pos.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import ch.klara.pos.common.utils.Logger4jUtils;
import ch.klara.pos.common.utils.crashreporting.CrashlyticsLogger;
import ch.klara.pos.device.terminal.TerminalHelper;
import ch.klara.pos.device.terminal.TerminalRepositoryImpl;
import ch.klara.pos.device.terminal.TerminalUtils;
import ch.klara.pos.device.terminal.branch.timsix.TimSixTerminal;
import ch.klara.pos.device.terminal.callback.TerminalConnectionCallback;
import ch.klara.pos.device.terminal.exception.TimSixPurchaseFailException;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.terminal.ProcessPayCreditCard;
import ch.klara.pos.domain.interactor.terminal.TerminalCardPayment;
import ch.klara.pos.domain.model.PaymentTerminal;
import ch.klara.pos.domain.model.param.PaymentTerminalType;
import ch.klara.pos.screens.leftmenu.settingTerminal.PaymentTerminalManager;

import com.velneria.timapi.DefaultTerminalListener;
import com.velneria.timapi.Terminal;
import com.velneria.timapi.TerminalSettings;
import com.velneria.timapi.TimEvent;
import com.velneria.timapi.TransactionResponse;
import com.velneria.timapi.stub.SixmlTerminalStandIn;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.observers.TestObserver;

/**
 * TIM by IP: the terminal saved in the settings (a Yomani at 127.0.0.1, the SIXml port the
 * library uses by default) is where the app's TimSixIPTerminal pays; the SIXml terminal stand-in
 * answers there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class TimTerminalPaymentTest {

    @Test
    public void cardPurchaseOnSavedTimTerminalIsApprovedThenOneDeclined() throws Exception {
        try (SixmlTerminalStandIn standIn = new SixmlTerminalStandIn("30112233", "Klara Shop")) {
            standIn.setCard("MASTERCARD", "5100000000004321", "10/28");
            standIn.setCardDelayMs(300);
            standIn.start(TerminalSettings.DEFAULT_PORT);

            PaymentTerminalManager.getInstance().savePaymentTerminal(
                    PaymentTerminal.builder().type(PaymentTerminalType.YOMANI).usingIpMode(true).inputString("127.0.0.1").build());
            PaymentTerminal saved = PaymentTerminalManager.getInstance().getSavedPaymentTerminal();
            TerminalHelper.getInstance().init(RuntimeEnvironment.getApplication(),
                    TerminalUtils.getConnectType(saved), new Logger4jUtils(), new CrashlyticsLogger());
            AtomicReference<Boolean> connected = new AtomicReference<>();
            TerminalHelper.getInstance().connect(null, saved.getInputString(), new TerminalConnectionCallback() {
                @Override
                public void onConnectSuccess() {
                    connected.set(true);
                }

                @Override
                public void onConnectFail() {
                    connected.set(false);
                }

                @Override
                public void onConnectFail(String errorMessage) {
                    connected.set(false);
                }
            });
            for (int i = 0; i < 300 && connected.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(Boolean.TRUE, connected.get());
            TerminalRepositoryImpl repository = new TerminalRepositoryImpl(Robolectric.buildActivity(Activity.class).setup().get());

            AtomicReference<TransactionResponse> sixResponse = new AtomicReference<>();
            TestObserver<TerminalCardPayment> approved = pay(repository, saved, "42.80", sixResponse);
            approved.assertNoErrors().assertComplete();
            TerminalCardPayment payment = approved.values().get(0);
            assertEquals(0, new BigDecimal("42.80").compareTo(payment.getAmount()));
            assertEquals("MASTERCARD", payment.getCardType());
            assertEquals("4321", payment.getCardNumber());
            assertNotNull(payment.getAuthCode());
            assertNotNull(payment.getTransactionRef());
            assertTrue(sixResponse.get().getPrintData().getReceipts().get(0).getValue().contains("42.80"));
            assertEquals(1, standIn.getCommittedCount());

            standIn.setCardLimit(1000);
            TestObserver<TerminalCardPayment> declined = pay(repository, saved, "42.80", new AtomicReference<>());
            declined.assertError(TimSixPurchaseFailException.class);
            assertEquals(1, standIn.getCommittedCount());
        }
    }

    /** Pays as PayByCreditTerminalPresenter does and follows the SIXml answer until the terminal is let go. */
    private static TestObserver<TerminalCardPayment> pay(TerminalRepositoryImpl repository, PaymentTerminal saved,
                                                         String amount, AtomicReference<TransactionResponse> sixResponse) throws Exception {
        BigDecimalWrapper value = BigDecimalWrapper.from(new BigDecimal(amount));
        TestObserver<TerminalCardPayment> observer = repository
                .paidCreditCardProcess(new ProcessPayCreditCard.Param(value, value, saved.getInputString())).test();
        sixTerminal().addListener(new DefaultTerminalListener() {
            @Override
            public void transactionCompleted(TimEvent event, TransactionResponse response) {
                sixResponse.set(response);
            }
        });
        for (int i = 0; i < 300 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return observer;
    }

    /** The library terminal the app's driver set up for this payment. */
    private static Terminal sixTerminal() throws Exception {
        Field driverField = TerminalHelper.class.getDeclaredField("terminal");
        driverField.setAccessible(true);
        Field terminalField = TimSixTerminal.class.getDeclaredField("terminal");
        terminalField.setAccessible(true);
        return (Terminal) terminalField.get(driverField.get(TerminalHelper.getInstance()));
    }
}
