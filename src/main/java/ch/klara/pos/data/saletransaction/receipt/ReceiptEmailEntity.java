/*
 * Room entity for the RECEIPT_EMAIL table, holding the receiver address, reply-to address and
 * transaction uuid of one receipt email. The ID, createDate and updateDate columns are reached
 * through accessors inherited from BaseEntity.
 */
package ch.klara.pos.data.saletransaction.receipt;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import ch.klara.pos.data.common.base.BaseEntity;

@Entity(tableName = ReceiptEmailEntity.TABLE_NAME)
public class ReceiptEmailEntity extends BaseEntity {

    public static final String TABLE_NAME = "RECEIPT_EMAIL";

    @ColumnInfo(name = "receiverEmail")
    private String receiverEmail;

    @ColumnInfo(name = "replyToEmail")
    private String replyToEmail;

    /**
     * Indexed because getAllReceiptEmails filters on this column against TRANSACTION_LOCAL uuids.
     */
    @ColumnInfo(name = "transactionUuid", index = true)
    private String transactionUuid;

    public ReceiptEmailEntity(String receiverEmail, String replyToEmail, String transactionUuid) {
        this.receiverEmail = receiverEmail;
        this.replyToEmail = replyToEmail;
        this.transactionUuid = transactionUuid;
    }

    /**
     * No-argument constructor that ReceiptEmailDao_Impl uses before filling every field through
     * setters.
     */
    public ReceiptEmailEntity() {
    }

    public void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }

    public void setReplyToEmail(String replyToEmail) {
        this.replyToEmail = replyToEmail;
    }

    public void setTransactionUuid(String transactionUuid) {
        this.transactionUuid = transactionUuid;
    }

    public String getReceiverEmail() {
        return receiverEmail;
    }

    public String getReplyToEmail() {
        return replyToEmail;
    }

    public String getTransactionUuid() {
        return transactionUuid;
    }
}
