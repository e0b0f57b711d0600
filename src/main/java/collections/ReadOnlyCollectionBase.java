package collections;

/**
 * Declares no members; all behaviour comes from ReadOnlyBase.
 */
public abstract class ReadOnlyCollectionBase extends ReadOnlyBase {}
