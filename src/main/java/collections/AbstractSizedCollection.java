package collections;

import markers.CollectionMarker;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * size() is final and asks computeSize() on every call; no count is cached.
 */
public abstract class AbstractSizedCollection<E> extends AbstractCollection<E> implements Collection<E>, CollectionMarker {
    protected AbstractSizedCollection() {}

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
