/*
 * Carries a variant row plus up to three option ids and option names. It inherits every variant
 * column from VariantEntity but stores the three option names in its own fields; the overriding
 * getters and setters read and write those fields, so the parent's option-name fields are bypassed
 * whenever the object is of this type.
 */
package ch.klara.pos.data.variant.entity;

public class GetVariantResult extends VariantEntity {

    /**
     * Boxed Long, so a slot can hold null, unlike the parent's primitive long optionValue fields,
     * which default to 0.
     */
    private Long optionId1;
    private Long optionId2;
    private Long optionId3;
    private String optionName1;
    private String optionName2;
    private String optionName3;

    public void setOptionId1(Long optionId1) {
        this.optionId1 = optionId1;
    }

    public void setOptionId2(Long optionId2) {
        this.optionId2 = optionId2;
    }

    public void setOptionId3(Long optionId3) {
        this.optionId3 = optionId3;
    }

    @Override
    public void setOptionName1(String optionName1) {
        this.optionName1 = optionName1;
    }

    @Override
    public void setOptionName2(String optionName2) {
        this.optionName2 = optionName2;
    }

    @Override
    public void setOptionName3(String optionName3) {
        this.optionName3 = optionName3;
    }

    @Override
    public String getOptionName1() {
        return optionName1;
    }

    @Override
    public String getOptionName2() {
        return optionName2;
    }

    @Override
    public String getOptionName3() {
        return optionName3;
    }

    public Long getOptionId1() {
        return optionId1;
    }

    public Long getOptionId2() {
        return optionId2;
    }

    public Long getOptionId3() {
        return optionId3;
    }
}
