/*
 * Holds an email tied to an order detail: an id, subject, recipient address, reply-to address and
 * body text. Instances come only from the nested builder, because the constructor is
 * package-private, and the fields are set once there with no setters afterwards.
 */
package ch.klara.pos.data.request;

public class EmailDistribution {
  private Long id;
  private String subject;
  private String emailAddress;
  private String replyTo;
  private String emailText;

  /**
   * Stores each argument as given, nulls included; nothing is validated or defaulted.
   */
  EmailDistribution(
      final Long id,
      final String subject,
      final String emailAddress,
      final String replyTo,
      final String emailText) {
    this.id = id;
    this.subject = subject;
    this.emailAddress = emailAddress;
    this.replyTo = replyTo;
    this.emailText = emailText;
  }

  public static EmailDistributionBuilder builder() {
    return new EmailDistributionBuilder();
  }

  /**
   * Each setter stores its value and returns the same builder so calls chain. Fields never set
   * stay null. build may be called repeatedly, each call making a new instance from the current
   * values.
   */
  public static class EmailDistributionBuilder {
    private Long id;
    private String subject;
    private String emailAddress;
    private String replyTo;
    private String emailText;

    EmailDistributionBuilder() {}

    public EmailDistribution build() {
      return new EmailDistribution(this.id, this.subject, this.emailAddress, this.replyTo, this.emailText);
    }

    public EmailDistributionBuilder emailAddress(final String emailAddress) {
      this.emailAddress = emailAddress;
      return this;
    }

    public EmailDistributionBuilder emailText(final String emailText) {
      this.emailText = emailText;
      return this;
    }

    public EmailDistributionBuilder id(final Long id) {
      this.id = id;
      return this;
    }

    public EmailDistributionBuilder replyTo(final String replyTo) {
      this.replyTo = replyTo;
      return this;
    }

    public EmailDistributionBuilder subject(final String subject) {
      this.subject = subject;
      return this;
    }

    /**
     * Describes the builder's pending values, not a built EmailDistribution, and includes the
     * whole email text.
     */
    @Override
    public String toString() {
      return "EmailDistribution.EmailDistributionBuilder(id="
          + this.id
          + ", subject="
          + this.subject
          + ", emailAddress="
          + this.emailAddress
          + ", replyTo="
          + this.replyTo
          + ", emailText="
          + this.emailText
          + ")";
    }
  }
}
