/*
 * Holds a single shared key string, "id", as a public constant.
 */
package com.peldezo.domain.bean;

public class BeanExtra {
    public static final String EXTRA_ID = "id";
}
