/*
 * Guard helpers for request handling. Each public check tests one condition; when it does not
 * hold, it throws ApiException with an error code and a formatted message, and otherwise it
 * returns the checked value so the call can sit inline in an assignment. Each check comes as four
 * overloads (message with error and args, error with args, message with args, bare), and all of
 * them call a private underscore method that ends in _failure(boolean, ...). That method is the
 * one place where code and text are picked: a null error falls back to BaseApiError.ERROR, and a
 * null message falls back to that error's getMsg(), which then serves as a String.format pattern
 * for the args. The class keeps no state, so calls are independent and need no particular order.
 */
package io.gitee.olddays.common.rest.response;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.function.BooleanSupplier;

/**
 * 断言工具
 *
 */
public class ApiAssert {

    // region success

    private static void _success(String message, ApiError error, BooleanSupplier bs, Object... args) {
        // The supplier is evaluated exactly once, here, and its result is the pass/fail flag, so
        // side effects inside it happen whether or not the check fails. Nothing is returned
        // because the value is known to be true once this line completes.
        _failure(bs.getAsBoolean(), message, error, args);
    }

    /**
     * Most general form: the custom message is the format pattern and the custom error supplies
     * the code. Example: success("order %d locked", err, () -> !locked, 7) with locked true throws
     * ApiException(err.getCode(), "order 7 locked").
     */
    public static void success(String message, ApiError error, BooleanSupplier bs, Object... args) {
        // args is forwarded as the existing Object[] rather than wrapped as a single element, so
        // each placeholder in the pattern receives the caller's values one by one.
        _success(message, error, bs, args);
    }

    /**
     * With no message, the error's own getMsg() text becomes the pattern, so args must match
     * whatever placeholders that text holds.
     */
    public static void success(ApiError error, BooleanSupplier bs, Object... args) {
        _success(null, error, bs, args);
    }

    public static void success(String message, BooleanSupplier bs, Object... args) {
        _success(message, null, bs, args);
    }

    /**
     * Bare form: a failing supplier yields BaseApiError.ERROR with its own message, formatted
     * against an empty argument array.
     */
    public static void success(BooleanSupplier bs) {
        _success(null, null, bs);
    }

    // endregion

    // region in

    private static <T> T _in(String message, ApiError error, T obj1, T[] obj2, Object... args) {
        // Membership is decided by List.contains, so equals() is used and a null obj1 matches a
        // null element. An empty obj2 makes in always fail and notIn always pass, and a null obj2
        // makes Arrays.asList throw NullPointerException before any ApiException is built.
        // Example: in("B", new String[]{"A","B"}) returns "B"; in("C", same array) throws.
        _failure(Arrays.asList(obj2).contains(obj1), message, error, args);
        // Returning obj1 lets callers write value = ApiAssert.in(...) and keep the checked value
        // in one statement.
        return obj1;
    }

    public static <T> T in(String message, ApiError error, T obj1, T[] obj2, Object... args) {
        return _in(message, error, obj1, obj2, args);
    }

    public static <T> T in(ApiError error, T obj1, T[] obj2, Object... args) {
        return _in(null, error, obj1, obj2, args);
    }

    public static <T> T in(String message, T obj1, T[] obj2, Object... args) {
        return _in(message, null, obj1, obj2, args);
    }

    /**
     * The two-argument overload passes no args, so the default error text is formatted against an
     * empty array.
     */
    public static <T> T in(T obj1, T[] obj2) {
        return _in(null, null, obj1, obj2);
    }

    // endregion

    // region notIn

    private static <T> T _notIn(String message, ApiError error, T obj1, T[] obj2, Object... args) {
        // Negation of the in test, with the same equals-based matching and the same null and
        // empty-array behaviour.
        _failure(!Arrays.asList(obj2).contains(obj1), message, error, args);
        return obj1;
    }

    public static <T> T notIn(String message, ApiError error, T obj1, T[] obj2, Object... args) {
        return _notIn(message, error, obj1, obj2, args);
    }

    public static <T> T notIn(ApiError error, T obj1, T[] obj2, Object... args) {
        return _notIn(null, error, obj1, obj2, args);
    }

    public static <T> T notIn(String message, T obj1, T[] obj2, Object... args) {
        return _notIn(message, null, obj1, obj2, args);
    }

    public static <T> T notIn(T obj1, T[] obj2) {
        return _notIn(null, null, obj1, obj2);
    }

    // endregion

    // region eq

    private static <T> T _eq(String message, ApiError error, T obj1, T obj2, Object... args) {
        // Objects.equals treats two nulls as equal and otherwise calls obj1.equals(obj2), so
        // eq(null, null) passes and eq(null, "x") fails without a NullPointerException. Primitive
        // callers such as isZero arrive here boxed, for example Integer 5 against Integer 0, and
        // are compared by value.
        _failure(Objects.equals(obj1, obj2), message, error, args);
        return obj1;
    }

    public static <T> T eq(String message, ApiError error, T obj1, T obj2, Object... args) {
        return _eq(message, error, obj1, obj2, args);
    }

    public static <T> T eq(ApiError error, T obj1, T obj2, Object... args) {
        return _eq(null, error, obj1, obj2, args);
    }

    public static <T> T eq(String message, T obj1, T obj2, Object... args) {
        return _eq(message, null, obj1, obj2, args);
    }

    /**
     * Java overload resolution tries fixed-arity methods before varargs ones, so eq("a", "b")
     * binds here and compares the two strings rather than treating "a" as a message. To give a
     * message with two strings, call eq(message, a, b) with three arguments, which reaches the
     * varargs form.
     */
    public static <T> T eq(T obj1, T obj2) {
        return _eq(null, null, obj1, obj2);
    }

    // endregion

