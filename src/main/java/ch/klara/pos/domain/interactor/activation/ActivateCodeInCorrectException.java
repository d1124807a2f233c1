/*
 * Unchecked exception carrying a remaining-attempts count; ActivateDevice reacts to it by
 * increasing the stored attempt counter.
 */
package ch.klara.pos.domain.interactor.activation;

public class ActivateCodeInCorrectException extends RuntimeException {
    /**
     * Stays 0 unless the setter is called.
     */
    private int remainActivateTimes;

    public void setRemainActivateTimes(int remainActivateTimes) {
        this.remainActivateTimes = remainActivateTimes;
    }

    public int getRemainActivateTimes() {
        return remainActivateTimes;
    }
}
