/*
 * Asks a CCV terminal, through an OPI flow manager, to repeat its last card service message and
 * copies the reply into a TicketReprintException model. The object comes from create, which sets
 * the flow manager and logger. Execute adds logging listeners, makes the blocking
 * repeatLastMessage call and converts the reply's XML to JSON. It returns the model on success and
 * throws it when the terminal reports failure.
 */
package ch.klara.pos.device.terminal.branch.ccv.transaction

import CCVCH.OPI.FlowManager
import CCVCH.OPI.FlowManagerEventArgs
import CCVCH.OPI.Message.CardServiceResponse

import android.util.Log

import ch.klara.pos.device.terminal.branch.ccv.ccvreceipt.RepeatLastMessageResponse
import ch.klara.pos.device.terminal.branch.ccv.transaction.CcvTerminalUtils.toTimestamp
import ch.klara.pos.device.terminal.response.CardPaymentResponseKt
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper
import ch.klara.pos.domain.common.exception.terminal.TicketReprintException
import ch.klara.pos.domain.function.FormatCardNumber

import com.google.gson.Gson

import fr.arnaudguyon.xmltojsonlib.XmlToJson

import java.util.function.Consumer

import org.json.JSONObject

class RepeatLastMessage {

    lateinit var flowManager: FlowManager
    lateinit var ccvLogger: CcvLogger
    /**
     * Each instance has one result object, filled in place, so a second execute overwrites the
     * earlier values.
     */
    private val responseModel = TicketReprintException()
    fun execute(): TicketReprintException {
        flowManager.addEJournalListener { log(it)}
        flowManager.addCashierDisplayListener {log(it)}
        flowManager.addPrinterListener {
            log(it)
        }

        CcvTerminalUtils.apply {
            updateResponseModel(flowManager.repeatLastMessage())
        }

        return responseModel
    }

    /**
     * With no XML in the reply the model is returned unchanged, without error.
     */
    private fun updateResponseModel(response: CardServiceResponse) {
        Log.i("RepeatLastMessage", "updateResponseModel \n${Gson().toJson(response)}")

        val json = convertToJSONObject(response.xmlData)
        if(json != null) {
            val repeatLastMessageResponse = RepeatLastMessageResponse(json)
            if(repeatLastMessageResponse.isSuccess){
                val terminalId = repeatLastMessageResponse.getString("TerminalID")
                val trxReferenceNumber = repeatLastMessageResponse.getString("TrxReferenceNumber")
                // The amount is taken from the content key of the converted JSON rather than from
                // a named element.
                val amount = BigDecimalWrapper.from(repeatLastMessageResponse.getString("content"))
                val maskedCardNumber = FormatCardNumber.format(repeatLastMessageResponse.getString("MaskedCardNumber"))

                val cardPaymentResponse = CardPaymentResponseKt(
                    terminalId = terminalId,
                    transRef = trxReferenceNumber,
                    amount = amount,
                    cardNumber = maskedCardNumber
                )
                responseModel.terminalCardPayment = cardPaymentResponse
                // The pattern expects three-digit milliseconds and a zone offset such as +01:00.
                responseModel.timestamp = response.timeStamp.toTimestamp(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX")

                Log.i("reprint_timestem", response.timeStamp)

            }
            else{
                // A failed result is raised as the model itself, still holding any earlier values.
                throw responseModel
            }
        }

    }

    private fun convertToJSONObject(xmlData: String?): JSONObject? {
        if (xmlData == null) {
            return null
        }
        val xmlToJson: XmlToJson =
            XmlToJson.Builder(xmlData).build()
        val json: JSONObject =
            xmlToJson.toJson()
        return json
    }

    private fun log(args: FlowManagerEventArgs) {
        Log.i("RepeatLastMessage", Gson().toJson(args))
    }
    /**
     * Each cashier display event reaches the callback as the message text taken from its output
     * XML. Register the callback before execute so that call's prompts are passed on.
     */
    fun addCashierDisplayListener (onReceiveMessage: Consumer<String>) {
        flowManager.addCashierDisplayListener {
            onReceiveMessage.accept(CcvTerminalUtils.getMessage(it.deviceRequest.outputXML))
        }
    }
    companion object {
        @JvmStatic
        fun create(ipAddress: String, ccvLogger: CcvLogger): RepeatLastMessage {
            val cardPayment = RepeatLastMessage()
            cardPayment.flowManager = CcvTerminalUtils.createFlowManager(
                ipAddress = ipAddress,
                ccvLoggerUtils = ccvLogger.loggerUtils,
                process = "RepeatLastMessage")
            cardPayment.ccvLogger = ccvLogger
            return cardPayment
        }
    }


}
