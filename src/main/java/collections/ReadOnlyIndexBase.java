package collections;

/**
 * Declares no members; all behaviour comes from SortedBase.
 */
public abstract class ReadOnlyIndexBase extends SortedBase {}
