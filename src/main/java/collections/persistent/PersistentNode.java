package collections.persistent;

/**
 * A map value of a persistent set: it names the key that follows its own (PersistentSetIterator).
 */
public interface PersistentNode {
    Object getNextKey();
}
