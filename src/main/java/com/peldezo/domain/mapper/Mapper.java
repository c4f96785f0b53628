/*
 * Converts untyped values, one at a time or as a raw Collection, into T.
 */
package com.peldezo.domain.mapper;

import java.util.ArrayList;
import java.util.Collection;

public interface Mapper<T> {
    T transform(final Object value);

    ArrayList<T> transform(final Collection collection);
}
