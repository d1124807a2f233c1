/*
 * Holds one email address with its id and type. Lombok's builder and the three-argument
 * constructor both fill all three fields. The no-argument constructor leaves them null for
 * field-by-field setting.
 */
package ch.klara.pos.data.customer.cloud.model.email;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class EmailDto {
    private Long id;

    private String emailAddress;

    /**
     * Gson reads and writes this field under the JSON key "type".
     */
    @SerializedName("type")
    private String emailType;

    public EmailDto(Long id, String emailAddress, String emailType) {
        this.id = id;
        this.emailAddress = emailAddress;
        this.emailType = emailType;
    }

    public EmailDto() {
    }

    public Long getId() {
        return id;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getEmailType() {
        return emailType;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
