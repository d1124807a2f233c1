/*
 * Wraps a single identification number for a cash register. It is created through the nested
 * builder because the constructor is package-private, and an unset number stays null.
 */
package ch.klara.pos.data.request;

public class CashRegisterRequest {
    private String identificationNumber;

    CashRegisterRequest(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public static CashRegisterRequestBuilder builder() {
        return new CashRegisterRequestBuilder();
    }


    public static class CashRegisterRequestBuilder {
        private String identificationNumber;

        CashRegisterRequestBuilder() {
        }

        /**
         * Each call makes a new request from the builder's current value, so one builder can
         * produce several requests.
         */
        public CashRegisterRequest build() {
            return new CashRegisterRequest(this.identificationNumber);
        }

        public CashRegisterRequestBuilder identificationNumber(String identificationNumber) {
            this.identificationNumber = identificationNumber;
            return this;
        }

        @java.lang.Override
        public String toString() {
            return "CashRegisterRequest.CashRegisterRequestBuilder(identificationNumber=" + this.identificationNumber + ")";
        }
    }
}
