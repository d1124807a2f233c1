/*
 * Implements the Validation checks. Email text must be non-empty and match Android's email address
 * pattern, and a phone number must parse and be valid under libphonenumber's rules.
 */
package ch.klara.pos.common.utils;

import android.text.TextUtils;
import android.util.Patterns;

import ch.klara.pos.domain.lib.Validation;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import javax.inject.Inject;

public class ValidationUtils implements Validation {

    @Inject
    public ValidationUtils() {
    }

    @Override
    public boolean validEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    public boolean validPhoneNumber(String phoneNumber) {
        boolean isValid = false;
        try {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

            // Numbers without an international prefix are read as Swiss. A NumberParseException
            // leaves isValid false, so malformed input returns false instead of throwing.
            Phonenumber.PhoneNumber currentPhoneNumber = phoneUtil.parse(phoneNumber, "CH");
            isValid = phoneUtil.isValidNumber(currentPhoneNumber);
        } catch (NumberParseException ignored) {
        }

        return isValid;
    }

}
