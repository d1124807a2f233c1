/*
 * Request body for a cash-in or cash-out, holding the movement type as a string plus employee,
 * bank-account and cash-account parts. It can be filled through setters, the four-argument
 * constructor or the nested builder, whose build passes its four fields straight to that
 * constructor. Only the no-argument constructor gives the type a default, BANK's enum name. The
 * builder and the four-argument constructor leave any unset part null, type included.
 */
package ch.klara.pos.data.transaction_request.cashinout;

import ch.klara.pos.domain.model.cashinout.CashInOutSourceType;

public class CashInOutRequest {

    /**
     * Held as a plain string rather than the enum, so any text passed in is stored as given.
     */
    private String cashInOutType;
    private EmployeeRequest employee;
    private BankAccountRequest bankAccount;
    private CashAccountRequest cashAccount;

    public static CashInOutRequestBuilder builder() {
        return new CashInOutRequestBuilder();
    }

    public void setBankAccount(BankAccountRequest bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCashAccount(CashAccountRequest cashAccount) {
        this.cashAccount = cashAccount;
    }

    public void setCashInOutType(String cashInOutType) {
        this.cashInOutType = cashInOutType;
    }

    public void setEmployee(EmployeeRequest employee) {
        this.employee = employee;
    }

    public CashInOutRequest(String cashInOutType, EmployeeRequest employee, BankAccountRequest bankAccount, CashAccountRequest cashAccount) {
        this.cashInOutType = cashInOutType;
        this.employee = employee;
        this.bankAccount = bankAccount;
        this.cashAccount = cashAccount;
    }

    public String getCashInOutType() {
        return cashInOutType;
    }

    public EmployeeRequest getEmployee() {
        return employee;
    }

    public BankAccountRequest getBankAccount() {
        return bankAccount;
    }

    public CashAccountRequest getCashAccount() {
        return cashAccount;
    }

    public CashInOutRequest() {
        // name() stores the enum constant's identifier exactly as it is declared.
        this.cashInOutType = CashInOutSourceType.BANK.name();
    }

    /**
     * Collects the four fields one call at a time, and each setter returns this for chaining.
     * build can be called more than once, each time creating a new request from the current
     * values.
     */
    public static class CashInOutRequestBuilder {
        private BankAccountRequest bankAccount;
        private CashAccountRequest cashAccount;
        private String cashInOutType;
        private EmployeeRequest employee;

        /**
         * Package-private, so code outside this package gets a builder through
         * CashInOutRequest.builder().
         */
        CashInOutRequestBuilder() {
        }

        public CashInOutRequest.CashInOutRequestBuilder bankAccount(BankAccountRequest bankAccount) {
            this.bankAccount = bankAccount;
            return this;
        }

        public CashInOutRequest build() {
            return new CashInOutRequest(this.cashInOutType, this.employee, this.bankAccount, this.cashAccount);
        }

        public CashInOutRequest.CashInOutRequestBuilder cashAccount(CashAccountRequest cashAccount) {
            this.cashAccount = cashAccount;
            return this;
        }

        public CashInOutRequest.CashInOutRequestBuilder cashInOutType(String cashInOutType) {
            this.cashInOutType = cashInOutType;
            return this;
        }

        public CashInOutRequest.CashInOutRequestBuilder employee(EmployeeRequest employee) {
            this.employee = employee;
            return this;
        }

        @Override
        public String toString() {
            // Prints the builder's pending values, not those of any request it has built.
            return "CashInOutRequest.CashInOutRequestBuilder(cashInOutType=" + this.cashInOutType + ", employee=" + this.employee + ", bankAccount=" + this.bankAccount + ", cashAccount=" + this.cashAccount + ")";
        }
    }
}
