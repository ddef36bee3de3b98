// Stand-in under the support library's short name: LruCache (support 28.0.0), with the short
// names its callers use: a(key) gets, a(key, value) puts, b(key) removes.
package android.support.v4.g;

import android.support.v4.util.LruCache;

public class g<K, V> extends LruCache<K, V> {
    public g(int maxSize) {
        super(maxSize);
    }

    public final V a(K key) {
        return get(key);
    }

    public final V a(K key, V value) {
        return put(key, value);
    }

    public final V b(K key) {
        return remove(key);
    }
}
