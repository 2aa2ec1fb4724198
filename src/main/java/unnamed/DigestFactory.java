/*
 * Creates the SHA-256 MessageDigest holders that Glide's FactoryPools hands out for
 * SafeKeyGenerator, one digest per pooled holder.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestFactory implements FactoryPools.Factory<SafeKeyGenerator.DigestHolder> {
    public final SafeKeyGenerator generator;

    public DigestFactory(SafeKeyGenerator generator) {
        this.generator = generator;
    }

    @Override
    public SafeKeyGenerator.DigestHolder create() {
        try {
            return new SafeKeyGenerator.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
