/*
 * Holds the parts of one email message (recipient, reply-to address, subject and body text) plus a
 * numeric id, each set and read on its own.
 */
package ch.klara.pos.data.customer.cloud.model.email;

public class EmailDistribution {

    /**
     * A primitive long, so an unset id reads as zero rather than null, unlike the Long id in
     * EmailDto.
     */
    private long id;

    private String subject;

    private String emailAddress;

    private String replyTo;

    private String emailText;

    public void setId(long id) {
        this.id = id;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    public void setEmailText(String emailText) {
        this.emailText = emailText;
    }

    public long getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getReplyTo() {
        return replyTo;
    }

    public String getEmailText() {
        return emailText;
    }
}
