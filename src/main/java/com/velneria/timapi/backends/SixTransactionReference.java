/*
 * Builds the textual transaction reference from four parts. The enums fix the one-digit codes, and
 * toString joins them into a fixed-width prefix followed by the id.
 */
package com.velneria.timapi.backends;

/**
 * Transaction reference as the library hands it to the POS: who issued it (source), the
 * interface version, the kind of backend reference and the backend's own transaction id. The
 * text form is source digit, two version digits, reference type digit, then the id.
 */
public class SixTransactionReference {

    public enum SourceID {
        SOURCE_TERMINAL(0),
        SOURCE_SPECIAL(9);

        public final int code;

        SourceID(int code) {
            this.code = code;
        }
    }

    public enum ReferenceType {
        REFTYPE_SIXML(0),
        REFTYPE_SAFERPAY(1);

        public final int code;

        ReferenceType(int code) {
            this.code = code;
        }
    }

    private final SourceID sourceId;
    private final int interfaceVersion;
    private final ReferenceType referenceType;
    private final String transactionId;

    public SixTransactionReference(SourceID sourceId, int interfaceVersion, ReferenceType referenceType, String transactionId) {
        this.sourceId = sourceId;
        this.interfaceVersion = interfaceVersion;
        this.referenceType = referenceType;
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        // Example: SOURCE_TERMINAL, version 3, REFTYPE_SIXML and id "ABC" give "0" + "03" + "0" +
        // "ABC" = "0030ABC". %02d only pads, so a version above 99 widens the prefix; a null id
        // adds nothing; sourceId and referenceType must be non-null.
        return String.format("%d%02d%d%s", sourceId.code, interfaceVersion, referenceType.code,
                transactionId != null ? transactionId : "");
    }
}
