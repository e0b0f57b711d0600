/*
 * Walks a persistent set stored as a map from each key to a node holding the next key, starting
 * from a given first key. hasNext counts returned elements against the map size, next follows the
 * chain one link at a time, and the iterator is read-only.
 */
package collections.persistent;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public class PersistentSetIterator implements Iterator, KMappedMarker {

  public PersistentSetIterator(Object initialNextKey, Map map) {
    this.nextKey = initialNextKey;
    this.map = map;
  }

  private final Map map;
  private Object nextKey;
  private int index;

  @Override
  public boolean hasNext() {
    return index < map.size();
  }

  @Override
  public Object next() {
    ensureHasNext();

    Object result = nextKey;
    index++;

    // The node for the key being returned supplies the next key; a missing node ends iteration
    // with a ConcurrentModificationException.
    Object node = map.get(nextKey);

    // Has the hashcode of a key in the set changed after it was added?
    if (node == null) {
      throw new ConcurrentModificationException(
          "Hash code of an element (" + nextKey + ") has changed after it was added to the " +
              "persistent set.");
    } else {
      nextKey = ((PersistentNode)node).getNextKey();
    }

    return result;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  private void ensureHasNext() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
  }
}
