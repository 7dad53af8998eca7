/*
 * Collects the encoders used for JSON output: one map for object encoders and one for value
 * encoders, both keyed by exact class. A class lives in at most one map, because adding it to one
 * removes it from the other. String, Boolean and Date start as value encoders, unsupported types
 * go to a fallback that throws, and nulls are not ignored by default.
 */
package app.json;

import app.encoders.ObjectEncoder;
import app.encoders.config.EncoderConfig;

import java.util.Date;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderConfig {
    public static final MapEntryEncoder UNSUPPORTED_ENCODER = new MapEntryEncoder(0);
    public static final PrimitiveEncoder STRING_ENCODER = new PrimitiveEncoder(0);
    public static final PrimitiveEncoder BOOLEAN_ENCODER = new PrimitiveEncoder(1);
    public static final DateEncoder DATE_ENCODER = new DateEncoder();
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final MapEntryEncoder fallbackEncoder;
    public boolean ignoreNullValues;

    public EncoderRegistry() {
        HashMap hashMap = new HashMap<>();
        this.objectEncoders = hashMap;
        HashMap hashMap2 = new HashMap<>();
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = UNSUPPORTED_ENCODER;
        this.ignoreNullValues = false;
        hashMap2.put(String.class, STRING_ENCODER);
        hashMap.remove(String.class);
        hashMap2.put(Boolean.class, BOOLEAN_ENCODER);
        hashMap.remove(Boolean.class);
        hashMap2.put(Date.class, DATE_ENCODER);
        hashMap.remove(Date.class);
    }

    @Override
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        // Replaces any earlier encoder for the same class and returns this, so calls can be
        // chained.
        this.objectEncoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
