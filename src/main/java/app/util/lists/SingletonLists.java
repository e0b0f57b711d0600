/*
 * Wraps one object in an unmodifiable one-element list via ImmutableLists.listOf, which throws on
 * null.
 */
package app.util.lists;

import java.util.List;

public abstract class SingletonLists {
    public static List singletonList(Object o) {
        return ImmutableLists.listOf(new Object[]{o});
    }
}
