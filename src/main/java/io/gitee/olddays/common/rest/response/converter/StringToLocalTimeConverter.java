/*
 * Converts strings to LocalTime for Spring conversion, giving null rather than an exception for
 * blank or malformed text.
 */
package io.gitee.olddays.common.rest.response.converter;

import io.gitee.olddays.common.rest.response.InternalUtils;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.springframework.core.convert.converter.Converter;

public class StringToLocalTimeConverter implements Converter<String, LocalTime> {

    @Override
    public LocalTime convert(String source) {
        if (InternalUtils.isBlank(source))
            return null;
        try {
            // ISO_LOCAL_TIME needs hours and minutes, takes optional seconds and fraction, and
            // rejects a trailing offset, since no truncation happens here.
            return LocalTime.parse(source, DateTimeFormatter.ISO_LOCAL_TIME);
        } catch (Exception e) {
            // ignored.
        }
        return null;
    }
}
