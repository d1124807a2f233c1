/*
 * Maps discovered printer names onto the Epson ePOS2 series constants. The name is normalised and
 * then checked against a table walked in insertion order, and the first model key contained in the
 * name wins.
 */
package ch.klara.pos.common.printer;

import com.epson.epos2.printer.Printer;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Printer helpers: the discovered device name tells which Epson TM series to drive.
 */
public final class PrinterUtils {

    /**
     * Model names, without spaces and dashes; longer names come before their prefixes, so
     * "TMT90KP" is found before "TMT90".
     */
    private static final Map<String, Integer> SERIES = new LinkedHashMap<>();

    static {
        // LinkedHashMap keeps this insertion order, and the contains check depends on it: TMP60II
        // must come before TMP60, or a TM-P60II would match as a TM-P60.
        SERIES.put("TMP60II", Printer.TM_P60II);
        SERIES.put("TMT90KP", Printer.TM_T90KP);
        SERIES.put("TMH6000", Printer.TM_H6000);
        SERIES.put("TMM10", Printer.TM_M10);
        SERIES.put("TMM30", Printer.TM_M30);
        SERIES.put("TMP20", Printer.TM_P20);
        SERIES.put("TMP60", Printer.TM_P60);
        SERIES.put("TMP80", Printer.TM_P80);
        SERIES.put("TMT20", Printer.TM_T20);
        SERIES.put("TMT60", Printer.TM_T60);
        SERIES.put("TMT70", Printer.TM_T70);
        SERIES.put("TMT81", Printer.TM_T81);
        SERIES.put("TMT82", Printer.TM_T82);
        SERIES.put("TMT83", Printer.TM_T83);
        SERIES.put("TMT88", Printer.TM_T88);
        SERIES.put("TMT90", Printer.TM_T90);
        SERIES.put("TMU220", Printer.TM_U220);
        SERIES.put("TMU330", Printer.TM_U330);
        SERIES.put("TML90", Printer.TM_L90);
    }

    private PrinterUtils() {
    }

    /**
     * Maps a device name such as "TM-m30" or "TM-T88V" to its printer series; an unknown or
     * missing name gives the TM-m30 series.
     */
    public static int convertPrinterNameToPrinterSeries(String printerName) {
        if (printerName == null) {
            return Printer.TM_M30;
        }
        // Example: "TM-T88V" becomes "TMT88V", which contains "TMT88" and gives TM_T88, and
        // "tm_m30" becomes "TMM30". The root locale makes upper-casing independent of the device
        // language.
        String name = printerName.toUpperCase(Locale.ROOT).replace("-", "").replace(" ", "").replace("_", "");
        for (Map.Entry<String, Integer> series : SERIES.entrySet()) {
            if (name.contains(series.getKey())) {
                return series.getValue();
            }
        }
        // With this fallback an unrecognised printer is driven as a TM-m30 rather than rejected.
        return Printer.TM_M30;
    }
}
