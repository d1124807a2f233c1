/*
 * Rebuilds the box from scratch on each onBindView: old lines are removed, then phone lines come
 * before e-mail lines, in list order. addPhones and addEmails skip blank entries, build one intent
 * per entry and hand it to addLine, which creates the TextView and its click handler. After
 * destroy the held view is null and later binds return at once.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview.contact;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ch.klara.pos.domain.model.Email;
import ch.klara.pos.domain.model.Phone;
import ch.klara.pos.domain.model.customer.Customer;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Fills the contact box of the customer overview with the customer's phone numbers and e-mail
 * addresses, one line each; a tap on a number dials it, a tap on an address starts an e-mail.
 */
public class CustomerContactViewHandler {

    private ViewGroup contactView;

    public CustomerContactViewHandler(View contactView) {
        // The given view must be a ViewGroup or the cast throws; lines are added to it as
        // children.
        this.contactView = (ViewGroup) contactView;
    }

    /**
     * Replaces the lines shown for the previous customer; the box is hidden when there is nothing
     * to show.
     */
    public void onBindView(Customer customer) {
        if (contactView == null) {
            return;
        }
        contactView.removeAllViews();
        if (customer != null) {
            addPhones(customer.getPhones());
            addEmails(customer.getEmails());
        }
        // Example: a null customer, or one with only blank numbers and addresses, leaves zero
        // children and the box becomes GONE.
        contactView.setVisibility(contactView.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void addPhones(List<Phone> phones) {
        if (phones == null) {
            return;
        }
        for (Phone phone : phones) {
            String number = phone.getPhoneNumber();
            if (!StringUtils.isBlank(number)) {
                // Spaces are stripped only in the tel: URI; the line still shows them, e.g. "044
                // 123 45 67" dials tel:0441234567.
                addLine(number, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.replace(" ", ""))));
            }
        }
    }

    private void addEmails(List<Email> emails) {
        if (emails == null) {
            return;
        }
        for (Email email : emails) {
            String address = email.getEmailAddress();
            if (!StringUtils.isBlank(address)) {
                // The address goes into the mailto: URI unchanged.
                addLine(address, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
            }
        }
    }

    private void addLine(String text, Intent intent) {
        // Each line's handler captures its own intent, so a tap opens the entry that line shows.
        Context context = contactView.getContext();
        TextView line = new TextView(context);
        line.setText(text);
        line.setOnClickListener(v -> {
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no app on the device handles this kind of contact
            }
        });
        contactView.addView(line);
    }

    /**
     * Drops the lines and the reference to the fragment's view.
     */
    public void destroy() {
        if (contactView != null) {
            contactView.removeAllViews();
            contactView = null;
        }
    }
}
