/*
 * Mutable Lombok bean pairing a bank account's uri with its short display name.
 */
package ch.klara.pos.data.transaction_request.cashinout;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The bank account of a cash in/out, identified by its uri.
 */
@Getter
@Setter
@NoArgsConstructor
public class BankAccountRequest {
    private String uri;
    private String shortName;
}
