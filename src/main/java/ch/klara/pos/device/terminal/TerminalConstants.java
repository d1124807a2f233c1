/*
 * Fixed values shared by the terminal drivers: user and POS ids, the abort delay, an affiliate key
 * and two request codes.
 */
package ch.klara.pos.device.terminal;

public interface TerminalConstants {

    int USER_ID = 1;

    String POS_ID_NAME = "ECR-01";

    Long DELAY_TIME_TO_ABORT_TRANSACTION = 500L;

    String AFFILIATE_KEY = "YOUR_AFFILIATE_KEY";

    int REQ_INIT_SUM_UP = 999;
    int REQ_CHECKOUT = 989;
}
