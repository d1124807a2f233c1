/*
 * Holds one option value: its own id, the text value, the id of the option it belongs to, and a
 * reference to that option's entity. ID_FIELD names the id column.
 */
package ch.klara.pos.data.variant.entity;

import ch.klara.pos.data.article.entity.BaseNonIdEntity;

public class OptionValueEntity extends BaseNonIdEntity {

    public static final String ID_FIELD = "ID";

    public void setId(long id) {
        this.id = id;
    }

    public void setOptionEntity(OptionEntity optionEntity) {
        this.optionEntity = optionEntity;
    }

    public void setOptionId(long optionId) {
        this.optionId = optionId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    private long id;

    private String value;

    /**
     * optionId and optionEntity are set separately; nothing here keeps them in step.
     */
    private long optionId;

    private OptionEntity optionEntity;

    public long getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public long getOptionId() {
        return optionId;
    }

    public OptionEntity getOptionEntity() {
        return optionEntity;
    }

}
