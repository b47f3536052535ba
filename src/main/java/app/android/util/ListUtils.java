/*
 * Null-tolerant collection checks: a null collection counts as empty with size 0, and getSize just
 * forwards to size.
 */
package app.android.util;

import java.util.Collection;

public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * null 视为 0
     */
    public static int size(Collection<?> list) {
        return list == null ? 0 : list.size();
    }

    public static int getSize(Collection<?> list) {
        return size(list);
    }
}
