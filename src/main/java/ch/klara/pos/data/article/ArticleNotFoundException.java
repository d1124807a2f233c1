/*
 * Unchecked exception with no message, fields or extra behaviour of its own.
 */
package ch.klara.pos.data.article;

public class ArticleNotFoundException extends RuntimeException {
}
