/*
 * Carries the header of a sale-transaction detail as strings: name, statement, date and total
 * amount. It is filled either by the Lombok builder or by setters after the empty constructor.
 * Values are stored exactly as given, with no formatting or checks.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail;

import lombok.Builder;

public class SaleTransactionDetailInfo {
    private String name;
    private String statement;
    private String date;
    private String totalAmount;

    @Builder
    public SaleTransactionDetailInfo(String name, String statement, String date, String totalAmount) {
        this.name = name;
        this.statement = statement;
        this.date = date;
        this.totalAmount = totalAmount;
    }

    public SaleTransactionDetailInfo() {
    }

    public String getName() {
        return name;
    }

    public String getStatement() {
        return statement;
    }

    public String getDate() {
        return date;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
