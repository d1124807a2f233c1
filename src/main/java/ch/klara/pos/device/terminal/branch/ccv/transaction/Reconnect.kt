/*
 * Runs the terminal activation flow for one address and reports whether it worked. create builds
 * the FlowManager in "Activation" mode and fills every lateinit field, so it must be used before
 * any other call. execute logs the request, calls CcvTerminalUtils.startActivationFlow, logs the
 * response and maps the overall result to a Boolean. release removes cashier display listeners
 * from the FlowManager through CcvTerminalUtils.
 */
package ch.klara.pos.device.terminal.branch.ccv.transaction

import CCVCH.OPI.FlowManager
import CCVCH.OPI.FlowManagerEventArgs
import CCVCH.OPI.Message.ServiceResponse
import java.io.IOException
import java.util.function.Consumer
import kotlin.jvm.JvmStatic

class Reconnect {
    lateinit var ipAddress: String
    lateinit var flowManager: FlowManager
    private lateinit var ccvLogger: CcvLogger

    /**
     * Each call adds another listener. That listener turns the output XML into display text before
     * passing it on.
     */
    fun addCashierDisplayListener(onMessageListener: Consumer<String>) {
        flowManager.addCashierDisplayListener(FlowManager.CashierDisplayListener { event: FlowManagerEventArgs ->
            val outputXml = event.deviceRequest.outputXML
            val message = CcvTerminalUtils.getMessage(outputXml)
            onMessageListener.accept(message)
        })
    }

    @Throws(Exception::class)
    fun execute(): Boolean {
        ccvLogger.logConnectTerminalRequest()
        val response = CcvTerminalUtils.startActivationFlow(flowManager, ipAddress)
        ccvLogger.logConnectTerminalResponse(response)
        return isSuccess(response)
    }

    private fun isSuccess(response: ServiceResponse): Boolean {
        val activateSuccess = CcvTerminalUtils.OverallResultString.of(response.overallResult)
        // An already activated terminal counts as success too. Any other result returns false
        // instead of throwing.
        return activateSuccess == CcvTerminalUtils.OverallResultString.SUCCESS ||
                activateSuccess == CcvTerminalUtils.OverallResultString.ACTIVATED
    }

    fun release() {
        CcvTerminalUtils.removeCashierDisplayListeners(flowManager)
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun create(ipAddress: String, ccvLogger: CcvLogger): Reconnect {
            val reconnect = Reconnect()
            // ccvLogger is private, so it can only be set here.
            reconnect.ccvLogger = ccvLogger
            reconnect.flowManager = CcvTerminalUtils.createFlowManager(ipAddress, ccvLogger.loggerUtils, "Activation")
            reconnect.ipAddress = ipAddress
            return reconnect
        }
    }
}
