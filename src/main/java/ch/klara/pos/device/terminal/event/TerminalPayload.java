/*
 * Mutable event message holding the event kind, an optional card payment response and an error
 * code and message. A builder left unset leaves errorCode at 0.
 */
package ch.klara.pos.device.terminal.event;

import ch.klara.pos.device.terminal.response.CardPaymentResponse;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder(builderClassName = "TerminalPayloadBuilder")
@AllArgsConstructor
@Getter
@Setter
public class TerminalPayload {
    private TerminalEvent event;
    private CardPaymentResponse data;
    private int errorCode;
    private String errorMessage;
}