    // region ne

    private static <T> T _ne(String message, ApiError error, T obj1, T obj2, Object... args) {
        // Inverse of _eq: fails when both values are null or are equal by equals().
        _failure(!Objects.equals(obj1, obj2), message, error, args);
        return obj1;
    }

    public static <T> T ne(String message, ApiError error, T obj1, T obj2, Object... args) {
        return _ne(message, error, obj1, obj2, args);
    }

    public static <T> T ne(ApiError error, T obj1, T obj2, Object... args) {
        return _ne(null, error, obj1, obj2, args);
    }

    public static <T> T ne(String message, T obj1, T obj2, Object... args) {
        return _ne(message, null, obj1, obj2, args);
    }

    public static <T> T ne(T obj1, T obj2) {
        return _ne(null, null, obj1, obj2);
    }

    // endregion

    // region 数学判断

    /**
     * 大于
     *
     * @param message 错误详细信息
     * @param error   错误枚举值
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    private static int _gt(String message, ApiError error, int num1, int num2, Object... args) {
        // Plain primitive comparison: with num1 5 and num2 5 it fails because 5 > 5 is false,
        // while the ge variant passes the same pair.
        _failure(num1 > num2, message, error, args);
        return num1;
    }

    /**
     * 大于
     *
     * @param message 错误详细信息
     * @param error   错误枚举值
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    public static int gt(String message, ApiError error, int num1, int num2, Object... args) {
        return _gt(message, error, num1, num2, args);
    }

    /**
     * 大于
     *
     * @param error 错误枚举值
     * @param num1  参数1
     * @param num2  参数2
     * @param args  参数
     * @return 参数1
     */
    public static int gt(ApiError error, int num1, int num2, Object... args) {
        return _gt(null, error, num1, num2, args);
    }

    /**
     * 大于
     *
     * @param message 错误详细信息
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    public static int gt(String message, int num1, int num2, Object... args) {
        return _gt(message, null, num1, num2, args);
    }

    /**
     * 大于
     *
     * @param num1 参数1
     * @param num2 参数2
     * @return 参数1
     */
    public static int gt(int num1, int num2) {
        // Two int arguments pick this overload; an int mixed with a long, as in gt(5, 3L), widens
        // both to long and goes to the long version, returning a long.
        return _gt(null, null, num1, num2);
    }

    /**
     * 大于等于
     *
     * @param message 错误详细信息
     * @param error   错误枚举值
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    private static int _ge(String message, ApiError error, int num1, int num2, Object... args) {
        // The bound is inclusive: ge(5, 5) returns 5 and ge(4, 5) throws.
        _failure(num1 >= num2, message, error, args);
        return num1;
    }

    /**
     * 大于等于
     *
     * @param message 错误详细信息
     * @param error   错误枚举值
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    public static int ge(String message, ApiError error, int num1, int num2, Object... args) {
        return _ge(message, error, num1, num2, args);
    }

    /**
     * 大于等于
     *
     * @param error 错误枚举值
     * @param num1  参数1
     * @param num2  参数2
     * @param args  参数
     * @return 参数1
     */
    public static int ge(ApiError error, int num1, int num2, Object... args) {
        return _ge(null, error, num1, num2, args);
    }

    /**
     * 大于等于
     *
     * @param message 错误详细信息
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    public static int ge(String message, int num1, int num2, Object... args) {
        return _ge(message, null, num1, num2, args);
    }

    /**
     * 大于等于
     *
     * @param num1 参数1
     * @param num2 参数2
     * @return 参数1
     */
    public static int ge(int num1, int num2) {
        return _ge(null, null, num1, num2);
    }

    /**
     * 大于
     *
     * @param message 错误详细信息
     * @param error   错误枚举值
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    private static long _gt(String message, ApiError error, long num1, long num2, Object... args) {
        // Same test as the int version, done in 64-bit arithmetic, so values beyond
        // Integer.MAX_VALUE such as 3000000000L compare correctly.
        _failure(num1 > num2, message, error, args);
        return num1;
    }

    /**
     * 大于
     *
     * @param message 错误详细信息
     * @param error   错误枚举值
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    public static long gt(String message, ApiError error, long num1, long num2, Object... args) {
        return _gt(message, error, num1, num2, args);
    }

    /**
     * 大于
     *
     * @param error 错误枚举值
     * @param num1  参数1
     * @param num2  参数2
     * @param args  参数
     * @return 参数1
     */
    public static long gt(ApiError error, long num1, long num2, Object... args) {
        return _gt(null, error, num1, num2, args);
    }

    /**
     * 大于
     *
     * @param message 错误详细信息
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    public static long gt(String message, long num1, long num2, Object... args) {
        return _gt(message, null, num1, num2, args);
    }

    /**
     * 大于
     *
     * @param num1 参数1
     * @param num2 参数2
     * @return 参数1
     */
    public static long gt(long num1, long num2) {
        return _gt(null, null, num1, num2);
    }

    /**
     * 大于等于
     *
     * @param message 错误详细信息
     * @param error   错误枚举值
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    private static long _ge(String message, ApiError error, long num1, long num2, Object... args) {
        // Inclusive long bound, so ge(-1L, 0L) throws and ge(0L, 0L) returns 0.
        _failure(num1 >= num2, message, error, args);
        return num1;
    }

    /**
     * 大于等于
     *
     * @param message 错误详细信息
     * @param error   错误枚举值
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    public static long ge(String message, ApiError error, long num1, long num2, Object... args) {
        return _ge(message, error, num1, num2, args);
    }

    /**
     * 大于等于
     *
     * @param error 错误枚举值
     * @param num1  参数1
     * @param num2  参数2
     * @param args  参数
     * @return 参数1
     */
    public static long ge(ApiError error, long num1, long num2, Object... args) {
        return _ge(null, error, num1, num2, args);
    }

