/*
 * Hashes passwords with BCrypt using a fresh random salt on each call, and checks a plain password
 * against a stored BCrypt hash.
 */
package ch.klara.pos.data.common.utils;

import org.mindrot.jbcrypt.BCrypt;

public class HashUtils {
    public static String hashPassword(String password) {
        return BCrypt.hashpw(password, BCrypt.gensalt());
    }

    public static boolean checkPassword(String password, String hashedPassword) {
        return BCrypt.checkpw(password, hashedPassword);
    }
}
