/*
 * Converts the Intent returned by a SumUp checkout into a TerminalPayload. A result code of 1 with
 * transaction info yields a PURCHASE_SUCCESS payload carrying a CardPaymentResponse. Every other
 * case, including a null Intent or missing transaction info, yields PURCHASE_FAILED with an error
 * code and message where they are available.
 */
package ch.klara.pos.device.terminal.branch.sumup;

import android.content.Intent;
import android.util.Log;

import ch.klara.pos.device.terminal.event.TerminalEvent;
import ch.klara.pos.device.terminal.event.TerminalPayload;
import ch.klara.pos.device.terminal.response.CardPaymentResponse;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import com.sumup.merchant.reader.models.TransactionInfo;

public class SumupUtils {

    public static TerminalPayload parseTransaction(Intent data) {
        if (isReponseSuccess(data)) {
            // getResponseData is reached only with a non-null Intent, since isReponseSuccess
            // returns false for null.
            return createSuccessPayload(getResponseData(data));
        } else {
            return createFailedPayload(data);
        }
    }

    private static TerminalPayload createSuccessPayload(CardPaymentResponse response) {
        if (response != null) {
            return TerminalPayload.builder()
                    .data(response)
                    .event(TerminalEvent.PURCHASE_SUCCESS)
                    .build();
        } else {
            // Code 0 is not among the cases detectError lists, so it maps to that method's default
            // exception.
            return fail(0, "Cannot get response data from terminal");
        }
    }

    private static TerminalPayload createFailedPayload(Intent data) {
        // A null Intent gives a failed payload with an empty message and no error code set.
        if (data == null) {
            return TerminalPayload.builder()
                    .event(TerminalEvent.PURCHASE_FAILED)
                    .errorMessage("")
                    .build();
        } else {
            // A missing result code defaults to 2, the same default isReponseSuccess uses, so it
            // never counts as success.
            return fail(data.getIntExtra("smp-result-code", 2),
                    data.getStringExtra("smp-message"));
        }
    }

    private static TerminalPayload fail(int code, String message) {
        return TerminalPayload.builder()
                .event(TerminalEvent.PURCHASE_FAILED)
                .errorCode(code)
                .errorMessage(message)
                .build();
    }

    private static boolean isReponseSuccess(Intent data) {
        boolean isSuccess = false;

        if (data != null) {
            int resultCode = data.getIntExtra("smp-result-code", 2);
            Log.e("SumupTerminal resultCode: ", resultCode + "");
            isSuccess = resultCode == 1;
        }

        return isSuccess;
    }

    private static CardPaymentResponse getResponseData(Intent data) {
        TransactionInfo rawData = data.getParcelableExtra("tx-info");
        if (rawData != null) {
            // cardNumber holds only the last four digits from the card info, the same short form
            // TimSixTerminal produces.
            return CardPaymentResponse.builder()
                    .cardType(rawData.getCard().getType())
                    .cardNumber(rawData.getCard().getLast4Digits())
                    .transRef(rawData.getTransactionCode())
                    .amount(BigDecimalWrapper.from(rawData.getAmount().doubleValue()))
                    .build();
        } else {
            return null;
        }
    }
}