    /**
     * 大于等于
     *
     * @param message 错误详细信息
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    public static long ge(String message, long num1, long num2, Object... args) {
        return _ge(message, null, num1, num2, args);
    }

    /**
     * 大于等于
     *
     * @param num1 参数1
     * @param num2 参数2
     * @return 参数1
     */
    public static long ge(long num1, long num2) {
        return _ge(null, null, num1, num2);
    }

    /**
     * 大于
     *
     * @param message 错误详细信息
     * @param error   错误枚举值
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    private static double _gt(String message, ApiError error, double num1, double num2, Object... args) {
        // Double comparisons follow IEEE rules: a NaN operand makes num1 > num2 false, so NaN
        // fails every gt, ge, lt and le check. -0.0 > 0.0 is false, while -0.0 >= 0.0 is true.
        _failure(num1 > num2, message, error, args);
        return num1;
    }

    /**
     * 大于
     *
     * @param message 错误详细信息
     * @param error   错误枚举值
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    public static double gt(String message, ApiError error, double num1, double num2, Object... args) {
        return _gt(message, error, num1, num2, args);
    }

    /**
     * 大于
     *
     * @param error 错误枚举值
     * @param num1  参数1
     * @param num2  参数2
     * @param args  参数
     * @return 参数1
     */
    public static double gt(ApiError error, double num1, double num2, Object... args) {
        return _gt(null, error, num1, num2, args);
    }

    /**
     * 大于
     *
     * @param message 错误详细信息
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    public static double gt(String message, double num1, double num2, Object... args) {
        return _gt(message, null, num1, num2, args);
    }

    /**
     * 大于
     *
     * @param num1 参数1
     * @param num2 参数2
     * @return 参数1
     */
    public static double gt(double num1, double num2) {
        return _gt(null, null, num1, num2);
    }

    /**
     * 大于等于
     *
     * @param message 错误详细信息
     * @param error   错误枚举值
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    private static double _ge(String message, ApiError error, double num1, double num2, Object... args) {
        // Floating rounding shows at the boundary: ge(0.1 + 0.2, 0.3) passes because the sum is
        // 0.30000000000000004, and le on the same pair fails.
        _failure(num1 >= num2, message, error, args);
        return num1;
    }

    /**
     * 大于等于
     *
     * @param message 错误详细信息
     * @param error   错误枚举值
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    public static double ge(String message, ApiError error, double num1, double num2, Object... args) {
        return _ge(message, error, num1, num2, args);
    }

    /**
     * 大于等于
     *
     * @param error 错误枚举值
     * @param num1  参数1
     * @param num2  参数2
     * @param args  参数
     * @return 参数1
     */
    public static double ge(ApiError error, double num1, double num2, Object... args) {
        return _ge(null, error, num1, num2, args);
    }

    /**
     * 大于等于
     *
     * @param message 错误详细信息
     * @param num1    参数1
     * @param num2    参数2
     * @param args    参数
     * @return 参数1
     */
    public static double ge(String message, double num1, double num2, Object... args) {
        return _ge(message, null, num1, num2, args);
    }

    /**
     * 大于等于
     *
     * @param num1 参数1
     * @param num2 参数2
     * @return 参数1
     */
    public static double ge(double num1, double num2) {
        return _ge(null, null, num1, num2);
    }

    private static int _gtZero(String message, ApiError error, int num, Object... args) {
        // The literal 0 keeps the call on the int overload of _gt, so gtZero(0) throws and
        // gtZero(1) returns 1.
        return _gt(message, error, num, 0, args);
    }

    public static int gtZero(String message, ApiError error, int num, Object... args) {
        return _gtZero(message, error, num, args);
    }

    public static int gtZero(ApiError error, int num, Object... args) {
        return _gtZero(null, error, num, args);
    }

    public static int gtZero(String message, int num, Object... args) {
        return _gtZero(message, null, num, args);
    }

    public static int gtZero(int num) {
        return _gtZero(null, null, num);
    }

    private static int _geZero(String message, ApiError error, int num, Object... args) {
        // geZero accepts 0 itself; only negative values throw.
        return _ge(message, error, num, 0, args);
    }

    public static int geZero(String message, ApiError error, int num, Object... args) {
        return _geZero(message, error, num, args);
    }

    public static int geZero(ApiError error, int num, Object... args) {
        return _geZero(null, error, num, args);
    }

    public static int geZero(String message, int num, Object... args) {
        return _geZero(message, null, num, args);
    }

    public static int geZero(int num) {
        return _geZero(null, null, num);
    }

    private static long _gtZero(String message, ApiError error, long num, Object... args) {
        // 0L selects the long overload of _gt, so the comparison stays in 64 bits.
        return _gt(message, error, num, 0L, args);
    }

    public static long gtZero(String message, ApiError error, long num, Object... args) {
        return _gtZero(message, error, num, args);
    }

    public static long gtZero(ApiError error, long num, Object... args) {
        return _gtZero(null, error, num, args);
    }

    public static long gtZero(String message, long num, Object... args) {
        return _gtZero(message, null, num, args);
    }

    public static long gtZero(long num) {
        return _gtZero(null, null, num);
    }

    private static long _geZero(String message, ApiError error, long num, Object... args) {
        // Long counterpart of the int geZero, with 0L as the inclusive lower bound.
        return _ge(message, error, num, 0L, args);
    }

    public static long geZero(String message, ApiError error, long num, Object... args) {
        return _geZero(message, error, num, args);
    }

    public static long geZero(ApiError error, long num, Object... args) {
        return _geZero(null, error, num, args);
    }

