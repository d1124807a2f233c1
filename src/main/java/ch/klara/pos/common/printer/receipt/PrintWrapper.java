/*
 * Wraps an ePOS Printer and forwards each drawing call to it with the same arguments, adding no
 * state or checks of its own. Exceptions from the SDK pass straight through as Epos2Exception, so
 * callers see the same errors as with the bare Printer.
 */
package ch.klara.pos.common.printer.receipt;

import android.graphics.Bitmap;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;

public class PrintWrapper {

    private final Printer printer;

    public PrintWrapper(Printer printer) {
        this.printer = printer;
    }

    public void addTextAlign(int align) throws Epos2Exception {
        printer.addTextAlign(align);
    }

    /**
     * All ten image parameters pass through in the SDK's own order, so their meaning is exactly
     * the SDK's.
     */
    public void addImage(Bitmap data, int x, int y, int width, int height, int color, int mode, int halftone, double brightness, int compress) throws Epos2Exception {
        printer.addImage(data, x, y, width, height, color, mode, halftone, brightness, compress);
    }

    public void addFeedLine(int line) throws Epos2Exception {
        printer.addFeedLine(line);
    }

    public void addText(String data) throws Epos2Exception {
        printer.addText(data);
    }

    public void addCut(int type) throws Epos2Exception {
        printer.addCut(type);
    }

    public void addSymbol(String data, int type, int level, int width, int height, int size) throws Epos2Exception {
        printer.addSymbol(data, type, level, width, height, size);
    }

    public void addTextSize(int width, int height) throws Epos2Exception {
        printer.addTextSize(width, height);
    }

}
