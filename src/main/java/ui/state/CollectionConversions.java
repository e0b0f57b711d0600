package ui.state;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Copies a collection into a new ArrayList, in its iteration order.
 */
public abstract class CollectionConversions {
    public static <T> ArrayList<T> toArrayList(Collection<T> collection) {
        return new ArrayList<>(collection);
    }
}
