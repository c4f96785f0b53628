package fr.peldezo.peldezo.util;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * Decrypts base64 RSA text with a PKCS#8 private key.
 */
public class RSADecrypt {
    public static PrivateKey getPrivateKey(String base64PrivateKey) {
        byte[] keyBytes = Base64.getDecoder().decode(base64PrivateKey);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);

        KeyFactory keyFactory;
        try {
            keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePrivate(keySpec);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            // Key or algorithm errors become unchecked, though decrypt below catches them too.
            throw new RuntimeException(e);
        }
    }

    public static String decrypt(String encryptedMessageBase64) {
        try {
            String privateKeyBase64 = "YOUR_RSA_PRIVATE_KEY_BASE64";
            PrivateKey privateKey = getPrivateKey(privateKeyBase64);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);

            byte[] encryptedMessageBytes = Base64.getDecoder().decode(encryptedMessageBase64);
            byte[] decryptedBytes = cipher.doFinal(encryptedMessageBytes);

            return new String(decryptedBytes, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
