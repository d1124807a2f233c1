/*
 * Turns a terminal's XML e-journal response into an EJournalReceipt. The XML is converted to JSON,
 * Gson binds it to the DeviceRequest, Output and E-Journal wrapper classes, and the E-Journal
 * section goes to the mapper.
 */
package ch.klara.pos.device.terminal.branch.ccv.ccvreceipt;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.util.Objects;

import org.json.JSONObject;

public class EJournalReceiptParser {
    public static EJournalReceipt parse(String response) {
        JSONObject ejournalReceiptJson = new XmlToJson.Builder(response).build().toJson();

        // requireNonNull throws if the conversion produced no JSON. A missing DeviceRequest or
        // Output element leaves a null field, and the chained access then throws a
        // NullPointerException.
        EJournal eJournal = new Gson().fromJson(Objects.requireNonNull(ejournalReceiptJson).toString(), OriginalEJournalReceipt.class).deviceRequest.output.eJournal;

        return EJournalReceiptMapper.INSTANCE.toEJournalReceipt(eJournal);
    }

    /**
     * The wrapper classes mirror only the path down to E-Journal, and Gson ignores any other keys
     * in the response.
     */
    static class Output {
        @SerializedName("E-Journal")
        EJournal eJournal;

        @SerializedName("OutDeviceTarget")
        String outDeviceTarget;
    }

    static class DeviceRequest {
            @SerializedName("Output")
            Output output;

            @SerializedName("RequestID")
            String requestID;

            @SerializedName("RequestType")
            String requestType;

            @SerializedName("SequenceID")
            String sequenceID;

            @SerializedName("WorkstationID")
            String workstationID;

            @SerializedName("xmlns")
            String xmlns;
    }

    static class OriginalEJournalReceipt {
        @SerializedName("DeviceRequest")
        DeviceRequest deviceRequest;
    }
}
