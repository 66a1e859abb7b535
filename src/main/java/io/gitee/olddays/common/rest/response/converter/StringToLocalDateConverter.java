/*
 * Converts request strings to LocalDate for Spring conversion, giving null for blank or
 * unparseable text rather than throwing.
 */
package io.gitee.olddays.common.rest.response.converter;

import io.gitee.olddays.common.rest.response.InternalUtils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.springframework.core.convert.converter.Converter;

public class StringToLocalDateConverter implements Converter<String, LocalDate> {

	@Override
	public LocalDate convert(String source) {
		if (InternalUtils.isBlank(source))
			return null;
		// Keeps the first ten characters, the length of yyyy-MM-dd, so a date-time string still
		// parses as its date part.
		if (source.length() > 10) {
			source = source.substring(0, 10);
		}
		try {
			return LocalDate.parse(source, DateTimeFormatter.ISO_LOCAL_DATE);
		} catch (Exception e) {
            // ignored
		}
		return null;
	}
}
