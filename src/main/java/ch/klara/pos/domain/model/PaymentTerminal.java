/*
 * Payment terminal settings: the terminal type, an input string, and whether IP mode is used. It
 * can be built by the builder or by either constructor.
 */
package ch.klara.pos.domain.model;

import ch.klara.pos.domain.model.param.PaymentTerminalType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PaymentTerminal {

    private String inputString;
    private PaymentTerminalType type;
    private boolean usingIpMode;
}
