/*
 * Stand-in for the CCV OPI terminal SDK: one event of a running flow, handed to the listeners of
 * its kind. A listener acknowledges it with setSuccess. For an input request (command
 * GetConfirmation) a listener sets the answer type to Boolean and answers, now or later from another
 * thread, with setDeviceResponseInput; the flow waits for that answer.
 */
package CCVCH.OPI;

import CCVCH.OPI.Message.DeviceRequest;
import CCVCH.OPI.Message.DeviceResponseInputType;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class FlowManagerEventArgs {

    private final String xmlData;
    private final DeviceRequest deviceRequest;
    private volatile boolean success;
    private volatile DeviceResponseInputType deviceResponseInputType;
    private volatile Boolean deviceResponseInput;
    private final transient CountDownLatch answered = new CountDownLatch(1);

    FlowManagerEventArgs(DeviceRequest deviceRequest) {
        this.deviceRequest = deviceRequest;
        this.xmlData = deviceRequest.getOutputXML();
    }

    public String getXMLData() {
        return xmlData;
    }

    public DeviceRequest getDeviceRequest() {
        return deviceRequest;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DeviceResponseInputType getDeviceResponseInputType() {
        return deviceResponseInputType;
    }

    public void setDeviceResponseInputType(DeviceResponseInputType deviceResponseInputType) {
        this.deviceResponseInputType = deviceResponseInputType;
    }

    /** The POS answer to an input request: true for yes, false for no. */
    public void setDeviceResponseInput(boolean answer) {
        this.deviceResponseInput = answer;
        answered.countDown();
    }

    public Boolean getDeviceResponseInput() {
        return deviceResponseInput;
    }

    /** Waits for the answer; null when none came in time or the wait was cut short. */
    Boolean awaitResponseInput(long timeoutMillis) {
        try {
            answered.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return deviceResponseInput;
    }

    void cancelWait() {
        answered.countDown();
    }
}
