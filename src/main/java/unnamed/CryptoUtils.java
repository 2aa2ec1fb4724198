/*
 * decrypt throws InvalidKeyException for every input, so callers always take their key-error path.
 */
package unnamed;

import java.security.InvalidKeyException;

/**
 * No key is configured in this project, so decryption is refused.
 */
public final class CryptoUtils {
    public static byte[] decrypt(byte[] encrypted) throws InvalidKeyException {
        throw new InvalidKeyException("no key configured");
    }
}
