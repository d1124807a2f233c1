/*
 * Request body for a note on a partner, holding the note text, a date string, the partner id and a
 * server id. Unlike the other request types here it is mutable: it has public constructors,
 * getters and setters as well as a builder. That lets it be filled field by field or built in one
 * chain.
 */
package ch.klara.pos.data.request;

import com.google.gson.annotations.SerializedName;

public class CustomerNoteRequest {

    /**
     * Gson reads and writes this field under the JSON name id, so serverId never appears as a key.
     */
    @SerializedName("id")
    private Long serverId;

    /**
     * Primitive, so an unset partner id is 0 rather than null, unlike the boxed serverId.
     */
    long partnerId;
    String noteContent;
    String noteDate;

    public static CustomerNoteRequestBuilder builder() {
        return new CustomerNoteRequestBuilder();
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public void setNoteDate(String noteDate) {
        this.noteDate = noteDate;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    /**
     * Leaves every field at its default, which gives Gson a plain constructor to create the object
     * before it sets the fields.
     */
    public CustomerNoteRequest() {
    }

    public CustomerNoteRequest(Long serverId, long partnerId, String noteContent, String noteDate) {
        this.serverId = serverId;
        this.partnerId = partnerId;
        this.noteContent = noteContent;
        this.noteDate = noteDate;
    }

    public Long getServerId() {
        return this.serverId;
    }

    public long getPartnerId() {
        return this.partnerId;
    }

    public String getNoteContent() {
        return this.noteContent;
    }

    public String getNoteDate() {
        return this.noteDate;
    }

    public static class CustomerNoteRequestBuilder {
        private String noteContent;
        private String noteDate;
        private long partnerId;
        private Long serverId;

        CustomerNoteRequestBuilder() {
        }

        /**
         * Unset builder values reach the constructor as null, except partnerId, which arrives as
         * 0.
         */
        public CustomerNoteRequest build() {
            return new CustomerNoteRequest(this.serverId, this.partnerId, this.noteContent, this.noteDate);
        }

        public CustomerNoteRequestBuilder noteContent(String noteContent) {
            this.noteContent = noteContent;
            return this;
        }

        public CustomerNoteRequestBuilder noteDate(String noteDate) {
            this.noteDate = noteDate;
            return this;
        }

        public CustomerNoteRequestBuilder partnerId(long partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public CustomerNoteRequestBuilder serverId(Long serverId) {
            this.serverId = serverId;
            return this;
        }

        @Override
        public String toString() {
            return "CustomerNoteRequest.CustomerNoteRequestBuilder(serverId=" + this.serverId + ", partnerId=" + this.partnerId + ", noteContent=" + this.noteContent + ", noteDate=" + this.noteDate + ")";
        }
    }
}
