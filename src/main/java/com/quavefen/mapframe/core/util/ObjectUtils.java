/*
 * Null-tolerant helpers: empty means null or a zero-length CharSequence, so an empty collection
 * counts as not empty. Equality uses Objects.equals.
 */
package com.quavefen.mapframe.core.util;

import java.util.Objects;

public class ObjectUtils {

    public static boolean isEmpty(Object object) {
        return object == null || (object instanceof CharSequence && ((CharSequence) object).length() == 0);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
