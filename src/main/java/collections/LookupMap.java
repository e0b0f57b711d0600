package collections;

import markers.MappedMarker;

import java.util.Map;

/**
 * Map that also offers find(Object) for a lookup by key.
 */
interface LookupMap<K, V> extends Map<K, V>, MappedMarker { abstract Object find(Object key); }
