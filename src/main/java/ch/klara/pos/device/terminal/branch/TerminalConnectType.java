/*
 * Defines the terminal connection kinds; each constant carries a string value identical to its own
 * name.
 */
package ch.klara.pos.device.terminal.branch;

public enum TerminalConnectType {
    TIM_SIX_TID("TIM_SIX_TID"),
    TIM_SIX_IP("TIM_SIX_IP"),
    SUMUP("SUMUP"),
    CCV("CCV");


    String value;

    private TerminalConnectType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }


}
