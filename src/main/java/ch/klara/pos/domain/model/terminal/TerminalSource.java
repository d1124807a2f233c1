/*
 * Identifies a payment terminal by its IP address.
 */
package ch.klara.pos.domain.model.terminal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TerminalSource {

    String terminalIp;
    String terminalId;

    /**
     * The id always starts as "POS"; only the setter changes it.
     */
    public TerminalSource(String terminalIp) {
        this.terminalIp = terminalIp;
        this.terminalId = "POS";
    }
}
