/*
 * List base whose final size() and remove(int) delegate to computeSize and removeAt, so subclasses
 * implement those two instead; the Kotlin marker types it as MutableList.
 */
package collections;

import kotlin.jvm.internal.markers.KMutableList;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractSizedList<E> extends AbstractList<E> implements List<E>, KMutableList {
    protected AbstractSizedList() {}

    public abstract int computeSize();

    public abstract E removeAt(int index);

    @Override
    public final E remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return computeSize();
    }
}