    public static long geZero(String message, long num, Object... args) {
        return _geZero(message, null, num, args);
    }

    public static long geZero(long num) {
        return _geZero(null, null, num);
    }

    private static int[] _allGtZero(String message, ApiError error, int[] num, Object... args) {
        // Elements are checked in order, and the first non-positive one throws, so later elements
        // are never inspected. An empty array passes and is returned; a null array fails in the
        // for-each with NullPointerException. Every element shares one message, error and args, so
        // the text cannot name the failing index. Example: {3, 0, -1} throws on 0.
        for (int i : num) {
            _gtZero(message, error, i, args);
        }
        // The same array instance the caller passed in is returned.
        return num;
    }

    public static int[] allGtZero(String message, ApiError error, int[] num, Object... args) {
        return _allGtZero(message, error, num, args);
    }

    public static int[] allGtZero(ApiError error, int[] num, Object... args) {
        return _allGtZero(null, error, num, args);
    }

    public static int[] allGtZero(String message, int[] num, Object... args) {
        return _allGtZero(message, null, num, args);
    }

    public static int[] allGtZero(int[] num) {
        return _allGtZero(null, null, num);
    }

    private static int _isZero(String message, ApiError error, int num, Object... args) {
        // num is boxed to Integer and compared with a boxed 0 through _eq, which makes this a
        // plain value check; the returned Integer is unboxed back to int.
        return _eq(message, error, num, 0, args);
    }

    public static int isZero(String message, ApiError error, int num, Object... args) {
        return _isZero(message, error, num, args);
    }

    public static int isZero(ApiError error, int num, Object... args) {
        return _isZero(null, error, num, args);
    }

    public static int isZero(String message, int num, Object... args) {
        return _isZero(message, null, num, args);
    }

    public static int isZero(int num) {
        return _isZero(null, null, num);
    }

    private static int[] _allIsZero(String message, ApiError error, int[] num, Object... args) {
        // Walks the array like _allGtZero, throwing on the first nonzero element; an empty array
        // passes.
        for (int i : num) {
            _isZero(message, error, i, args);
        }
        return num;
    }

    public static int[] allIsZero(String message, ApiError error, int[] num, Object... args) {
        return _allIsZero(message, error, num, args);
    }

    public static int[] allIsZero(ApiError error, int[] num, Object... args) {
        return _allIsZero(null, error, num, args);
    }

    public static int[] allIsZero(String message, int[] num, Object... args) {
        return _allIsZero(message, null, num, args);
    }

    public static int[] allIsZero(int[] num) {
        return _allIsZero(null, null, num);
    }

    private static int _lt(String message, ApiError error, int num1, int num2, Object... args) {
        // Strict bound: lt(3, 3) throws, while le(3, 3) passes.
        _failure(num1 < num2, message, error, args);
        return num1;
    }

    public static int lt(String message, ApiError error, int num1, int num2, Object... args) {
        return _lt(message, error, num1, num2, args);
    }

    public static int lt(ApiError error, int num1, int num2, Object... args) {
        return _lt(null, error, num1, num2, args);
    }

    public static int lt(String message, int num1, int num2, Object... args) {
        return _lt(message, null, num1, num2, args);
    }

    public static int lt(int num1, int num2) {
        return _lt(null, null, num1, num2);
    }

    private static int _le(String message, ApiError error, int num1, int num2, Object... args) {
        // Inclusive upper bound: le(3, 3) returns 3 and le(4, 3) throws.
        _failure(num1 <= num2, message, error, args);
        return num1;
    }

    public static int le(String message, ApiError error, int num1, int num2, Object... args) {
        return _le(message, error, num1, num2, args);
    }

    public static int le(ApiError error, int num1, int num2, Object... args) {
        return _le(null, error, num1, num2, args);
    }

    public static int le(String message, int num1, int num2, Object... args) {
        return _le(message, null, num1, num2, args);
    }

    public static int le(int num1, int num2) {
        return _le(null, null, num1, num2);
    }

    private static long _lt(String message, ApiError error, long num1, long num2, Object... args) {
        _failure(num1 < num2, message, error, args);
        return num1;
    }

    public static long lt(String message, ApiError error, long num1, long num2, Object... args) {
        return _lt(message, error, num1, num2, args);
    }

    public static long lt(ApiError error, long num1, long num2, Object... args) {
        return _lt(null, error, num1, num2, args);
    }

    public static long lt(String message, long num1, long num2, Object... args) {
        return _lt(message, null, num1, num2, args);
    }

    public static long lt(long num1, long num2) {
        return _lt(null, null, num1, num2);
    }

    private static long _le(String message, ApiError error, long num1, long num2, Object... args) {
        _failure(num1 <= num2, message, error, args);
        return num1;
    }

    public static long le(String message, ApiError error, long num1, long num2, Object... args) {
        return _le(message, error, num1, num2, args);
    }

    public static long le(ApiError error, long num1, long num2, Object... args) {
        return _le(null, error, num1, num2, args);
    }

    public static long le(String message, long num1, long num2, Object... args) {
        return _le(message, null, num1, num2, args);
    }

    public static long le(long num1, long num2) {
        return _le(null, null, num1, num2);
    }

    private static double _lt(String message, ApiError error, double num1, double num2, Object... args) {
        // NaN fails here too, since NaN < x is false for every x.
        _failure(num1 < num2, message, error, args);
        return num1;
    }

    public static double lt(String message, ApiError error, double num1, double num2, Object... args) {
        return _lt(message, error, num1, num2, args);
    }

    public static double lt(ApiError error, double num1, double num2, Object... args) {
        return _lt(null, error, num1, num2, args);
    }

    public static double lt(String message, double num1, double num2, Object... args) {
        return _lt(message, null, num1, num2, args);
    }

