/*
 * Prints one slip per gift card in the list, each cut off separately. The public printContentWith
 * runs the base setup once, then the private overload repeats that setup for each card. It adds
 * the shop header, the card id, the remaining amount, a QR code of the id and the issue time, then
 * cuts. The text calls go straight to the Printer argument, while addShopInfo and addCut are
 * inherited helpers.
 */
package ch.klara.pos.common.printer.receipt;

import android.content.Context;

import ch.klara.pos.R;
import ch.klara.pos.common.printer.receipt.model.GiftCardPrint;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.domain.model.BaseReceiptInfo;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;

import java.util.List;

public class GiftCardReceipt extends BaseReceipt {

    /**
     * Each entry yields its own cut slip, in list order; an empty list prints nothing beyond the
     * base setup.
     */
    private final List<GiftCardPrint> modelList;
    private final BaseReceiptInfo baseReceiptInfo;
    /**
     * Passed as the width and height arguments of addSymbol, with QR_CODE_SIZE from IReceipt as
     * the size argument.
     */
    private static final int GIFT_CARD_ID_QR_CODE_WIDTH = 10;
    private static final int GIFT_CARD_ID_QR_CODE_HEIGHT = 10;

    public GiftCardReceipt(Context context, BaseReceiptInfo baseReceiptInfo, List<GiftCardPrint> modelList) {
        super(context);
        this.modelList = modelList;
        this.baseReceiptInfo = baseReceiptInfo;
    }

    @Override
    public void printContentWith(Printer printer) throws Epos2Exception {
        super.printContentWith(printer);

        for (GiftCardPrint giftCardPrint : modelList) {
            printContentWith(printer, giftCardPrint);
        }

    }

    private void printContentWith(Printer printer, GiftCardPrint model) throws Epos2Exception {
        super.printContentWith(printer);
        addShopInfo(baseReceiptInfo);

        printer.addTextAlign(Printer.ALIGN_CENTER);
        printer.addTextFont(Printer.FONT_B);
        printer.addText(context.getResources().getString(R.string.receipt_gift_card_id));
        printer.addText(model.getGiftCardId());
        printer.addFeedLine(1);
        printer.addText(context.getResources().getString(R.string.receipt_gift_card_remaining));
        // The balance is printed as round2DecimalHalfUp returns it, with no currency symbol or
        // label padding added here.
        printer.addText(model.getRemainingAmount().round2DecimalHalfUp().toString());
        printer.addFeedLine(2);
        // QR code of the gift card id (symbol type 3, level 9)
        printer.addSymbol(
                model.getGiftCardId(),
                3,
                9,
                GIFT_CARD_ID_QR_CODE_WIDTH,
                GIFT_CARD_ID_QR_CODE_HEIGHT,
                QR_CODE_SIZE
        );
        printer.addFeedLine(1);
        printer.addTextSize(1, 1);
        printer.addText(context.getString(R.string.all_issued_at) + " " + DateTimestampUtils.formatCurrentDateGiftCardReceipt());
        printer.addFeedLine(1);
        addCut();
    }
}
