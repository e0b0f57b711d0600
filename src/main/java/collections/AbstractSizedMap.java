/*
 * Map base whose final entrySet, keySet, values and size delegate to entries, keys,
 * valueCollection and computeSize. Because keySet and values are overridden here, AbstractMap's
 * entry-based views are never used, so subclasses must implement all four abstract methods.
 */
package collections;

import kotlin.jvm.internal.markers.KMutableMap;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractSizedMap<K, V> extends AbstractMap<K, V> implements Map<K, V>, KMutableMap {
    protected AbstractSizedMap() {}

    public abstract Set entries();

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return entries();
    }

    public abstract Set keys();

    @Override
    public final Set<K> keySet() {
        return keys();
    }

    @Override
    public final int size() {
        return computeSize();
    }

    public abstract Collection valueCollection();

    @Override
    public final Collection<V> values() {
        return valueCollection();
    }

    public abstract int computeSize();
}