    public static double lt(double num1, double num2) {
        return _lt(null, null, num1, num2);
    }

    private static double _le(String message, ApiError error, double num1, double num2, Object... args) {
        // Same NaN rule as _lt: NaN <= x is false, so a NaN num1 or num2 throws.
        _failure(num1 <= num2, message, error, args);
        return num1;
    }

    public static double le(String message, ApiError error, double num1, double num2, Object... args) {
        return _le(message, error, num1, num2, args);
    }

    public static double le(ApiError error, double num1, double num2, Object... args) {
        return _le(null, error, num1, num2, args);
    }

    public static double le(String message, double num1, double num2, Object... args) {
        return _le(message, null, num1, num2, args);
    }

    public static double le(double num1, double num2) {
        return _le(null, null, num1, num2);
    }

    private static int _ltZero(String message, ApiError error, int num, Object... args) {
        // Only strictly negative values pass; 0 throws.
        return _lt(message, error, num, 0, args);
    }

    public static int ltZero(String message, ApiError error, int num, Object... args) {
        return _ltZero(message, error, num, args);
    }

    public static int ltZero(ApiError error, int num, Object... args) {
        return _ltZero(null, error, num, args);
    }

    public static int ltZero(String message, int num, Object... args) {
        return _ltZero(message, null, num, args);
    }

    public static int ltZero(int num) {
        return _ltZero(null, null, num);
    }

    private static int[] _allLtZero(String message, ApiError error, int[] num, Object... args) {
        // Walks the array like _allGtZero, throwing on the first element that is zero or positive.
        for (int i : num) {
            _ltZero(message, error, i, args);
        }
        return num;
    }

    public static int[] allLtZero(String message, ApiError error, int[] num, Object... args) {
        return _allLtZero(message, error, num, args);
    }

    public static int[] allLtZero(ApiError error, int[] num, Object... args) {
        return _allLtZero(null, error, num, args);
    }

    public static int[] allLtZero(String message, int[] num, Object... args) {
        return _allLtZero(message, null, num, args);
    }

    public static int[] allLtZero(int[] num) {
        return _allLtZero(null, null, num);
    }

    // endregion

    // region 真假逻辑判断

    private static <T> T _isClazz(String message, ApiError error, T obj1, Class<?> clazz, Object... args) {
        // Exact runtime-class match through getClass().equals: an instance of a subclass fails
        // even though it is assignable, so an ArrayList checked against List.class throws. A null
        // obj1 throws NullPointerException from getClass() rather than ApiException.
        _failure(obj1.getClass().equals(clazz), message, error, args);
        return obj1;
    }

    public static <T> T isClazz(String message, ApiError error, T obj1, Class<?> clazz, Object... args) {
        return _isClazz(message, error, obj1, clazz, args);
    }

    public static <T> T isClazz(ApiError error, T obj1, Class<?> clazz, Object... args) {
        return _isClazz(null, error, obj1, clazz, args);
    }

    public static <T> T isClazz(String message, T obj1, Class<?> clazz, Object... args) {
        return _isClazz(message, null, obj1, clazz, args);
    }

    public static <T> T isClazz(T obj1, Class<?> clazz) {
        return _isClazz(null, null, obj1, clazz);
    }

    private static boolean _isTrue(String message, ApiError error, boolean condition, Object... args) {
        _failure(condition, message, error, args);
        // Once the check has passed, condition is true, so the returned value is always true.
        return condition;
    }

    public static boolean isTrue(String message, ApiError error, boolean condition, Object... args) {
        return _isTrue(message, error, condition, args);
    }

    public static boolean isTrue(ApiError error, boolean condition, Object... args) {
        return _isTrue(null, error, condition, args);
    }

    public static boolean isTrue(String message, boolean condition, Object... args) {
        return _isTrue(message, null, condition, args);
    }

    public static boolean isTrue(boolean condition) {
        return _isTrue(null, null, condition);
    }

    private static boolean[] _allIsTrue(String message, ApiError error, boolean[] condition, Object... args) {
        // An empty array passes; the first false element throws, and the rest are not checked.
        for (boolean b : condition) {
            _isTrue(message, error, b, args);
        }
        return condition;
    }

    public static boolean[] allIsTrue(String message, ApiError error, boolean[] condition, Object... args) {
        return _allIsTrue(message, error, condition, args);
    }

    public static boolean[] allIsTrue(ApiError error, boolean[] condition, Object... args) {
        return _allIsTrue(null, error, condition, args);
    }

    public static boolean[] allIsTrue(String message, boolean[] condition, Object... args) {
        return _allIsTrue(message, null, condition, args);
    }

    public static boolean[] allIsTrue(boolean[] condition) {
        return _allIsTrue(null, null, condition);
    }

    private static boolean _isFalse(String message, ApiError error, boolean condition, Object... args) {
        _failure(!condition, message, error, args);
        // Returns condition, which is always false once the check has passed.
        return condition;
    }

    public static boolean isFalse(String message, ApiError error, boolean condition, Object... args) {
        return _isFalse(message, error, condition, args);
    }

    public static boolean isFalse(ApiError error, boolean condition, Object... args) {
        return _isFalse(null, error, condition, args);
    }

    public static boolean isFalse(String message, boolean condition, Object... args) {
        return _isFalse(message, null, condition, args);
    }

    public static boolean isFalse(boolean condition) {
        return _isFalse(null, null, condition);
    }

    private static boolean[] _allIsFalse(String message, ApiError error, boolean[] condition, Object... args) {
        // The first true element throws; an empty array passes.
        for (boolean b : condition) {
            _isFalse(message, error, b, args);
        }
        return condition;
    }

