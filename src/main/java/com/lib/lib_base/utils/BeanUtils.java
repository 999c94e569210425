package com.lib.lib_base.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Emptiness of beans: null is empty, and so are empty collections, maps and strings.
 */
public class BeanUtils {

    private BeanUtils() {
    }

    /**
     * Any other type, an empty array included, counts as not empty; text of spaces only is not
     * empty either.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length() == 0;
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).isEmpty();
        }
        return false;
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }
}
