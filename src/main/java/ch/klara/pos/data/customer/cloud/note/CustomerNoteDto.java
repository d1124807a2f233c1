/*
 * Carries one customer note: content, date and reminder time as text, done and expired flags, a
 * partner id, a server id and a timestamp. Fields are package-private, so classes in this package
 * can read them without getters. The no-argument constructor leaves numbers at zero, flags false
 * and text null. The eight-argument constructor, which Lombok's builder calls, sets every field.
 */
package ch.klara.pos.data.customer.cloud.note;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class CustomerNoteDto {

    /**
     * Gson maps the JSON key "id" to this field, so the server's identifier arrives in serverId
     * rather than in a field named id.
     */
    @SerializedName("id")
    long serverId;
    long partnerId;
    String noteContent;
    String noteDate;
    String noteReminderTime;
    boolean done;
    boolean expired;

    /**
     * Gson fills this from the JSON key "updatedTime". It is a plain long, and no unit is fixed
     * here.
     */
    @SerializedName("updatedTime")
    long timestamp;

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public void setNoteDate(String noteDate) {
        this.noteDate = noteDate;
    }

    public void setNoteReminderTime(String noteReminderTime) {
        this.noteReminderTime = noteReminderTime;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The argument order matches the field order. Swapping noteDate and noteReminderTime still
     * compiles, since both are String, so callers must keep the order right.
     */
    public CustomerNoteDto(long serverId, long partnerId, String noteContent, String noteDate, String noteReminderTime, boolean done, boolean expired, long timestamp) {
        this.serverId = serverId;
        this.partnerId = partnerId;
        this.noteContent = noteContent;
        this.noteDate = noteDate;
        this.noteReminderTime = noteReminderTime;
        this.done = done;
        this.expired = expired;
        this.timestamp = timestamp;
    }

    public CustomerNoteDto() {
    }

    public long getServerId() {
        return serverId;
    }

    public long getPartnerId() {
        return partnerId;
    }

    public String getNoteContent() {
        return noteContent;
    }

    public String getNoteDate() {
        return noteDate;
    }

    public String getNoteReminderTime() {
        return noteReminderTime;
    }

    public boolean isDone() {
        return done;
    }

    public boolean isExpired() {
        return expired;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