    public static boolean[] allIsFalse(String message, ApiError error, boolean[] condition, Object... args) {
        return _allIsFalse(message, error, condition, args);
    }

    public static boolean[] allIsFalse(ApiError error, boolean[] condition, Object... args) {
        return _allIsFalse(null, error, condition, args);
    }

    public static boolean[] allIsFalse(String message, boolean[] condition, Object... args) {
        return _allIsFalse(message, null, condition, args);
    }

    public static boolean[] allIsFalse(boolean[] condition) {
        return _allIsFalse(null, null, condition);
    }

    // endregion

    // region 数组和集合长度判断

    private static <T> T[] _lengthIsEven(String message, ApiError error, T[] arrays, Object... args) {
        // An empty array has length 0 and counts as even; a null array throws NullPointerException
        // when length is read.
        _failure(arrays.length % 2 == 0, message, error, args);
        return arrays;
    }

    public static <T> T[] lengthIsEven(String message, ApiError error, T[] arrays, Object... args) {
        return _lengthIsEven(message, error, arrays, args);
    }

    public static <T> T[] lengthIsEven(ApiError error, T[] arrays, Object... args) {
        return _lengthIsEven(null, error, arrays, args);
    }

    public static <T> T[] lengthIsEven(String message, T[] arrays, Object... args) {
        return _lengthIsEven(message, null, arrays, args);
    }

    public static <T> T[] lengthIsEven(T[] arrays) {
        return _lengthIsEven(null, null, arrays);
    }

    private static <T> Collection<T> _sizeIsEven(String message, ApiError error, Collection<T> collection, Object... args) {
        // Uses size(), so a collection of 4 passes, one of 3 fails, and an empty one passes.
        _failure(collection.size() % 2 == 0, message, error, args);
        return collection;
    }

    public static <T> Collection<T> sizeIsEven(String message, ApiError error, Collection<T> collection, Object... args) {
        return _sizeIsEven(message, error, collection, args);
    }

    public static <T> Collection<T> sizeIsEven(ApiError error, Collection<T> collection, Object... args) {
        return _sizeIsEven(null, error, collection, args);
    }

    public static <T> Collection<T> sizeIsEven(String message, Collection<T> collection, Object... args) {
        return _sizeIsEven(message, null, collection, args);
    }

    public static <T> Collection<T> sizeIsEven(Collection<T> collection) {
        return _sizeIsEven(null, null, collection);
    }

    private static <T> T[] _lengthIsOdd(String message, ApiError error, T[] arrays, Object... args) {
        // Array lengths are never negative, so % 2 == 1 is an exact odd test; an empty array
        // fails.
        _failure(arrays.length % 2 == 1, message, error, args);
        return arrays;
    }

    public static <T> T[] lengthIsOdd(String message, ApiError error, T[] arrays, Object... args) {
        return _lengthIsOdd(message, error, arrays, args);
    }

    public static <T> T[] lengthIsOdd(ApiError error, T[] arrays, Object... args) {
        return _lengthIsOdd(null, error, arrays, args);
    }

    public static <T> T[] lengthIsOdd(String message, T[] arrays, Object... args) {
        return _lengthIsOdd(message, null, arrays, args);
    }

    public static <T> T[] lengthIsOdd(T[] arrays) {
        return _lengthIsOdd(null, null, arrays);
    }

    private static <T extends Collection<?>> T _sizeIsOdd(String message, ApiError error, T collection, Object... args) {
        // This check is generic over the collection type itself, so the caller gets back its
        // concrete type, such as a List<String>, without a cast; sizeIsEven returns only
        // Collection<T>.
        _failure(collection.size() % 2 == 1, message, error, args);
        return collection;
    }

    public static <T extends Collection<?>> T sizeIsOdd(String message, ApiError error, T collection, Object... args) {
        return _sizeIsOdd(message, error, collection, args);
    }

    public static <T extends Collection<?>> T sizeIsOdd(ApiError error, T collection, Object... args) {
        return _sizeIsOdd(null, error, collection, args);
    }

    public static <T extends Collection<?>> T sizeIsOdd(String message, T collection, Object... args) {
        return _sizeIsOdd(message, null, collection, args);
    }

    public static <T extends Collection<?>> T sizeIsOdd(T collection) {
        return _sizeIsOdd(null, null, collection);
    }

    // endregion


    // region null

    private static <T> T _isNull(String message, ApiError error, T conditions, Object... args) {
        // Passes only for null and returns that null, so a successful isNull always returns null.
        _failure(Objects.isNull(conditions), message, error, args);
        return conditions;
    }

    public static <T> T isNull(String message, ApiError error, T conditions, Object... args) {
        return _isNull(message, error, conditions, args);
    }

    public static <T> T isNull(ApiError error, T conditions, Object... args) {
        return _isNull(null, error, conditions, args);
    }

    public static <T> T isNull(String message, T conditions, Object... args) {
        return _isNull(message, null, conditions, args);
    }

    public static <T> T isNull(T conditions) {
        return _isNull(null, null, conditions);
    }


    private static <T> T _notNull(String message, ApiError error, T conditions, Object... args) {
        // Passes any non-null reference, including empty strings and empty collections; notBlank
        // and notEmpty are the checks that test emptiness.
        _failure(Objects.nonNull(conditions), message, error, args);
        return conditions;
    }

    public static <T> T notNull(String message, ApiError error, T conditions, Object... args) {
        return _notNull(message, error, conditions, args);
    }

    public static <T> T notNull(ApiError error, T conditions, Object... args) {
        return _notNull(null, error, conditions, args);
    }

    public static <T> T notNull(String message, T conditions, Object... args) {
        return _notNull(message, null, conditions, args);
    }

    public static <T> T notNull(T conditions) {
        return _notNull(null, null, conditions);
    }

