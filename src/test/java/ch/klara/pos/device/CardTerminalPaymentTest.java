package ch.klara.pos.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.device.terminal.TerminalHelper;
import ch.klara.pos.device.terminal.TerminalRepositoryImpl;
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalActivity;
import ch.klara.pos.device.terminal.branch.timsix.TimSixTerminal;
import ch.klara.pos.device.terminal.callback.TerminalConnectionCallback;
import ch.klara.pos.device.terminal.exception.CCVException;
import ch.klara.pos.device.terminal.exception.TimSixPurchaseFailException;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.terminal.ProcessPayCreditCard;
import ch.klara.pos.domain.interactor.terminal.TerminalCardPayment;
import ch.klara.pos.di.CoreInjectHelper;
import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.domain.model.PaymentTerminal;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.domain.model.param.PaymentTerminalType;
import ch.klara.pos.screens.leftmenu.settingTerminal.PaymentTerminalManager;

import CCVCH.OPI.FlowManager;

import com.velneria.timapi.DefaultTerminalListener;
import com.velneria.timapi.Terminal;
import com.velneria.timapi.TerminalSettings;
import com.velneria.timapi.TimEvent;
import com.velneria.timapi.TransactionResponse;
import com.velneria.timapi.stub.SixmlTerminalStandIn;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.observers.TestObserver;

/**
 * A card payment as the payment screen runs it (TerminalRepositoryImpl over the shared
 * TerminalHelper) on the terminal saved in the settings, which the app loads as it does at start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class CardTerminalPaymentTest {

    /** TIM by IP: a Yomani at 127.0.0.1 on the SIXml port the library uses by default, where the SIXml stand-in answers. */
    @Test
    public void timTerminalPurchaseIsApprovedThenOneDeclined() throws Exception {
        try (SixmlTerminalStandIn standIn = new SixmlTerminalStandIn("30112233", "Klara Shop")) {
            standIn.setCard("MASTERCARD", "5100000000004321", "10/28");
            standIn.setCardDelayMs(300);
            standIn.start(TerminalSettings.DEFAULT_PORT);

            PaymentTerminalManager.getInstance().savePaymentTerminal(
                    PaymentTerminal.builder().type(PaymentTerminalType.YOMANI).usingIpMode(true).inputString("127.0.0.1").build());
            PaymentTerminal saved = loadSavedTerminal();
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
            // The driver logs out and lets the terminal go after the test; the payment comes later.
            for (int i = 0; i < 300 && sixTerminal() != null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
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

    @Test
    public void ccvTerminalPurchaseIsApprovedThenOneDeclined() throws Exception {
        // An activated till: its store and cash register are saved.
        SharedPreferences preferences = CoreInjectHelper.INSTANCE.provideCoreComponent(RuntimeEnvironment.getApplication()).getSharedPreferences();
        Store store = new Store();
        store.setId(1);
        new StorePreferences(preferences).saveStore(store);
        new CashRegisterPreferences(preferences).saveCashRegister(CashRegister.builder().id(1).build());
        PaymentTerminalManager.getInstance().savePaymentTerminal(
                PaymentTerminal.builder().type(PaymentTerminalType.CCV).inputString("127.0.0.1").build());
        PaymentTerminal saved = loadSavedTerminal();
        TerminalRepositoryImpl repository = new TerminalRepositoryImpl(Robolectric.buildActivity(Activity.class).setup().get());

        TestObserver<TerminalCardPayment> approved = payOnCcv(repository, saved, "18.40");
        approved.assertNoErrors().assertComplete();
        TerminalCardPayment payment = approved.values().get(0);
        assertEquals(0, new BigDecimal("18.40").compareTo(payment.getAmount()));
        assertNotNull(payment.getAuthCode());

        System.setProperty(FlowManager.PROPERTY_DECLINE, "true");
        try {
            TestObserver<TerminalCardPayment> declined = payOnCcv(repository, saved, "7.20");
            Dialog failed = ShadowDialog.getLatestDialog();
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_ccv_payment_failed_failure_code),
                    ((TextView) failed.findViewById(R.id.tv_dialog_message)).getText().toString());
            failed.findViewById(R.id.btn_button_bar_secondary).performClick();
            await(declined);
            declined.assertError(CCVException.CCVDeviceFailureException.class);
        } finally {
            System.clearProperty(FlowManager.PROPERTY_DECLINE);
        }
    }

    /** The CCV driver pays in its own screen, CcvTerminalActivity, which the purchase starts. */
    private static TestObserver<TerminalCardPayment> payOnCcv(TerminalRepositoryImpl repository, PaymentTerminal saved,
                                                              String amount) throws Exception {
        BigDecimalWrapper value = BigDecimalWrapper.from(new BigDecimal(amount));
        TestObserver<TerminalCardPayment> observer = repository
                .paidCreditCardProcess(new ProcessPayCreditCard.Param(value, value, saved.getInputString())).test();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CcvTerminalActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(CcvTerminalActivity.class, started).setup();
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return observer;
    }

    /** Loads the saved terminal into the terminal helper the way the application does when it starts. */
    private static PaymentTerminal loadSavedTerminal() throws Exception {
        Method load = LuzposApplication.class.getDeclaredMethod("loadConfiguration");
        load.setAccessible(true);
        load.invoke(LuzposApplication.getInstance());
        return PaymentTerminalManager.getInstance().getSavedPaymentTerminal();
    }

    private static void await(TestObserver<?> observer) throws InterruptedException {
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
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
        await(observer);
        return observer;
    }

    /** The library terminal the app's driver holds, null once it let it go. */
    private static Terminal sixTerminal() throws Exception {
        Field driverField = TerminalHelper.class.getDeclaredField("terminal");
        driverField.setAccessible(true);
        Field terminalField = TimSixTerminal.class.getDeclaredField("terminal");
        terminalField.setAccessible(true);
        return (Terminal) terminalField.get(driverField.get(TerminalHelper.getInstance()));
    }
}
