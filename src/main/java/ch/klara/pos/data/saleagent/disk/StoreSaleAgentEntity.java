/*
 * Room entity for the STORE_SALE_AGENT table, linking one sales agent id to one store id with a
 * role, an email and a nullable active flag.
 */
package ch.klara.pos.data.saleagent.disk;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity(tableName = "STORE_SALE_AGENT")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StoreSaleAgentEntity {
    @PrimaryKey
    private long id;
    private Boolean active;
    private String userRole;
    /**
     * These upper-case column names must match those used in the DAO's delete query and insert
     * statement.
     */
    @ColumnInfo(name = "STORE_ID")
    private long storeId;
    @ColumnInfo(name = "SALES_AGENT_ID")
    private long saleAgentId;
    private String email;
}
