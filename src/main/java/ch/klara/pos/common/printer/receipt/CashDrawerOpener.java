/*
 * Sends a pulse to the cash drawer instead of printing text, passing zero for both arguments.
 */
package ch.klara.pos.common.printer.receipt;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;

public class CashDrawerOpener implements IReceipt {

    @Override
    public void printContentWith(Printer printer) throws Epos2Exception {
        printer.addPulse(0, 0);
    }
}