    private static <T> T[] _allIsNull(String message, ApiError error, T[] array, Object... args) {
        // The array reference is checked first with the same message and error, so a null array
        // yields ApiException instead of a NullPointerException from the for-each. Then every
        // element must be null; an empty array passes.
        _notNull(message, error, array, args);
        for (Object t : array) {
            _isNull(message, error, t, args);
        }
        return array;
    }

    public static <T> T[] allIsNull(String message, ApiError error, T[] array, Object... args) {
        return _allIsNull(message, error, array, args);
    }

    public static <T> T[] allIsNull(ApiError error, T[] array, Object... args) {
        return _allIsNull(null, error, array, args);
    }

    public static <T> T[] allIsNull(String message, T[] array, Object... args) {
        return _allIsNull(message, null, array, args);
    }

    public static <T> T[] allIsNull(T[] array) {
        return _allIsNull(null, null, array);
    }

    // endregion

    // region 字符串判断

    private static String _isBlank(String message, ApiError error, String str, Object... args) {
        // Blankness is whatever InternalUtils.isBlank reports; this method only turns a false
        // result into ApiException.
        _failure(InternalUtils.isBlank(str), message, error, args);
        return str;
    }

    public static String isBlank(String message, ApiError error, String str, Object... args) {
        return _isBlank(message, error, str, args);
    }

    public static String isBlank(ApiError error, String str, Object... args) {
        return _isBlank(null, error, str, args);
    }

    public static String isBlank(String message, String str, Object... args) {
        return _isBlank(message, null, str, args);
    }

    public static String isBlank(String str) {
        return _isBlank(null, null, str);
    }

    private static String _notBlank(String message, ApiError error, String str, Object... args) {
        // Inverse of _isBlank, with the test delegated to InternalUtils.isNotBlank.
        _failure(InternalUtils.isNotBlank(str), message, error, args);
        return str;
    }

    public static String notBlank(String message, ApiError error, String str, Object... args) {
        return _notBlank(message, error, str, args);
    }

    public static String notBlank(ApiError error, String str, Object... args) {
        return _notBlank(null, error, str, args);
    }

    public static String notBlank(String message, String str, Object... args) {
        return _notBlank(message, null, str, args);
    }

    public static String notBlank(String str) {
        return _notBlank(null, null, str);
    }

    private static String[] _allIsBlank(String message, ApiError error, String[] array, Object... args) {
        // The null-array guard runs first, as in _allIsNull, and then each string goes through
        // _isBlank in order.
        _notNull(message, error, array, args);
        for (String t : array) {
            _isBlank(message, error, t, args);
        }
        return array;
    }

    public static String[] allIsBlank(String message, ApiError error, String[] array, Object... args) {
        return _allIsBlank(message, error, array, args);
    }

    public static String[] allIsBlank(ApiError error, String[] array, Object... args) {
        return _allIsBlank(null, error, array, args);
    }

    public static String[] allIsBlank(String message, String[] array, Object... args) {
        return _allIsBlank(message, null, array, args);
    }

    public static String[] allIsBlank(String[] array) {
        return _allIsBlank(null, null, array);
    }

    private static <T> T[] _allNotNull(String message, ApiError error, T[] array, Object... args) {
        // The array and then each element pass through _notNull with the same message and error,
        // so a null array and a null element raise identical exceptions. Example: {"a", null}
        // throws at the second element; an empty array passes.
        _notNull(message, error, array, args);
        for (Object t : array) {
            _notNull(message, error, t, args);
        }
        return array;
    }

    public static <T> T[] allNotNull(String message, ApiError error, T[] array, Object... args) {
        return _allNotNull(message, error, array, args);
    }

    public static <T> T[] allNotNull(ApiError error, T[] array, Object... args) {
        return _allNotNull(null, error, array, args);
    }

    public static <T> T[] allNotNull(String message, T[] array, Object... args) {
        return _allNotNull(message, null, array, args);
    }

    public static <T> T[] allNotNull(T[] array) {
        return _allNotNull(null, null, array);
    }

    private static String[] _allNotBlank(String message, ApiError error, String[] array, Object... args) {
        // After the null-array guard, the first element that InternalUtils.isNotBlank rejects
        // stops the loop with ApiException.
        _notNull(message, error, array, args);
        for (String t : array) {
            _notBlank(message, error, t, args);
        }
        return array;
    }

    public static String[] allNotBlank(String message, ApiError error, String[] array, Object... args) {
        return _allNotBlank(message, error, array, args);
    }

    public static String[] allNotBlank(ApiError error, String[] array, Object... args) {
        return _allNotBlank(null, error, array, args);
    }

    public static String[] allNotBlank(String message, String[] array, Object... args) {
        return _allNotBlank(message, null, array, args);
    }

    public static String[] allNotBlank(String[] array) {
        return _allNotBlank(null, null, array);
    }

    // endregion

    // region 集合非空判断

    private static <T extends Collection<?>> T _notEmpty(String message, ApiError error, T coll, Object... args) {
        // Emptiness is decided by InternalUtils.isNotEmpty, and the same collection object is
        // returned.
        _failure(InternalUtils.isNotEmpty(coll), message, error, args);
        return coll;
    }

    public static <T extends Collection<?>> T notEmpty(String message, ApiError error, T coll, Object... args) {
        return _notEmpty(message, error, coll, args);
    }

    public static <T extends Collection<?>> T notEmpty(ApiError error, T coll, Object... args) {
        return _notEmpty(null, error, coll, args);
    }

    public static <T extends Collection<?>> T notEmpty(String message, T coll, Object... args) {
        return _notEmpty(message, null, coll, args);
    }

    public static <T extends Collection<?>> T notEmpty(T coll) {
        return _notEmpty(null, null, coll);
    }

