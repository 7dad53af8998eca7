// Stands in for dagger.internal.LazyClassKeyMap under the shrunk name if_.d_2: a map keyed by
// class, built from class names, that resolves a name only when it is looked up. The names are the
// shrunk build's; ShrunkNames gives the classes' names in this build.
package if_;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class d_2<V> extends AbstractMap<Class<?>, V> {
    private final Map<Class<?>, V> delegate;

    public d_2(Map<String, V> byName) {
        this.delegate = dagger.internal.LazyClassKeyMap.of(ShrunkNames.rename(byName));
    }

    @Override
    public V get(Object key) {
        return delegate.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }

    @Override
    public Set<Map.Entry<Class<?>, V>> entrySet() {
        return delegate.entrySet();
    }
}
