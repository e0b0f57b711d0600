package collections;

import kotlin.collections.AbstractList;

/**
 * Declares no members; all behaviour comes from Kotlin's read-only AbstractList.
 */
public abstract class ReadOnlyIndexBase extends AbstractList {}
