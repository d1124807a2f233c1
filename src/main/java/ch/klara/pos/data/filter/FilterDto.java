/*
 * Gson-bound cloud form of a filter. The JSON keys imageUri and updateDate fill iconUri and
 * updateTime. It holds localized names as a list, a display order, deleted and active flags, and a
 * status string. FailedSyncMapper copies that status into a failed-sync record.
 */
package ch.klara.pos.data.filter;

import ch.klara.pos.data.category.CategoryNameDto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class FilterDto {
    /**
     * Boxed so that a missing id stays null; FailedSyncMapper then leaves the record's id at 0.
     */
    private Long id;
    private List<CategoryNameDto> names;
    @SerializedName("imageUri")
    private String iconUri;
    private int order;
    private boolean deleted;
    private boolean active;
    /**
     * Must be non-null when mapped by FailedSyncMapper, whose setter rejects a null status.
     */
    private String status;
    @SerializedName("updateDate")
    private long updateTime;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNames(List<CategoryNameDto> names) {
        this.names = names;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public Long getId() {
        return id;
    }

    public List<CategoryNameDto> getNames() {
        return names;
    }

    public String getIconUri() {
        return iconUri;
    }

    public int getOrder() {
        return order;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isActive() {
        return active;
    }

    public String getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
