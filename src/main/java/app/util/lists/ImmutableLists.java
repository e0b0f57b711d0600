/*
 * Copies an array into a new list and throws NullPointerException on any null element. Returns an
 * unmodifiable view of that copy, which is empty for an empty array.
 */
package app.util.lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ImmutableLists {
    public static List listOf(Object[] o) {
        ArrayList list = new ArrayList(o.length);
        for (Object value : o) {
            list.add(Objects.requireNonNull(value));
        }
        return Collections.unmodifiableList(list);
    }
}
