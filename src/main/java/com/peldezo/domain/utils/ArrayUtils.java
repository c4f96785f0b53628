package com.peldezo.domain.utils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Converts between a string list and the "[a, b]" text it is stored as in preferences.
 */
public class ArrayUtils {

    private static final String SEPARATOR = ", ";

    private ArrayUtils() {
    }

    /**
     * Empty or "[]" text gives an empty list.
     */
    public static ArrayList<String> stringToArrayList(String text) {
        ArrayList<String> list = new ArrayList<>();
        if (text == null) {
            return list;
        }
        String content = text;
        if (content.startsWith("[") && content.endsWith("]")) {
            content = content.substring(1, content.length() - 1);
        }
        if (!content.isEmpty()) {
            list.addAll(Arrays.asList(content.split(SEPARATOR)));
        }
        return list;
    }

    public static String arrayListToArrayString(ArrayList<String> list) {
        return list.toString();
    }
}
