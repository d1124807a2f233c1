/*
 * Writes app log lines through log4j, using a logger named after the given source and a message
 * shaped as "[method] [type] text". Plain messages are logged at INFO and exceptions at ERROR. The
 * extended variants read the SETTING_EXTENDED_LOG boolean preference (default false) on every call
 * and drop the message when it is off. The XML variant converts its input to JSON text before
 * logging it. The Throwable overload flattens the stack trace to one line and hands it to the
 * String overload.
 */
package ch.klara.pos.common.utils;

import android.util.Log;

import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import lombok.val;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class Logger4jUtils implements ILoggerUtils {

    @Override
    public void log(String source, String methodName, String logType, String msg) {
        val logger = Logger.getLogger(source);
        val message = buildMessage(methodName, logType, msg);
        logger.log(Level.INFO, message);
    }

    @Override
    public void logExtended(String source, String methodName, String logType, String msg) {
        val preferencesUtil = PreferencesUtil.getInstance();
        val extendedLogEnable = preferencesUtil.getBooleanValue("SETTING_EXTENDED_LOG", false);
        if (extendedLogEnable) {
            log(source, methodName, logType, msg);
        }
    }

    @Override
    public void logExtendedXML(String source, String methodName, String logType, String xml) {
        val preferencesUtil = PreferencesUtil.getInstance();
        val extendedLogEnable = preferencesUtil.getBooleanValue("SETTING_EXTENDED_LOG", false);
        if (extendedLogEnable) {
            try {
                val json = xmlToJson(xml);
                log(source, methodName, logType, json);
            } catch (Exception e) {
                log(source, methodName, logType, e.getMessage());
            }
        }
    }

    @Override
    public void logException(String source, String methodName, String logType, String msg) {
        val logger = Logger.getLogger(source);
        val message = buildMessage(methodName, logType, msg);
        logger.log(Level.ERROR, message);
    }

    @Override
    public void logException(String source, String methodName, String logType, Throwable t) {
        // Brackets the text before the first ": ", drops newlines and turns tabs into "; ". For
        // example, "java.lang.IllegalStateException: boom\n\tat a.B.c(B.java:1)" becomes
        // "[java.lang.IllegalStateException]:boom; at a.B.c(B.java:1)".
        String errorMessage = Log.getStackTraceString(t)
                .replaceFirst("(.*?):\\s", "\\[$1]:")
                .replaceAll("[\\n]", "")
                .replaceAll("[\\t]", "; ");
        logException(source, methodName, logType, errorMessage);
    }

    /**
     * The methodName argument arrives here as subType. trim strips only the ends, so an empty msg
     * gives "[m] [t]" with no trailing space, and a null msg is written as the text null.
     */
    private String buildMessage(String subType, String logType, String msg) {
        String message = "[" + subType + "] [" + logType + "] " + msg;
        return message.trim();
    }

    @Override
    public boolean isExtendedLogEnable() {
        val preferencesUtil = PreferencesUtil.getInstance();
        return preferencesUtil.getBooleanValue("SETTING_EXTENDED_LOG", false);
    }

    private String xmlToJson(String xml) {
        XmlToJson xmlToJson = new XmlToJson.Builder(xml).build();
        return xmlToJson.toString();
    }

}
