/*
 * Calls both converters directly, without Spring. Blank or unparseable input gives null instead of
 * an exception, and the date converter reads only the first ten characters.
 */
package io.gitee.olddays.common.rest.response.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;

class ConvertersTest {

    private final StringToLocalDateConverter date = new StringToLocalDateConverter();
    private final StringToLocalTimeConverter time = new StringToLocalTimeConverter();

    @Test
    void blankAndUnparseableGiveNull() {
        assertNull(date.convert(" "));
        assertNull(date.convert("2026-13-45"));
        assertNull(time.convert(""));
        // The offset suffix makes this time unparseable, so null is returned.
        assertNull(time.convert("10:15+01:00"));
    }

    @Test
    void dateKeepsItsFirstTenCharacters() {
        assertEquals(LocalDate.of(2026, 12, 17), date.convert("2026-12-17T08:00:00"));
    }
}
