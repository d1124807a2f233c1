/*
 * Stand-in for the CCV OPI terminal SDK: the terminal's answer to a service request (activation,
 * deactivation, transmission of stored transactions).
 */
package CCVCH.OPI.Message;

public class ServiceResponse {

    private final String overallResult;
    private final String xmlData;

    public ServiceResponse(String overallResult, String xmlData) {
        this.overallResult = overallResult;
        this.xmlData = xmlData;
    }

    public String getOverallResult() {
        return overallResult;
    }

    public String getXMLData() {
        return xmlData;
    }
}
