/*
 * Supplies shared steps that receipt classes use to queue shop details, company data, sales agent
 * lines, separators, symbols and cuts on an Epson printer. printContentWith wraps the given
 * Printer in a PrintWrapper and stores it in a field that every add method writes through, so it
 * must run before any of them. Most helpers set their own alignment first, then append text and
 * feed lines in a fixed order. Wrapping, padding and decoration go through ReceiptFormatter with a
 * width of 48. Sales agent names come from the current AccountManager instance.
 */
package ch.klara.pos.common.printer.receipt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.common.printer.ReceiptFormatter;
import ch.klara.pos.common.printer.receipt.model.BillPrint;
import ch.klara.pos.common.utils.ResourceUtils;
import ch.klara.pos.common.utils.SalesAgentUtils;
import ch.klara.pos.domain.model.BaseReceiptInfo;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;
import com.google.common.base.Strings;

import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class BaseReceipt implements IReceipt {
    private static final int MAX_WIDTH = 512;
    private static final int MAX_HEIGHT = 160;
    protected final Context context;
    /**
     * Stays null until printContentWith or setPrint runs.
     */
    protected PrintWrapper printer;

    public BaseReceipt(Context context) {
        this.context = context;
    }

    @Override
    public void printContentWith(final Printer printer) throws Epos2Exception {
        // Only stores the wrapper, so the add methods can be used once this has run.
        this.setPrint(new PrintWrapper(printer));
    }

    protected void setPrint(PrintWrapper print) {
        this.printer = print;
    }

    /**
     * Fits the logo inside 512 by 160 and keeps its aspect ratio; 3.2 is 512/160. A 1024x200 image
     * (ratio 5.12) becomes 512x100, and a 400x200 image (ratio 2) becomes 320x160. The int casts
     * truncate.
     */
    private Bitmap scaleBitmap(Bitmap bitmap) {
        float AR = ((float) bitmap.getWidth() / (float) bitmap.getHeight());
        if (AR > 3.2F)
            return Bitmap.createScaledBitmap(bitmap, MAX_WIDTH, (int) (MAX_WIDTH / AR), false);
        return Bitmap.createScaledBitmap(bitmap, (int) (MAX_HEIGHT * AR), MAX_HEIGHT, false);
    }

    protected void addShopInfo(BaseReceiptInfo shopInfo) throws Epos2Exception {
        // Centered alignment stays in effect for the logo and every shop line below.
        printer.addTextAlign(Printer.ALIGN_CENTER);
        if (StringUtils.isNotEmpty(shopInfo.getCompanyLogo())) {
            byte[] bytesImage = Base64.decode(shopInfo.getCompanyLogo(), Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, and the logo is then
            // left out.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytesImage, 0, bytesImage.length);
            if (bitmap != null) {
                Bitmap scaledImage = scaleBitmap(bitmap);
                printer.addImage(
                        scaledImage,
                        0,
                        0,
                        scaledImage.getWidth(),
                        scaledImage.getHeight(),
                        1,
                        0,
                        0,
                        -2.0,
                        2
                );
                printer.addFeedLine(1);
            }
        }
        // Shop name, address, and post code with city always print; each optional field below is
        // skipped when null or empty.
        printer.addText(shopInfo.getShopName());
        printer.addFeedLine(1);
        if (!Strings.isNullOrEmpty(shopInfo.getAdditionalName())) {
            printer.addText(shopInfo.getAdditionalName());
            printer.addFeedLine(1);
        }
        printer.addFeedLine(1);
        printer.addText(shopInfo.getAddress());
        printer.addFeedLine(1);
        if (!Strings.isNullOrEmpty(shopInfo.getAdditionalAddress())) {
            printer.addText(shopInfo.getAdditionalAddress());
            printer.addFeedLine(1);
        }
        printer.addText(shopInfo.getPostCode() + " " + shopInfo.getCityName());
        printer.addFeedLine(1);
        if (!Strings.isNullOrEmpty(shopInfo.getInternetAddress())) {
            printer.addText(shopInfo.getInternetAddress());
            printer.addFeedLine(1);
        }
        if (!Strings.isNullOrEmpty(shopInfo.getPhoneNumber())) {
            printer.addText(shopInfo.getPhoneNumber());
            printer.addFeedLine(1);
        }
        // A blank line sets the cash name apart, and the closing two feeds separate the whole
        // block from what follows.
        if (!Strings.isNullOrEmpty(shopInfo.getCashName())) {
            printer.addFeedLine(1);
            printer.addText(shopInfo.getCashName());
        }
        printer.addFeedLine(2);
    }

    protected void addCompanyInfo(BaseReceiptInfo shopInfo) throws Epos2Exception {
        printer.addTextAlign(Printer.ALIGN_LEFT);
        printer.addFeedLine(1);
        String companyData = shopInfo.getCompanyName();
        // The VAT number is added after a comma only when present, formatted through a string
        // resource; the joined text is then wrapped.
        if (!Strings.isNullOrEmpty(shopInfo.getCompanyVatNumber())) {
            companyData += ", " + ResourceUtils.getString(R.string.suffix_uuid_receipt, shopInfo.getCompanyVatNumber());
        }
        printer.addText(breakLineTextBySpace(companyData));
        printer.addFeedLine(1);
    }

    protected void addLineFull() throws Epos2Exception {
        // The inner call gets "-" as its fill and the outer call gets " ", both with width 48.
        String byLine = ReceiptFormatter.padLine("", ReceiptFormatter.padLine("", "", 48, "-"), 48, " ");
        printer.addText(byLine);
    }

    protected void addSaleAgentServed(BillPrint billPrint) throws Epos2Exception {
        printer.addTextAlign(Printer.ALIGN_LEFT);
        String saleAgent = SalesAgentUtils.getSaleAgentsFromCartItemViewModel(billPrint.getArticles());
        // If no agent can be derived from the articles, the logged-in sales agent's full name is
        // used.
        if (saleAgent == null || saleAgent.isEmpty()) {
            saleAgent = AccountManager.Companion.getInstance().getSalesAgent().getFullName();
        }
        String by = context.getString(R.string.print_you_have_been_served_by, saleAgent);
        printer.addText(breakLineTextBySpace(by));
        printer.addFeedLine(1);
    }

    protected void addSaleAgentInfo() throws Epos2Exception {
        printer.addTextAlign(Printer.ALIGN_LEFT);
        // Always uses the logged-in agent, unlike addSaleAgentServed, which looks at the articles
        // first.
        String saleAgent = AccountManager.Companion.getInstance().getSalesAgent().getFullName();
        String by = context.getString(R.string.print_by_sale_agent, saleAgent);
        printer.addText(by);
        printer.addFeedLine(1);
    }

    protected String breakLineTextBySpace(String inputText) {
        // Splits the text at spaces into chunks for width 48 and rejoins them with newlines, so
        // one multi-line text is sent.
        return ReceiptFormatter.chunkBySpace(inputText, 48)
                .stream()
                .collect(Collectors.joining("\n"));
    }

    protected void addCut() throws Epos2Exception {
        printer.addCut(Printer.CUT_FEED);
    }

    protected void addQRCode(String data) throws Epos2Exception {
        // One feed line above and one below frame the symbol, and centered alignment stays set
        // afterwards.
        printer.addFeedLine(1);
        printer.addTextAlign(Printer.ALIGN_CENTER);
        printer.addSymbol(data,
                3,
                9,
                6,
                6,
                0);
        printer.addFeedLine(1);
    }

    protected void addUuidString(String uuid) throws Epos2Exception {
        printer.addTextAlign(Printer.ALIGN_CENTER);
        printer.addText(uuid);
        printer.addFeedLine(2);
    }

    protected void addTestMode(String content) throws Epos2Exception {
        // Decorates the content with '-' on both sides at width 48, followed by two feeds.
        printer.addText(ReceiptFormatter.decorateText('-', '-', content, 48));
        printer.addFeedLine(2);
    }

    protected String limitContentLength(String content, int maxLength) {
        // Returned unchanged only when strictly shorter than maxLength; content must not be null.
        if (content.length() < maxLength) {
            return content;
        }
        // Leaves no room for "...", so the text is cut hard: "Chocolate" with max 2 gives "Ch".
        if (maxLength <= 3) {
            return content.substring(0, maxLength);
        }
        // The ellipsis counts toward the limit: "Chocolate" with max 6 gives "Cho...", six
        // characters.
        return content.substring(0, maxLength - 3) + "...";
    }
}
