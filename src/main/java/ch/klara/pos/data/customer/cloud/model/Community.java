/*
 * Mutable holder for a community record nested in an API city, with its number fields, its name
 * and its own State reference.
 */
package ch.klara.pos.data.customer.cloud.model;

public class Community {
    /**
     * Primitive ints default to 0 when absent, unlike the nullable conurbationNumber string.
     */
    private int bfsNumber;
    private int id;
    private String communityName;
    private String conurbationNumber;
    /**
     * Independent of ApiCity's state; the two are set separately.
     */
    private State state;

    public void setBfsNumber(int bfsNumber) {
        this.bfsNumber = bfsNumber;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setConurbationNumber(String conurbationNumber) {
        this.conurbationNumber = conurbationNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setState(State state) {
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public int getBfsNumber() {
        return bfsNumber;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getConurbationNumber() {
        return conurbationNumber;
    }

    public State getState() {
        return state;
    }
}
