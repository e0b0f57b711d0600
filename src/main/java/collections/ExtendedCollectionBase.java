package collections;

import kotlin.collections.AbstractMutableCollection;

/**
 * Declares no members; all behaviour comes from Kotlin's AbstractMutableCollection.
 */
public abstract class ExtendedCollectionBase extends AbstractMutableCollection {}
