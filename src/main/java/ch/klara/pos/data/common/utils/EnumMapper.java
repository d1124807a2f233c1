/*
 * Converts raw strings into domain enums. Most methods pass the enum's values() array and its
 * UNKNOWN constant to the shared toEnumType lookup and cast the result back, so null or unmatched
 * input yields UNKNOWN instead of an error. toLanguageType hands the string to
 * LanguageTypeConverter. toVatType and toArticleVatType use the enum's own valueOf, which matches
 * names exactly and throws on unknown text.
 */
package ch.klara.pos.data.common.utils;

import ch.klara.pos.data.common.converters.LanguageTypeConverter;
import ch.klara.pos.domain.model.CashRegisterStatus;
import ch.klara.pos.domain.model.Correspondence;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.EmailVariation;
import ch.klara.pos.domain.model.Gender;
import ch.klara.pos.domain.model.Language;
import ch.klara.pos.domain.model.PhoneVariations;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.model.param.LanguageType;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.domain.model.param.TransactionType;
import ch.klara.pos.domain.model.param.VatType;
import ch.klara.pos.domain.model.transaction.ArticleVatType;

import java.util.Arrays;

import org.mapstruct.factory.Mappers;

public interface EnumMapper {
    /**
     * Obtained through MapStruct's Mappers.getMapper, which loads the EnumMapperImpl class;
     * callers share this instance rather than constructing their own.
     */
    EnumMapper INSTANCE = Mappers.getMapper(EnumMapper.class);

    default CashRegisterStatus toCashRegisterStatus(String string) {
        return (CashRegisterStatus) toEnumType(string, CashRegisterStatus.values(), CashRegisterStatus.UNKNOWN);
    }

    default PhoneVariations toPhoneVariations(String string) {
        return (PhoneVariations) toEnumType(string, PhoneVariations.values(), PhoneVariations.UNKNOWN);
    }

    default EmailVariation toEmailVariation(String string) {
        return (EmailVariation) toEnumType(string, EmailVariation.values(), EmailVariation.UNKNOWN);
    }
    default Correspondence toCorrespondence(String string) {
        return (Correspondence) toEnumType(string, Correspondence.values(), Correspondence.UNKNOWN);
    }

    default Language toLanguage(String string) {
        return (Language) toEnumType(string, Language.values(), Language.UNKNOWN);
    }

    default LanguageType toLanguageType(String string) {
        return LanguageTypeConverter.fromStringToLanguageType(string);
    }

    default DiscountType toDiscountType(String string) {
        return (DiscountType) toEnumType(string, DiscountType.values(), DiscountType.UNKNOWN);
    }

    default Gender toGender(String string) {
        return (Gender) toEnumType(string, Gender.values(), Gender.UNKNOWN);
    }

    default PaymentType toPaymentType(String string) {
        return (PaymentType) toEnumType(string, PaymentType.values(), PaymentType.UNKNOWN);
    }

    default TransactionType toTransactionType(String string) {
        return (TransactionType) toEnumType(string, TransactionType.values(), TransactionType.UNKNOWN);
    }

    /**
     * Unlike the lookups above, valueOf is case-sensitive and throws IllegalArgumentException for
     * an unknown name and NullPointerException for null, so callers must pass an exact constant
     * name; toArticleVatType below behaves the same way.
     */
    default VatType toVatType(String string) {
        return VatType.valueOf(string);
    }

    default ArticleVatType toArticleVatType(String string) {
        return ArticleVatType.valueOf(string);
    }

    default SalesAgent.Role toRole(String string) {
        return (SalesAgent.Role) toEnumType(string, SalesAgent.Role.values(), SalesAgent.Role.UNKNOWN);
    }

    /**
     * Generic lookup shared by the typed methods; it works on Object so one method can serve every
     * enum, and each caller casts the result back to its own type.
     */
    default Object toEnumType(String string, Object[] values, Object unknownValue) {
        // Checking null first keeps toUpperCase below from throwing and returns the caller's
        // fallback.
        if (string == null) {
            return unknownValue;
        }

        // Only the input is upper-cased before comparing it with each constant's toString(), so
        // the input's case is ignored but the constant's is not: "cash" becomes "CASH" and matches
        // only a constant whose toString() is exactly "CASH". With no match the caller's fallback
        // is returned.
        return Arrays.stream(values).filter(value -> value.toString().equals(string.toUpperCase()))
                .findAny()
                .orElse(unknownValue);
    }
}
