/*
 * Extends the agent row with userRole, filled only by queries that also select SAS.userRole.
 */
package ch.klara.pos.data.saleagent.disk;

import androidx.room.ColumnInfo;

public class SaleAgentData extends SaleAgentEntity {

    @ColumnInfo(name = "userRole")
    private String userRole;

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getUserRole() {
        return userRole;
    }
}
