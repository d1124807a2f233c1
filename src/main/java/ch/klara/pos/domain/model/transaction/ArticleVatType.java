/*
 * Distinguishes normal from take-away VAT, each carrying a numeric id.
 */
package ch.klara.pos.domain.model.transaction;

public enum ArticleVatType {
    NORMAL(0), TAKE_AWAY(1);

    private int id;

    public int getId() {
        return id;
    }

    ArticleVatType(int id) {
        this.id = id;
    }

    /**
     * Any id other than 1 maps to NORMAL, so 7 gives NORMAL rather than an error.
     */
    public static ArticleVatType valueOf(int id) {
        return id == TAKE_AWAY.id ? TAKE_AWAY : NORMAL;
    }

    /**
     * Compares constant names exactly and case-sensitively; null returns false.
     */
    public static boolean contain(String value) {
        for (ArticleVatType type : ArticleVatType.values()) {
            if (type.name().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
