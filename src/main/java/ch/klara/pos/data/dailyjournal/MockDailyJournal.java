/*
 * Supplies a canned daily-journal response without any network call. getJournals parses the static
 * JSON array with Gson into a list of TransactionDto, wraps it in a TransactionsResponse marked
 * with code 200, and emits it through an Observable. The only state is the immutable static
 * string, and each call parses it again, so every call yields fresh DTO objects.
 */
package ch.klara.pos.data.dailyjournal;

import ch.klara.pos.data.transaction.cloud.TransactionDto;
import ch.klara.pos.data.transaction.cloud.TransactionsResponse;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MockDailyJournal {

  /**
   * Two SALE transactions, ids 19 and 18, with the higher id carrying the later timestamp and
   * listed first. Each has one CREDIT payment whose amount equals its totalGross and turnOver (600
   * and 200). Keys must match TransactionDto's Gson field mapping; by Gson's default, unknown keys
   * are ignored and absent ones keep their Java defaults.
   */
  private static String jsonString = "[\n" +
      "    {\n" +
      "      \"id\": 19,\n" +
      "      \"saleAgentId\": 1,\n" +
      "      \"customerId\": null,\n" +
      "      \"customerName\": null,\n" +
      "      \"discountType\": \"ABSOLUTE\",\n" +
      "      \"discountValue\": 0,\n" +
      "      \"discountAmount\": 0,\n" +
      "      \"totalGross\": 600,\n" +
      "      \"totalNet\": 579.25,\n" +
      "      \"tax\": 20.74,\n" +
      "      \"timestamp\": 1563532733189,\n" +
      "      \"cashBalance\": 17300,\n" +
      "      \"transactionType\": \"SALE\",\n" +
      "      \"promotionText\": null,\n" +
      "      \"cashTypeBankAccountUri\": null,\n" +
      "      \"cashTypeBankAccountShortName\": null,\n" +
      "      \"cashTypeCashAccountUri\": null,\n" +
      "      \"cashTypeCashAccountName\": null,\n" +
      "      \"cashTypeEmployeeUri\": null,\n" +
      "      \"cashTypeEmployeeFirstName\": null,\n" +
      "      \"cashTypeEmployeeLastName\": null,\n" +
      "      \"cashInOutType\": null,\n" +
      "      \"saleAgentFirstName\": \"Jana\",\n" +
      "      \"saleAgentLastName\": \"Beispiel\",\n" +
      "      \"numOfSalesAgents\": 1,\n" +
      "      \"payments\": [\n" +
      "        {\n" +
      "          \"id\": null,\n" +
      "          \"giftCardId\": null,\n" +
      "          \"paymentType\": \"CREDIT\",\n" +
      "          \"amount\": 600,\n" +
      "          \"authCode\": null,\n" +
      "          \"cardType\": \"VISA\",\n" +
      "          \"cardNumber\": \"\",\n" +
      "          \"transactionRef\": null\n" +
      "        }\n" +
      "      ],\n" +
      "      \"paymentType\": \"CREDIT\",\n" +
      "      \"turnOver\": 600,\n" +
      "      \"uuid\": \"a9e40835-b8e1-4cdc-a1b5-f4924b1aab70\"\n" +
      "    },\n" +
      "    {\n" +
      "      \"id\": 18,\n" +
      "      \"saleAgentId\": 1,\n" +
      "      \"customerId\": null,\n" +
      "      \"customerName\": null,\n" +
      "      \"discountType\": \"ABSOLUTE\",\n" +
      "      \"discountValue\": 0,\n" +
      "      \"discountAmount\": 0,\n" +
      "      \"totalGross\": 200,\n" +
      "      \"totalNet\": 192.7,\n" +
      "      \"tax\": 7.32,\n" +
      "      \"timestamp\": 1563531735356,\n" +
      "      \"cashBalance\": 17300,\n" +
      "      \"transactionType\": \"SALE\",\n" +
      "      \"promotionText\": null,\n" +
      "      \"cashTypeBankAccountUri\": null,\n" +
      "      \"cashTypeBankAccountShortName\": null,\n" +
      "      \"cashTypeCashAccountUri\": null,\n" +
      "      \"cashTypeCashAccountName\": null,\n" +
      "      \"cashTypeEmployeeUri\": null,\n" +
      "      \"cashTypeEmployeeFirstName\": null,\n" +
      "      \"cashTypeEmployeeLastName\": null,\n" +
      "      \"cashInOutType\": null,\n" +
      "      \"saleAgentFirstName\": \"Jana\",\n" +
      "      \"saleAgentLastName\": \"Beispiel\",\n" +
      "      \"numOfSalesAgents\": 1,\n" +
      "      \"payments\": [\n" +
      "        {\n" +
      "          \"id\": null,\n" +
      "          \"giftCardId\": null,\n" +
      "          \"paymentType\": \"CREDIT\",\n" +
      "          \"amount\": 200,\n" +
      "          \"authCode\": null,\n" +
      "          \"cardType\": \"VISA\",\n" +
      "          \"cardNumber\": \"\",\n" +
      "          \"transactionRef\": null\n" +
      "        }\n" +
      "      ],\n" +
      "      \"paymentType\": \"CREDIT\",\n" +
      "      \"turnOver\": 200,\n" +
      "      \"uuid\": \"975b1651-d673-4d95-ab36-9d86acabf311\"\n" +
      "    }\n" +
      "  ]\n" +
      "";

  /**
   * Parsing runs eagerly when this method is called, not on subscription, so a parse failure
   * throws from here instead of reaching the subscriber as onError.
   */
  public static Observable<TransactionsResponse> getJournals() {

    Gson gson = new Gson();
    // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds
    // TransactionDto elements instead of generic maps. The resulting java.lang.reflect.Type is
    // what Gson's fromJson accepts.
    Type listType = new TypeToken<ArrayList<TransactionDto>>() {}.getType();
    List<TransactionDto> journals = gson.fromJson(jsonString, listType);

    TransactionsResponse response = new TransactionsResponse();
    response.setData(journals);
    // 200 is the HTTP success status, set by hand because no HTTP exchange takes place.
    response.setCode(200);
    // just() hands the same response instance to every subscriber and then completes.
    return Observable.just(response);
  }

}
