/*
 * Turns a Date into a UTC timestamp string with millisecond precision and adds that string to the
 * encoder context.
 */
package app.json;

import app.encoders.ValueEncoder;
import app.encoders.ValueEncoderContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Writes a Date as an ISO 8601 timestamp in UTC, with milliseconds. */
public final class DateEncoder implements ValueEncoder<Date> {
    @Override
    public void encode(Date value, ValueEncoderContext context) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The 'Z' in the pattern is only literal text, so the zone must be set to UTC to match it;
        // epoch 0 gives 1970-01-01T00:00:00.000Z.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        context.add(format.format(value));
    }
}
