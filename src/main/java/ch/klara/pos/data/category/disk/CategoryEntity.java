/*
 * A CATEGORY table row and the local form of a cloud category. It has one name column per language
 * plus a default name, an icon, a sort order, two visibility flags and an update stamp. It
 * implements Localable by overriding the name setters. nameDefault is the only field kept
 * non-null: it starts as an empty string, and both its setter and the builder constructor reject
 * null.
 */
package ch.klara.pos.data.category.disk;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import ch.klara.pos.domain.common.utils.Localable;

import java.util.Objects;

import lombok.Builder;

@Entity(tableName = "CATEGORY")
public class CategoryEntity implements Localable {

    @PrimaryKey
    private Long id;

    private String nameEn;
    private String nameDe;
    private String nameIt;
    private String nameFr;
    /**
     * Starts empty so that an instance from the no-argument constructor already meets the non-null
     * rule.
     */
    private String nameDefault = "";
    private String iconUri;
    /**
     * Saved with the row. getAllCategoryByArticleIds also selects a per-category COUNT(*) under
     * the alias element, next to CATEGORY.*.
     */
    private int element;
    /**
     * getAllCategoryByArticleIds sorts its results by this value, in ascending order.
     */
    private int order;
    private boolean deleted;
    private boolean active;

    private long updateTime;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDeleted(final boolean deleted) {
        this.deleted = deleted;
    }

    public void setElement(final int element) {
        this.element = element;
    }

    public void setIconUri(final String iconUri) {
        this.iconUri = iconUri;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    @Override
    public void setNameDe(final String nameDe) {
        this.nameDe = nameDe;
    }

    @Override
    public void setNameDefault(final String nameDefault) {
        // Throws NullPointerException with this message on null. Callers with no default name pass
        // "".
        Objects.requireNonNull(nameDefault, "nameDefault is marked non-null but is null");
        this.nameDefault = nameDefault;
    }

    @Override
    public void setNameEn(final String nameEn) {
        this.nameEn = nameEn;
    }

    @Override
    public void setNameFr(final String nameFr) {
        this.nameFr = nameFr;
    }

    @Override
    public void setNameIt(final String nameIt) {
        this.nameIt = nameIt;
    }

    public void setOrder(final int order) {
        this.order = order;
    }

    public void setUpdateTime(final long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Lombok builder entry point. A builder left without nameDefault fails at build() with
     * NullPointerException instead of storing null.
     */
    @Builder
    public CategoryEntity(Long id, String nameEn, String nameDe, String nameIt, String nameFr, String nameDefault, String iconUri, int element, int order, boolean deleted, boolean active, long updateTime) {
        Objects.requireNonNull(nameDefault, "nameDefault is marked non-null but is null");
        this.id = id;
        this.nameEn = nameEn;
        this.nameDe = nameDe;
        this.nameIt = nameIt;
        this.nameFr = nameFr;
        this.nameDefault = nameDefault;
        this.iconUri = iconUri;
        this.element = element;
        this.order = order;
        this.deleted = deleted;
        this.active = active;
        this.updateTime = updateTime;
    }

    public CategoryEntity() {
    }

    public Long getId() {
        return id;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameDe() {
        return nameDe;
    }

    public String getNameIt() {
        return nameIt;
    }

    public String getNameFr() {
        return nameFr;
    }

    public String getNameDefault() {
        return nameDefault;
    }

    public String getIconUri() {
        return iconUri;
    }

    public int getElement() {
        return element;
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
}
