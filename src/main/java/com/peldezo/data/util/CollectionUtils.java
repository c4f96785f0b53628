package com.peldezo.data.util;

import java.util.Collection;

public class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * False for null as well as for an empty collection.
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
