/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode with PKCS7 padding, carrying the
 * ciphertext as Base64 without line breaks. Both methods turn the passphrase into the same 32-byte
 * key by hashing its UTF-8 bytes with SHA-256, and both read the shared iv array at call time, so
 * a string round-trips when both calls get the same passphrase and see the same IV contents.
 */
package app.crypto;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC helpers whose key is the SHA-256 digest of the given passphrase; the IV is fixed.
 */
public final class AesCrypto {
    /**
     * 16 bytes, the AES block size that CBC requires of an IV; both methods read these contents on
     * every call.
     */
    public static final byte[] iv = new byte[16];

    public static String decrypt(String key, String ciphertext) throws GeneralSecurityException {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = key.getBytes("UTF-8");
            sha.update(keyBytes, 0, keyBytes.length);
            // The SHA-256 digest is always 32 bytes, so the key is AES-256 whatever the passphrase
            // length; even a one-character passphrase gives a 32-byte key.
            byte[] key32 = sha.digest();

            SecretKeySpec k = new SecretKeySpec(key32, "AES");
            // NO_WRAP matches the encoding used by encrypt; a wrong passphrase usually fails the
            // padding check in doFinal and surfaces as a GeneralSecurityException.
            byte[] encrypted = Base64.decode(ciphertext, Base64.NO_WRAP);
            byte[] iv = AesCrypto.iv;
            final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, k, new IvParameterSpec(iv));
            byte[] decrypted = cipher.doFinal(encrypted);

            return new String(decrypted, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Wraps the checked encoding exception so callers handle a single exception type.
            throw new GeneralSecurityException(e);
        }
    }

    public static String encrypt(String key, String message) throws GeneralSecurityException {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = key.getBytes("UTF-8");
            sha.update(keyBytes, 0, keyBytes.length);
            byte[] key32 = sha.digest();

            SecretKeySpec k = new SecretKeySpec(key32, "AES");
            byte[] iv = AesCrypto.iv;
            byte[] messageBytes = message.getBytes("UTF-8");
            final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, k, new IvParameterSpec(iv));
            // Padding rounds the length up to the next 16-byte block: a 5-byte message gives 16
            // bytes, which Base64 turns into 24 characters, and a 16-byte message gives 32 bytes.
            byte[] encrypted = cipher.doFinal(messageBytes);

            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            throw new GeneralSecurityException(e);
        }
    }
}
