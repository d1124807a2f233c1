package ch.klara.pos.common.printer.receipt;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;

public interface IReceipt {

    /**
     * Size value passed as the last argument of addSymbol for QR codes; the gift card QR uses it
     * together with its own width and height of 10.
     */
    int QR_CODE_SIZE = 0;
    int QR_CODE_HEIGHT = 6;
    int QR_CODE_WIDTH = 6;
    String COMPANY_INFO_SEPARATOR = ",";
    /**
     * Character width of one receipt line; padded rows are filled to exactly this many columns.
     */
    int COLUMNS_IN_PAGE = 48;

    /**
     * Generates data to be printed and passes it into ePOS SDK
     *
     * @param printer object created by ePOS SDK
     * @throws Epos2Exception in case of any internal errors that are thrown by ePOS SDK methods
     */
    void printContentWith(Printer printer) throws Epos2Exception;
}
