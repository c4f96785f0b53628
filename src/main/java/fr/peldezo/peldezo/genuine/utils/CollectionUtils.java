package fr.peldezo.peldezo.genuine.utils;

import java.util.Collection;
import java.util.List;

/**
 * Null-safe emptiness checks for lists and arrays.
 */
public class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Object[] array) {
        return array != null && array.length > 0;
    }

    /**
     * A non-empty page is taken to have more pages after it (as DataListBean does).
     */
    public static boolean hasMoreData(List<?> page) {
        return isNotEmpty(page);
    }
}
