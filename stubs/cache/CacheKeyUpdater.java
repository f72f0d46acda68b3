// Stand-in for Glide's Option.CacheKeyUpdater: writes an option's value into a cache key digest.
package cache;

import java.security.MessageDigest;

public interface CacheKeyUpdater<T> {
    void update(byte[] keyBytes, T value, MessageDigest messageDigest);
}
