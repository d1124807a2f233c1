/*
 * Bridges java.util.logging records into ILoggerUtils extended logs tagged with the SIX device
 * name. handleLog attaches this handler to one named Logger at a time, set to FINEST, and keeps
 * only a weak reference to it; dispose and close detach it again. Each published record becomes a
 * single line made of level, source method and message.
 */
package ch.klara.pos.device.terminal.branch.timsix;

import ch.klara.pos.domain.common.utils.ILoggerUtils;

import java.lang.ref.WeakReference;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class TimSixLog extends Handler {
    private static final String ClassName   = "TimSixTerminal";
    private static final String DeviceName  = "SIX";
    
    protected final ILoggerUtils    loggerUtils;

    /**
     * Weak reference, so this handler does not keep the attached Logger reachable.
     */
    private WeakReference<Logger>   logger;
    
    TimSixLog(final ILoggerUtils loggerUtils) {
        super();
        
        this.loggerUtils = loggerUtils;
        // FINEST lets the handler pass every record level on to loggerUtils.
        this.setLevel(Level.FINEST);
    }
    
    @Override
    public void flush() {
    }

    @Override
    public void publish(final LogRecord record) {
        if (this.loggerUtils == null || record == null) return;
        
        final String level;
        if (record.getLevel() != null) {
            level = record.getLevel().getName() + " ";
        } else {
            level = "";
        }
        
        final String method;
        if (record.getSourceMethodName() != null) {
            method = record.getSourceMethodName() + " ";
        } else {
            method = "";
        }
        
        final String message;
        if (record.getMessage() != null) {
            message = record.getMessage();
        } else {
            message = "";
        }
        
        // Newlines are replaced so each record lands on one log line; e.g. level INFO, method run
        // and a message of a, newline, b give INFO run a b.
        this.loggerUtils.logExtended(DeviceName, ClassName, "publish", level + method + message.replaceAll("\n", " "));
    }

    @Override
    public void close() throws SecurityException {
        this.dispose();
    }

    public void handleLog(final String loggerName) {
        final Logger loggerTmp = Logger.getLogger(loggerName);
        loggerTmp.setLevel(Level.FINEST);
        this.handleLog(loggerTmp);
    }
    
    private void handleLog(final Logger loggerTmp) {
        // Detaches from any previously attached logger first, so repeated handleLog calls never
        // leave this handler on two loggers.
        this.dispose();
        
        if (loggerTmp != null) {
            this.logger = new WeakReference<>(loggerTmp);
            loggerTmp.addHandler(this);
        }
    }
    
    public void dispose() {
        if (this.logger != null && this.logger.get() != null) {
            this.logger.get().removeHandler(this);
            this.logger.clear();
        }
        
        this.logger = null;
    }
    
}
