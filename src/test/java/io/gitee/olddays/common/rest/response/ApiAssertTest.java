/*
 * Unit-tests ApiAssert directly, without a Spring context. Passing checks are expected to return
 * their argument, and failing checks to throw ApiException carrying a code and message. The
 * message comes from an error constant, a format string with arguments, a DynamicApiError
 * template, or the default error. fails() wraps assertThrows and returns the exception so its code
 * and message can be inspected.
 */
package io.gitee.olddays.common.rest.response;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class ApiAssertTest {

    private static ApiException fails(Executable check) {
        return assertThrows(ApiException.class, check);
    }

    @Test
    void passingCheckReturnsItsArgument() {
        List<String> list = new ArrayList<>(Collections.singletonList("a"));
        // assertSame checks identity, so a passing notEmpty hands back the same list instance.
        assertSame(list, ApiAssert.notEmpty(list));
        assertEquals("a", ApiAssert.notBlank("a"));
        assertEquals(5, ApiAssert.gt(5, 4));
    }

    @Test
    void failureCarriesTheErrorCodeAndFormattedMessage() {
        ApiException e = fails(() -> ApiAssert.notNull(BaseApiError.RECORD_NOT_EXIST, null));
        assertEquals(5201, e.getCode());
        assertEquals("记录不存在", e.getMessage());

        e = fails(() -> ApiAssert.isTrue(false));
        assertEquals(5000, e.getCode());
        // With no message given, the default error's code 5000 is used, and its message has the
        // code appended in brackets.
        assertEquals("系统错误【5000】", e.getMessage());

        // The format string is filled with the arguments in String.format style: %s takes "A1" and
        // %d takes 3.
        e = fails(() -> ApiAssert.isTrue("order %s qty %d", false, "A1", 3));
        assertEquals(5000, e.getCode());
        assertEquals("order A1 qty 3", e.getMessage());

        // A DynamicApiError's message is also treated as a template, so "bad %s" with "x" becomes
        // "bad x" under code 4000.
        e = fails(() -> ApiAssert.isTrue(new DynamicApiError(4000, "bad %s"), false, "x"));
        assertEquals(4000, e.getCode());
        assertEquals("bad x", e.getMessage());
    }

    @Test
    void comparisonsAtEquality() {
        // At equality, the strict checks gt, lt and gtZero fail, while ge, le and geZero pass and
        // return the value.
        fails(() -> ApiAssert.gt(1, 1));
        assertEquals(1, ApiAssert.ge(1, 1));
        fails(() -> ApiAssert.lt(1, 1));
        assertEquals(1, ApiAssert.le(1, 1));
        fails(() -> ApiAssert.gtZero(0));
        assertEquals(0, ApiAssert.geZero(0));
    }

    @Test
    void nullAndEmptyHandling() {
        fails(() -> ApiAssert.notNull((Object) null));
        // A null array fails as a whole, and an array containing a single null element also fails.
        fails(() -> ApiAssert.allNotNull((Object[]) null));
        fails(() -> ApiAssert.allNotNull(new Object[]{"a", null}));
        // Whitespace including a tab counts as blank, and isBlank returns the input.
        assertEquals(" \t", ApiAssert.isBlank(" \t"));
        fails(() -> ApiAssert.notBlank(" "));
        fails(() -> ApiAssert.notEmpty((List<?>) null));
        fails(() -> ApiAssert.notEmpty(Collections.emptyList()));
        fails(() -> ApiAssert.notEmpty(Collections.emptyMap()));
        // isEmpty treats null as empty, so it passes and returns null.
        assertEquals(null, ApiAssert.isEmpty((List<?>) null));
        fails(() -> ApiAssert.isEmpty(Collections.singletonMap("k", "v")));
        String[] letters = {"a", "b"};
        // in and notIn test membership in the given array and return the checked value when they
        // pass.
        assertEquals("a", ApiAssert.in("a", letters));
        fails(() -> ApiAssert.in("c", letters));
        assertEquals("c", ApiAssert.notIn("c", letters));
        fails(() -> ApiAssert.notIn("a", letters));
    }
}
