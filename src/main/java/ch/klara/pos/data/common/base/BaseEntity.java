/*
 * Base class for stored entities, carrying a local id and creation and update dates through plain
 * getters and setters, plus the shared ID_FIELD constant.
 */
package ch.klara.pos.data.common.base;

import java.util.Date;

public class BaseEntity {
    public static final String ID_FIELD = "ID";
    /**
     * Protected, so subclasses can read or assign it directly without the setter.
     */
    protected Long local_id;
    private Date createDate;
    private Date updateDate;

    public Long getLocal_id() {
        return local_id;
    }

    public void setLocal_id(Long local_id) {
        this.local_id = local_id;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
