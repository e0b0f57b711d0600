/*
 * Package-private map interface adding find, which takes an untyped key and returns an Object.
 */
package collections;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

interface LookupMap<K, V> extends Map<K, V>, KMappedMarker { abstract Object find(Object key); }
