/*
 * Reads a repeat-last-message reply, already converted to JSON, from the card terminal. The
 * constructor finds the CardServiceResponse object and the nested Authorisation, TotalAmount and
 * Terminal objects. XmlResponse then resolves public keys such as APPROVAL_CODE through getString.
 */
package ch.klara.pos.device.terminal.branch.ccv.ccvreceipt

import org.json.JSONObject

class RepeatLastMessageResponse(json: JSONObject) : XmlResponse() {
    companion object {
        const val APPROVAL_CODE = "ApprovalCode"
        const val TERMINAL_ID = "TerminalID"
        const val TRX_REFERENCE_NUMBER = "TrxReferenceNumber"
        const val MASKED_CARD_NUMBER = "MaskedCardNumber"
        const val CARD_CIRCUIT = "CardCircuit"
        const val CURRENCY = "Currency"
        const val AMOUNT_CONTENT = "content"
        const val TIME_STAMP = "TimeStamp"

        const val RECEIPT_COPIES = "ReceiptCopies"

        private const val RESPONSE = "CardServiceResponse"
        private const val TENDER = "Tender"
        private const val AUTHORISATION = "Authorisation"
        private const val TOTAL_AMOUNT = "TotalAmount"
        private const val TERMINAL = "Terminal"
    }


    override var response: JSONObject? = null

    override lateinit var parents: Array<JSONObject?>


    /**
     * JSONObject.getJSONObject throws when a key is missing, so any absent level in the path ends
     * up in the catch.
     */
    init {
        try {
            response = json.getJSONObject(RESPONSE)
            val authorisation = getJSONObject(response, TENDER, AUTHORISATION)
            val totalAmount = getJSONObject(response, TENDER, TOTAL_AMOUNT)
            val terminal = getJSONObject(response, TERMINAL)
            // getParent takes the first match, so a key present in several objects resolves in
            // this order: authorisation, then response, then totalAmount, then terminal.
            parents = arrayOf(authorisation, response, totalAmount, terminal)

        } catch (e: Exception) {
            // An empty parents array makes every getString return null. isSuccess can still be
            // true if response was set before a nested lookup failed.
            parents = arrayOf()
        }
    }

}
