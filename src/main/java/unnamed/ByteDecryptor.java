/*
 * Decryptor subclass with no logic of its own: decrypt passes the encrypted bytes to
 * CryptoUtils.decrypt and returns that result, and any checked exception from that call reaches
 * the caller.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 字节解码类
 */
public final class ByteDecryptor extends Decryptor {

    public ByteDecryptor() {
    }

    @Override
    public final byte[] decrypt(byte[] encrypted)
            throws CertificateException,
            NoSuchAlgorithmException,
            IOException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException,
            InvalidKeyException, InvalidKeySpecException {
        return CryptoUtils.decrypt(encrypted);
    }

    /**
     * Hands an existing decryptor to the superclass constructor; decrypt behaves the same with
     * either constructor.
     */
    public ByteDecryptor(Decryptor decryptor) {
        super(decryptor);
    }
}
