package app.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the stored credentials: the key is Base64 text, the data Base64 of a 16-byte IV followed
 * by the AES/CBC/PKCS5Padding ciphertext.
 */
public final class CredentialsCrypto {
    public static final CredentialsCrypto instance = new CredentialsCrypto();

    /**
     * Gives null when the data or the key can't be decoded or decrypted.
     */
    public String decrypt(String data, String key) {
        try {
            byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(bytes, 0, 16)));
            return new String(cipher.doFinal(bytes, 16, bytes.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            LoggingKt.logError(this, "credentials decrypt error");
            return null;
        }
    }

    /** A new random AES key, as Base64 text. */
    public String newKey() throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        return Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
    }

    public String encrypt(String data, String key) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        byte[] bytes = Arrays.copyOf(iv, 16 + encrypted.length);
        System.arraycopy(encrypted, 0, bytes, 16, encrypted.length);
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
