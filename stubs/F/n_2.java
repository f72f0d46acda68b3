// Compose foundation's lazy-layout item provider under its compiled name, handing on to the
// library's: c() the item count, d(index) an item's key, d.c(key) the index of a key, e the item's
// content with the composer passed in.
package F;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

public final class n_2 {
    public final LazyLayoutItemProvider provider;
    public final Keys d;

    public n_2(LazyLayoutItemProvider provider) {
        this.provider = provider;
        this.d = new Keys(provider);
    }

    public int c() {
        return provider.getItemCount();
    }

    public Object d(int index) {
        return provider.getKey(index);
    }

    public void e(int index, Object key, Composer composer, int changed) {
        provider.Item(index, key, composer, changed);
    }

    public static final class Keys {
        private final LazyLayoutItemProvider provider;

        Keys(LazyLayoutItemProvider provider) {
            this.provider = provider;
        }

        public int c(Object key) {
            return provider.getIndex(key);
        }
    }
}
