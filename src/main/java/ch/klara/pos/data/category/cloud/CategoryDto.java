/*
 * Carries one category record from the cloud sync response: id, localized names, icon, sort
 * positions, flags, an update stamp and a sync status string. Gson reads it by field name, except
 * two fields taken from the JSON keys "imageUri" and "updateDate". CategoryResponse holds a list
 * of these and turns each one into either a CategoryEntity or a FailedSyncEntity, depending on the
 * status.
 */
package ch.klara.pos.data.category.cloud;

import ch.klara.pos.data.category.CategoryNameDto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryDto {

    /**
     * Boxed id, so a record that arrives without an id stays null rather than becoming 0.
     */
    private Long id;
    private List<CategoryNameDto> names;
    @SerializedName("imageUri")
    private String iconUri;
    private int order;
    /**
     * Nullable like the position in CategoryArticleDto. The primitive order field above defaults
     * to 0 when the key is missing, but this one stays null.
     */
    private Integer articleOrder;
    private boolean deleted;
    private boolean active;
    /**
     * CategoryResponse.getLastTimestamp returns this value from the last DTO in a batch.
     */
    @SerializedName("updateDate")
    private long updateTime;
    /**
     * CategoryResponse.isFail compares this against the FAILED and UNSUPPORTED names of
     * SyncStatus. Null or any other value counts as a success.
     */
    private String status;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setArticleOrder(Integer articleOrder) {
        this.articleOrder = articleOrder;
    }

    public void setDeleted(final boolean deleted) {
        this.deleted = deleted;
    }

    public void setIconUri(final String iconUri) {
        this.iconUri = iconUri;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setNames(final List<CategoryNameDto> names) {
        this.names = names;
    }

    public void setOrder(final int order) {
        this.order = order;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setUpdateTime(final long updateTime) {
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

    public long getUpdateTime() {
        return updateTime;
    }

    public String getStatus() {
        return status;
    }

    public Integer getArticleOrder() {
        return articleOrder;
    }
}
