/*
 * Declares an unchecked exception type that adds no fields or constructors.
 */
package ch.klara.pos.data.common.encrpytion;

public class CryptException extends RuntimeException {

}
