/*
 * Mutable holder for a cash register's numeric id and identification number, read and written
 * through plain accessors; id is 0 and the number null until set.
 */
package ch.klara.pos.data.transaction_request.cashinout;

public class CashRegisterRequest {

    private long id;
    private String identificationNumber;

    public void setId(long id) {
        this.id = id;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public long getId() {
        return id;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }
}
