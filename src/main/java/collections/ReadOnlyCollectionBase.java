package collections;

import kotlin.collections.AbstractCollection;

/**
 * Declares no members; all behaviour comes from Kotlin's read-only AbstractCollection.
 */
public abstract class ReadOnlyCollectionBase extends AbstractCollection {}
