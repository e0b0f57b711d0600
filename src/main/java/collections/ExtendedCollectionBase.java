package collections;

/**
 * Declares no members; all behaviour comes from CollectionBase.
 */
public abstract class ExtendedCollectionBase extends CollectionBase {}
