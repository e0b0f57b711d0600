/*
 * Converts a collection to an ArrayList by passing it to CollectionConversions.toArrayList.
 */
package ui.state;

import java.util.ArrayList;
import java.util.Collection;

public abstract class CollectionUtils {

    public static final <T> ArrayList<T> toArrayList(final Collection<T> collection) {
        return CollectionConversions.toArrayList(collection);
    }
}
