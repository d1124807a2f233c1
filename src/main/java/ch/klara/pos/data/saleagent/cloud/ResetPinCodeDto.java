/*
 * Holds a single boolean success flag, which stays false until set.
 */
package ch.klara.pos.data.saleagent.cloud;

public class ResetPinCodeDto {
    private boolean success;
}
