package collections;

import markers.SetMarker;

import java.util.AbstractSet;
import java.util.Set;

/**
 * size() is final; subclasses supply the count through computeSize().
 */
public abstract class AbstractSizedSet<E> extends AbstractSet<E> implements Set<E>, SetMarker {
    protected AbstractSizedSet() {}

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