    private static <T> T[] _notEmpty(String message, ApiError error, T[] array, Object... args) {
        // Arrays.asList returns a List, which binds to the Collection overload of _notEmpty rather
        // than calling this array overload again. That wrapper throws NullPointerException for a
        // null array before InternalUtils sees it, and a zero-length array becomes an empty list.
        _notEmpty(message, error, Arrays.asList(array), args);
        return array;
    }

    public static <T> T[] notEmpty(String message, ApiError error, T[] array, Object... args) {
        return _notEmpty(message, error, array, args);
    }

    public static <T> T[] notEmpty(ApiError error, T[] array, Object... args) {
        return _notEmpty(null, error, array, args);
    }

    public static <T> T[] notEmpty(String message, T[] array, Object... args) {
        return _notEmpty(message, null, array, args);
    }

    public static <T> T[] notEmpty(T[] array) {
        return _notEmpty(null, null, array);
    }

    private static <T extends Map<?, ?>> T _notEmpty(String message, ApiError error, T map, Object... args) {
        // Map overload, picked at compile time through the Map bound on T; maps and collections
        // share method names but never the same overload.
        _failure(InternalUtils.isNotEmpty(map), message, error, args);
        return map;
    }

    public static <T extends Map<?, ?>> T notEmpty(String message, ApiError error, T map, Object... args) {
        return _notEmpty(message, error, map, args);
    }

    public static <T extends Map<?, ?>> T notEmpty(ApiError error, T map, Object... args) {
        return _notEmpty(null, error, map, args);
    }

    public static <T extends Map<?, ?>> T notEmpty(String message, T map, Object... args) {
        return _notEmpty(message, null, map, args);
    }

    public static <T extends Map<?, ?>> T notEmpty(T map) {
        return _notEmpty(null, null, map);
    }

    private static <T extends Collection<?>> T _isEmpty(String message, ApiError error, T coll, Object... args) {
        // Passes when InternalUtils.isEmpty reports the collection empty, and returns the same
        // collection.
        _failure(InternalUtils.isEmpty(coll), message, error, args);
        return coll;
    }

    public static <T extends Collection<?>> T isEmpty(String message, ApiError error, T coll, Object... args) {
        return _isEmpty(message, error, coll, args);
    }

    public static <T extends Collection<?>> T isEmpty(ApiError error, T coll, Object... args) {
        return _isEmpty(null, error, coll, args);
    }

    public static <T extends Collection<?>> T isEmpty(String message, T coll, Object... args) {
        return _isEmpty(message, null, coll, args);
    }

    public static <T extends Collection<?>> T isEmpty(T coll) {
        return _isEmpty(null, null, coll);
    }

    private static <T extends Map<?, ?>> T _isEmpty(String message, ApiError error, T map, Object... args) {
        // Map counterpart of the collection isEmpty check, delegating to
        // InternalUtils.isEmpty(map).
        _failure(InternalUtils.isEmpty(map), message, error, args);
        return map;
    }

    public static <T extends Map<?, ?>> T isEmpty(String message, ApiError error, T map, Object... args) {
        return _isEmpty(message, error, map, args);
    }

    public static <T extends Map<?, ?>> T isEmpty(ApiError error, T map, Object... args) {
        return _isEmpty(null, error, map, args);
    }

    public static <T extends Map<?, ?>> T isEmpty(String message, T map, Object... args) {
        return _isEmpty(message, null, map, args);
    }

    public static <T extends Map<?, ?>> T isEmpty(T map) {
        return _isEmpty(null, null, map);
    }

    // endregion

    // region failure 失败抛出异常

    public static void failure() {
        // Both arguments are null, and null cannot be a boolean, so the String-first _failure
        // overload runs, giving BaseApiError.ERROR with its own message.
        _failure(null, null);
    }

    public static void failure(String message, Object... args) {
        // Passing BaseApiError.ERROR explicitly gives the same result as passing null, since
        // _failure falls back to it anyway; the message is formatted with args.
        _failure(message, BaseApiError.ERROR, args);
    }

    public static void failure(String message) {
        // A call with a single String binds here ahead of the varargs form. The message still goes
        // through String.format with no args, so a literal percent sign must be written as %%.
        _failure(message, null);
    }

    public static void failure(ApiError error) {
        // failure(err) picks this fixed-arity overload over failure(ApiError, Object...), and both
        // yield err's code and err's own message.
        _failure(null, error);
    }

    public static void failure(ApiError error, Object... args) {
        _failure(null, error, args);
    }

    public static void failure(String message, ApiError error, Object... args) {
        // Most explicit form, taking the same three inputs that every conditional check passes
        // into _failure(boolean, ...).
        _failure(message, error, args);
    }

    private static void _failure(boolean success, String message, ApiError error, Object... args) {
        // A true condition means the check holds, so nothing happens; only false builds and throws
        // the exception.
        if (!success) {
            _failure(message, error, args);
        }
    }

    private static void _failure(String message, ApiError error, Object... args) {
        // A null error falls back to BaseApiError.ERROR, so code and default text always come from
        // a non-null error.
        ApiError err = error == null ? BaseApiError.ERROR : error;
        // The chosen text is a String.format pattern: message "id %d not found" with args {42}
        // gives "id 42 not found". Extra args are ignored. A placeholder with no matching arg
        // throws MissingFormatArgumentException, and a stray % throws an IllegalFormatException;
        // either one is thrown instead of the ApiException.
        String msg = String.format(message == null ? err.getMsg() : message, args);
        // The exception carries the chosen error's code and the formatted text. This throw ends
        // every failing check, so a check method returns a value only when its condition holds.
        throw new ApiException(err.getCode(), msg);
    }
    // endregion

}
