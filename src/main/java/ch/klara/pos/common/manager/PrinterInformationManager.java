/*
 * Persists the chosen printer and its last reported status through PreferencesUtil under two fixed
 * keys, so both outlive any one instance. The manager holds no state of its own. getInstance
 * lazily creates a shared instance under synchronization, and setInstant replaces it, letting
 * callers substitute another instance.
 */
package ch.klara.pos.common.manager;

import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.printer.PrinterStatus;
import ch.klara.pos.common.printer.device.PrinterInformation;

public class PrinterInformationManager {
    private static final String PRINTER_MODEL = "PRINTER_MODEL";
    private static final String PRINTER_STATUS = "PRINTER_STATUS";

    private static PrinterInformationManager instance;

    /**
     * Private, so instances come only from getInstance or from what is passed to setInstant.
     */
    private PrinterInformationManager() {

    }
    public static synchronized PrinterInformationManager getInstance() {
        if (instance == null) {
            instance = new PrinterInformationManager();
        }
        return instance;
    }

    public static void setInstant(PrinterInformationManager instance) {
        PrinterInformationManager.instance = instance;
    }

    public void savePrinter(PrinterInformation printerInformation) {
        PreferencesUtil.getInstance().set(PRINTER_MODEL, printerInformation);
    }

    public PrinterInformation getSavedPrinter() {
        return PreferencesUtil.getInstance().get(PRINTER_MODEL, PrinterInformation.class);
    }

    public void saveStatus(int printerStatus) {
        // The raw int is wrapped in a PrinterStatus before storage, and getLastStatus reads it
        // back as that type.
        PrinterStatus status = new PrinterStatus(printerStatus);
        PreferencesUtil.getInstance().set(PRINTER_STATUS, status);
    }

    public PrinterStatus getLastStatus(){
        return PreferencesUtil.getInstance().get(PRINTER_STATUS, PrinterStatus.class);
    }

    public void clearStatus(){
        PreferencesUtil.getInstance().removeValue(PRINTER_STATUS);
    }

    public void clearPrinter(){
        PreferencesUtil.getInstance().removeValue(PRINTER_MODEL);
    }

}
