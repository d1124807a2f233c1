/*
 * Maps one row of SALE_AGENT: the agent's identity and names, a password hash and avatar, and
 * login bookkeeping made of a failure counter and three timestamps. Lombok supplies the getters,
 * setters and builder, and Room reads the column name given per field, which mixes upper-case and
 * camel-case forms that queries must match exactly.
 */
package ch.klara.pos.data.saleagent.disk;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Entity(tableName = "SALE_AGENT")
@Getter
@Setter
@Builder
public class SaleAgentEntity {

    /**
     * Equals the column name of id; the two must be kept in step.
     */
    public static final String ID_FIELD = "SALE_AGENT_ID";

    @PrimaryKey
    @ColumnInfo(name = "SALE_AGENT_ID")
    private long id;

    @ColumnInfo(name = "fullName")
    private String fullName;

    @ColumnInfo(name = "FIRST_NAME")
    private String firstName;

    @ColumnInfo(name = "LAST_NAME")
    private String lastName;

    @ColumnInfo(name = "username")
    private String username;

    @ColumnInfo(name = "EMAIL")
    private String email;

    @ColumnInfo(name = "FAILURES")
    private int failures;

    @ColumnInfo(name = "passwordHash")
    private String passwordHash;

    @ColumnInfo(name = "avatarUrl")
    private String avatarUrl;

    @ColumnInfo(name = "LAST_LOGIN_FAILED")
    private Date lastLoginFailed;

    @ColumnInfo(name = "LAST_INPUT_PASSWORD")
    private Date lastInputPassword;

    @ColumnInfo(name = "LAST_RESET_PIN")
    private Date lastResetPin;

    public SaleAgentEntity() {
    }

    /**
     * Lombok's builder calls this constructor with the fields in declaration order, so the
     * parameter order must match the field order.
     */
    public SaleAgentEntity(long id, String fullName, String firstName, String lastName, String username, String email, int failures, String passwordHash, String avatarUrl, Date lastLoginFailed, Date lastInputPassword, Date lastResetPin) {
        this.id = id;
        this.fullName = fullName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.username = username;
        this.email = email;
        this.failures = failures;
        this.passwordHash = passwordHash;
        this.avatarUrl = avatarUrl;
        this.lastLoginFailed = lastLoginFailed;
        this.lastInputPassword = lastInputPassword;
        this.lastResetPin = lastResetPin;
    }
}
