/*
 * Base of a chain of decryptors: each subclass decrypts bytes its own way and can hold an optional
 * next decryptor in the public, mutable next field. The no-argument constructor leaves next null,
 * which ends the chain. decrypt declares the checked exceptions of key stores, ciphers and key
 * specs, so callers must handle them all.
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

public abstract class Decryptor {
    public Decryptor next;

    public Decryptor() {
    }

    public Decryptor(Decryptor next) {
        this.next = next;
    }

    public abstract byte[] decrypt(byte[] encrypted)
            throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException;
}
