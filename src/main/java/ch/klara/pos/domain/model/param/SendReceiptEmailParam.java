/*
 * Groups a receiver address, a reply-to address and a transaction UUID for sending a receipt
 * email. Lombok adds setters plus no-argument and all-arguments constructors, while the getters
 * are written by hand. The builder goes through the all-arguments constructor.
 */
package ch.klara.pos.domain.model.param;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
@AllArgsConstructor
public class SendReceiptEmailParam {
    /**
     * These fields are package-private, so other classes in this package can read and write them
     * directly without the accessors.
     */
    String receiverEmail;
    String replyToEmail;
    String transactionUuid;

    public static SendReceiptEmailParamBuilder builder(){
        return new SendReceiptEmailParamBuilder();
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

    /**
     * Any field left unset reaches the built object as null.
     */
    public static class SendReceiptEmailParamBuilder {
        private String receiverEmail;
        private String replyToEmail;
        private String transactionUuid;

        SendReceiptEmailParamBuilder() {
        }

        public SendReceiptEmailParam build() {
            // The arguments must follow field declaration order, because Lombok orders the
            // all-arguments constructor parameters that way.
            return new SendReceiptEmailParam(receiverEmail, replyToEmail, transactionUuid);
        }

        public SendReceiptEmailParamBuilder receiverEmail(String receiverEmail) {
            this.receiverEmail = receiverEmail;
            return this;
        }

        public SendReceiptEmailParamBuilder replyToEmail(String replyToEmail) {
            this.replyToEmail = replyToEmail;
            return this;
        }

        @Override
        public String toString() {
            return "SendReceiptEmailParam.SendReceiptEmailParamBuilder(receiverEmail=" + receiverEmail + ", replyToEmail=" + replyToEmail + ", transactionUuid=" + transactionUuid + ")";
        }

        public SendReceiptEmailParamBuilder transactionUuid(String transactionUuid) {
            this.transactionUuid = transactionUuid;
            return this;
        }
    }
}
