/*
 * Mutable collection base whose final size() delegates to computeSize, which subclasses implement;
 * the Kotlin marker types it as MutableCollection for Kotlin callers.
 */
package collections;

import kotlin.jvm.internal.markers.KMutableCollection;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class AbstractSizedCollection<E> extends AbstractCollection<E> implements Collection<E>, KMutableCollection {
    protected AbstractSizedCollection() {}

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
