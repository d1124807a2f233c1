/*
 * Carries one agent's link to a store: the link id, whether the link is active, the agent's role
 * and email there, and the store itself, all through plain getters and setters with no checks.
 */
package ch.klara.pos.data.saleagent.cloud;

import ch.klara.pos.data.store.cloud.StoreDto;

public class StoreSaleAgentDto {
    private long id;
    /**
     * Boxed, so an absent active flag stays null instead of defaulting to false.
     */
    private Boolean active;
    private String userRole;
    private String email;
    private StoreDto store;

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStore(StoreDto store) {
        this.store = store;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public long getId() {
        return id;
    }

    public Boolean getActive() {
        return active;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getEmail() {
        return email;
    }

    public StoreDto getStore() {
        return store;
    }
}
