/*
 * Holds one article filter as a Room row in the article_filters table: a name per language
 * (English, German, Italian, French) plus a default name, an icon uri, a sort order, deleted and
 * active flags and the server update time. Room can use the no-argument constructor and the
 * setters. The mapper builds instances through the nested FilterEntityBuilder, whose build()
 * passes every collected field to the all-arguments constructor. The name accessors implement
 * Localable, so LanguageUtils can pick a name for a locale when the entity is turned into a domain
 * Filter.
 */
package ch.klara.pos.data.filter;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import ch.klara.pos.domain.common.utils.Localable;

import lombok.Builder;
import lombok.NonNull;

@Entity(tableName ="article_filters")
public class FilterEntity implements Localable {
    /**
     * Room assigns a key when id is null on insert, but the mapper copies the server id in, so
     * rows saved by sync keep the server's key.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String nameEn;
    private String nameDe;
    private String nameIt;
    private String nameFr;
    /**
     * Starts empty so an entity made with the no-argument constructor never holds a null default
     * name; the builder path does not get this default, because FilterEntityBuilder.nameDefault
     * starts as null.
     */
    private String nameDefault = "";
    private String iconUri;
    private int order;
    private boolean deleted;
    private boolean active;
    /**
     * Same value as the dto's update time; FilterResponse.getLastTimestamp takes it from the last
     * dto of a page, and that value becomes the cursor for the next sync request.
     */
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

    @Override
    public void setNameDe(String nameDe) {
        this.nameDe = nameDe;
    }

    @Override
    public void setNameDefault(@NonNull String nameDefault) {
        this.nameDefault = nameDefault;
    }

    @Override
    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    @Override
    public void setNameFr(String nameFr) {
        this.nameFr = nameFr;
    }

    @Override
    public void setNameIt(String nameIt) {
        this.nameIt = nameIt;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Builder
    public FilterEntity(final Long id, final String nameEn, final String nameDe, final String nameIt, final String nameFr, @NonNull final String nameDefault, final String iconUri, final int order, final boolean deleted, final boolean active,final long updateTime) {
        this.id = id;
        this.nameEn = nameEn;
        this.nameDe = nameDe;
        this.nameIt = nameIt;
        this.nameFr = nameFr;
        this.nameDefault = nameDefault;
        this.iconUri = iconUri;
        this.order = order;
        this.deleted = deleted;
        this.active = active;
        this.updateTime = updateTime;

    }

    /**
     * Used by Room when reading rows; fields start at Java defaults (null names, zero order and
     * time, both flags false) except nameDefault, which is empty.
     */
    public FilterEntity() { }

    public Long getId() {
        return this.id;
    }

    @Override
    public String getNameEn() {
        return this.nameEn;
    }

    @Override
    public String getNameDe() {
        return this.nameDe;
    }

    @Override
    public String getNameIt() {
        return this.nameIt;
    }

    @Override
    public String getNameFr() {
        return this.nameFr;
    }

    @Override
    public String getNameDefault() {
        return this.nameDefault;
    }

    public String getIconUri() {
        return this.iconUri;
    }

    public int getOrder() {
        return this.order;
    }

    public boolean isDeleted() {
        return this.deleted;
    }

    public boolean isActive() {
        return this.active;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Collects values field by field and hands them all to the constructor in build(); unset
     * fields keep Java defaults, so order and updateTime are 0 and both flags are false unless
     * set.
     */
    public static class FilterEntityBuilder {
        private Long id;
        private String nameEn;
        private String nameDe;
        private String nameIt;
        private String nameFr;
        private String nameDefault;
        private String iconUri;
        private int order;
        private boolean deleted;
        private boolean active;
        private long updateTime;

        FilterEntityBuilder() { }

        public FilterEntityBuilder id(final Long id) {
            this.id = id;
            return this;
        }

        public FilterEntityBuilder nameEn(final String nameEn) {
            this.nameEn = nameEn;
            return this;
        }

        public FilterEntityBuilder nameDe(final String nameDe) {
            this.nameDe = nameDe;
            return this;
        }

        public FilterEntityBuilder nameIt(final String nameIt) {
            this.nameIt = nameIt;
            return this;
        }

        public FilterEntityBuilder nameFr(final String nameFr) {
            this.nameFr = nameFr;
            return this;
        }

        public FilterEntityBuilder nameDefault(final String nameDefault) {
            this.nameDefault = nameDefault;
            return this;
        }

        public FilterEntityBuilder iconUri(final String iconUri) {
            this.iconUri = iconUri;
            return this;
        }

        public FilterEntityBuilder order(final int order) {
            this.order = order;
            return this;
        }

        public FilterEntityBuilder deleted(final boolean deleted) {
            this.deleted = deleted;
            return this;
        }

        public FilterEntityBuilder active(final boolean active) {
            this.active = active;
            return this;
        }

        public FilterEntityBuilder updateTime(final long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        /**
         * Arguments must follow the constructor's parameter order exactly, because neighbours
         * share types (four String names, two booleans) and a swap would compile but put values in
         * the wrong columns.
         */
        public FilterEntity build() {
            return new FilterEntity(this.id, this.nameEn, this.nameDe, this.nameIt, this.nameFr, this.nameDefault, this.iconUri, this.order, this.deleted, this.active,  this.updateTime);
        }

        @Override
        public String toString() {
            return "FilterEntity.FilterEntityBuilder(id=" + this.id + ", nameEn=" + this.nameEn + ", nameDe=" + this.nameDe + ", nameIt=" + this.nameIt + ", nameFr=" + this.nameFr + ", nameDefault=" + this.nameDefault + ", iconUri=" + this.iconUri + ", order=" + this.order + ", deleted=" + this.deleted + ", active=" + this.active + ", updateTime=" + this.updateTime + ")";
        }
    }
}
