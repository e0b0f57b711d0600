/*
 * Read-only iterator that produces elements lazily: subclasses implement computeNext, which must
 * call setNext with the next element or done at the end. hasNext and next compute at most one
 * element ahead and keep it until next hands it out.
 */
package collections;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ComputingIterator<T> implements Iterator<T>, KMappedMarker {
    // Iterator states; a new iterator starts out NOT_READY
    private static final int NOT_READY = 0;
    private static final int READY = 1;
    private static final int DONE = 2;
    private static final int FAILED = 3;

    private int state;
    private T value;

    // The state stays FAILED unless computeNext() calls setNext() or done()
    private final boolean advance() {
        // Set before computeNext so that a computeNext which calls neither setNext nor done, or
        // which throws, leaves the iterator FAILED; hasNext then throws instead of retrying.
        this.state = FAILED;
        computeNext();
        return this.state == READY;
    }

    protected final void done() {
        this.state = DONE;
    }

    protected abstract void computeNext();

    @Override
    public boolean hasNext() {
        switch (this.state) {
            case NOT_READY:
                return advance();
            case READY:
                return true;
            case DONE:
                return false;
            default:
                throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
        }
    }

    @Override
    public T next() {
        if (this.state == READY) {
            // Resetting to NOT_READY makes the next hasNext compute a fresh element; for a single
            // element a, hasNext computes a and returns true, next returns a, and the following
            // hasNext runs computeNext, which calls done, so it returns false.
            this.state = NOT_READY;
            return this.value;
        } else if (this.state != DONE && advance()) {
            this.state = NOT_READY;
            return this.value;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    protected final void setNext(T value) {
        this.value = value;
        this.state = READY;
    }
}
