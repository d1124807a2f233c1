/*
 * Runs one CHF 12.50 purchase through Terminal against standIn on the loopback address, then
 * checks the approved response, the terminal ID, the committed count and the shift total. After
 * that it deactivates. The listener chains the remaining steps: deactivateCompleted starts the
 * logout, logoutCompleted starts the disconnect, and disconnected releases the second latch. This
 * way the test thread waits on only two latches.
 */
package com.velneria.timapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velneria.timapi.constants.ConnectionMode;
import com.velneria.timapi.constants.Currency;
import com.velneria.timapi.constants.TransactionType;
import com.velneria.timapi.stub.SixmlTerminalStandIn;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs a purchase through the library against the SIXml terminal stand-in on 127.0.0.1, then
 * closes the shift and the connection the way the app's TimSixTerminal does.
 */
public class TerminalPurchaseTest {

    @Test
    public void purchaseIsApprovedCommittedAndShiftClosed() throws Exception {
        try (SixmlTerminalStandIn standIn = new SixmlTerminalStandIn("12345678", "Test Shop")) {
            standIn.setCard("VISA", "4000000000009876", "11/29");
            // The terminal settings below connect to whatever port start returns, so no fixed port
            // is assumed.
            int port = standIn.start(0);

            TerminalSettings settings = new TerminalSettings();
            settings.setConnectionMode(ConnectionMode.ON_FIX_IP);
            settings.setConnectionIPString("127.0.0.1");
            settings.setConnectionIPPort(port);
            // The test never calls a commit itself, so the committed-count check of 1 relies on
            // auto-commit.
            settings.setAutoCommit(true);
            Terminal terminal = new Terminal(settings);
            terminal.setPosId("ECR-01");
            terminal.setUserId(1);

            // Callbacks may run off the test thread, so results pass through AtomicReferences, and
            // each latch marks one point the test waits for.
            AtomicReference<TimEvent> transactionEvent = new AtomicReference<>();
            AtomicReference<TransactionResponse> transaction = new AtomicReference<>();
            AtomicReference<DeactivateResponse> deactivate = new AtomicReference<>();
            CountDownLatch transactionDone = new CountDownLatch(1);
            CountDownLatch disconnected = new CountDownLatch(1);
            terminal.addListener(new DefaultTerminalListener() {
                @Override
                public void transactionCompleted(TimEvent event, TransactionResponse response) {
                    transactionEvent.set(event);
                    transaction.set(response);
                    transactionDone.countDown();
                }

                // Logout is started only after deactivation completes, and disconnect only after
                // logout, so the three steps run strictly in that order.
                @Override
                public void deactivateCompleted(TimEvent event, DeactivateResponse response) {
                    deactivate.set(response);
                    terminal.logoutAsync();
                }

                @Override
                public void logoutCompleted(TimEvent event) {
                    terminal.disconnectAsync();
                }

                @Override
                public void disconnected(Terminal t, TimException reason) {
                    disconnected.countDown();
                }
            });

            terminal.transactionAsync(TransactionType.PURCHASE, new Amount(12.5, Currency.CHF));
            // await gives false after 10 seconds without the callback, so a stalled flow fails
            // here instead of hanging.
            assertTrue(transactionDone.await(10, TimeUnit.SECONDS));
            assertNull(transactionEvent.get().getException());
            TransactionResponse response = transaction.get();
            // BigDecimal.equals compares scale as well, so 12.5 must come back as 12.50.
            assertEquals(new BigDecimal("12.50"), response.getAmount().getDecimalValue());
            assertEquals("VISA", response.getCardData().getBrandName());
            assertTrue(response.getCardData().getCardNumberPrintable().endsWith("9876"));
            assertNotNull(response.getTransactionInformation().getAuthCode());
            assertEquals("12345678", terminal.getTerminalId());
            assertEquals(1, standIn.getCommittedCount());
            // The shift total is in hundredths: 12.50 gives 1250.
            assertEquals(1250, standIn.getShiftTotal());

            terminal.deactivateAsync();
            assertTrue(disconnected.await(10, TimeUnit.SECONDS));
            assertTrue(deactivate.get().getPrintData().getReceipts().get(0).getValue().contains("Total: 1250"));
            terminal.dispose();
        }
    }
}
