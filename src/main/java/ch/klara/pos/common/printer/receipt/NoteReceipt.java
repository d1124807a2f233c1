/*
 * Prints one customer note: a centered customer block with name, address, city and phone numbers,
 * then the note date, a rule, the note text, the sales agent section and a cut. Unlike the other
 * receipts it prints no shop header. Address, city and phones are each skipped when absent, so a
 * customer with only a name still prints the rest of the slip.
 */
package ch.klara.pos.common.printer.receipt;

import android.content.Context;

import ch.klara.pos.common.printer.receipt.model.CustomerNotePrint;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.domain.model.Address;
import ch.klara.pos.domain.model.City;
import ch.klara.pos.domain.model.Phone;
import ch.klara.pos.domain.model.PhoneVariations;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;
import com.google.common.base.Strings;

import java.util.Optional;

public class NoteReceipt extends BaseReceipt {

    private final CustomerNotePrint model;

    public NoteReceipt(Context context, CustomerNotePrint model) {
        super(context);
        this.model = model;
    }

    @Override
    public void printContentWith(Printer printer) throws Epos2Exception {
        super.printContentWith(printer);
        addCustomerInfo();
        addNoteTime();
        addLineFull();
        addNoteContent();
        addSaleAgentInfo();
        addCut();
    }

    private void addCustomerInfo() throws Epos2Exception {
        printer.addTextAlign(Printer.ALIGN_CENTER);
        // The name as the overview shows it: a person's first and last name, a company's name.
        printer.addText(model.getCustomer().getName());
        printer.addFeedLine(2);
        Address address = model.getCustomer().getAddress();
        if (address != null) {
            printer.addText(address.getAddressLines());
            // The additional address gets its own line only when it is neither null nor empty, so
            // no blank line appears when it is missing.
            if (!Strings.isNullOrEmpty(address.getAdditionalAddress())) {
                printer.addFeedLine(1);
                printer.addText(address.getAdditionalAddress());
            }
        }
        City city = model.getCustomer().getCity();
        if (city != null) {
            printer.addFeedLine(1);
            // With postcode P, city C and country K the line reads "P C, K".
            String cityLine = String.format("%1$s %2$s, %3$s",
                    city.getAddressPostcode(),
                    city.getCityName(),
                    city.getCountryName());
            printer.addText(cityLine);
        }
        printer.addFeedLine(2);
        // Numbers print in the fixed order mobile, private, office, whatever the order of the
        // phone list; variations with no match are left out.
        if (model.getCustomer().hasPhone()) {
            printPhone(PhoneVariations.MOBILE);
            printPhone(PhoneVariations.PRIVATE);
            printPhone(PhoneVariations.OFFICE);
        }
        printer.addFeedLine(1);
    }

    private void printPhone(PhoneVariations variation) throws Epos2Exception {
        // At most one number per variation is printed; if several phones share a variation,
        // findAny returns just one of them.
        Optional<Phone> phone = model.getCustomer().getPhones().stream()
                .filter(x -> x.getVariation() == variation)
                .findAny();
        if (phone.isPresent()) {
            printer.addText(phone.get().getPhoneNumber());
            printer.addFeedLine(1);
        }
    }

    private void addNoteTime() throws Epos2Exception {
        printer.addTextAlign(Printer.ALIGN_LEFT);
        // The pattern gives the day without a leading zero, a dot, the abbreviated month name and
        // the four-digit year.
        String noteTime = DateTimestampUtils.formatDateTimeStamp(model.getNote().getNoteDate(), "d. MMM yyyy");
        printer.addText(noteTime);
        printer.addFeedLine(1);
    }

    private void addNoteContent() throws Epos2Exception {
        printer.addFeedLine(1);
        printer.addTextAlign(Printer.ALIGN_LEFT);
        printer.addText(model.getNote().getNoteContent());
        printer.addFeedLine(2);

    }

}
