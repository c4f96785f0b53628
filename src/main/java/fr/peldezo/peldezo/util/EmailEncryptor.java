/*
 * Masks an email address by putting three asterisks in place of its first characters.
 */
package fr.peldezo.peldezo.util;

/**
 * @description email encryptor
 */
public class EmailEncryptor {

    public static String encryptEmail(String email) {
        int index = email.indexOf('@');

        if (index != -1) {
            if (index <= 3) {
                return "***" + email.substring(index);
            } else {
                return "***" + email.substring(3);
            }
        }

        return email;
    }
}
