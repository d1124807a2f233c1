/*
 * Lists article states, each carrying a string value equal to its constant name.
 */
package ch.klara.pos.data.article.entity;

public enum ArticleStatus {
    NORMAL("NORMAL"),
    DELETED("DELETED"),
    UNSUPPORTED("UNSUPPORTED"),
    FAILED("FAILED");

    private String value;

    ArticleStatus(String value) {
        this.value = value;
    }

    public String getValue(){
        return value;
    }
}
