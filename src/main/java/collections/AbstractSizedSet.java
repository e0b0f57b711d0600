/*
 * Set base whose final size() delegates to computeSize; the Kotlin marker types it as MutableSet.
 */
package collections;

import kotlin.jvm.internal.markers.KMutableSet;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet<E> extends AbstractSet<E> implements Set<E>, KMutableSet {
    protected AbstractSizedSet() {}

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
