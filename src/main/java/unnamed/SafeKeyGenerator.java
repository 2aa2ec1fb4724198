/*
 * Turns Glide keys into hex digest strings. getKey checks an LRU cache sized 1000 under a lock. On
 * a miss, calculateDigest borrows a digest holder from a thread-safe pool of up to 10, feeds it
 * the key's disk cache bytes, and hex-encodes the result. The lock covers only each get and put,
 * so hashing runs outside it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

/**
 * Computes hex digests of keys and caches them.
 */
public class SafeKeyGenerator {
    public final LruCache<Key, String> loadIdToSafeHash = new LruCache<>(1000L);
    public final Pools.Pool<DigestHolder> digestPool =
            FactoryPools.threadSafe(10, new DigestFactory(this));

    public final String calculateDigest(Key key) {
        DigestHolder digestHolder = digestPool.acquire();
        Preconditions.checkNotNull(digestHolder);
        try {
            key.updateDiskCacheKey(digestHolder.messageDigest);
            // digest() also resets the MessageDigest, so the holder goes back to the pool ready
            // for the next key.
            return Util.sha256BytesToHex(digestHolder.messageDigest.digest());
        } finally {
            // Releasing in finally returns the holder even when the key's update throws.
            digestPool.release(digestHolder);
        }
    }

    public String getKey(Key key) {
        String safeKey;
        synchronized (this.loadIdToSafeHash) {
            safeKey = this.loadIdToSafeHash.get(key);
        }
        // Two threads missing on the same key may both compute it; the strings are equal, so the
        // later put just replaces the earlier.
        if (safeKey == null) {
            safeKey = calculateDigest(key);
        }
        synchronized (this.loadIdToSafeHash) {
            this.loadIdToSafeHash.put(key, safeKey);
        }
        return safeKey;
    }

    /**
     * Pooled wrapper pairing one MessageDigest with the StateVerifier that FactoryPools asks of
     * each Poolable.
     */
    static final class DigestHolder implements FactoryPools.Poolable {
        public final MessageDigest messageDigest;
        public final StateVerifier stateVerifier = StateVerifier.newInstance();

        public DigestHolder(MessageDigest messageDigest) {
            this.messageDigest = messageDigest;
        }

        @Override
        @NonNull
        public StateVerifier getVerifier() {
            return this.stateVerifier;
        }
    }
}
