// Stands in for Guava's ImmutableMap under the shrunk name ca.v_2 (what I0.z_2's builder makes): an
// unmodifiable map that keeps its entries in the order they were put.
package ca;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class v_2<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    public v_2(Map<? extends K, ? extends V> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
