/*
 * Snapshot of a terminal exchange, holding a finish flag, a progress text and, in the nested
 * Result, the transaction outcome fields. It is filled either by the three-argument constructor or
 * by the no-argument constructor plus setters. The no-argument form leaves isFinish false and both
 * progress and result null. Callers of getResult should expect null whenever no Result was
 * supplied.
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class TerminalResponse {
    private boolean isFinish;
    private String progress;
    private Result result;

    /**
     * Named setFinish although the field is isFinish; it pairs with the boolean getter isFinish.
     */
    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public TerminalResponse(boolean isFinish, String progress, Result result) {
        this.isFinish = isFinish;
        this.progress = progress;
        this.result = result;
    }

    public TerminalResponse() {
    }

    public boolean isFinish() {
        return isFinish;
    }

    public String getProgress() {
        return progress;
    }

    public Result getResult() {
        return result;
    }

    /**
     * A static nested class, so a Result can be built without any TerminalResponse instance.
     */
    public static class Result {
        private String transRef;
        private String authCode;
        private String cardType;
        private String cardNumber;
        private BigDecimalWrapper amount;

        public void setAmount(BigDecimalWrapper amount) {
            this.amount = amount;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setTransRef(String transRef) {
            this.transRef = transRef;
        }

        /**
         * This is the only constructor, so every Result starts from all five values, any of which
         * may be null; the setters can replace them afterwards.
         */
        public Result(String transRef, String authCode, String cardType, String cardNumber, BigDecimalWrapper amount) {
            this.transRef = transRef;
            this.authCode = authCode;
            this.cardType = cardType;
            this.cardNumber = cardNumber;
            this.amount = amount;
        }

        public String getTransRef() {
            return transRef;
        }

        public String getAuthCode() {
            return authCode;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public BigDecimalWrapper getAmount() {
            return amount;
        }
    }
}
