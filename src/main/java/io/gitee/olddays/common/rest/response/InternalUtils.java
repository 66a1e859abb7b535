package io.gitee.olddays.common.rest.response;

import java.util.Collection;
import java.util.Map;

import org.springframework.util.ClassUtils;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Small helpers for this library's own classes.
 */
public final class InternalUtils {

    public static final String PACKAGE_SEPARATOR = ".";

    private InternalUtils() {
    }

    /**
     * The package of the class, "" in the default package; a nested class gives its outer class's.
     */
    public static String getPackageName(Class<?> clazz) {
        return ClassUtils.getPackageName(clazz);
    }

    /**
     * Null, empty or only whitespace is blank.
     */
    public static boolean isBlank(String str) {
        return !StringUtils.hasText(str);
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * Null counts as empty.
     */
    public static boolean isEmpty(Collection<?> coll) {
        return CollectionUtils.isEmpty(coll);
    }

    public static boolean isNotEmpty(Collection<?> coll) {
        return !isEmpty(coll);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return CollectionUtils.isEmpty(map);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }
}
